/*
 * Runs a map screen where the user places a resizable rectangle over the map and turns its four
 * corners into a polygon, or switches to drawing an area by hand in a pop view. init reads the
 * launch extras and builds the presenter, giving it this activity both as the activity and as its
 * ParkPointMapCallback. The presenter then drives the screen through callbacks such as
 * onCameraIdle, onMarkerTap, onPolygonDrawn, showPrompt and setMapScale, which mostly switch
 * layouts between visible and gone. Button handlers and lifecycle methods forward to the presenter
 * and the map view. onCreate uses mapView and presenter right after super.onCreate, so init must
 * have bound the views and built the presenter by then.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.createparkpoint.dialog.CreateParkPointGuideDialog;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.presenter.ElectricParkPointMapPresenter;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.presenter.ParkPointMapView;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointItem;
import com.cytavel.android.bos.moped.business.parkpoint.view.ParkPointsDialog;
import com.cytavel.android.bos.moped.business.parkpoint.view.RecommendPointsActivity;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.view.DrawSiteAreaPopView;
import com.cytavel.android.bos.moped.presentation.ui.view.StickerView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricParkPointMapActivity extends BaseBackActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ParkPointMapView.ParkPointMapCallback {

    @BindView(2131427391)
    TextureMapView mapView;

    @BindView(R.id.layout_create_rect_point)
    FrameLayout layoutCreateRectPoint;

    @BindView(R.id.layout_change_size)
    LinearLayout layoutChangeSize;

    @BindView(R.id.layout_choose)
    RelativeLayout layoutChoose;

    @BindView(R.id.iv_width_rise)
    ImageView ivWidthRise;

    @BindView(R.id.iv_width_reduce)
    ImageView ivWidthReduce;

    @BindView(R.id.et_rect_width)
    EditText etRectWidth;

    @BindView(R.id.iv_height_rise)
    ImageView ivHeightRise;

    @BindView(R.id.iv_height_reduce)
    ImageView ivHeightReduce;

    @BindView(R.id.et_rect_height)
    EditText etRectHeight;

    @BindView(R.id.confirm_point_btn)
    TextView confirmPointBtn;

    @BindView(R.id.control_layout)
    ConstraintLayout controlLayout;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_draw_by_hand)
    TextView tvDrawByHand;

    @BindView(R.id.tv_change)
    TextView tvChange;

    @BindView(2131427724)
    StickerView rectView;

    @BindView(R.id.view_stub_show_recommend_point_number)
    ViewStub vsShowRecommendPoints;

    @BindView(R.id.cb_refuse)
    CheckBox cbRefuse;

    @BindView(R.id.cb_apply_park_point)
    CheckBox cbApplyParkPoint;

    private ConstraintLayout floatLayout;
    private TextView recommendNumberView;
    /**
     * Saved by showPrompt even when it is zero, so a tap on the float layout opens the recommend
     * page with the latest count.
     */
    private int recommendPointsNumber;
    /**
     * Null until the first manual-draw tap inflates its stub; callbacks that touch it check for
     * null first.
     */
    private DrawSiteAreaPopView drawAreaPopView;

    @BindView(2131429902)
    ViewStub drawAreaPopViewStub;

    /**
     * Held through its interface and cleared in onDestroy; every other method assumes it is
     * non-null.
     */
    private ParkPointMapView presenter;

    /**
     * Colours the count red and the fixed suffix dark, both at H5 size; for 12 the span [0,2)
     * holds "12" and [2,end) holds the suffix string.
     */
    private SpannableStringBuilder buildRecommendNumberText(int recommendNumber){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String number = String.valueOf(recommendNumber);
        ssb.append(number);
        ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor(R.color.color_ff3b3a), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), 0, number.length());
        ssb.append(getString(R.string.how_many_recommend_points_number));
        ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor(R.color.color_272727), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), number.length(), ssb.length());
        return ssb;
    }

    /**
     * Starts the screen in change-only mode with fromMainPage false. The item is sent as JSON only
     * when it is non-null and serializes to a non-empty string; init reads it back only in
     * change-only mode.
     */
    public static void openForResult(Activity activity, ElectricParkPointItem originalElectricParkPointItem, int requestCode) {
        Intent intent = new Intent(activity, ElectricParkPointMapActivity.class);
        intent.putExtra("onlyChangePoint", true);
        intent.putExtra("fromMainPage", false);
        if (originalElectricParkPointItem != null) {
            String json = JacksonUtils.toJson(originalElectricParkPointItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("originalElectricParkPointItem", json);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        UbtUtil.trackPageView(activity, BosTrackingEvents.ebikeStationCreateMapPv);
    }

    /**
     * The opposite flags and no item, so init leaves the original item null.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, ElectricParkPointMapActivity.class);
        intent.putExtra("onlyChangePoint", false);
        intent.putExtra("fromMainPage", true);
        context.startActivity(intent);
        UbtUtil.trackPageView(context, BosTrackingEvents.ebikeStationCreateMapPv);
    }

    /**
     * Both points share the current latitude and differ only in longitude, centre against current,
     * so the distance is a horizontal span in metres; dividing the map width by it gives pixels
     * per metre, e.g. 1080 px over 54 m gives 20.
     */
    private void updateRectScale() {
        float distance = AMapUtils.calculateLineDistance(
                new LatLng(presenter.getCurrentLatLng().getLat(), presenter.getCenterLatLng().getLng()),
                new LatLng(presenter.getCurrentLatLng().getLat(), presenter.getCurrentLatLng().getLng())
        );
        float pixelWithPerMeter = mapView.getWidth() / distance;
        rectView.setWaterMark(null, pixelWithPerMeter, mapView.getWidth(), mapView.getHeight());
    }

    private void updateMapBounds() {
        // View y grows downward, so the bottom edge is the height. A 1080x1600 map
        // gives leftBottom (0, 1600) and rightTop (1080, 0).
        Point leftBottom = new Point(0, mapView.getHeight());
        Point rightTop = new Point(mapView.getWidth(), 0);
        // These screen corners are called only after layout through mapView.post in init, when
        // width and height are real.
        presenter.showBounds(leftBottom, rightTop);
    }

    @Override
    public void onMapLoaded() {
        CreateParkPointGuideDialog.DialogFactory.create().showGuide(getSupportFragmentManager());
    }

    @Override
    public void setMapScale(float mapScale) {
        if (rectView.getVisibility() == View.VISIBLE) {
            // A zoom of 19, the level passed to MapController in init, gives a factor of 1; zoom
            // 18 gives 0.5 and zoom 20 gives 2.
            rectView.setBitmapScaleByOuter((float) Math.pow(2,mapScale - 19));
        }
    }

    @Override
    public void showAreaInfo(String amount, String square, String rentUploadAmount, String nextNotice) {
        // Does nothing until the draw-by-hand pop view has been inflated.
        DrawSiteAreaPopView drawAreaPopView = this.drawAreaPopView;
        if (drawAreaPopView != null) {
            drawAreaPopView.setLeftBtnText(amount);
            drawAreaPopView.setTitleNotifyText(square);
            drawAreaPopView.setRightBtnText(rentUploadAmount);
            drawAreaPopView.setSubmitBtnText(nextNotice);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The button that calls refreshPoints is hidden while a load runs.
        confirmPointBtn.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPrompt(boolean show, int size) {
        // The dialog appears only when show is true and the count is positive; the float banner
        // shows for any positive count.
        recommendPointsNumber = size;
        if (recommendPointsNumber > 0) {
            // 推荐的采点数大于0时才显示
            if(show){
                ParkPointsDialog.getInstance(size).show(getSupportFragmentManager(), "park_points_number");
            }
            // 点击这里RecommendPointsActivity
            if(floatLayout == null) {
                // A ViewStub can be inflated only once, so floatLayout stays null until this first
                // inflate and is reused afterwards.
                View floatLayoutInflater = vsShowRecommendPoints.inflate();
                floatLayout = floatLayoutInflater.findViewById(R.id.layout_float);
                recommendNumberView = floatLayoutInflater.findViewById(R.id.tv_recommend_number);
                floatLayout.setOnClickListener(this);
            }
            floatLayout.setVisibility(View.VISIBLE);
            recommendNumberView.setText(buildRecommendNumberText(size));
        } else {
            if (floatLayout != null) {
                // A zero count hides the banner only if it was ever inflated.
                floatLayout.setVisibility(View.GONE);
            }
        }
    }

    // 自由画区域模式下的UI设置
    @Override
    public void onCameraMove() {
        // Only takes effect once manual mode has inflated the pop view; it switches the pop view
        // to draw type 1 and hides the rectangle.
        if(drawAreaPopView != null){
            drawAreaPopView.setDrawType(1);
            rectView.setVisibility(View.GONE);
            drawAreaPopView.setAddPointNotifyHint(R.string.draw_parking_area_notify_select_polygon);
        }
    }

    @Override
    public void onCameraIdle() {
        // Restores the rectangle tools and hides the control layout that onPolygonDrawn showed,
        // then rescales the rectangle for the new camera position.
        rectView.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.INVISIBLE);
        layoutCreateRectPoint.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.VISIBLE);
        tvDrawByHand.setVisibility(View.VISIBLE);

        updateRectScale();
    }

    @OnClick(R.id.tv_change)
    public void changeRectSize() {
        layoutChoose.setVisibility(View.GONE);
        layoutChangeSize.setVisibility(View.VISIBLE);
        // The fields are filled from the rectangle only while it is shown, and it stops taking
        // focus while the size panel is open.
        if (rectView.getVisibility() == View.VISIBLE) {
            etRectWidth.setText(String.valueOf(rectView.getRectWidth()));
            etRectHeight.setText(String.valueOf(rectView.getRectHeight()));
            rectView.setFocusable(false);
        }
    }

    @OnClick({R.id.iv_width_reduce, R.id.iv_width_rise, R.id.iv_height_reduce, R.id.iv_height_rise, R.id.tv_confirm})
    public void clickFunction(View v) {
        CharSequence widthStr = etRectWidth.getText();
        CharSequence heightStr = etRectHeight.getText();
        // Both fields must hold text for any button, including the steppers.
        if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.rect_size_cant_be_null));
            return;
        }

        int width = Integer.parseInt(widthStr.toString());
        int height = Integer.parseInt(heightStr.toString());

        if(R.id.iv_width_reduce == v.getId()){
            // The minus buttons stop at 1, so a width of 1 stays 1; the plus buttons have no upper
            // limit.
            if(width > 1){
                width = width - 1;
            }
            etRectWidth.setText(String.valueOf(width));
        }else if(R.id.iv_width_rise == v.getId()){
            width = width + 1;
            etRectWidth.setText(String.valueOf(width));
        }else if(R.id.iv_height_reduce == v.getId()){
            if(height > 1){
                height = height - 1;
            }
            etRectHeight.setText(String.valueOf(height));
        }else if(R.id.iv_height_rise == v.getId()){
            height = height + 1;
            etRectHeight.setText(String.valueOf(height));
        }else if(R.id.tv_confirm == v.getId()){
            // This checks the values as typed, not the stepped values. The minus buttons never go
            // below 1, so a zero can only come from direct input.
            if (width == 0 || height == 0) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.rect_size_cant_be_zero));
                return;
            }
            layoutChoose.setVisibility(View.VISIBLE);
            layoutChangeSize.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
            // Applies the typed size to the rectangle and lets it take focus again, undoing
            // changeRectSize.
            rectView.setBitmapScaleByOuter(width, height);
            rectView.setFocusable(true);
        }
    }

    // 移到到当前位置
    @OnClick(2131428349)
    public void curPosClick() {
        // Despite the handler's comment, the presenter call here is hideMarkers.
        presenter.hideMarkers();
    }

    @OnClick(R.id.tv_cancel)
    public void drawCancel() {
        // Leaves the size panel without applying the edited values; the rectangle keeps its old
        // size.
        layoutChoose.setVisibility(View.VISIBLE);
        layoutChangeSize.setVisibility(View.GONE);
        rectView.setFocusable(true);
        SystemUtils.hideSoftInput(this);
    }

    // 手动选线
    @OnClick(R.id.tv_draw_by_hand)
    public void drawByHand() {
        layoutCreateRectPoint.setVisibility(View.GONE);
        // The stub is inflated on the first tap only; later taps just show the existing pop view
        // again.
        if(drawAreaPopView == null){
            drawAreaPopView = drawAreaPopViewStub.inflate().findViewById(R.id.draw_elec_site_area_pop_view);
        } else {
            drawAreaPopView.setVisibility(View.VISIBLE);
        }
        // 手动选点界面逻辑
        presenter.finishDrawing();

        // Zoom is set right after finishDrawing, before the listener is attached.
        presenter.setMapZoom(1);

        // A new listener replaces the previous one on every tap; the select and rotate events are
        // ignored.
        drawAreaPopView.setDrawSiteAreaListener(new DrawSiteAreaPopView.DrawSiteAreaListener() {
            @Override
            public void onSelectChange(int index) {

            }
            @Override
            public void onRotate(int duration) {
            }
            @Override
            public void onDelLastMarker() {
                presenter.dismissDialog();
            }
            @Override
            public void onSubmit() {
                presenter.showDetailDialog();
            }
        });
    }

    // 绘制电子围栏
    @OnClick(2131428172)
    public void doNextStep() {
        // Both sides must be at least 1 before the rectangle's four corner points go to
        // drawPolygon; otherwise a too-small toast is shown.
        if (rectView.getRectWidth() >= 1 && rectView.getRectHeight() >= 1) {
            presenter.drawPolygon(rectView.getFourPoints());
        } else {
            toast(R.string.business_moped_with_height_too_small);
        }
    }

    @Override
    public void onMarkerTap(){
        // Returns to the choose layout with the plain next-step label and hides the resize and
        // draw-by-hand entries.
        layoutChangeSize.setVisibility(View.GONE);
        layoutChoose.setVisibility(View.VISIBLE);
        tvNext.setText(ResourceUtils.getString(R.string.next_step));
        tvChange.setVisibility(View.GONE);
        tvDrawByHand.setVisibility(View.GONE);
    }

    @Override
    public void onPolygonDrawn() {
        // Hides both drawing tools and shows the control layout with the look-at-scope label; the
        // next onCameraIdle reverses this.
        if (drawAreaPopView != null) {
            drawAreaPopView.setVisibility(View.GONE);
        }
        layoutCreateRectPoint.setVisibility(View.GONE);
        rectView.setVisibility(View.GONE);

        tvNext.setText(ResourceUtils.getString(R.string.next_step_look_the_scope));
        controlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    public void onViewResumed() {
        rectView.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_park_point_map;
    }

    @Override
    protected void init() {
        super.init();

        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Missing extras leave both flags false, which is neither launch path's pair of values.
        boolean onlyChangePoint = false;
        boolean fromMainPage = false;
        ElectricParkPointItem originalElectricParkPointItem = null;
        if (intent != null){
            if (intent.hasExtra("onlyChangePoint")) {
                onlyChangePoint = intent.getBooleanExtra("onlyChangePoint", false);
            }
            if (intent.hasExtra("fromMainPage")) {
                fromMainPage = intent.getBooleanExtra("fromMainPage", false);
            }
            // The original item is read only in change-only mode, so open never supplies one.
            if (onlyChangePoint) {
                if (intent.hasExtra("originalElectricParkPointItem")) {
                    String json = intent.getStringExtra("originalElectricParkPointItem");
                    if (!TextUtils.isEmpty(json)) {
                        originalElectricParkPointItem = JacksonUtils.fromJson(json, ElectricParkPointItem.class);
                    }
                }
            }
        }

        // The apply checkbox is shown only to users holding the maintenance role for the
        // park-point apply code.
        cbApplyParkPoint.setVisibility(UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricBikeParkPointApply.code)) ?
                View.VISIBLE : View.GONE);

        // This activity is passed twice, as the host activity and as the callback; the 19 is the
        // base zoom that setMapScale measures from.
        presenter = new ElectricParkPointMapPresenter(
                this,
                new MapController(this, mapView.getMap(), true, 19),
                originalElectricParkPointItem,
                onlyChangePoint,
                fromMainPage,
                this);

        // Posting waits until the map view is laid out; before that its width and height are 0.
        mapView.post(() -> updateMapBounds());

        // Listeners are attached only after the presenter exists, since onCheckedChanged uses it
        // at once.
        cbRefuse.setOnCheckedChangeListener(this);
        cbApplyParkPoint.setOnCheckedChangeListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the presenter.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick(2131428138)
    public void onConfirmPointClick() {
        presenter.refreshPoints();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must get the saved state here, before the presenter's onCreate uses the
        // map.
        mapView.onCreate(savedInstanceState);

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the rectangle's bitmap; the presenter is nulled only after its own onDestroy.
        rectView.removeBitmap();

        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @OnClick(2131428219)
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The texture map view needs each lifecycle event forwarded, as here and in onPause,
        // onResume and onSaveInstanceState.
        mapView.onLowMemory();
    }

    @OnClick(2131428354)
    public void onMapMinusClick() {
        // Despite the handler name, this starts drawing through the presenter.
        presenter.startDrawing();
    }

    @OnClick(2131428357)
    public void onMapPlusClick() {
        // Despite the handler name, this clears the map overlays.
        presenter.clearOverlays();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick(2131428069)
    public void onShowDialog() {
        // Shows the guide dialog again by reusing the map-loaded callback.
        onMapLoaded();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(2131428359)
    public void refreshClick() {
        // The refresh button moves the map to the current location, while the search layout below
        // refreshes the map.
        presenter.moveToCurrentLocation();
    }

    @OnClick(R.id.search_layout)
    public void searchClick() {
        presenter.refreshMap();
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tracking runs first, for either box and either state.
        ClickTracker.trackCheckedChanged(buttonView);
        if (cbRefuse == buttonView) {
            presenter.setMarkerVisible(isChecked);
            if (isChecked) {
                // The refuse box toggles marker visibility and is tracked only when checked; the
                // apply box toggles location display.
                UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey194);
            }
        } else if (cbApplyParkPoint == buttonView) {
            presenter.setLocationEnabled(isChecked);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Only the recommend float layout registers this listener, so other ids are ignored.
        if (R.id.layout_float == v.getId()) {
            RecommendPointsActivity.openRecommendPointsPage(v.getContext(), recommendPointsNumber);
        }
    }
}
