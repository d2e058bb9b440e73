package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GraveYardDetails implements Serializable {

    @SerializedName("NameEN")
    private String nameEN;
    @SerializedName("NameAR")
    private String nameAR;
    @SerializedName("SquareNumber")
    private String squareNumber;
    @SerializedName("RowNumber")
    private String rowNumber;
    @SerializedName("GraveNumber")
    private String graveNumber;
    /**
     * Decimal degrees as a string, as the map code parses them.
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

    public String getSquareNumber() {
        return squareNumber;
    }

    public String getRowNumber() {
        return rowNumber;
    }

    public String getGraveNumber() {
        return graveNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
