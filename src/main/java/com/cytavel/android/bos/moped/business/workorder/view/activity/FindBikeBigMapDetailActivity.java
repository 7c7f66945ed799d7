/*
 * Shows one find-bike record on a full-screen map. The caller passes the record as a JSON string
 * extra, and onCreate parses it into a FindBikeDetailBean. The bean's start, done and bike
 * positions and its track points are then passed to the map view.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.FindBikeDetailBean;
import com.cytavel.android.bos.moped.business.workorder.view.widget.WorkOderFindBikeMapView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeBigMapDetailActivity extends BaseBackActivity {

    /**
     * The extra's value is the JSON form of a FindBikeDetailBean.
     */
    public static final String FIND_BIKE_DETAIL = "find_bike_detail";


    private WorkOderFindBikeMapView mMapView;

    public static void openActivity(Context context, String findBikeInfo) {
        AppMethodBeat.i(50788);
        Intent intent = new Intent(context, FindBikeBigMapDetailActivity.class);
        intent.putExtra(FIND_BIKE_DETAIL, findBikeInfo);
        context.startActivity(intent);
        AppMethodBeat.o(50788);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_find_bike_detail_big_map;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(50789);
        super.onCreate(bundle);
        mMapView = findViewById(R.id.mapView);
        // The map view is added as a lifecycle observer before setMapCreate receives the
        // saved-state bundle.
        getLifecycle().addObserver(mMapView);
        mMapView.setMapCreate(bundle);

        String detailInfo = getIntent().getStringExtra(FIND_BIKE_DETAIL);
        // A null or empty extra leaves the map without any find-bike data.
        if (!TextUtils.isEmpty(detailInfo)) {
            FindBikeDetailBean detailBean = JacksonUtils.fromJson(detailInfo, FindBikeDetailBean.class);
            mMapView.setFindBikeInfo(true, detailBean.getStartPosition(), detailBean.getDonePosition(), detailBean.getTrackPoints(), detailBean.getEvBikePosition());
        }
        AppMethodBeat.o(50789);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
