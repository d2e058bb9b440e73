/*
 * Reads four name fields and an optional file number, checks them, and starts ResultsActivity with
 * a SearchInfo as the "searchData" extra. ButterKnife binds the fields in onCreateView, and
 * searchBtn runs when the search button is clicked. Every rejected input shows the same alert
 * message.
 */
package platform.codes.ikram.ui.search_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchInfo;
import platform.codes.ikram.ui.base.BaseActivity;
import platform.codes.ikram.ui.base.BaseFragment;
import platform.codes.ikram.ui.search_result.ResultsActivity;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.name)     EditText name;
    @BindView(R.id.father)   EditText father;
    @BindView(R.id.grand)    EditText grand;
    @BindView(R.id.nick_name) EditText nick_name;
    @BindView(R.id.file_no)   EditText file_no;

    /**
     * The arguments bundle is empty, so the fragment depends on no arguments.
     */
    public static SearchFragment newInstance() {

        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must happen here, before searchBtn reads any of the fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.search_btn)
    public void searchBtn(){


        // Trimming makes a field of only spaces count as empty in the checks below.
        String name_v = name.getText().toString().trim();
        String father_v = father.getText().toString().trim();
        String grand_v = grand.getText().toString().trim();
        String nick_name_v = nick_name.getText().toString().trim();
        String file_no_v = file_no.getText().toString().trim();

        // The search proceeds if at least one of the five fields is non-empty, for example only
        // the file number 42; empty name fields are still passed as empty strings.
        if(!(name_v.matches("") &&nick_name_v.matches("") &&grand_v.matches("") && father_v.matches("")&& file_no_v.matches("") )){
            // file number is optional, but must be numeric when given
            if(file_no_v.matches("[0-9]+") || file_no_v.length() == 0)
            {
                SearchInfo searchData = new SearchInfo();

                searchData.setFirstName(name_v);
                searchData.setFatherName(father_v);
                searchData.setGrandPaName(grand_v);
                searchData.setFamilyName(nick_name_v);
                // File id stays unset when the field is empty. More digits than fit in an int,
                // e.g. 3000000000, show the same message as a non-numeric file number.
                if(!file_no_v.equalsIgnoreCase(""))
                    try {
                        searchData.setFileId(Integer.parseInt(file_no_v.trim()));
                    } catch (NumberFormatException e) {
                        BaseActivity.showAlert(getContext(),getResources().getString(R.string.emptySearch_msg),"Ok");
                        return;
                    }
                // The SearchInfo goes in as an extra, so ResultsActivity reads it back under the
                // same "searchData" key.
                Intent intent = new Intent(getContext(), ResultsActivity.class);
                intent.putExtra("searchData", searchData);
                startActivity(intent);
            }else {
                // Reached for a file number with non-digits, such as "12a" or "-5".
                BaseActivity.showAlert(getContext(),getResources().getString(R.string.emptySearch_msg),"Ok");
            }
        }  else {
            // Reached when all five fields are empty after trimming.
            BaseActivity.showAlert(getContext(),getResources().getString(R.string.emptySearch_msg),"Ok");
        }



    }

    /**
     * Hides the soft keyboard tied to the given view's window; getActivity must be non-null, so
     * the fragment has to be attached.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
