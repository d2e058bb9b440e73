package platform.codes.ikram.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class AppProgressHelperUtlis {

    /**
     * One dialog shared by all callers.
     */
    private static ProgressDialog mDialog;
    Context context;


    public static void showProgress(Context c) {
        // While a dialog exists, further calls do nothing.
        if (mDialog == null) {
            mDialog = new ProgressDialog(c);
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    public static void hideProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Cleared so the next showProgress builds a dialog with its own context.
            mDialog = null;
        }
    }
}
