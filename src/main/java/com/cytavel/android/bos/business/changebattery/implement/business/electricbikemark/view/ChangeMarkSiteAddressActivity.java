/*
 * Map screen for choosing a mark site's address. launch packs the mark type, an optional distance
 * limit and a bike list into the intent, and init unpacks them and hands them to a
 * MarkSiteMapPresenter built over the map view. After that, each button only forwards to the
 * presenter, and the presenter calls back through MarkSiteMapCallback to show or hide the site
 * info card and to start or stop the refresh spin. Lifecycle calls go to the map view and the
 * presenter in step, and onCreate's forwarding needs init to have already set both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.MarkSiteMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteMapView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget.ElectricBikeMarkSiteInfoView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ChangeMarkSiteAddressActivity extends BusinessChangeBatteryBaseBackActivity implements MarkSiteMapView.MarkSiteMapCallback {

    /**
     * Must match the literal key that launch writes with; init reads with this constant.
     */
    private static final String EXTRA_MARK_BIKE_LIST = "markBikeListF";
    @BindView(R.id.amap_view)
    TextureMapView mapView;
    @BindView(R.id.rl_control_layout)
    RelativeLayout controlLayout;
    @BindView(R.id.iv_map_cur_refresh)
    ImageView mapCurRefreshImageView;

    @BindView(R.id.vs_mark_info)
    ViewStub markInfoViewStub;
    /**
     * Null until the first info card is shown, then reused, because a ViewStub can only be
     * inflated once.
     */
    private ElectricBikeMarkSiteInfoView markSiteInfoView;

    /**
     * Set in init and set back to null in onDestroy.
     */
    private MarkSiteMapView presenter;

    /**
     * Passes -1 as maxDistance, the same value init falls back to when the extra is missing.
     */
    public static void launch(Activity activity, int code, List<BikeMarkEntryTypeBean> markBikeList, int requestCode) {
        AppMethodBeat.i(105922);
        launch(activity, code, markBikeList, -1, requestCode);
        AppMethodBeat.o(105922);
    }

    public static void launch(Activity activity, int code, List<BikeMarkEntryTypeBean> markBikeList, int maxDistance, int requestCode) {
        AppMethodBeat.i(105923);
        Intent intent = new Intent(activity, ChangeMarkSiteAddressActivity.class);
        intent.putExtra("markType", code);
        intent.putExtra("maxDistance", maxDistance);
        // The list travels as JSON text. A null or empty list, or JSON that comes out empty, adds
        // no extra, and init then passes null to the presenter.
        if (!CollectionUtils.isEmpty(markBikeList)) {
            String markBikeListStr = JacksonUtils.toJson(markBikeList);
            if (!TextUtils.isEmpty(markBikeListStr)) {
                intent.putExtra("markBikeListF", markBikeListStr);
            }
        }
        // Opened for result, so the caller receives this screen's result under requestCode.
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(105923);
    }

    @OnClick(R.id.confirm_point)
    public void confirmPoint() {
        AppMethodBeat.i(105925);
        presenter.stopLocating();
        AppMethodBeat.o(105925);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(105928);
        presenter.clearMarkers();
        AppMethodBeat.o(105928);
    }

    @OnClick(R.id.flt_map_refresh)
    public void doRefresh() {
        AppMethodBeat.i(105931);
        presenter.loadMarkSites();
        AppMethodBeat.o(105931);
    }

    @OnClick(R.id.ib_search)
    public void doSearch() {
        AppMethodBeat.i(105927);
        presenter.refreshMarkers();
        AppMethodBeat.o(105927);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_change_mark_site_address;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105924);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // These defaults of -1 and null stand whenever the intent or an extra is missing.
        int markType = -1;
        int maxDistance = -1;
        List<BikeMarkEntryTypeBean> markBikeListF = null;
        if (intent != null) {
            if (intent.hasExtra("maxDistance")) {
                maxDistance = intent.getIntExtra("maxDistance", -1);
            }
            if (intent.hasExtra("markType")) {
                markType = intent.getIntExtra("markType", -1);
            }
            if (intent.hasExtra(EXTRA_MARK_BIKE_LIST)) {
                String markBikeListStr = intent.getStringExtra(EXTRA_MARK_BIKE_LIST);
                if (!TextUtils.isEmpty(markBikeListStr)) {
                    // The anonymous TypeReference subclass keeps the element type, so Jackson
                    // builds BikeMarkEntryTypeBean items rather than maps.
                    markBikeListF = JacksonUtils.fromJsonTypeRef(markBikeListStr, new TypeReference<List<BikeMarkEntryTypeBean>>() {});
                }
            }
        }
        // Posted so it runs after the map view is laid out and has a real size.
        // The presenter, assigned below, is set by the time it runs.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(105920);
                // View y grows downward, so the bottom edge is the height. For example, a map
                // sized 1080x1500 gives (0, 1500) and (1080, 0).
                // bottom-left and top-right corners of the map in its own pixels
                presenter.moveMapToBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(105920);
            }
        });
        // The map controller wraps the bound view's map, so ButterKnife.bind must come first.
        presenter = new MarkSiteMapPresenter(this, new MapController(this, mapView.getMap(), true), this);
        presenter.showEntryTypes(markType, maxDistance, markBikeListF);
        AppMethodBeat.o(105924);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(105938);
        super.onActivityResult(requestCode, resultCode, data);
        // Results go straight to the presenter; note its argument order is the intent first, then
        // requestCode, then resultCode.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(105938);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(105932);
        super.onCreate(savedInstanceState);
        // AMap's TextureMapView has to be given each host lifecycle call, which is why onCreate,
        // onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy each forward to it.
        // mapView and presenter are only set in init.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(105932);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105936);
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(105936);
    }

    @OnClick(R.id.ib_left)
    public void onLeftClick() {
        AppMethodBeat.i(105926);
        finish();
        AppMethodBeat.o(105926);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(105937);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(105937);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(105930);
        presenter.startLocating();
        AppMethodBeat.o(105930);
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(105929);
        presenter.showSearchPanel();
        AppMethodBeat.o(105929);
    }

    @Override
    public void onMarkSiteInfoViewHide() {
        AppMethodBeat.i(105942);
        // This also works before the first card was shown, when markSiteInfoView is still null;
        // the controls come back either way.
        if (markSiteInfoView != null) {
            markSiteInfoView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(105942);
    }

    @Override
    public void onMarkSiteInfoViewShow(MarkSiteItemMapOverview markSiteItemMapOverview) {
        AppMethodBeat.i(105941);
        // A null overview changes nothing. o runs before returning so each AppMethodBeat.i still
        // has its matching o.
        if (markSiteItemMapOverview == null) {
            AppMethodBeat.o(105941);
            return;
        }
        if (markSiteInfoView == null) {
            // On the first show, the stub is replaced by the inflated layout and the card is found
            // inside it. Later shows only make the kept card visible again.
            View markSiteInfoViewLayout = markInfoViewStub.inflate();
            markSiteInfoView = markSiteInfoViewLayout.findViewById(R.id.mark_site_info_view);
            markSiteInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(105921);
                    ClickTracker.trackClick(v);
                    presenter.initView();
                    AppMethodBeat.o(105921);
                }
            });
        } else {
            markSiteInfoView.setVisibility(View.VISIBLE);
        }
        // The card and the map controls swap places, and the controls stay hidden until
        // onMarkSiteInfoViewHide runs.
        markSiteInfoView.setMarkSiteInfo(markSiteItemMapOverview);
        controlLayout.setVisibility(View.GONE);
        AppMethodBeat.o(105941);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(105934);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(105934);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(105933);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(105933);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(105935);
        super.onSaveInstanceState(outState);
        // Only the map view is given the bundle; the presenter gets no saved state here.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(105935);
    }

    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(105939);
        // Clearing first means a repeated start restarts the spin instead of stacking on a running
        // animation. The linear interpolator keeps the rotation at a constant speed.
        mapCurRefreshImageView.clearAnimation();
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.business_changebattery_image_rotate);
        rotate.setInterpolator(new LinearInterpolator());
        mapCurRefreshImageView.startAnimation(rotate);
        AppMethodBeat.o(105939);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(105940);
        mapCurRefreshImageView.clearAnimation();
        AppMethodBeat.o(105940);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix's trace tooling.
        AppMethodBeat.at(this, hasFocus);
    }
}
