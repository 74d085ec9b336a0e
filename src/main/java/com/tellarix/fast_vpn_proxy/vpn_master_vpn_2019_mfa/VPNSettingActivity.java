/*
 * Lets the user pick a proxy server by country, saves the chosen country index and port through
 * SharedPreferencesUtil, and shows banner and interstitial ads. onCreate starts the ads, then
 * initialized() loads the country, IP and port resource arrays, wires the radio group, spinner and
 * save button, and fills the fields from stored values. The default/manual radio choice turns the
 * spinner off or on. Spinner selections fill the fields only after manual has been picked once.
 * Saving stores the spinner position and port text, then closes the activity.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

public class VPNSettingActivity extends Activity implements AdapterView.OnItemSelectedListener {

    private Spinner countryspinner;
    String countryNames[];
    String ipaddress[],port[];
    private RadioGroup radiogroup;
    private RadioButton defaultproxy,manualproxy;
    private EditText ipproxy,portproxy;
    /**
     * Index into both countryNames and ipaddress, so those resource arrays are expected to line up
     * entry by entry.
     */
    int pos;
    SharedPreferencesUtil sharedPref;
    AdView mAdView;
    InterstitialAd interstitial;
    ImageView save,ivLinkIcon;
    /**
     * Selects which promoted app the link icon opens next; it only ever holds 0 or 1 between taps.
     */
    public int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpnsetting_activity);
        // The ads SDK is initialized before the interstitial and banner requests below are built.
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();
        sharedPref = new SharedPreferencesUtil();
        initialized();
        bannerAds();

        ivLinkIcon = findViewById(R.id.ivLinkIcon);
        // Each tap opens the next promoted app in the store, cycling between the two.
        ivLinkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: count 0 takes this branch and the increment at the end makes it 1; on the
                // next tap, count 1 takes the second branch, is set to -1, and the increment
                // returns it to 0.
                if (count==0){
                    ivLinkIcon.setImageResource(R.drawable.piano_icon);
                    // The market: scheme needs a store app to handle it; without one,
                    // ActivityNotFoundException falls back to the web address of the same listing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.free_4G_daily_mobile.data_prank_unlimited_data.free_data_app_2019")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.free_4G_daily_mobile.data_prank_unlimited_data.free_data_app_2019")));
                    }
                }
                if (count==1){
                    ivLinkIcon.setImageResource(R.drawable.data_icon);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.real_musical_piano.keyboard_2019.with_learning_piano_music")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.real_musical_piano.keyboard_2019.with_learning_piano_music")));
                    }
                    count=-1;

                }
                count++;
            }
        });


    }

    private void initializeAds(){
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        AdRequest adRequest = new AdRequest
                .Builder().build();
        interstitial.loadAd(adRequest);
    }

    private void initialized(){
        sharedPref.init(this);
        pos = sharedPref.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        int imageId[] = {R.drawable.canada,R.drawable.korea,R.drawable.sudi,
                R.drawable.america,R.drawable.australia, R.drawable.qatter,R.drawable.france,
                R.drawable.germany,R.drawable.russia};
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port = getResources().getStringArray(R.array.port);
        radiogroup = findViewById(R.id.radiogroup);
        defaultproxy = findViewById(R.id.defaultproxy);
        manualproxy = findViewById(R.id.manualproxy);
        countryspinner = findViewById(R.id.country_spinner);
        // Sets the spinner's enabled state from the radio button checked in the layout; it must
        // run after countryspinner is found above.
        changeValue(radiogroup);
        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the spinner position and the port text are persisted; the IP is not saved
                // and is always rebuilt from ipaddress[pos].
                sharedPref.setInt("pos",countryspinner.getSelectedItemPosition());
                sharedPref.setPort("port",portproxy.getText().toString());
                interstitial.show();
                // When an ad is loaded, closing waits for the ad to be dismissed; otherwise the
                // activity finishes at once.
                if (interstitial.isLoaded()) {
                    interstitial.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        ipproxy = findViewById(R.id.proxyip);
        portproxy = findViewById(R.id.proxyport);
        countryspinner.setAdapter(new Cstm_adptr(getApplicationContext(), imageId, countryNames));
        countryspinner.setSelection(pos);
        // Shows the IP for the saved country, not a stored value.
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(sharedPref.getPort("port"));
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy) {
                    ipproxy.setClickable(false);
                    portproxy.setClickable(false);
                    changeOption(false);
                } else {
                    changeOption(true);
                    // Registering the listener here means spinner changes made before the user
                    // ever picks manual do not update the IP or port fields.
                    countryspinner.setOnItemSelectedListener(VPNSettingActivity.this);
                }
            }
        });
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Random pn = new Random();
        // Each selection draws a random port from the port array, independent of the chosen
        // country.
        portproxy.setText(port[pn.nextInt(port.length)]);
        // position indexes ipaddress directly, so the adapter order must match the ipaddresses
        // array.
        ipproxy.setText(ipaddress[position]);
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void changeOption(boolean enabled) {
        if (enabled) {
            countryspinner.setEnabled(true);
        } else {
            countryspinner.setEnabled(false);
        }
    }

    public void changeValue(RadioGroup radiogroup) {
        if (radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy) {
            countryspinner.setEnabled(false);
        } else {
            countryspinner.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing reloads the persisted country and port into the views, so unsaved edits are
        // replaced by the last saved values.
        pos = sharedPref.getInt("pos");
        countryspinner.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(sharedPref.getPort("port"));
    }

    @Override
    public void onResume(){
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // Gives the StartApp SDK its back-press hook before the default handling finishes the
        // activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    private void bannerAds() {
        mAdView = findViewById(R.id.adView);
        // Marks the emulator as a test device, so banner requests made there are served as test
        // ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onDestroy(){
        // mAdView is only set once bannerAds has run, hence the null check before releasing the
        // banner.
        if (mAdView!=null){
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
