/*
 * Robolectric tests of the language button on HomeActivity. Each click flips between Arabic and
 * English, saves the choice under AppPrefrenceHelper.Language, keeps the same page and swaps the
 * button icon, and a new HomeActivity starts in the saved language. The second test checks that
 * the toolbar title follows the selected tab in both languages.
 */
package platform.codes.ikram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.codes.ikram.data.prefs.AppPrefrenceHelper;
import platform.codes.ikram.ui.main_home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static int languageIcon(HomeActivity home) {
        // Compares the resource id the shadow records for the drawable, not its pixels.
        return shadowOf(((ImageView) home.findViewById(R.id.language_btn)).getDrawable()).getCreatedFromResId();
    }

    private static void clickLanguage(HomeActivity home) {
        home.findViewById(R.id.language_btn).performClick();
        Looping.idle();
    }

    private static int page(HomeActivity home) {
        return ((ViewPager) home.findViewById(R.id.pager)).getCurrentItem();
    }

    @Test
    public void eachClickSwitchesTheLanguageOnTheSamePageAndTheChoiceIsKept() {
        HomeActivity home = Looping.startHome();
        // At start the icon is the English drawable; each click swaps it with the Arabic one.
        assertEquals(R.drawable.en, languageIcon(home));

        clickLanguage(home);
        assertEquals("en", AppPrefrenceHelper.getString(AppPrefrenceHelper.Language));
        // Index 0 in English and index 1 in Arabic are the same search page: the pager order flips
        // with the language.
        assertEquals(0, page(home));
        assertEquals("Search", text(home, R.id.search_btn));
        assertEquals("First name", ((TextView) home.findViewById(R.id.name)).getHint().toString());
        assertEquals("Search for the deceased", text(home, R.id.toolbar_title));
        assertEquals(R.drawable.ar, languageIcon(home));

        clickLanguage(home);
        assertEquals("ar", AppPrefrenceHelper.getString(AppPrefrenceHelper.Language));
        assertEquals(1, page(home));
        assertEquals("بحث", text(home, R.id.search_btn));
        assertEquals(R.drawable.en, languageIcon(home));

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(0).select();
        assertEquals("تواصل معنا", text(home, R.id.toolbar_title));
        // Switching to English while on the contact page, index 0, stays on it, which is now index
        // 1.
        clickLanguage(home);
        assertEquals(1, page(home));
        assertEquals("Contact us", text(home, R.id.toolbar_title));

        // A second HomeActivity starts in the saved English, so its first click switches to
        // Arabic.
        HomeActivity again = Looping.startHome();
        assertEquals(0, page(again));
        assertEquals("Search", text(again, R.id.search_btn));
        assertEquals("Search for the deceased", text(again, R.id.toolbar_title));
        clickLanguage(again);
        assertEquals("ar", AppPrefrenceHelper.getString(AppPrefrenceHelper.Language));
        assertEquals(1, page(again));
        assertEquals("بحث", text(again, R.id.search_btn));
    }

    /**
     * Selects each tab by position and compares the title with the strings of the current
     * language.
     */
    private static void assertTitles(HomeActivity home, int contactTab, int searchTab) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(contactTab).select();
        assertEquals(home.getString(R.string.contact_title), text(home, R.id.toolbar_title));
        tabs.getTabAt(searchTab).select();
        assertEquals(home.getString(R.string.search_fragments_title), text(home, R.id.toolbar_title));
    }

    @Test
    public void toolbarTitleFollowsTheSelectedTabInEachLanguage() {
        assertTitles(Looping.startHome(), 0, 1);
        // Saving English before the start makes the new activity use it, which the literal English
        // title confirms.
        AppPrefrenceHelper.saveString(AppPrefrenceHelper.Language, "en");
        HomeActivity english = Looping.startHome();
        assertEquals("Contact us", english.getString(R.string.contact_title));
        assertTitles(english, 1, 0);
    }
}
