/*
 * Shows a fixed list of text entries from the info_list string array resource in a vertical
 * RecyclerView. onCreateView only inflates the layout, and the list is filled later in
 * onActivityCreated. By then list_item_info must already be bound (Info_Fragment_ViewBinding
 * assigns it), because initView dereferences it.
 */
package platform.codes.ikram.ui.info_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseFragment;
import platform.codes.ikram.ui.info_screen.adapter.InfoAdapter;

public class Info_Fragment extends BaseFragment {

    @BindView(R.id.list_item_info)
    RecyclerView list_item_info;

    public Info_Fragment() {

    }
    public static Info_Fragment newInstance() {
        Info_Fragment fragment = new Info_Fragment();
        // The argument bundle stays empty, since newInstance takes no parameters to store.
        Bundle args = new Bundle();



        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
         return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void initView(){
        // An empty array yields an adapter with zero items, so the list simply shows nothing.
        String []arr=getResources().getStringArray(R.array.info_list);
        InfoAdapter adapter=new InfoAdapter(getContext(),arr);
        list_item_info.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        list_item_info.setAdapter(adapter);
    }
}
