/*
 * Robolectric tests of the tabs under the search page. The graveyard tab runs against a
 * MinistryServer at base_url: the spinner lists the graveyard names, and the map marks the
 * selected one and follows the activity's lifecycle. Without a server the failure appears in a
 * dialog. The info tab must list every line of the info_list array.
 */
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

import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ministry.MinistryServer;
import platform.codes.ikram.ui.main_home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTabsTest {

    /** Starts the app and selects the search page's tab at position. */
    private static ActivityController<HomeActivity> openTab(int position) {
        ActivityController<HomeActivity> app = Looping.startHomeController();
        selectTab(app.get(), position);
        return app;
    }

    private static void selectTab(HomeActivity home, int position) {
        ((TabLayout) home.findViewById(R.id.search_tabs)).getTabAt(position).select();
        Looping.idle();
    }

    @Test
    public void graveyardsAreListedAndTheSelectedOneIsMarked() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave its port taken
        // for later tests.
        MinistryServer server = new MinistryServer(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        try {
            ActivityController<HomeActivity> app = openTab(1);
            HomeActivity home = app.get();
            Spinner spinner = home.findViewById(R.id.spinner);
            // The adapter is set only when the answer arrives from another thread, so the test
            // waits for it.
            Looping.until(() -> spinner.getAdapter() != null);
            // Once loaded, the location layout is shown and the progress bar is hidden.
            assertEquals(View.VISIBLE, home.findViewById(R.id.location_layout).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.progressBar2).getVisibility());
            String[] names = {"مقبرة الشمال", "مقبرة الشرق", "مقبرة الجنوب"};
            assertEquals(names.length, spinner.getAdapter().getCount());
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], spinner.getAdapter().getItem(i));
            }

            MapView mapView = home.findViewById(R.id.mapView);
            // The first graveyard is marked by default; selecting index 1 moves the marker and
            // camera to the second graveyard.
            DetailsTest.assertMarkedAt(DetailsTest.mapOf(mapView), 24.8123, 46.6512);
            spinner.setSelection(1);
            Looping.idle();
            DetailsTest.assertMarkedAt(DetailsTest.mapOf(mapView), 24.7001, 46.8204);

            // The map view follows pause and resume, and is destroyed when the info tab replaces
            // the graveyard page.
            assertEquals("resumed", mapView.getState());
            app.pause();
            assertEquals("paused", mapView.getState());
            app.resume();
            assertEquals("resumed", mapView.getState());
            selectTab(home, 2);
            assertEquals("destroyed", mapView.getState());
        } finally {
            server.stop();
        }
    }

    @Test
    public void graveyardsWithoutAServerShowTheFailureInADialog() {
        HomeActivity home = openTab(1).get();
        // With no server at the base URL the call fails, and a titled dialog appears while the
        // progress bar is hidden.
        Looping.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(shadowOf(dialog).getTitle());
        assertEquals(View.GONE, home.findViewById(R.id.progressBar2).getVisibility());
    }

    @Test
    public void infoListsEveryLine() {
        HomeActivity home = openTab(2).get();
        String[] lines = home.getResources().getStringArray(R.array.info_list);
        RecyclerView list = home.findViewById(R.id.list_item_info);
        assertEquals(lines.length, list.getAdapter().getItemCount());
        // Waits until the last row is bound; each row is a plain TextView holding one line.
        Looping.until(() -> list.findViewHolderForAdapterPosition(lines.length - 1) != null);
        for (int i = 0; i < lines.length; i++) {
            assertEquals(lines[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
    }
}
