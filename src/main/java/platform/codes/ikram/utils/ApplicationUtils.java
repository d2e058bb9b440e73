package platform.codes.ikram.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the default Locale and the given context's resources, so that strings read afterwards
 * and every Locale.getDefault() check follow the chosen language.
 */
public class ApplicationUtils {

    public static void englishLanguage(Context context) {
        setLanguage(context, "en");
    }

    public static void arabicLanguage(Context context) {
        setLanguage(context, "ar");
    }

    private static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
