/*
 * Binds one child row of the details list and, when the row layout includes a map view, shows a
 * marker at the row's coordinates. The constructor starts the map and requests it asynchronously.
 * onMapReady reads the latitude and longitude fields when it runs, so they must be assigned before
 * that callback or no marker is placed. openMap launches the full map screen only after onMapReady
 * has stored the map.
 */
package platform.codes.ikram.ui.search_details.adapter.adaptersViews;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.map.MapActivity;

public class childViewHolder extends ChildViewHolder implements OnMapReadyCallback
{
    public View itemView;
    public MapView map ;
    public GoogleMap gMap;
    public LinearLayout child_layout;
    public FrameLayout second_view;
    public TextView map_details;

    public TextView label;
    public TextView value;
    public View first;
    public LinearLayout last;
    public String latitude;
    public String longitude;
    public childViewHolder(@NonNull final View itemView)
    {
        super(itemView);
        this.itemView = itemView;

        map =  itemView.findViewById(R.id.mapView);
        if (map != null)
        {
            // The map view's lifecycle is driven by hand here, with no saved state, so the map can
            // render inside a list row.
            map.onCreate(null);
            map.onResume();
            map.getMapAsync(this);
        }

        label = itemView.findViewById(R.id.label);
        value = itemView.findViewById(R.id.value);
        first= itemView.findViewById(R.id.first);
        last= itemView.findViewById(R.id.last);
        child_layout= itemView.findViewById(R.id.child_layout);
        second_view = itemView.findViewById(R.id.map);
        map_details= itemView.findViewById(R.id.map_details);
        // map_details is used without a null check, so every layout given to this holder must
        // contain that view.
        map_details.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               openMap();
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        if (googleMap == null )
        {
            return;
        }
        // Missing coordinates leave gMap null, which also stops openMap from starting the map
        // screen.
        if (longitude != null && latitude != null)
        {
            gMap = googleMap;

            // Zoom level 12 is the farthest the user can zoom out.
            gMap.setMinZoomPreference(12);
            // Both strings must be numeric: "24.7" parses to 24.7, while a value such as "abc"
            // throws NumberFormatException.
            double lati = Double.parseDouble(latitude);
            double longi = Double.parseDouble(longitude);
            LatLng cityLocation = new LatLng(lati,longi);
            MarkerOptions options = new MarkerOptions().position(cityLocation);
            gMap.addMarker(options);
            gMap.moveCamera(CameraUpdateFactory.newLatLng(cityLocation));
        }
    }
    public void openMap()
    {
        if (gMap != null)
        {
            Intent intent = new Intent(itemView.getContext(), MapActivity.class);
            // The coordinates travel as their original strings under the keys latitude and
            // longitude.
            intent.putExtra("latitude",latitude);
            intent.putExtra("longitude",longitude);
            itemView.getContext().startActivity(intent);
        }
    }
}
