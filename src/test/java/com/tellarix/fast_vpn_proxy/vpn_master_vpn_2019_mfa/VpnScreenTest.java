/*
 * Robolectric tests of the VPN screen. They cover connecting, which randomly ends in an error
 * toast or the connected state, and the site list and start button that a connection unlocks. They
 * also check the URL the web view opens for a chosen site and saved country, and that back closes
 * screens. connect and openSite are shared with SettingsScreenTest.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {

    static Activity openVpn() {
        return Screens.tapOpens(Screens.launch(), R.id.startvpn);
    }

    /** Taps connect on fresh VPN screens until one connects; the outcome is random. */
    static Activity connect(boolean mustSeeError) {
        // Each attempt starts a new VPN screen. For example, with mustSeeError true, the results
        // connected, error, connected return the third screen; the first success is skipped
        // because no error had been seen yet.
        for (int attempt = 0; attempt < 60; attempt++) {
            Activity vpn = openVpn();
            vpn.findViewById(R.id.vpnenable).performClick();
            assertEquals(View.VISIBLE, vpn.findViewById(R.id.progressbar).getVisibility());
            // Three seconds of looper time let the pending connect finish and hide the progress
            // bar.
            Screens.wait(3);
            assertEquals(View.INVISIBLE, vpn.findViewById(R.id.progressbar).getVisibility());
            String toast = ShadowToast.getTextOfLatestToast();
            if (!"VPN Connected".equals(toast)) {
                assertFalse(vpn.findViewById(R.id.start).isEnabled());
                // Any other failure toast leaves mustSeeError unchanged; only the error toast
                // clears it.
                mustSeeError &= !"Internet Connection Error".equals(toast);
            } else if (!mustSeeError) {
                return vpn;
            }
        }
        // Reached only if 60 attempts never produce the required outcomes.
        throw new AssertionError("the outcomes did not both show in 60 taps");
    }

    @Test
    public void connectEndsInTheErrorToastOrTheConnectedState() {
        Activity vpn = connect(true);

        assertEquals("VPN Connected", ShadowToast.getTextOfLatestToast());
        ImageView icon = vpn.findViewById(R.id.ivIconChange);
        assertEquals(R.drawable.icon_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("VPN Enabled", ((TextView) vpn.findViewById(R.id.indication)).getText().toString());
        Spinner sites = vpn.findViewById(R.id.sitespinner);
        assertTrue(sites.isEnabled());
        // The site spinner's adapter holds one entry per item of R.array.websites.
        assertEquals(vpn.getResources().getStringArray(R.array.websites).length, sites.getAdapter().getCount());
        assertTrue(vpn.findViewById(R.id.start).isEnabled());
        assertFalse(vpn.findViewById(R.id.vpnenable).isEnabled());
    }

    /** Connects, picks the site and returns the URL that the opened web view loads. */
    static String openSite(int site) {
        Activity vpn = connect(false);
        ((Spinner) vpn.findViewById(R.id.sitespinner)).setSelection(site);
        Activity web = Screens.tapOpens(vpn, R.id.start);
        assertTrue(web instanceof VPNWebView);
        // VPNWebView loads its website extra, so the last loaded URL is the one the start button
        // sent.
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void startOpensTheChosenSiteOfTheSavedCountry() {
        // This test saves no country, so country 0 applies, and site 1 then yields the YouTube URL
        // with gl=CA.
        assertEquals("https://www.youtube.com/?gl=CA", openSite(1));
    }

    @Test
    public void backClosesTheVpnAndSettingsScreens() {
        Activity vpn = openVpn();
        Activity settings = SettingsScreenTest.openSettings();

        vpn.onBackPressed();
        settings.onBackPressed();

        assertTrue(vpn.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
