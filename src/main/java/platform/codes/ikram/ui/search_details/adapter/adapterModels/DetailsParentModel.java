/*
 * Groups a titled section and its rows for the expandable list library, which reads the rows
 * through getChildList and starts every section collapsed.
 */
package platform.codes.ikram.ui.search_details.adapter.adapterModels;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public class DetailsParentModel implements Parent<DetailsChildModel>
{
    List<DetailsChildModel> details = new ArrayList<>();
    public String title;

    public DetailsParentModel(String title , List<DetailsChildModel> details)
    {
        // The passed list replaces the empty default, so a null argument makes getChildList return
        // null.
        this.details = details;
        this.title = title;
    }

    @Override
    public List<DetailsChildModel> getChildList()
    {
        return details;
    }

    @Override
    public boolean isInitiallyExpanded()
    {
        return false;
    }
}
