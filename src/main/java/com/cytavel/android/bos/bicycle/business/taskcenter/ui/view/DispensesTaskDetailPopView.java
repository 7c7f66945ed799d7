package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;

import java.util.Arrays;
import java.util.Collections;

/**
 * The put-task map's point detail: the point's name, address, the bikes it needs and its remark,
 * and the pictures taken there (their addresses joined by commas).
 */
public class DispensesTaskDetailPopView extends LinearLayout {

    public DispensesTaskDetailPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_view_dispenses_task_detail_pop_content, this);
    }

    public void setData(DispensesPointInfo info, String imageUrls) {
        ((TextView) findViewById(R.id.tv_point_name)).setText(info.getSpotName());
        ((TextView) findViewById(R.id.tv_point_address)).setText(info.getAddress());
        ((TextView) findViewById(R.id.tv_point_bike_count)).setText(
                getContext().getString(R.string.dispenses_mark_predict_format, info.getPredictBikeCount()));
        ((TextView) findViewById(R.id.tv_point_remark)).setText(info.getRemark());
        ((ImageBatchView) findViewById(R.id.ibv_point_image)).setImageShowUrls(TextUtils.isEmpty(imageUrls)
                ? Collections.<String>emptyList() : Arrays.asList(imageUrls.split(",")));
    }
}
