/*
 * Robolectric tests of searching: the form on HomeActivity checks its input and starts
 * ResultsActivity, which calls the server at base_url and then lists the matches or shows a dialog
 * or message. Answers come from a MinistryServer, from a bare HttpServer that returns 204, from a
 * server on another path, or from no network at all.
 */
package platform.codes.ikram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.net.URI;

import ministry.MinistryServer;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchData;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchDeceased;
import platform.codes.ikram.data.retrofitNetwork.apiModels.SearchInfo;
import platform.codes.ikram.ui.main_home.HomeActivity;
import platform.codes.ikram.ui.search_details.DetailsActivity;
import platform.codes.ikram.ui.search_result.ResultPresenter;
import platform.codes.ikram.ui.search_result.ResultsActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private MinistryServer server;

    @After
    public void stopServer() {
        // Null when the test started no MinistryServer.
        if (server != null) server.stop();
    }

    private void serveAt(String baseUrl) throws Exception {
        server = new MinistryServer(baseUrl);
    }

    private static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    private static HomeActivity home() {
        // Clears the activities started during setup, so search() sees only the one the search tap
        // starts.
        HomeActivity home = Looping.startHome();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Fills the search form of a started HomeActivity, taps search, and returns the started intent. */
    private static Intent search(HomeActivity home, String name, String fileNo) {
        ((EditText) home.findViewById(R.id.name)).setText(name);
        ((EditText) home.findViewById(R.id.file_no)).setText(fileNo);
        // A refused form starts nothing, so the returned intent is null.
        home.findViewById(R.id.search_btn).performClick();
        Looping.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Robolectric only records started intents, so the one from search() is used to build
     * ResultsActivity here.
     */
    private static ResultsActivity results(Intent intent) {
        return Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    }

    private static RecyclerView awaitRows(ResultsActivity results) {
        final RecyclerView list = results.findViewById(R.id.search_result_list);
        // Waits for both a non-empty adapter and a bound first row, since the data comes from
        // another thread and binding needs a layout pass.
        Looping.until(() -> list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void searchListsTheMatchesAndOpensTheirDetails() throws Exception {
        serveAt(baseUrl());
        HomeActivity home = home();

        // Searching by first name with an empty file number must give two matches; the first row
        // shows the name, graveyard and date of death.
        ResultsActivity results = results(search(home, "ahmad", ""));
        RecyclerView list = awaitRows(results);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, results.findViewById(R.id.progressBar).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ahmad Salem Khalid Example", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("مقبرة الشمال",
                ((TextView) row.findViewById(R.id.graveyard).findViewById(R.id.value)).getText().toString());
        assertEquals("1440/06/25",
                ((TextView) row.findViewById(R.id.date_death).findViewById(R.id.value)).getText().toString());

        // Tapping a row passes the whole record to DetailsActivity as a Serializable extra; file
        // id 1001 identifies the first match.
        row.performClick();
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1001", ((SearchData) details.getSerializableExtra("searchData")).getFileId());

        // Searching by file number alone, with an empty name, finds exactly one record.
        ResultsActivity byFile = results(search(home(), "", "1003"));
        list = awaitRows(byFile);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fatimah Saad Ibrahim Example",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void formWithoutNamesOrWithALetteredFileNumberAsksAgain() {
        HomeActivity home = home();
        String message = home.getString(R.string.emptySearch_msg);

        // A blank name with no file number is refused with the empty-search message.
        assertNull(search(home, "  ", ""));
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The reset clears the latest dialog, so the next check cannot pass on the previous one.
        ShadowAlertDialog.reset();
        // A file number that contains letters is refused even when a name is given.
        assertNull(search(home, "Ahmad", "12a"));
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ShadowAlertDialog.reset();
        // 30000000000 is all digits but lies beyond the int maximum of 2147483647, and it is
        // refused the same way.
        assertNull(search(home, "Ahmad", "30000000000"));
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Builds the Intent that ResultsActivity reads, holding only a first name in SearchInfo,
     * without going through the form.
     */
    private static Intent searchFor(String firstName) {
        SearchInfo info = new SearchInfo();
        info.setFirstName(firstName);
        return new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class).putExtra("searchData", info);
    }

    private static void assertErrorDialog(ResultsActivity results) {
        String error = results.getString(R.string.error_message);
        Looping.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(error, shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void failedCallsShowTheErrorDialog() throws Exception {
        // No server runs yet, so the connection fails.
        assertErrorDialog(results(searchFor("Ahmad")));

        ShadowAlertDialog.reset();
        URI base = URI.create(baseUrl());
        // A bare server on the same host and port answers 204 with no body, and the results screen
        // must treat that as an error too.
        HttpServer noContent = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        noContent.createContext(base.getPath(), exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        noContent.start();
        try {
            assertErrorDialog(results(searchFor("Ahmad")));
        } finally {
            noContent.stop(0);
        }

        ShadowAlertDialog.reset();
        // A MinistryServer under another path leaves the app's path unserved; after the error the
        // progress bar must be hidden.
        serveAt(baseUrl().replace("/api/", "/elsewhere/"));
        ResultsActivity results = results(searchFor("Ahmad"));
        assertErrorDialog(results);
        assertEquals(View.GONE, results.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void noNetworkOrNoDataShowTheirMessageInPlaceOfResults() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen must put the connection error where the results would
        // be.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ResultsActivity offline = results(searchFor("Ahmad"));
        Looping.idle();
        TextView noResults = offline.findViewById(R.id.no_results);
        assertEquals(View.VISIBLE, noResults.getVisibility());
        assertEquals(offline.getString(R.string.error_connection), noResults.getText().toString());

        // Built without an Intent; giving the presenter an empty response directly must show the
        // no-result message.
        ResultsActivity empty = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        new ResultPresenter(empty, empty).onFinishResponse(new SearchDeceased());
        noResults = empty.findViewById(R.id.no_results);
        assertEquals(View.VISIBLE, noResults.getVisibility());
        assertEquals(empty.getString(R.string.no_result), noResults.getText().toString());
    }
}
