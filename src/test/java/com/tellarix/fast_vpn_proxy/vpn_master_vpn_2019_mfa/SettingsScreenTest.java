/*
 * Robolectric tests of the settings screen: it shows the saved country with its proxy address and
 * port, checking manual proxy unlocks the country list, and saving keeps the choice both for a
 * fresh settings screen and for the sites the VPN screen opens.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Opens settings the way a user does, from the launcher's vpnsetting button; VpnScreenTest
     * reuses it.
     */
    static Activity openSettings() {
        return Screens.tapOpens(Screens.launch(), R.id.vpnsetting);
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedCountryAndManualProxyPicksAnother() {
        Activity settings = openSettings();
        Spinner countries = settings.findViewById(R.id.country_spinner);
        String[] addresses = settings.getResources().getStringArray(R.array.ipaddresses);
        List<String> ports = Arrays.asList(settings.getResources().getStringArray(R.array.port));

        // With nothing saved, country 0 is shown with addresses[0] and port 8080, and the list
        // stays disabled until manual proxy is checked.
        assertEquals(0, countries.getSelectedItemPosition());
        assertEquals(addresses[0], text(settings, R.id.proxyip));
        assertEquals("8080", text(settings, R.id.proxyport));
        assertFalse(countries.isEnabled());

        ((RadioButton) settings.findViewById(R.id.manualproxy)).setChecked(true);
        assertTrue(countries.isEnabled());
        countries.setSelection(4);
        // Idling the main looper lets any posted selection handling fill the address and port
        // fields before they are read.
        Screens.wait(0);

        assertEquals(addresses[4], text(settings, R.id.proxyip));
        // The test checks only that the port is in the port list, because it does not fix which
        // port goes with country 4.
        assertTrue(ports.contains(text(settings, R.id.proxyport)));
    }

    @Test
    public void saveKeepsCountryAndPortForTheVpnAndTheNextVisit() {
        Activity settings = openSettings();
        ((RadioButton) settings.findViewById(R.id.manualproxy)).setChecked(true);
        ((Spinner) settings.findViewById(R.id.country_spinner)).setSelection(6);
        Screens.wait(0);
        ((EditText) settings.findViewById(R.id.proxyport)).setText("1080");

        settings.findViewById(R.id.save).performClick();

        assertTrue(settings.isFinishing());
        Activity again = openSettings();
        assertEquals(6, ((Spinner) again.findViewById(R.id.country_spinner)).getSelectedItemPosition());
        assertEquals(settings.getResources().getStringArray(R.array.ipaddresses)[6], text(again, R.id.proxyip));
        assertEquals("1080", text(again, R.id.proxyport));
        assertEquals("https://www.google.fr", VpnScreenTest.openSite(0));
    }
}
