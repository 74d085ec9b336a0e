// Stand-in for the StartApp ad SDK, which no registry here serves: no ad is ever shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
