package platform.codes.ikram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import ministry.MinistryServer;
import platform.codes.ikram.ui.main_home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTabsTest {

    /** Starts the app and selects the search page's tab at position. */
    private static HomeActivity openTab(int position) {
        HomeActivity home = Looping.startHome();
        ((TabLayout) home.findViewById(R.id.search_tabs)).getTabAt(position).select();
        Looping.idle();
        return home;
    }

    @Test
    public void graveyardsAreListedAndTheSelectedOneIsMarked() throws Exception {
        MinistryServer server = new MinistryServer(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        try {
            HomeActivity home = openTab(1);
            Spinner spinner = home.findViewById(R.id.spinner);
            Looping.until(() -> spinner.getAdapter() != null);
            assertEquals(View.VISIBLE, home.findViewById(R.id.location_layout).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.progressBar2).getVisibility());
            String[] names = {"مقبرة الشمال", "مقبرة الشرق", "مقبرة الجنوب"};
            assertEquals(names.length, spinner.getAdapter().getCount());
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], spinner.getAdapter().getItem(i));
            }

            spinner.setSelection(1);
            Looping.idle();
            GoogleMap map = DetailsTest.mapOf((MapView) home.findViewById(R.id.mapView));
            List<MarkerOptions> markers = map.getMarkers();
            LatLng marked = markers.get(markers.size() - 1).getPosition();
            assertEquals(24.7001, marked.latitude, 1e-9);
            assertEquals(46.8204, marked.longitude, 1e-9);
            assertEquals(24.7001, map.getCameraTarget().latitude, 1e-9);
        } finally {
            server.stop();
        }
    }

    @Test
    public void graveyardsWithoutAServerShowTheFailureInADialog() {
        HomeActivity home = openTab(1);
        Looping.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(shadowOf(dialog).getTitle());
        assertEquals(View.GONE, home.findViewById(R.id.progressBar2).getVisibility());
    }

    @Test
    public void infoListsEveryLine() {
        HomeActivity home = openTab(2);
        String[] lines = home.getResources().getStringArray(R.array.info_list);
        RecyclerView list = home.findViewById(R.id.list_item_info);
        assertEquals(lines.length, list.getAdapter().getItemCount());
        Looping.until(() -> list.findViewHolderForAdapterPosition(lines.length - 1) != null);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
    }
}
