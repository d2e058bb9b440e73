/*
 * Hosts the home screen: a two-tab ViewPager with a TabLayout whose order, icons, toolbar titles
 * and starting tab all follow the default locale, plus a button that switches the stored language.
 * initView builds the pager from HomePagerAdapter, links the tabs and then applies custom icon
 * views. onLangauageClicked rewrites the language preference, flips language_en and reruns
 * initView. HomePagerAdapter calls hideKeyboard each time it creates a page. Fonts come from
 * wrapping the base context with Calligraphy.
 */
package platform.codes.ikram.ui.main_home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.prefs.AppPrefrenceHelper;
import platform.codes.ikram.ui.base.BaseActivity;
import platform.codes.ikram.ui.main_home.Adapter.HomePagerAdapter;
import platform.codes.ikram.utils.ApplicationUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class HomeActivity extends BaseActivity {


    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.language_btn)
    ImageView language_btn;
    @BindView(R.id.contactUs_btn)
    ImageView contactUs_btn;

    /**
     * True while the screen is in English; initView sets it from the locale.
     */
    boolean language_en = true;
    public String englishText = "En";
    /**
     * Index 0 is the contact icon and index 1 the search icon; setupTabIcons places them by locale
     * rather than by index.
     */
    private int[] tabIcons = {
            R.drawable.contact_fax,
            R.drawable.search_tab
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
    }

    public void initView() {


        // Two pages, matching the two positions HomePagerAdapter handles.
        HomePagerAdapter adapter = new HomePagerAdapter(this,
                getSupportFragmentManager(), 2);
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // The title mapping mirrors HomePagerAdapter's page order, so each tab's title
                // matches its fragment.
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
                    if (tab.getPosition() == 0) {
                        setToolbarTitle(getString(R.string.search_fragments_title));
                    } else if (tab.getPosition() == 1) {
                        setToolbarTitle(getString(R.string.contact_title));
                    }
                } else {
                    if (tab.getPosition() == 0) {
                        setToolbarTitle(getString(R.string.contact_title));
                    } else if (tab.getPosition() == 1) {
                        setToolbarTitle(getString(R.string.search_fragments_title));
                    }
                }

            }
        });
        // Set up after the listener, so that the tab selected first sets the title too.
        tabLayout.setupWithViewPager(viewPager);
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
           language_btn.setImageResource(R.drawable.ar);
           language_en = true;
           ViewCompat.setLayoutDirection(tabLayout,ViewCompat.LAYOUT_DIRECTION_LTR);
           // Both branches open the search page, which sits at index 0 in the English order and at
           // index 1 in the other order.
           viewPager.setCurrentItem(0);

        } else {
            language_btn.setImageResource(R.drawable.en);
            language_en = false;
            ViewCompat.setLayoutDirection(tabLayout,ViewCompat.LAYOUT_DIRECTION_LTR);
            viewPager.setCurrentItem(1);
        }

        setupTabIcons();
    }

    /**
     * Must run after setupWithViewPager, because getTabAt needs the tabs that call creates. Each
     * tab gets a freshly inflated tab_item view holding one icon.
     */
    private void setupTabIcons() {
        View firstTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        ImageView firstIcon = firstTab.findViewById(R.id.img);
        firstIcon.setImageResource(tabIcons[0]);

        View secTab = getLayoutInflater().inflate(R.layout.tab_item, null);
        ImageView secondIcon = secTab.findViewById(R.id.img);
        secondIcon.setImageResource(tabIcons[1]);
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            // In English the search page is at 0, so tab 0 gets the search icon and tab 1 the
            // contact icon.
            tabLayout.getTabAt(1).setCustomView(firstTab);
            tabLayout.getTabAt(0).setCustomView(secTab);
        } else {
            tabLayout.getTabAt(0).setCustomView(firstTab);
            tabLayout.getTabAt(1).setCustomView(secTab);
        }

    }

    @OnClick(R.id.language_btn)
    public void onLangauageClicked() {

        if (language_en) {
            String language = AppPrefrenceHelper.getString(AppPrefrenceHelper.Language);
            // The preference is rewritten only when it is non-null and differs. A null stored
            // value skips both the save and the language call, yet language_en is still flipped
            // below.
            if (language != null && !language.equalsIgnoreCase("ar")) {
                AppPrefrenceHelper.saveString(AppPrefrenceHelper.Language, "ar");
                ApplicationUtils.arabicLanguage(this);
            }

        } else if (!language_en) {
            String language = AppPrefrenceHelper.getString(AppPrefrenceHelper.Language);
            if (language != null && !language.equalsIgnoreCase("en")) {
                AppPrefrenceHelper.saveString(AppPrefrenceHelper.Language, "en");
                ApplicationUtils.englishLanguage(this);
            }

        }
        language_en = !language_en;
        // Read before initView runs, since initView sets the current page again.
        int tab_position = tabLayout.getSelectedTabPosition();
        initView();
         // Selects the mirrored tab so the same page stays shown. For example, leaving the
         // non-English order while on tab 0 (contact) selects tab 1, where contact sits in the
         // English order.
         if (language_en == true && tab_position == 0) {
             tabLayout.getTabAt(1).select();
         } else if (language_en == false && tab_position ==1) {
             tabLayout.getTabAt(0).select();

         }


    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
