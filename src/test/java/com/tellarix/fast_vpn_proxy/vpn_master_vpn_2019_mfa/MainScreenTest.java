/*
 * Robolectric tests of the launcher screen: its visible controls, the screens its two buttons
 * open, the offline alert on it and on the VPN screen, and the link icon that alternates between
 * two promoted store pages on the launcher and settings screens. Screens are started through
 * Screens, so each test follows the intents the app really sends.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsItsButtonsLinkIconAndBanner() {
        Activity main = Screens.launch();

        assertTrue(main instanceof MainActivity);
        // All four views, including the banner, must be visible right after setup.
        for (int id : new int[]{R.id.startvpn, R.id.vpnsetting, R.id.ivLinkIcon, R.id.adView}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void startVpnAndSettingsOpenTheirScreens() {
        // Each tap uses a freshly launched launcher, so the two checks share no screen state.
        assertTrue(Screens.tapOpens(Screens.launch(), R.id.startvpn) instanceof Activity_VPN);
        assertTrue(Screens.tapOpens(Screens.launch(), R.id.vpnsetting) instanceof VPNSettingActivity);
    }

    @Test
    public void offlineScreensShowTheAlertWhoseButtonClosesThem() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes VPNUtilities.isNetworkAvailable return false, and under that
        // condition the test expects both screens to show the alert.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, Activity_VPN.class}) {
            Activity activity = Screens.start(new Intent(context, screen));
            AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());

            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idles the main looper without advancing time, so work posted by the click runs
            // before isFinishing is checked.
            Screens.wait(0);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void linkIconsAlternateBetweenTheTwoPromotedApps() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // registered activity, so a handler for https is registered before any link is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(packages, "https", "browser");
        Activity main = Screens.launch();
        Activity settings = Screens.tapOpens(main, R.id.vpnsetting);

        for (boolean storeInstalled : new boolean[]{false, true}) {
            if (storeInstalled) {
                handle(packages, "market", "store");
            }
            checkLinkIcon(main, "com.example.first_app", "com.example.second_app", storeInstalled);
            checkLinkIcon(settings, "com.free_4G_daily_mobile.data_prank_unlimited_data.free_data_app_2019",
                    "com.real_musical_piano.keyboard_2019.with_learning_piano_music", storeInstalled);
        }
    }

    private static void handle(ShadowPackageManager packages, String scheme, String app) {
        // A test component such as com.example.browser/com.example.browser.View is added before
        // its filter, because the filter is attached to an activity that must already be known.
        ComponentName handler = new ComponentName("com.example." + app, "com.example." + app + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addActivityIfNotPresent(handler);
        packages.addIntentFilterForActivity(handler, filter);
    }

    /**
     * Tap 0 must open first and leave piano_icon showing, and tap 1 must open second and leave
     * data_icon showing; getNextStartedActivity consumes each intent, so every tap reads its own.
     */
    private static void checkLinkIcon(Activity screen, String first, String second, boolean storeInstalled) {
        ImageView icon = screen.findViewById(R.id.ivLinkIcon);
        String page = storeInstalled ? "market://details?id=" : "https://play.google.com/store/apps/details?id=";
        int[] images = {R.drawable.piano_icon, R.drawable.data_icon};
        String[] apps = {first, second};
        for (int tap = 0; tap < 2; tap++) {
            icon.performClick();
            assertEquals(page + apps[tap], shadowOf(screen).getNextStartedActivity().getDataString());
            assertEquals(images[tap], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
