package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Cstm_adptr extends BaseAdapter {

    Context context;
    int flags[];
    String[] countryNames;
    LayoutInflater inflater;

    public Cstm_adptr(Context applicationContext, int[] flags, String[] countryNames) {
        this.context = applicationContext;
        this.flags = flags;
        this.countryNames = countryNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View rowView;
        Holder holder = new Holder();

        if(view==null)
        {
            rowView = inflater.inflate(R.layout.country_flag_row, null);
            holder.textView = rowView.findViewById(R.id.textView);
            holder.img = rowView.findViewById(R.id.imageView);
            rowView.setTag(holder);
        }

        else {
            holder = (Holder) view.getTag();
            rowView = view;
        }
        holder.img.setImageResource(flags[i]);
        holder.textView.setText(countryNames[i]);




        return rowView;
    }

    public class Holder
    {
        ImageView img;
        TextView textView;
    }
}
