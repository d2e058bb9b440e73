/*
 * Shows one section header of the details list and opens or closes its rows on click, marking the
 * header and icon selected while open. When collapsed the arrow sits at 180 degrees for English
 * and 0 degrees otherwise; when expanded it turns to -90. Expansion goes only through the click
 * listener set in the constructor, since the library's own item-click toggling is turned off.
 */
package platform.codes.ikram.ui.search_details.adapter.adaptersViews;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import java.util.Locale;

import platform.codes.ikram.R;

public class parentViewHolder extends ParentViewHolder
{
    public TextView label;
    public ImageView arrow;
    public ImageView icon;
    public RelativeLayout details_holder_parent;

    public parentViewHolder(@NonNull View itemView)
    {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        arrow = itemView.findViewById(R.id.arrow);
        icon = itemView.findViewById(R.id.icon);
        details_holder_parent = itemView.findViewById(R.id.details_holder_parent);
        details_holder_parent.setSelected(false);
        icon.setSelected(false);

        // The same locale test is repeated on collapse so the closed arrow returns to its starting
        // angle.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
        {
            arrow.setRotation(180);
        }
        else
        {
            arrow.setRotation(0);
        }

        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // isExpanded reports the library's current state, so each click flips the section
                // between closed and open.
                if (isExpanded())
                {
                    collapseView();
                    details_holder_parent.setSelected(false);
                    icon.setSelected(false);

                    if ( Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                    {
                        arrow.setRotation(180);
                    }

                    else
                    {
                        arrow.setRotation(0);
                    }


                }
                else
                {

                    expandView();
                    details_holder_parent.setSelected(true);
                    icon.setSelected(true);
                    arrow.setRotation(-90);
                }
            }
        });
    }

    /**
     * Returning false leaves all click handling to the listener set in the constructor.
     */
    @Override
    public boolean shouldItemViewClickToggleExpansion()
    {
        return false ;
    }
}
