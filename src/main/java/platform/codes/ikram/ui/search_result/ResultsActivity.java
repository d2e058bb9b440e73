/*
 * Shows the list of search matches for the criteria passed in the launch intent under searchData.
 * onCreate reads the criteria, prepares the toolbar, progress bar and list, then posts the request
 * so it starts after onCreate returns. The presenter reports back through this class: loaded data
 * fills the adapter, while messages either open an alert dialog or appear as a text notice in
 * place of the list.
 */
package platform.codes.ikram.ui.search_result;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchDeceased;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchInfo;
import platform.codes.ikram.ui.base.BaseActivity;
import platform.codes.ikram.ui.search_result.Adapter.ResultAdapter;
import platform.codes.ikram.utils.AlertDialogHelper;

public class ResultsActivity extends BaseActivity implements ResultInteractionListener
{

    @BindView(R.id.search_result_list)
    protected RecyclerView search_result_list;
    public ResultAdapter searchResultAdapter;
    @BindView(R.id.language_btn)
    ImageView language_btn;
    @BindView(R.id.contactUs_btn)
    ImageView contactUs_btn;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.no_results)
    TextView no_results;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    ResultPresenter mResultPresenter;


    SearchInfo mSearchData;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // Without extras nothing is set up or requested, leaving only the bare layout.
        if (getIntent().getExtras() != null)
        {
            // The cast expects a SearchInfo; any other serializable type under this key throws
            // ClassCastException.
            mSearchData = (SearchInfo) getIntent().getExtras().getSerializable("searchData");
            initView();
            loadSearchResultList();
        }


    }

    void initView()
    {
            // toolbar_title is not declared here; it is inherited from BaseActivity.
            contactUs_btn.setVisibility(View.GONE);
            language_btn.setVisibility(View.INVISIBLE);
            back_btn.setVisibility(View.VISIBLE);
            toolbar_title.setText(getString(R.string.title_result));

            // Only English flips the back arrow, matching the locale rule used by the details
            // header arrows.
            if ( (Locale.getDefault().getLanguage().equalsIgnoreCase("en")))
            {
                back_btn.setRotation(180);
            }
            // The progress bar stays visible until one of the presenter callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            search_result_list.setLayoutManager(new LinearLayoutManager(this));
            searchResultAdapter= new ResultAdapter(this);
            search_result_list.setAdapter(searchResultAdapter);

    }

    public void loadSearchResultList()
    {
        mResultPresenter = new ResultPresenter(this,this);

        // Posting to the main thread's queue defers the request until after onCreate has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mResultPresenter.onSearchResult(mSearchData);
            }
        });

    }

    @Override
    public void onShowMessage(String message)
    {
        // Both indicators are cleared first. Only the generic error string opens a dialog; any
        // other message, such as no-results or connection failure, shows in the no-results text.
        no_results.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        if (message.equalsIgnoreCase(getString(R.string.error_message))) {

            AlertDialogHelper.showAlertDialog(message, this);
        }
        else
            {
                no_results.setText(message);
                no_results.setVisibility(View.VISIBLE);
            }

    }

    @Override
    public void onFinishLoadData(Object obj)
    {
        // Any object that is not a SearchDeceased throws ClassCastException here; a null object
        // takes the dialog branch.
        SearchDeceased result = (SearchDeceased) obj;
        if (result != null)
        {
            no_results.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // getData is read without a null check; the presenter forwards only results whose data
            // is non-null.
            searchResultAdapter.setResultsArray(result.getData());
            // An empty list clears the adapter and then shows the no-results view with whatever
            // text it currently holds.
            if (result.getData().size() == 0)
            {
                no_results.setVisibility(View.VISIBLE);
            }
        }
        else
            {
                AlertDialogHelper.showAlertDialog(getString(R.string.error_message) ,this);
            }
    }

    /**
     * The binding class attaches this handler to the back button through a debounced listener.
     */
    @OnClick(R.id.back_btn)
    public void onBackBtnClicked()
    {
        onBackPressed();
    }
}
