/*
 * Supplies the two home tabs as fragments and mirrors their order by locale. With an English
 * default locale, position 0 is the search fragment and position 1 the contact fragment; otherwise
 * the order is reversed. The constructor's context must be a HomeActivity, because every getItem
 * call casts it to hide the keyboard first.
 */
package platform.codes.ikram.ui.main_home.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Locale;

import platform.codes.ikram.ui.base_search_fragment.BaseSearchFragment;
import platform.codes.ikram.ui.contact_us.ContactUsFragment;
import platform.codes.ikram.ui.main_home.HomeActivity;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    Context mContext;

    public HomePagerAdapter(Context context, FragmentManager fm, int numOfTabs) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.mContext = context;

    }

    @Override
    public Fragment getItem(int position) {
        ((HomeActivity) mContext).hideKeyboard();
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            switch (position) {
                case 0:
                    return new BaseSearchFragment();

                case 1:
                    return ContactUsFragment.newInstance();
                // Positions 2 and up return null, so the tab count passed in must not exceed 2.
                default:
                    return null;
            }
        } else {

            switch (position) {
                case 0:
                    return ContactUsFragment.newInstance();
                case 1:
                    return new BaseSearchFragment();
                default:
                    return null;
            }

        }

    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
