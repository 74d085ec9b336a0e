package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

public class Activity_VPN extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private ImageView btn_vpnenable, btn_start;
    private boolean networkCheck;
    private Spinner siteSpinner;
    private String[] websitedata, countryNames;
    private int pos;
    site_adpter customAdapter;
    private ProgressBar progressBar;
    private Random rand;
    String[] siteName;
    InterstitialAd interstitial;
    AdView mAdView;
    ImageView ivIcon;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity);

        ivIcon = findViewById(R.id.ivIconChange);

        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();
        bannerAds();

        websitedata = null;
        networkCheck = VPNUtilities.isNetworkAvailable(this);
        if (networkCheck) {
            SharedPreferencesUtil.init(this);
            pos = SharedPreferencesUtil.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            Log.e("country", "" + countryNames[1]);

            initialized();

        } else {
            VPNUtilities.showConnectivityErrorDialog(this);
        }

    }

    private void initializeAds() {

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);

    }

    private void initialized() {

        siteName = getResources().getStringArray(R.array.websites);
        customAdapter = new site_adpter(this, siteName);

        Log.e("shared", "" + pos);


        if (countryNames[pos].equals("Canada"))
            websitedata = getResources().getStringArray(R.array.canada);
        else if (countryNames[pos].equals("Korea"))
            websitedata = getResources().getStringArray(R.array.korea);
        else if (countryNames[pos].equals("USA"))
            websitedata = getResources().getStringArray(R.array.usa);
        else if (countryNames[pos].equals("Australia"))
            websitedata = getResources().getStringArray(R.array.australia);
        else if (countryNames[pos].equals("France"))
            websitedata = getResources().getStringArray(R.array.france);
        else if (countryNames[pos].equals("Germany"))
            websitedata = getResources().getStringArray(R.array.germany);
        else if (countryNames[pos].equals("Russia"))
            websitedata = getResources().getStringArray(R.array.russia);
        else if (countryNames[pos].equals("Suid Arabia"))
            websitedata = getResources().getStringArray(R.array.sudi);
        else if (countryNames[pos].equals("qatar"))
            websitedata = getResources().getStringArray(R.array.qatar);

        rand = new Random();

        progressBar = findViewById(R.id.progressbar);
        btn_vpnenable = findViewById(R.id.vpnenable);
        btn_start = findViewById(R.id.start);
        btn_start.setEnabled(false);
        textView = findViewById(R.id.indication);
        siteSpinner = findViewById(R.id.sitespinner);
        siteSpinner.setEnabled(false);
        btn_vpnenable.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        siteSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.vpnenable:



                progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        progressBar.setVisibility(View.INVISIBLE);
                        String constants[] = {"Internet Connection Error", "VPN Connected", "Check Proxy Setting"};
                        int n = rand.nextInt(constants.length);

                        if (constants[n].equals("Internet Connection Error")) {
                            Toast.makeText(getApplicationContext(), constants[n], Toast.LENGTH_LONG).show();
                        } else if (constants[n].equals("VPN Connected")) {

                            ivIcon.setImageResource(R.drawable.icon_on);

                            interstitial.show();

                            interstitial = new InterstitialAd(Activity_VPN.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            AdRequest adRequest = new AdRequest.Builder()
                                    .build();

                            interstitial.loadAd(adRequest);

                            Toast.makeText(getApplicationContext(), constants[n], Toast.LENGTH_LONG).show();
                            textView.setText("VPN Enabled");
                            btn_vpnenable.setEnabled(false);
                            siteSpinner.setEnabled(true);
                            siteSpinner.setAdapter(customAdapter);
                            btn_start.setEnabled(true);

                        } else if (constants[n].equals("Check Proxy Setting")) {

                            interstitial.show();

                            interstitial = new InterstitialAd(Activity_VPN.this);
                            interstitial.setAdUnitId(getString(R.string.interstitial_key));
                            AdRequest adRequest = new AdRequest.Builder()
                                    .build();

                            interstitial.loadAd(adRequest);

                            Toast.makeText(getApplicationContext(), constants[n], Toast.LENGTH_LONG).show();
                        }
                    }

                }, 3000);

                break;
            case R.id.start:

                Intent intent = new Intent(Activity_VPN.this, VPNWebView.class);
                intent.putExtra("website", websitedata[siteSpinner.getSelectedItemPosition()]);
                startActivity(intent);
                break;
        }
    }

    protected void onResume() {
        super.onResume();
        SharedPreferencesUtil.init(this);
        pos = SharedPreferencesUtil.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        websitedata = null;
        if (countryNames[pos].equals("Canada"))
            websitedata = getResources().getStringArray(R.array.canada);
        else if (countryNames[pos].equals("Korea"))
            websitedata = getResources().getStringArray(R.array.korea);
        else if (countryNames[pos].equals("USA"))
            websitedata = getResources().getStringArray(R.array.usa);
        else if (countryNames[pos].equals("Australia"))
            websitedata = getResources().getStringArray(R.array.australia);
        else if (countryNames[pos].equals("France"))
            websitedata = getResources().getStringArray(R.array.france);
        else if (countryNames[pos].equals("Germany"))
            websitedata = getResources().getStringArray(R.array.germany);
        else if (countryNames[pos].equals("Russia"))
            websitedata = getResources().getStringArray(R.array.russia);
        else if (countryNames[pos].equals("Suid Arabia"))
            websitedata = getResources().getStringArray(R.array.sudi);
        else if (countryNames[pos].equals("Qatar"))
            websitedata = getResources().getStringArray(R.array.qatar);
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onBackPressed() {

        StartAppAd.onBackPressed(this);

        super.onBackPressed();
    }

    private void bannerAds() {

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mAdView.loadAd(adRequest);

    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
