/*
 * Carries one labelled row of the details list, with optional coordinates that callers assign
 * directly after construction.
 */
package platform.codes.ikram.ui.search_details.adapter.adapterModels;

public class DetailsChildModel
{

    public String label;
    public String value;
    public String Latitude;
    public String Longitude;


    public DetailsChildModel(String label, String value)
    {
        this.label = label;
        // A null value is stored as a dash so the row shows a placeholder instead of nothing.
        if (value == null)
        {
            this.value = "-";
        }
        else
        {
            this.value = value;
        }
    }
}
