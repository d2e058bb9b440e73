package platform.codes.ikram;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has no other one (AppPrefrenceHelper, NetworkManger).
 */
public class ApplicationClass extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
