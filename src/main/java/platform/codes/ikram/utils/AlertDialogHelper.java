/*
 * Shows a dialog titled with the message; its single button, labelled with the platform's yes
 * string, only closes it.
 */
package platform.codes.ikram.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogHelper {


    public static void showAlertDialog(String msg, Context context){

        new AlertDialog.Builder(context)
                .setTitle(msg)
                .setNegativeButton(android.R.string.yes, null).show();
    }
}
