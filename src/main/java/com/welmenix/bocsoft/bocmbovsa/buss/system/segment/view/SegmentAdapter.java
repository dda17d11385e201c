/*
 * Feeds a list view either the regions or the languages of a single region, depending on the
 * isLangs flag. updateDataForRegion and updateDataForLangs only replace the data; neither notifies
 * the view, so the caller has to refresh it. Both modes share one row layout with a name and an
 * icon, and the icon is hidden for languages.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.RegionModel;

import java.util.List;

public class SegmentAdapter extends BaseAdapter{
    private List<RegionModel> regionInforlist;
    private RegionModel langsInforlist;
    private Context mContext;
    /**
     * Chooses which data getCount and getView read; updateDataForRegion leaves it unchanged, so
     * returning to regions needs updateDataForLangs with false.
     */
    private Boolean isLangs = false;
    public SegmentAdapter(Context context){
        mContext = context;
    }
    public void updateDataForRegion(List<RegionModel> pramList){
        regionInforlist = pramList;
    }
    public void updateDataForLangs(RegionModel pramList, Boolean isLangs){
        langsInforlist = pramList;
        this.isLangs = isLangs;
    }
    @Override
    public int getCount() {
        // Stays zero until the active data is supplied, so no rows are drawn before then.
        int i = 0;
        if(!isLangs){
            if(regionInforlist!=null){
                i = regionInforlist.size();
              }
        }else{
            if(langsInforlist!=null){
               i = langsInforlist.languages.size();
            }
        }
        return i;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is reachable only through the lists supplied.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Reuses a recycled row and its cached ViewHolder, or inflates item_segment_region and
        // stores its two views in the tag.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_segment_region,null);
            mHolder = new ViewHolder();
            mHolder.regionName = (TextView)convertView.findViewById(R.id.region_name);
            mHolder.regionIcon = (ImageView)convertView.findViewById(R.id.region_icon);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }
        if(!isLangs){
            mHolder.regionName.setText(regionInforlist.get(position).regionName);
            mHolder.regionIcon.setImageResource(regionInforlist.get(position).regionIconId);
            // Visibility is reset because a recycled row may come from language mode with its icon
            // hidden.
            mHolder.regionIcon.setVisibility(View.VISIBLE);
        }else{
            mHolder.regionName.setText(langsInforlist.languages.get(position).langName);
            mHolder.regionIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
    
    class ViewHolder{
        TextView regionName;
        ImageView regionIcon;
    }
}
