/*
 * Retrofit service with two POST endpoints. One sends a SearchInfo as the request body and returns
 * a SearchDeceased. The other sends no body and returns a GetGraveYards.
 */
package platform.codes.ikram.data.retrofitNetwork;

import platform.codes.ikram.data.retrofitNetwork.apiModels.GetGraveYards;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchDeceased;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {

    @POST("SearchDeceased")
    Call<SearchDeceased> getSearchDeceased(@Body SearchInfo searchInfo);
    @POST("GetGraveYards")
    Call<GetGraveYards> getGraveYards();
}
