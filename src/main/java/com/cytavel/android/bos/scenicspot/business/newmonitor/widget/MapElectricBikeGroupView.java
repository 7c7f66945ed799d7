/*
 * Shows a map group badge that always hides the primary text and shows a numeric count only when
 * the count is positive.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.resources.AppResources;

public class MapElectricBikeGroupView extends LinearLayout {

    private TextView primaryText, countText;

    public MapElectricBikeGroupView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        if (isInEditMode()) {
            return;
        }
        View root = LayoutInflater.from(context)
                .inflate(AppResources.layout.business_scenic_view_map_electric_bike_group, this);
        primaryText = root.findViewById(AppResources.id2.tv_p);
        countText = root.findViewById(AppResources.id2.tv_b);
    }


    /**
     * A count of zero or below hides both text views, leaving only the layout's other content.
     */
    public void setCount(long count) {
        primaryText.setVisibility(GONE);
        if(count > 0){
            countText.setVisibility(VISIBLE);
            countText.setText(String.valueOf(count));
        }else{
            countText.setVisibility(GONE);
        }
    }
}
