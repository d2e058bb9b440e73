/*
 * Gson model of a search response that holds the matched deceased records; SearchTest passes a
 * new, unfilled instance to reach the no-results message.
 */
package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchDeceased {

    /**
     * Null when the JSON omits it.
     */
    @SerializedName("Data")
    private ArrayList<SearchData> data;

    public ArrayList<SearchData> getData() {
        return data;
    }
}
