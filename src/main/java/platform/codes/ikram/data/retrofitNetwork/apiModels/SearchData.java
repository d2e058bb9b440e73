/*
 * Data holder that Gson fills from a JSON object, with each @SerializedName string linking a JSON
 * key to its camelCase field. It is Serializable, so Java serialization of an instance also needs
 * the nested GraveYardDetails to be serializable.
 */
package platform.codes.ikram.data.retrofitNetwork.apiModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchData implements Serializable {

    /**
     * Gson matches on these key strings, not on field names, so a field can be renamed freely, but
     * a changed key string leaves that field null.
     */
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("FatherName")
    private String fatherName;
    @SerializedName("GrandPaName")
    private String grandPaName;
    /**
     * The JSON key is GGrandPaName, and the accessors keep the field's lower-case g prefix:
     * getgGrandPaName and setgGrandPaName.
     */
    @SerializedName("GGrandPaName")
    private String gGrandPaName;
    @SerializedName("FamilyName")
    private String familyName;
    @SerializedName("FullName")
    private String fullName;
    /**
     * Key strings must match the JSON exactly, including the spellings Georgian and Higri.
     */
    @SerializedName("Georgian")
    private String georgian;
    @SerializedName("Higri")
    private String higri;
    /**
     * Parsed by Gson as a nested object, and left null when the key is absent.
     */
    @SerializedName("GraveYardDetails")
    private GraveYardDetails graveYardDetails;
    /**
     * Read here as a String, while SearchInfo sends FileId as an Integer.
     */
    @SerializedName("FileId")
    private String fileId;
    @SerializedName("SiteName")
    private String siteName;
    @SerializedName("Nationality")
    private String nationality;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getGrandPaName() {
        return grandPaName;
    }

    public void setGrandPaName(String grandPaName) {
        this.grandPaName = grandPaName;
    }

    public String getgGrandPaName() {
        return gGrandPaName;
    }

    public void setgGrandPaName(String gGrandPaName) {
        this.gGrandPaName = gGrandPaName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGeorgian() {
        return georgian;
    }

    public void setGeorgian(String georgian) {
        this.georgian = georgian;
    }

    public String getHigri() {
        return higri;
    }

    public void setHigri(String higri) {
        this.higri = higri;
    }

    public GraveYardDetails getGraveYardDetails() {
        return graveYardDetails;
    }

    public void setGraveYardDetails(GraveYardDetails graveYardDetails) {
        this.graveYardDetails = graveYardDetails;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
