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
        // While a dialog exists, further calls do nothing; one whose window is gone, as with a
        // destroyed or recreated activity's, is replaced.
        if (mDialog == null || !windowAdded()) {
            mDialog = new ProgressDialog(c);
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    public static void hideProgress() {
        if (mDialog != null && mDialog.isShowing()) {
            // Dismissing a window that is already gone would throw.
            if (windowAdded()) mDialog.dismiss();
            // Cleared so the next showProgress builds a dialog with its own context.
            mDialog = null;
        }
    }

    /** Whether the dialog's window is still added; a destroyed activity's windows are removed. */
    private static boolean windowAdded() {
        return mDialog.getWindow().getDecorView().getParent() != null;
    }
}
