package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGraveYards {

    @SerializedName("Data")
    private List<dataInformation> data;

    public List<dataInformation> getData() {
        return data;
    }

    public static class dataInformation {

        @SerializedName("NameEN")
        private String nameEN;
        @SerializedName("NameAR")
        private String nameAR;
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
