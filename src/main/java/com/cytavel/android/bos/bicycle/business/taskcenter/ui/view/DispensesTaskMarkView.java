package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.bicyclemaintain.R;

/**
 * The map marker of a dispenses point: an icon and the bikes put out against the bikes the point
 * needs (a preview shows only the bikes needed).
 */
public class DispensesTaskMarkView extends LinearLayout {

    private final ImageView icon;
    private final TextView count;

    public DispensesTaskMarkView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_dispenses_task_mark, this);
        icon = findViewById(R.id.iv_mark_icon);
        count = findViewById(R.id.tv_mark_count);
    }

    public void setIcon(int iconResId) {
        icon.setImageResource(iconResId);
    }

    public void setData(DispensesPointInfo info) {
        setData(info, false);
    }

    public void setData(DispensesPointInfo info, boolean preview) {
        count.setText(preview
                ? getContext().getString(R.string.dispenses_mark_predict_format, info.getPredictBikeCount())
                : getContext().getString(R.string.dispenses_mark_delivered_format, info.getDeliveryBikeCount(), info.getPredictBikeCount()));
    }
}
