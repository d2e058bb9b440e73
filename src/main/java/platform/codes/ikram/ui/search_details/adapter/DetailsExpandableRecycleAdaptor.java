/*
 * Renders the details groups as an expandable RecyclerView using the bignerdranch
 * ExpandableRecyclerAdapter. Each group gets a header with its title and a position-based icon,
 * and each row gets a label and value, first/last markers and alternating backgrounds. One fixed
 * row, child 1 of group 2, also shows a MapView that the row's holder fills once the map is ready.
 * onViewRecycled wipes that map when the holder is reused, so a stale map does not reappear.
 */
package platform.codes.ikram.ui.search_details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.search_details.adapter.adapterModels.DetailsChildModel;
import platform.codes.ikram.ui.search_details.adapter.adapterModels.DetailsParentModel;
import platform.codes.ikram.ui.search_details.adapter.adaptersViews.childViewHolder;
import platform.codes.ikram.ui.search_details.adapter.adaptersViews.parentViewHolder;

/**
 * Adapter for details expandable recycle view
 */

public class DetailsExpandableRecycleAdaptor extends ExpandableRecyclerAdapter<DetailsParentModel, DetailsChildModel, parentViewHolder, childViewHolder> {
    Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept so each group's child count can be read when marking its last row.
     */
    ArrayList<DetailsParentModel> parentList;
    int OtherParentType, GARDYardLocationType;

    public DetailsExpandableRecycleAdaptor(Context context, @NonNull ArrayList<DetailsParentModel> parentList) {
        super(parentList);
        this.parentList = parentList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public parentViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = mInflater.inflate(R.layout.details_parent_vh, parentViewGroup, false);
        return new parentViewHolder(view);
    }

    @Override
    @NonNull
    public childViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.details_child_vh, childViewGroup, false);
        return new childViewHolder(view);

    }

    @Override
    public void onBindParentViewHolder(@NonNull parentViewHolder parentViewHolder, int i, @NonNull DetailsParentModel parent) {
        // i is the group's position and is used to pick its icon and icon background.
        parentViewHolder.label.setText(parent.title);

        // Only positions 0 to 2 set an icon, so any other position keeps whatever icon the reused
        // holder showed before.
        switch (i) {
            case 0:
                parentViewHolder.icon.setImageResource(R.drawable.details_index0);
                parentViewHolder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_details_bg0));
                break;
            case 1:
                parentViewHolder.icon.setImageResource(R.drawable.details_index1);
                parentViewHolder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_details_bg1));
                break;
            case 2:
                parentViewHolder.icon.setImageResource(R.drawable.details_index2);
                parentViewHolder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.default_details_bg));
                break;
        }
        // The icon's selected state follows expansion, while the header container stays unselected
        // in both cases.
        if (!parentViewHolder.isExpanded()) {
            parentViewHolder.details_holder_parent.setSelected(false);
            parentViewHolder.icon.setSelected(false);
        } else {
            parentViewHolder.details_holder_parent.setSelected(false);
            parentViewHolder.icon.setSelected(true);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only child holders can hold a map; header holders pass through untouched.
        if (holder instanceof childViewHolder) {
            final childViewHolder mapHolder = (childViewHolder) holder;
            if (mapHolder.gMap != null) {
                // Clear the map and free up resources by changing the map type to none.
                // Also reset the map when it gets reattached to layout, so the previous map would
                // not be displayed.
                mapHolder.gMap.clear();
                mapHolder.gMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull childViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull DetailsChildModel detailsChildModel) {

        childViewHolder.label.setText(detailsChildModel.label);
        // A null or empty value blanks the TextView, so a recycled holder shows no earlier row's value.
        if (detailsChildModel.value != null && !detailsChildModel.value.equalsIgnoreCase(""))
            childViewHolder.value.setText(detailsChildModel.value);
        else
            childViewHolder.value.setText("");
        // Matches the location row that DetailsActivity fills with coordinates. The row's map is
        // started by hand (onCreate, then onResume) before getMapAsync calls back into the holder.
        if (parentPosition == 2 && childPosition == 1) { //add map controller in graveyard Location parent in position 2
            childViewHolder.second_view.setVisibility(View.VISIBLE);
            childViewHolder.latitude = detailsChildModel.Latitude;
            childViewHolder.longitude = detailsChildModel.Longitude;
            childViewHolder.map.onCreate(null);
            childViewHolder.map.onResume();
            childViewHolder.map.getMapAsync(childViewHolder);
        } else {
            childViewHolder.second_view.setVisibility(View.GONE);
        }
        // The last row of each group shows the "last" view, e.g. index 2 in a 3-row group.
        if (childPosition == parentList.get(parentPosition).getChildList().size() - 1) {
            childViewHolder.last.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.last.setVisibility(View.GONE);
        }
        if (childPosition == 0) {
            childViewHolder.first.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.first.setVisibility(View.GONE);
        }
        // Even rows are white and odd rows use details_child_main_bg; for example, rows 0 and 2
        // are white and row 1 is shaded.
        if (childPosition % 2 == 0) {
            childViewHolder.child_layout.setBackgroundResource(android.R.color.white);
        } else {
            childViewHolder.child_layout.setBackgroundResource(R.color.details_child_main_bg);
        }
    }
}
