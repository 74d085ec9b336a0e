/*
 * Lists the given site names, inflating R.layout.site_row for each row and putting each name into
 * that row's R.id.textView.
 */
package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.content.Context;
import android.widget.ArrayAdapter;

public class site_adpter extends ArrayAdapter<String> {

    public site_adpter(Context applicationContext, String[] siteNames) {
        super(applicationContext, R.layout.site_row, R.id.textView, siteNames);
    }
}
