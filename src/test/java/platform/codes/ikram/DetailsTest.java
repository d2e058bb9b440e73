/*
 * Robolectric tests of the details and map screens. The details test reads a record from a JSON
 * file, passes it in an Intent and walks the expandable list: a group header toggles its child
 * rows, the graveyard row shows a small map marked at the grave, and its button opens MapActivity
 * with the coordinates as strings. mapOf and assertMarkedAt are shared with the other tests.
 */
package platform.codes.ikram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileReader;

import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchData;
import platform.codes.ikram.ui.map.MapActivity;
import platform.codes.ikram.ui.search_details.DetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * The stand-in server's third record: no nationality and no great-grandfather's name; its row
     * number is made empty here.
     */
    private static SearchData record() throws Exception {
        // The path resolves against the working directory of the test run.
        try (FileReader data = new FileReader("stubs/server/ministry/records.json")) {
            JsonObject records = new Gson().fromJson(data, JsonObject.class);
            // Index 2 is the third entry of the Deceased array; editing the JSON tree before
            // mapping adds the empty row number without needing a second file.
            JsonObject record = records.getAsJsonArray("Deceased").get(2).getAsJsonObject();
            record.getAsJsonObject("GraveYardDetails").addProperty("RowNumber", "");
            return new Gson().fromJson(record, SearchData.class);
        }
    }

    static GoogleMap mapOf(MapView view) {
        // The one-element array lets the lambda store the map, since a lambda can capture only
        // effectively final locals; the looper pass delivers the callback, and the result stays
        // null if it never ran.
        final GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(googleMap -> map[0] = googleMap);
        Looping.idle();
        return map[0];
    }

    /**
     * At least one marker is required, every marker must be at the point, and the camera target
     * too, each within 1e-9 degrees.
     */
    static void assertMarkedAt(GoogleMap map, double latitude, double longitude) {
        assertTrue(map.getMarkers().size() > 0);
        for (MarkerOptions marker : map.getMarkers()) {
            assertEquals(latitude, marker.getPosition().latitude, 1e-9);
            assertEquals(longitude, marker.getPosition().longitude, 1e-9);
        }
        LatLng camera = map.getCameraTarget();
        assertEquals(latitude, camera.latitude, 1e-9);
        assertEquals(longitude, camera.longitude, 1e-9);
    }

    private static View row(RecyclerView list, int position) {
        // Rows are bound only after layout passes on the main looper, so the test waits until the
        // holder exists.
        Looping.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void groupsExpandToTheRecordAndItsGraveOnTheMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("searchData", record());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        String[] labels = details.getResources().getStringArray(R.array.details_label_list);
        assertEquals(details.getString(R.string.title_details), text(details.getWindow().getDecorView(), R.id.toolbar_title));
        RecyclerView list = details.findViewById(R.id.details_recycler);
        // Collapsed, the list holds only its three group headers.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(details.getString(R.string.details_screen_title2), text(row(list, 2), R.id.label));

        // Opening group 2 inserts its children after it, so its second child, the graveyard row,
        // lands at position 4 and the header icon becomes selected.
        row(list, 2).performClick();
        assertTrue(row(list, 2).findViewById(R.id.icon).isSelected());
        View graveyard = row(list, 4);
        assertEquals(labels[13], text(graveyard, R.id.label));
        assertEquals("مقبرة الجنوب", text(graveyard, R.id.value));
        assertEquals(View.VISIBLE, graveyard.findViewById(R.id.map).getVisibility());
        assertMarkedAt(mapOf(graveyard.findViewById(R.id.mapView)), 24.5507, 46.7109);

        // The map button must pass on latitude and longitude as the same strings the record holds.
        graveyard.findViewById(R.id.map_details).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("24.5507", map.getStringExtra("latitude"));
        assertEquals("46.7109", map.getStringExtra("longitude"));

        // Opening group 0 shifts the rows: its first child is at position 1 with label 0, and
        // position 7 has label 6, whose missing value is shown as a dash.
        row(list, 0).performClick();
        assertEquals(labels[0], text(row(list, 1), R.id.label));
        assertEquals("1003", text(row(list, 1), R.id.value));
        assertEquals(labels[6], text(row(list, 7), R.id.label));
        assertEquals("-", text(row(list, 7), R.id.value));

        // Closing group 0 and opening group 1, back at position 1, puts label 10 at position 3; an
        // empty value stays empty instead of becoming a dash.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertEquals(labels[10], text(row(list, 3), R.id.label));
        assertEquals("", text(row(list, 3), R.id.value));

        // The back button finishes the activity once the looper has run.
        details.findViewById(R.id.back_btn).performClick();
        Looping.idle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void mapMarksTheGivenPointAndNothingWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("latitude", "24.8123").putExtra("longitude", "46.6512");
        ActivityController<MapActivity> shown = Robolectric.buildActivity(MapActivity.class, intent).setup();
        MapActivity map = shown.get();
        assertEquals(map.getString(R.string.title_map), text(map.getWindow().getDecorView(), R.id.toolbar_title));
        MapView mapView = map.findViewById(R.id.mapView);
        assertMarkedAt(mapOf(mapView), 24.8123, 46.6512);
        // Destroying the activity must carry through to the map view.
        shown.pause().stop().destroy();
        assertEquals("destroyed", mapView.getState());

        // Built without an Intent and so without extras, the map must show no marker.
        MapActivity bare = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(0, mapOf(bare.findViewById(R.id.mapView)).getMarkers().size());
    }
}
