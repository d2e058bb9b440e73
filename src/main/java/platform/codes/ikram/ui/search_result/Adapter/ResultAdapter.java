/*
 * Lists search results in a RecyclerView, filling each row with the full name, site name, the
 * getHigri date and a graveyard name picked by device language. setResultsArray swaps in a new
 * list and resets the animation counter, so rows slide in again for fresh results. Binding a row
 * attaches a tap handler that opens DetailsActivity with that row's SearchData as the "searchData"
 * extra. Rows animate only when their position is higher than any shown before.
 */
package platform.codes.ikram.ui.search_result.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchData;
import platform.codes.ikram.ui.search_details.DetailsActivity;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.searchResultHolder> {

    /**
     * Highest position that has already slid in; -1 means none yet, so position 0 animates on the
     * first bind.
     */
    private int lastPosition = -1;
    Context context;
    private ArrayList<SearchData> searchResults = new ArrayList<>(); // stored provided data list.

    public ResultAdapter(Context context) {
        this.context = context;
    }
    public void setResultsArray(ArrayList<SearchData> data) {
        this.lastPosition = -1;
        // The adapter keeps the given list itself, and getItemCount calls size on it, so data must
        // not be null.
        this.searchResults = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public searchResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // using the parent's layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.search_item_list, parent, false);
        return new searchResultHolder(view);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // After positions 0 to 5 are bound, lastPosition is 5; scrolling back to 3 plays nothing,
        // and reaching 6 plays the slide and sets lastPosition to 6.
        if (position > lastPosition) {
            Animation animation = AnimationUtils
                    .loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull searchResultHolder holder, final int position) {
        final SearchData data = searchResults.get(position);

        holder.name.setText(data.getFullName());
        holder.country.setText(data.getSiteName());
        holder.date.setText(data.getHigri());
        // Only "en" gets the English graveyard name; every other language, such as "ar" or "fr",
        // gets the Arabic one.
        if(Locale.getDefault().getLanguage().equalsIgnoreCase("en")){

            holder.G_name.setText(data.getGraveYardDetails().getNameEN());
        }
        else {
            holder.G_name.setText(data.getGraveYardDetails().getNameAR());
        }

        setAnimation(holder.itemView, position);
        // Holders are reused for other positions, so the listener is replaced on every bind to
        // point at the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchData data = searchResults.get(position);
                Intent i = new Intent(context, DetailsActivity.class);
                // SearchData is sent as an extra, so it must be Parcelable or Serializable for
                // this putExtra call to compile.
                i.putExtra("searchData", data);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    /**
     * Each row holds three label/value pairs that reuse the ids label and value, so each lookup
     * starts from its own container to reach the right pair.
     */
    public static class searchResultHolder extends RecyclerView.ViewHolder {

        public TextView name, country, date, G_name;
        View itemView;

        public searchResultHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;

            name = itemView.findViewById(R.id.name);

            // Searching from the country container returns its own label and value, not the first
            // matching ids in the row.
            LinearLayout linearLayoutCountry = itemView.findViewById(R.id.country);
            TextView textViewCountryLabel = linearLayoutCountry.findViewById(R.id.label);
            textViewCountryLabel.setText(R.string.country);
            country = linearLayoutCountry.findViewById(R.id.value);

            LinearLayout linearLayoutDateDeath = itemView.findViewById(R.id.date_death);
            TextView textViewDateLabel = linearLayoutDateDeath.findViewById(R.id.label);
            textViewDateLabel.setText(R.string.deceased_date_search);
            date = linearLayoutDateDeath.findViewById(R.id.value);

            LinearLayout linearLayoutGname= itemView.findViewById(R.id.graveyard);
            TextView textViewGname = linearLayoutGname.findViewById(R.id.label);
            textViewGname.setText(R.string.G_name_search);
            G_name = linearLayoutGname.findViewById(R.id.value);
        }

    }
}
