/*
 * Sends a search request and turns the network outcome into screen callbacks. onSearchResult hands
 * the call to the shared network manager under the tag SEARCH with this presenter as receiver. The
 * manager then calls onFinishResponse, OnError or onConnectionFailure, and each maps to either
 * loaded data or a localized message on the listener.
 */
package platform.codes.ikram.ui.search_result;

import android.content.Context;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.ApiClient;
import platform.codes.ikram.data.retrofitNetwork.ApiInterface;
import platform.codes.ikram.data.retrofitNetwork.NetworkManger;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchDeceased;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchInfo;
import platform.codes.ikram.ui.base.BasePresenter;

import retrofit2.Call;

public class ResultPresenter extends BasePresenter
{
    ResultInteractionListener searchResultInteractionListener;
    Context context;
    public ResultPresenter(Context context ,ResultInteractionListener searchResultInteractionListener)
    {
        this.context = context;
        this.searchResultInteractionListener = searchResultInteractionListener;
    }

    public  void onSearchResult(SearchInfo searchInfo) {
        // A new service proxy is created from the shared client on each search.
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<SearchDeceased> call = apiInterface.getSearchDeceased(searchInfo);
        NetworkManger.getNetworkMangerInstance().execute(call, "SEARCH", this);
    }
    @Override
    public void onFinishResponse(Object obj)
    {
        // A response of any other type is ignored, so the screen gets no callback and its progress
        // bar stays visible.
        if (obj instanceof SearchDeceased) {
            SearchDeceased result = (SearchDeceased) obj;

            // A null data list becomes the no-result message; an empty but non-null list is still
            // passed on as data.
            if (result.getData() != null) {
                searchResultInteractionListener.onFinishLoadData(result);

            }
            else {

                searchResultInteractionListener.onShowMessage(context.getString(R.string.no_result));
            }
        }

    }
    @Override
    public void OnError(String codeError)
    {
        searchResultInteractionListener.onShowMessage(context.getString(R.string.error_message));
    }

    @Override
    public void onConnectionFailure() {
        searchResultInteractionListener.onShowMessage(context.getString(R.string.error_connection));
    }


}
