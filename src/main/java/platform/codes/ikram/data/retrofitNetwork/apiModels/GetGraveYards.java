package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetGraveYards {

    @SerializedName("Data")
    private List<dataInformation> data;

    public List<dataInformation> getData() {
        return data;
    }

    /**
     * Serializable, as GraveYardDetails extends it and travels inside SearchData in an Intent.
     */
    public static class dataInformation implements Serializable {

        @SerializedName("NameEN")
        private String nameEN;
        @SerializedName("NameAR")
        private String nameAR;
        /**
         * Decimal degrees as strings, as the map code parses them.
         */
        @SerializedName("Latitude")
        private String latitude;
        @SerializedName("Longitude")
        private String longitude;

        public String getNameEN() {
            return nameEN;
        }

        public String getNameAR() {
            return nameAR;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
