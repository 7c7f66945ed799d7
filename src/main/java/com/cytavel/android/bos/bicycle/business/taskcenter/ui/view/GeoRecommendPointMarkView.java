package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GeoRecommendPointInfo;
import com.cytavel.bicyclemaintain.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/** The map label of a recommended boarding point: its name. */
public class GeoRecommendPointMarkView extends LinearLayout {

    @BindView(R.id.tv_point_name)
    TextView mTvPointName;
    @BindView(R.id.root_lay)
    LinearLayout mRootLay;

    public GeoRecommendPointMarkView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_geo_recommend_point_mark, this);
        ButterKnife.bind(this);
    }

    public void setData(GeoRecommendPointInfo info) {
        mTvPointName.setText(info.getName());
    }
}
