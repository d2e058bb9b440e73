/*
 * Gson model of one grave: the inherited graveyard names and coordinates, plus the square, row and
 * grave numbers, each kept as a string read from its JSON key.
 */
package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

/**
 * A graveyard (its names and place) and the grave's place in it.
 */
public class GraveYardDetails extends GetGraveYards.dataInformation {

    @SerializedName("SquareNumber")
    private String squareNumber;
    /**
     * DetailsTest sets this to an empty string and expects the details screen to show it empty.
     */
    @SerializedName("RowNumber")
    private String rowNumber;
    @SerializedName("GraveNumber")
    private String graveNumber;

    public String getSquareNumber() {
        return squareNumber;
    }

    public String getRowNumber() {
        return rowNumber;
    }

    public String getGraveNumber() {
        return graveNumber;
    }
}
