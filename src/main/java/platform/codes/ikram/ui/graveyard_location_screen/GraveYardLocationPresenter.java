/*
 * Fetches the location list for a GraveYardLocationInteraction. execute builds the Retrofit
 * service, creates the getGraveYards call and hands it to the shared NetworkManger under the tag
 * GetGraveYards, with this presenter as the listener. A response object is passed on unchanged to
 * onFinishSucceed, and an error message to showErrorMessage.
 */
package platform.codes.ikram.ui.graveyard_location_screen;

import platform.codes.ikram.data.retrofitNetwork.ApiClient;
import platform.codes.ikram.data.retrofitNetwork.ApiInterface;
import platform.codes.ikram.data.retrofitNetwork.NetworkManger;
import platform.codes.ikram.data.retrofitNetwork.apiModels.GetGraveYards;
import platform.codes.ikram.ui.base.BasePresenter;

import retrofit2.Call;

public class GraveYardLocationPresenter extends BasePresenter {

    GraveYardLocationInteraction graveYardLocationInteraction;

    public GraveYardLocationPresenter(GraveYardLocationInteraction graveYardLocationInteraction) {
        this.graveYardLocationInteraction = graveYardLocationInteraction;
    }

    public void execute(){
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetGraveYards>call= apiService.getGraveYards();
        NetworkManger.getNetworkMangerInstance().execute(call,"GetGraveYards",this);
    }

    @Override
    public void onFinishResponse(Object object) {
        graveYardLocationInteraction.onFinishSucceed(object);
    }

    @Override
    public void OnError(String msg) {
        graveYardLocationInteraction.showErrorMessage(msg);
    }
}
