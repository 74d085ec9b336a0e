/*
 * Two static helpers: one reports whether an active network exists and is connected, the other
 * shows an alert that cannot be cancelled and whose OK button closes the given activity.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VPNUtilities {

    /**
     * Returns false both when there is no active network (info is null) and when one exists but is
     * not connected, so a null check alone would not be enough.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * setCancelable(false) stops back presses and outside taps from dismissing the dialog, so OK
     * is the only way out, and OK always ends the activity.
     */
    public static void showConnectivityErrorDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the activity passed in is finished,
                        // which closes the screen that showed the alert; the activity is captured
                        // through the final parameter.
                        activity.finish();
                    }
                })
                .show();
    }
}
