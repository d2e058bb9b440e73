/*
 * Robolectric test of the contact page of HomeActivity. Rows must show entries of the
 * contact_us_labels and contact_us_values arrays. Taps must start dial, SMS, browser and mail
 * intents, each read back as the next started activity. The contact map must be marked and must be
 * destroyed together with the activity.
 */
package platform.codes.ikram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import platform.codes.ikram.ui.main_home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Reads a TextView nested in an included row, since several rows reuse the same title and
     * value ids.
     */
    private static String text(HomeActivity home, int row, int id) {
        return ((TextView) home.findViewById(row).findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started no activity, which the fax and PR checks rely on.
     */
    private static Intent tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void rowsShowTheContactsAndTapsDialTextBrowseAndMail() {
        ActivityController<HomeActivity> app = Looping.startHomeController();
        HomeActivity home = app.get();
        ShadowActivity shadow = shadowOf(home);
        // The home screen must ask for call and SMS permissions at start; clearing started
        // activities afterwards keeps earlier launches out of the tap checks.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS},
                shadow.getLastRequestedPermission().requestedPermissions);
        shadow.clearNextStartedActivities();

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).select();
        // The page and toolbar title change only after a looper pass; tab 0 is the contact page in
        // the default language.
        Looping.idle();
        assertEquals(home.getString(R.string.contact_title), ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        String[] labels = home.getResources().getStringArray(R.array.contact_us_labels);
        String[] values = home.getResources().getStringArray(R.array.contact_us_values);
        assertEquals(labels[0], text(home, R.id.external_call, R.id.title));
        assertEquals(values[0], text(home, R.id.external_call, R.id.value));
        assertEquals(values[6], text(home, R.id.ministry_site, R.id.value1));
        assertEquals(labels[7], text(home, R.id.pr, R.id.title));
        assertEquals(values[8], text(home, R.id.pr, R.id.value));
        assertEquals(values[9], text(home, R.id.ministry_desk, R.id.value));

        // Dialing uses entry 1 of the values array.
        Intent call = tap(home, R.id.call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:" + values[1]), call.getData());

        Intent sms = tap(home, R.id.sms);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("sms:500103"), sms.getData());
        assertEquals("*", sms.getStringExtra("sms_body"));

        Intent site = tap(home, R.id.ministry_site);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse(values[6]), site.getData());
        assertEquals(Uri.parse(values[6]), tap(home, R.id.value1).getData());

        // While no app handles the mailto intent, tapping PR starts nothing; once a mail activity
        // is registered for that intent, the same tap starts it.
        assertNull(tap(home, R.id.fax));
        assertNull(tap(home, R.id.pr));
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + values[8]));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        Intent pr = tap(home, R.id.pr);
        assertEquals(Intent.ACTION_SENDTO, pr.getAction());
        assertEquals(mail.getData(), pr.getData());

        MapView map = home.findViewById(R.id.contact_us_map);
        // Both the marker and the camera must sit at the contact coordinates.
        DetailsTest.assertMarkedAt(DetailsTest.mapOf(map), 24.729915, 46.665416);
        // Destroying the activity must carry through to the map view's lifecycle.
        app.pause().stop().destroy();
        assertEquals("destroyed", map.getState());
    }
}
