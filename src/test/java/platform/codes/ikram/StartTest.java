/*
 * Runs under Robolectric, so HomeActivity's views are built on the JVM and read straight from its
 * layout; the one test checks the first screen's Arabic texts, its pager page and its search
 * button.
 */
package platform.codes.ikram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.codes.ikram.ui.main_home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Also README's start command: HomeActivity as a user starts it, with no language saved. */
    @Test
    public void startsInArabicOnTheSearchPage() {
        HomeActivity home = Looping.startHome();

        assertEquals("البحث عن متوفى", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        // ViewPager's getCurrentItem counts from zero, so 1 is the pager's second page.
        assertEquals(1, ((android.support.v4.view.ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
        assertNotNull(home.findViewById(R.id.search_btn));
        assertEquals("الاسم الأول", ((TextView) home.findViewById(R.id.name)).getHint().toString());
    }
}
