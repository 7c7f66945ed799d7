/*
 * Screen where an operator reviews recommended parking points on a map and judges whether a point
 * is suitable. Lifecycle callbacks go to both the map view and the presenter. The presenter is
 * built in init with a MapController over the map, and it receives the map's screen corners once
 * layout finishes. The presenter drives the screen back through the ParkPointView callbacks
 * (bottom sheet, refresh spinner, point count), while the button handlers pass user actions to it.
 * The suitability sheet is inflated lazily from a ViewStub, and an unsuitable verdict goes through
 * a reason dialog whose choice returns via onCommitListener.
 */
package com.cytavel.android.bos.moped.business.parkpoint.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.parkpoint.model.bean.ReasonBean;
import com.cytavel.android.bos.moped.business.parkpoint.presenter.impl.ParkPointPresenter;
import com.cytavel.android.bos.moped.business.parkpoint.contract.ParkPointContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class RecommendPointsActivity extends BaseBackActivity implements View.OnClickListener, ParkPointContract.ParkPointView, PointDontSuitDialog.CommitReasonListener {

    /**
     * Created in init and released in onDestroy; every other use assumes it is already set.
     */
    private ParkPointContract presenter;

    /**
     * Filled by ButterKnife.bind in init through the binding class; the map also needs the
     * lifecycle calls forwarded below.
     */
    @BindView(R.id.map_view)
    TextureMapView mapView;

    @BindView(R.id.tv_station_title)
    TextView tvStationTitle;
    @BindView(R.id.vs_show_pop)
    ViewStub vsShowPop;
    @BindView(R.id.map_cur_refresh)
    ImageView refreshImageView;

    /**
     * These stay null until showBottomDialog first inflates the stub. A null bottomLayout is the
     * marker that inflation has not happened yet, since a ViewStub can be inflated only once.
     */
    private ConstraintLayout bottomLayout;
    /**
     * Count shown in the station title: it is set from the launch extra and then reduced by
     * deletePoint.
     */
    private int pointNumber;
    private TextView tvTitle;

    /**
     * The binding wraps this in a debouncing click listener, so rapid repeat taps on the plus
     * control are dropped before they reach the presenter.
     */
    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(44943);
        presenter.addPoint();
        AppMethodBeat.o(44943);
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(44944);
        presenter.clearPoints();
        AppMethodBeat.o(44944);
    }

    /**
     * Map creation is forwarded before the presenter's; mapView and presenter must already be
     * non-null by this point, or these calls throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(44945);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(44945);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(44946);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(44946);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(44947);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(44947);
    }

    /**
     * Only the map saves state here; the point count is not saved, so after recreation it is read
     * again from the launch intent.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(44948);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(44948);
    }

    /**
     * The null check covers a presenter that was never created or was already released; nulling
     * the reference afterwards drops it.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(44949);
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(44949);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(44950);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(44950);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Inflates the sheet only on the first call and wires both verdict buttons to this activity's
     * onClick; later calls just toggle visibility and refresh the title. The pointNumber parameter
     * feeds only the title text and leaves the field of the same name unchanged.
     */
    @Override
    public void showBottomDialog(int pointNumber,boolean visible) {
        AppMethodBeat.i(44951);
        if (bottomLayout == null) {
            View vSavePop = vsShowPop.inflate();
            bottomLayout = vSavePop.findViewById(R.id.bottom_layout);
            TextView tvDontSuit = vSavePop.findViewById(R.id.tv_dont_suit);
            tvTitle = vSavePop.findViewById(R.id.tv_title);
            vSavePop.findViewById(R.id.tv_suit).setOnClickListener(this);
            tvDontSuit.setOnClickListener(this);
        }

        bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvTitle.setText(getDaysLeftStyleText(pointNumber));
        AppMethodBeat.o(44951);
    }

    /**
     * Clearing first restarts the spin from the beginning if it is already running; the linear
     * interpolator keeps the rotation speed constant instead of easing in and out.
     */
    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(44952);
        refreshImageView.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(rotateAnimation);
        AppMethodBeat.o(44952);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(44953);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(44953);
    }

    /**
     * Subtracts from the running total rather than replacing it, so a total of 10 and an argument
     * of 3 show 7 in the title.
     */
    @Override
    public void deletePoint(int pointNumber) {
        AppMethodBeat.i(44954);
        this.pointNumber -= pointNumber;
        tvStationTitle.setText(getRedStyleText(this.pointNumber));
        AppMethodBeat.o(44954);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_recommend_points;
    }

    /**
     * Binds views, reads the launch count, builds the presenter, then defers region drawing until
     * the map has been laid out and has a size.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(44942);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without the extra the count stays 0 and the title keeps the text from the layout.
        if (intent != null && intent.hasExtra("park_point_number")) {
            pointNumber = intent.getIntExtra("park_point_number", 0);
            tvStationTitle.setText(getRedStyleText(pointNumber));
        }

        // The controller wraps the map taken from the bound mapView, so this must come after
        // ButterKnife.bind.
        presenter = new ParkPointPresenter(this, new MapController(this, mapView.getMap(), true, 17), this);

        // Once laid out, pass the map's bottom-left and top-right screen corners
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(44938);
                // The map view's own coordinates are used, and y grows downward, so the height is
                // the bottom edge. For example, a 1080x1500 map gives bottom-left (0,1500) and
                // top-right (1080,0).
                presenter.drawRegion(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(44938);
            }
        });
        AppMethodBeat.o(44942);
    }

    /**
     * Builds the station title from four segments, each styled over its own character range: a
     * dark prefix, the red count, a dark suffix, then a smaller grey tip. Each range comes from
     * the lengths of the segments appended so far; with a prefix of length 3 and a count of 12,
     * the number spans 3 to 5 and the suffix starts at 5.
     */
    private SpannableStringBuilder getRedStyleText(int pointNumber) {
        AppMethodBeat.i(44961);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String history_has_bike = getString(R.string.you_have);
        spannableStringBuilder.append(history_has_bike);
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_272727),
            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, history_has_bike.length());
        String strNum = String.valueOf(pointNumber);
        spannableStringBuilder.append(strNum);
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_ff3b3a),
            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), history_has_bike.length(), history_has_bike.length() + strNum.length());
        String how_many_recommend_points_deal = getString(R.string.how_many_recommend_points_deal);
        spannableStringBuilder.append(how_many_recommend_points_deal);
        // The end is the builder's current length, so this span stops before the tip that is
        // appended next.
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_272727),
            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), history_has_bike.length() + strNum.length(), spannableStringBuilder.length());

        String how_many_recommend_points_deal_tips = ResourceUtils.getString(R.string.how_many_recommend_points_deal_tips);
        spannableStringBuilder.append(how_many_recommend_points_deal_tips);
        // The start skips the first three segments, so the size and colour here apply to the tip
        // alone.
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_666666),
            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H6), history_has_bike.length() + strNum.length() + how_many_recommend_points_deal.length(), spannableStringBuilder.length());

        AppMethodBeat.o(44961);
        return spannableStringBuilder;
    }

    /**
     * Builds the bottom-sheet title. For a positive count it starts with the number and the day
     * word, and the red span covers the digits plus one more character. A grey phrase follows, and
     * the question is styled from length onward. For 12 the red span is 0 to 3. With 0 or a
     * negative count, length stays 0 and only the question appears, styled from index 0.
     */
    private SpannableStringBuilder getDaysLeftStyleText(int pointNumber) {
        AppMethodBeat.i(44962);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int length = 0;
        if (pointNumber > 0) {
            String strNum = String.valueOf(pointNumber);
            spannableStringBuilder.append(strNum);
            spannableStringBuilder.append(getString(R.string.ebike_day));
            spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_ff3b3a),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4), 0, strNum.length() + 1);
            spannableStringBuilder.append(getString(R.string.several_days_create));
            spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_666666), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4),
                strNum.length() + 1, spannableStringBuilder.length());

            length = spannableStringBuilder.length();
        }
        spannableStringBuilder.append(getString(R.string.title_is_station_suit));
        spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, ResourceUtils.getColor(R.color.color_333333),
            ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H4), length, spannableStringBuilder.length());
        AppMethodBeat.o(44962);
        return spannableStringBuilder;
    }

    /**
     * Called back by the reason dialog; passes the ride id and the chosen reason's name on to the
     * presenter, so reason must be non-null.
     */
    @Override
    public void onCommitListener(ReasonBean reason, String rideId) {
        AppMethodBeat.i(44957);
        presenter.showPointInfo(rideId, reason.getName());
        AppMethodBeat.o(44957);
    }


    /**
     * Refresh control starts a scan, while the current-position control below calls refresh; both
     * are debounced by the binding class.
     */
    @OnClick(R.id.map_refresh_flt)
    public void refreshClick() {
        AppMethodBeat.i(44959);
        presenter.startScan();
        AppMethodBeat.o(44959);
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(44958);
        presenter.refresh();
        AppMethodBeat.o(44958);
    }

    /**
     * Handles only the two bottom-sheet buttons; the map controls are handled by the binding
     * class. When the presenter is not loading, the verdict action runs at once. Otherwise an
     * out-of-range alert is shown, and the same action plus a tracking event runs from its cancel
     * callback. On either path the sheet is hidden after the action.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(44960);
        ClickTracker.trackClick(v);
        if (R.id.tv_dont_suit == v.getId()) {//不适合
            if (!presenter.isLoading()) {
                showDontSuitReasonDialog();
                bottomLayout.setVisibility(View.GONE);
            } else {
                showAlert("", "", getString(R.string.ebike_out_of_recommend_range), getString(R.string.cancel), getString(R.string.go_on), null, new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        AppMethodBeat.i(44939);
                        UbtUtil.trackClickButton(RecommendPointsActivity.this, BosTrackingPoints.CLICK_RECOMMEND_POINT_OUT_OF_RANGE);
                        showDontSuitReasonDialog();
                        bottomLayout.setVisibility(View.GONE);
                        AppMethodBeat.o(44939);
                    }
                });
            }
        } else if (R.id.tv_suit == v.getId()) {//适合
            if (!presenter.isLoading()) {
                presenter.showPointList();
                bottomLayout.setVisibility(View.GONE);
            } else {
                showAlert("", "", getString(R.string.ebike_out_of_recommend_range), getString(R.string.cancel), getString(R.string.go_on), null, new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        AppMethodBeat.i(44940);
                        UbtUtil.trackClickButton(RecommendPointsActivity.this, BosTrackingPoints.CLICK_RECOMMEND_POINT_OUT_OF_RANGE);
                        presenter.showPointList();
                        bottomLayout.setVisibility(View.GONE);
                        AppMethodBeat.o(44940);
                    }
                });
            }
        }
        AppMethodBeat.o(44960);
    }

    /**
     * Builds a fresh reason list and dialog on each call; the listener is attached right after
     * show, and the chosen reason comes back through onCommitListener.
     */
    public void showDontSuitReasonDialog() {
        AppMethodBeat.i(44955);
        ArrayList<ReasonBean> reasons = initReasons();
        PointDontSuitDialog dialog = PointDontSuitDialog.getInstance(reasons);
        dialog.show(getSupportFragmentManager(), "park_points_number");
        dialog.setListener(this);
        AppMethodBeat.o(44955);
    }

    /**
     * Nine reasons in a fixed order; only the last uses the three-argument constructor, with false
     * and 1, while the others take just a label.
     */
    private ArrayList<ReasonBean> initReasons() {
        AppMethodBeat.i(44956);
        ArrayList<ReasonBean> reasons = new ArrayList<>();
        ReasonBean reasonBean1 = new ReasonBean(getString(R.string.reason_zone_refuse));
        ReasonBean reasonBean2 = new ReasonBean(getString(R.string.reason_dangerous_by_city_manager));
        ReasonBean reasonBean3 = new ReasonBean(getString(R.string.reason_street_too_shoot));
        ReasonBean reasonBean4 = new ReasonBean(getString(R.string.reason_no_way_nearby));
        ReasonBean reasonBean5 = new ReasonBean(getString(R.string.reason_no_street));
        ReasonBean reasonBean6 = new ReasonBean(getString(R.string.reason_shop_nearby));
        ReasonBean reasonBean7 = new ReasonBean(getString(R.string.reason_car_park));
        ReasonBean reasonBean8 = new ReasonBean(getString(R.string.ebike_reason_out_of_range));
        ReasonBean reasonBean9 = new ReasonBean(getString(R.string.reason_others), false, 1);
        reasons.add(reasonBean1);
        reasons.add(reasonBean2);
        reasons.add(reasonBean3);
        reasons.add(reasonBean4);
        reasons.add(reasonBean5);
        reasons.add(reasonBean6);
        reasons.add(reasonBean7);
        reasons.add(reasonBean8);
        reasons.add(reasonBean9);
        AppMethodBeat.o(44956);
        return reasons;
    }

    /**
     * Entry point for other screens; the count travels under the same extra key that init reads,
     * so the two strings must stay identical.
     */
    public static void openRecommendPointsPage(Context context, int pointNumber) {
        AppMethodBeat.i(44941);
        Intent intent = new Intent(context, RecommendPointsActivity.class);
        intent.putExtra("park_point_number", pointNumber);
        context.startActivity(intent);
        AppMethodBeat.o(44941);
    }
}
