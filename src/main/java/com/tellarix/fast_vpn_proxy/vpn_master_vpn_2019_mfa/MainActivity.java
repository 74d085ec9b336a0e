package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener {

    private ImageView vpnSetting, startVpn;
    private boolean networkCheck;
    InterstitialAd interstitial;
    AdView mAdView;
    ImageView ivLinkIcon;
    public int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.main_activity);

        ivLinkIcon = findViewById(R.id.ivLinkIcon);

        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();
        bannerAds();
        networkCheck = VPNUtilities.isNetworkAvailable(this);
        if (networkCheck == true) {
            initialized();
        } else {
            VPNUtilities.showConnectivityErrorDialog(this);
        }

        ivLinkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 0) {
                    ivLinkIcon.setImageResource(R.drawable.piano_icon);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.first_app")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.first_app")));
                    }
                }
                if (count == 1) {
                    ivLinkIcon.setImageResource(R.drawable.data_icon);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.second_app")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.second_app")));
                    }
                    count = -1;
                }

                count++;

            }
        });

    }

    private void initializeAds() {

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);
    }

    private void initialized() {

        startVpn = findViewById(R.id.startvpn);
        vpnSetting = findViewById(R.id.vpnsetting);
        startVpn.setOnClickListener(this);
        vpnSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.startvpn:

                //  If the ad was loaded, show it and open the VPN screen once it is closed, otherwise open it right away.
                if (interstitial.isLoaded()) {
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();

                            startActivity(new Intent(MainActivity.this, Activity_VPN.class));

                        }
                    });
                    interstitial.show();
                } else {
                    startActivity(new Intent(MainActivity.this, Activity_VPN.class));
                    finish();
                }

                break;
            case R.id.vpnsetting:
                startActivity(new Intent(MainActivity.this, VPNSettingActivity.class));
                StartAppAd.showAd(this);
                break;
        }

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
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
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
