/*
 * Base activity that sets up fonts, language, view binding and toolbar helpers for the screens
 * that extend it. onCreate sets a default Calligraphy font and switches to English only when the
 * stored language is "en"; any other value stores and applies Arabic. attachBaseContext wraps the
 * context so that font configuration takes effect. setContentView binds the @BindView fields, so
 * toolbar_title is set only after a subclass calls it.
 */
package platform.codes.ikram.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import platform.codes.ikram.R;
import platform.codes.ikram.data.prefs.AppPrefrenceHelper;
import platform.codes.ikram.utils.ApplicationUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {



    public ImageView back_button;
    /**
     * Every layout passed to setContentView needs a view with id toolbar_title, because a required
     * ButterKnife binding throws when the view is missing.
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFontAttrId lets a layout's fontPath attribute choose a different font for a single
        // view.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/TheSans-Bold.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        String language = AppPrefrenceHelper.getString(AppPrefrenceHelper.Language);
        // Any other stored value, or none at all, goes to the Arabic branch, so the first launch
        // saves "ar".
        if (language != null && language.equalsIgnoreCase("en")) {
            ApplicationUtils.englishLanguage(this);
        } else {
            AppPrefrenceHelper.saveString(AppPrefrenceHelper.Language, "ar");
            ApplicationUtils.arabicLanguage(this);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation lets subclasses use their bound fields as soon as
        // setContentView returns; binding earlier would find no views.
        ButterKnife.bind(this);
    }



    public void setToolbarIconVisible(boolean visible) {
        // Rotation is reset first so a repeated call does not keep an old 180; in an Arabic locale
        // the icon is turned 180 degrees to face the other way.
        back_button.setRotation(0);
        back_button.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
            back_button.setRotation(180);
        }
    }
    public void setBack() {
        back_button.setRotation(0);

        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
            back_button.setRotation(180);
        }
        back_button.setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }



    public void setToolbarTitle(String title) {

        if (toolbar_title != null) {
            toolbar_title.setText(title);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true shows the options menu, but no items are added to it here.
        return true;
    }
    protected void replaceFragment(final @IdRes int id, @NonNull final Fragment fragment, @NonNull final String tagname, @Nullable String backStateTag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The transaction goes on the back stack under backStateTag (null is allowed), so Back
        // restores the previous fragment; tagname lets findFragmentByTag find the new one.
        fragmentTransaction.addToBackStack(backStateTag);
        fragmentTransaction.replace(id, fragment, tagname);
        fragmentTransaction.commit();
    }


    public static void showAlert(Context context, String msg,String OK) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(msg);
        // The listener is empty, so the button only dismisses the dialog; setCancelable(true) also
        // lets Back or a tap outside close it.
        dialog.setPositiveButton(OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.setCancelable(true);
        dialog.create().show();
    }
}
