/*
 * Shows one location on a Google map. onCreate reads the latitude and longitude strings from the
 * launching intent's extras, sets up the toolbar buttons, and starts the MapView by calling its
 * onCreate and onResume before requesting the map asynchronously. When onMapReady later receives
 * the GoogleMap, it parses both strings, places a marker at that point and centers the camera on
 * it. onDestroy passes the destroy call on to the MapView.
 */
package platform.codes.ikram.ui.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.ui.base.BaseActivity;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.language_btn)
    ImageView language_btn;
    @BindView(R.id.contactUs_btn)
    ImageView contactUs_btn;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    public GoogleMap gMap;
    public MapView map;
    public String latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        if (getIntent().getExtras() != null) {
            // Both extras are cast to String, so any other serializable type under these keys
            // throws ClassCastException. Without extras, both fields stay null and onMapReady adds
            // nothing.
            latitude = (String) getIntent().getExtras().getSerializable("latitude");
            longitude = (String) getIntent().getExtras().getSerializable("longitude");
        }
        // Gets MapView from XML file
        map = findViewById(R.id.mapView);
        // The MapView's lifecycle is forwarded by hand with no saved state. It must get onCreate
        // before getMapAsync, whose callback is this activity's onMapReady.
        map.onCreate(null);
        map.onResume();
        map.getMapAsync(this);
        toolbar_title.setText(getString(R.string.title_map));
        contactUs_btn.setVisibility(View.GONE);
        language_btn.setVisibility(View.INVISIBLE);
        back_btn.setVisibility(View.VISIBLE);
        toolbar_title.setText(getString(R.string.title_map));
        // The back arrow is turned 180 degrees only when the default locale's language is English.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
            back_btn.setRotation(180);

    }

    @Override
    protected void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            // Both coordinates must be present; if either is missing, the map stays without a
            // marker or zoom limit.
            if (longitude != null && latitude != null) {
                gMap = googleMap;
                gMap.setMinZoomPreference(13f);
                // parseDouble throws NumberFormatException for non-numeric text; for example,
                // "21.42" becomes 21.42.
                double latValue = Double.parseDouble(latitude);
                double longValue = Double.parseDouble(longitude);
                // Centers the camera on the location of the marker
                LatLng cameraPosition = new LatLng(latValue, longValue);

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(cameraPosition);
                gMap.addMarker(markerOption);
                gMap.moveCamera(CameraUpdateFactory.newLatLng(cameraPosition));
            }
        }
    }
}
