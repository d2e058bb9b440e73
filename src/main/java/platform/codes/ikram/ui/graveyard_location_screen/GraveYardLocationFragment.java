/*
 * Lists named locations fetched through GraveYardLocationPresenter in a spinner and shows the
 * chosen one on a map. The view is inflated once and kept, and that first inflation starts the
 * fetch; the results come back through onFinishSucceed or showErrorMessage. loadLocations fills
 * the spinner in the same order as the response list, so a selected position indexes that list.
 * The selection is stored in dataInformationLocation before the map is requested, and onMapReady
 * draws it. The fragment's lifecycle calls are forwarded to the MapView.
 */
package platform.codes.ikram.ui.graveyard_location_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.retrofitNetwork.apiModels.GetGraveYards;
import platform.codes.ikram.ui.base.BaseFragment;
import platform.codes.ikram.utils.AlertDialogHelper;

public class GraveYardLocationFragment extends BaseFragment implements
        GraveYardLocationInteraction, OnMapReadyCallback {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.location_layout)
    RelativeLayout location_layout;
    private GoogleMap gmap;
    View rootView;
    /**
     * Null until the user selects an entry. While it is null, onResume leaves the map alone and
     * onMapReady draws nothing.
     */
    GetGraveYards.dataInformation dataInformationLocation;

    public static GraveYardLocationFragment newInstance() {
        GraveYardLocationFragment fragment = new GraveYardLocationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        // Returning the kept view means initView, and with it the network fetch, runs only on the
        // first onCreateView of this instance.
        if(rootView!=null){ return rootView;
        }else {
            rootView=inflater.inflate(R.layout.fragment_graveyard, container, false);
            initView();
            return rootView;}
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapView.onCreate(savedInstanceState);}

    @Override
    public void onResume() {
        super.onResume();
        // Resumed again after a pause only once an entry has been selected, as onItemSelected does.
        if (dataInformationLocation != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed here and not in onDestroyView, because the view that holds it is
        // kept and reused across onCreateView calls.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public void initView(){GraveYardLocationPresenter presenter=new GraveYardLocationPresenter(this);presenter.execute();}


    /**
     * Shows the list and hides the progress bar. Names are English when the default locale's
     * language is en and Arabic otherwise. With three entries, locations has three slots filled at
     * counter 0, 1 and 2, and choosing spinner position 1 later selects data.getData().get(1).
     */
    public void loadLocations(final GetGraveYards data){
        location_layout.setVisibility(View.VISIBLE);progressBar.setVisibility(View.GONE);
        int counter=0;String[] locations=new String[data.getData().size()];
        for (GetGraveYards.dataInformation info:data.getData()) {if(Locale. getDefault(). getLanguage().equalsIgnoreCase("en")){ locations[counter]=info.getNameEN(); }else{ locations[counter]=info.getNameAR();}counter++;}
        ArrayAdapter<String>adapter=new ArrayAdapter<>(getContext(),R.layout.textview_for_spinner,locations);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       final View view,final int position, long id) {
                // The entry is stored before getMapAsync, so onMapReady draws the newly chosen
                // location and not the previous one.
                mapView.onResume();dataInformationLocation=data.getData().get(position);mapView.getMapAsync(GraveYardLocationFragment.this);
            }
            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });spinner.setAdapter(adapter);

    }

    @Override
    public void onFinishSucceed(final Object data) {
        // Any other result type is ignored, which leaves the progress bar showing and the list
        // hidden.
        if(data instanceof GetGraveYards){loadLocations((GetGraveYards)data);}
    }

    @Override
    public void showErrorMessage(final String message) {progressBar.setVisibility(View.GONE);AlertDialogHelper.showAlertDialog(message,getContext());
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Coordinates arrive as strings, and Double.parseDouble throws on a value that is not a
        // number. Nothing is drawn until an entry has been selected; the earlier entry's marker is
        // cleared.
        if(googleMap!=null&&dataInformationLocation!=null){gmap = googleMap;gmap.clear();gmap.setMinZoomPreference(12);double latitude=Double.parseDouble(dataInformationLocation.getLatitude());
            double longitude=Double.parseDouble(dataInformationLocation.getLongitude());LatLng graveyardLocation = new LatLng(latitude, longitude);
            // The camera is centred on the marker without changing zoom. The minimum zoom
            // preference of 12 set above keeps the user from zooming out past that level.
            MarkerOptions marker = new MarkerOptions();marker.position(graveyardLocation);googleMap.addMarker(marker);googleMap.moveCamera(CameraUpdateFactory.newLatLng(graveyardLocation));
        }
    }
}
