/*
 * Request body for the search endpoint in ApiInterface. It has no @SerializedName annotations, so
 * when Gson serializes it, the capitalised field names themselves become the JSON keys.
 */
package platform.codes.ikram.data.retrofitNetwork.apiModels;

import java.io.Serializable;

public class SearchInfo implements Serializable {

    private String FirstName;
    private String FatherName;
    private String GrandPaName;
    private String FamilyName;
    /**
     * Integer rather than int so it can stay null; Gson leaves null fields out by default, so an
     * unset file id is not sent.
     */
    private Integer FileId=null;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getGrandPaName() {
        return GrandPaName;
    }

    public void setGrandPaName(String grandPaName) {
        GrandPaName = grandPaName;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public void setFamilyName(String familyName) {
        FamilyName = familyName;
    }

    public void setFileId(Integer fileId) {
        FileId = fileId;
    }

    public Integer getFileId() {
        return FileId;
    }
}
