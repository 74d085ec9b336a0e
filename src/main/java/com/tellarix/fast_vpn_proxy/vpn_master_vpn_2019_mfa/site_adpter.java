package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class site_adpter extends BaseAdapter {

    Context context;
    String[] siteNames;
    LayoutInflater inflater;

    public site_adpter(Context applicationContext, String[] siteNames) {
        this.context = applicationContext;
        this.siteNames = siteNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return siteNames.length;
    }

    @Override
    public Object getItem(int i) {
        return siteNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.site_row, null);
        }
        ((TextView) view.findViewById(R.id.textView)).setText(siteNames[i]);
        return view;
    }
}
