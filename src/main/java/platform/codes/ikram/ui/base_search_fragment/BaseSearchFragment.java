/*
 * Shows a page of three tabs whose positions map to child fragments: 1 to graveyard locations, 2
 * to the info list, and 0 or any other position to the search form. Each selection builds a new
 * fragment and swaps it into search_container through the child fragment manager, so a page keeps
 * no state across tab switches.
 */
package platform.codes.ikram.ui.base_search_fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.graveyard_location_screen.GraveYardLocationFragment;
import platform.codes.ikram.ui.info_screen.Info_Fragment;
import platform.codes.ikram.ui.search_screen.SearchFragment;

/**
 * The search page: tabs for the search form, the graveyard locations and the info list, the
 * selected one shown below them.
 */
public class BaseSearchFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabs = view.findViewById(R.id.search_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.tab_search));
        tabs.addTab(tabs.newTab().setText(R.string.tab_graveyards));
        tabs.addTab(tabs.newTab().setText(R.string.tab_info));
        // The listener is added after the tabs, so the automatic selection of the first tab added
        // never reaches onTabSelected and the search page is not built twice.
        tabs.addOnTabSelectedListener(this);
        // On recreation the child fragment manager restores the previous page itself; replacing it
        // here would reset the page to search.
        if (savedInstanceState == null) {
            showPage(SearchFragment.newInstance());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 1:
                showPage(GraveYardLocationFragment.newInstance());
                break;
            case 2:
                showPage(Info_Fragment.newInstance());
                break;
            default:
                showPage(SearchFragment.newInstance());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void showPage(Fragment page) {
        // commit() runs asynchronously, so the new page appears only after the main looper runs,
        // which is why the tests idle it after selecting a tab.
        getChildFragmentManager().beginTransaction().replace(R.id.search_container, page).commit();
    }
}
