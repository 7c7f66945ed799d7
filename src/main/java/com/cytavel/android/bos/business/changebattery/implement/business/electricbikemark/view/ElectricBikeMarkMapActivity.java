/*
 * Shows a map of electric-bike mark sites with an operating button whose label and visibility
 * depend on the page type passed to launch. init reads the launch extras, builds the map
 * controller and the presenter, and prepares a non-cancelable remark dialog. The lifecycle
 * overrides then forward each event to the map view and the presenter. Button clicks go to the
 * presenter, which reports back through the callback methods to show or hide the site info panel,
 * update the bike count on the button, and start or stop the refresh icon's spin. Back and the
 * left button both go through finishCurrent, which can ask for confirmation first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.ElectricBikeMarkMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.widget.ElectricBikeMarkSiteInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电动车标记点地图页面
 */
public class ElectricBikeMarkMapActivity extends BusinessChangeBatteryBaseBackActivity implements MarkSiteDetailView.MarkSiteDetailCallback {

    /**
     * Intent extra keys that launch writes and init reads back.
     */
    public static final String EXTRA_MARK_TYPE = "markType";
    public static final String EXTRA_PAGE_TYPE = "pageType";
    public static final String EXTRA_FROM_PAEG = "fromPage";
    public static final String EXTRA_JUMP_PARCEL = "jumpParcel";
    public static final String EXTRA_SHOW_DIALOG = "backShowDialog";

    @BindView(R2.id.tmv_map)
    TextureMapView mapView;
    @BindView(R2.id.tv_operating_btn)
    TextView operatingBtn;

    @BindView(R2.id.iv_map_cur_refresh)
    ImageView mapCurRefreshImageView;

    @BindView(R2.id.rl_control_layout)
    RelativeLayout controlLayout;
    @BindView(R2.id.vs_mark_info)
    ViewStub markInfoViewStub;

    /**
     * Stays null until the first site is shown, and after that holds the view inflated from the
     * stub.
     */
    private ElectricBikeMarkSiteInfoView markSiteInfoView;

    /**
     * Created in init and set to null in onDestroy.
     */
    private MarkSiteDetailView presenter;

    private int markType;
    private int pageType;

    private MaintainRecordJumpParcel mJumpParcel;
    private boolean mBackShowDialog;
    /**
     * Built once in init, and showRemarkDialog reuses it, resetting its texts and button listeners
     * on each call.
     */
    private MaterialDialog mDialog;
    private int fromPage;

    /**
     * The short form passes fromPage -1, no jump parcel and no back dialog, which are the same
     * values init falls back to when those extras are missing.
     */
    public static void launch(Context context, int pageType, int markType) {
        AppMethodBeat.i(105975);
        launch(context, pageType, markType, -1, null, false);
        AppMethodBeat.o(105975);
    }

    /**
     * The parcel extra is put even when it is null, in which case init reads it back as null and
     * the dialog's cancel button skips the history page.
     */
    public static void launch(Context context, int pageType, int markType, int fromPage, MaintainRecordJumpParcel parcel, boolean backShowDialog) {
        AppMethodBeat.i(105974);
        Intent intent = new Intent(context, ElectricBikeMarkMapActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.putExtra(EXTRA_MARK_TYPE, markType);
        intent.putExtra(EXTRA_FROM_PAEG, fromPage);
        intent.putExtra(EXTRA_JUMP_PARCEL, parcel);
        intent.putExtra(EXTRA_SHOW_DIALOG, backShowDialog);

        context.startActivity(intent);
        AppMethodBeat.o(105974);
    }

    @OnClick(R2.id.ib_left)
    public void finishCurrent() {
        AppMethodBeat.i(105977);
        // With the back dialog enabled, the dialog is shown again with whatever title and content
        // its views currently hold. mDialog is built in init, so this path requires init to have
        // run.
        if (mBackShowDialog) {
            View dialogView = mDialog.getCustomView();
            showRemarkDialog(((TextView) dialogView.findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) dialogView.findViewById(R.id.tv_content)).getText().toString());
        } else {
            finish();
        }
        AppMethodBeat.o(105977);
    }

    @OnClick(R2.id.ib_search)
    public void doSearch() {
        AppMethodBeat.i(105978);
        presenter.initView();
        AppMethodBeat.o(105978);
    }

    @OnClick(R2.id.ib_list)
    public void list() {
        AppMethodBeat.i(105979);
        presenter.loadDetail();
        AppMethodBeat.o(105979);
    }

    @OnClick(R2.id.ib_map_plus)
    public void plusMap() {
        AppMethodBeat.i(105980);
        presenter.hideSiteInfo();
        AppMethodBeat.o(105980);
    }

    @OnClick(R2.id.ib_map_minus)
    public void minusMap() {
        AppMethodBeat.i(105981);
        presenter.startRefreshing();
        AppMethodBeat.o(105981);
    }

    @OnClick(R2.id.ib_map_cur_pos)
    public void positionToCurrent() {
        AppMethodBeat.i(105982);
        presenter.refreshBikeCount();
        AppMethodBeat.o(105982);
    }

    @OnClick(R2.id.tv_operating_btn)
    public void operating() {
        AppMethodBeat.i(105983);
        presenter.attachActivity(this);
        AppMethodBeat.o(105983);
    }

    @OnClick(R2.id.flt_map_refresh)
    public void doRefresh() {
        AppMethodBeat.i(105984);
        presenter.loadMarkSiteInfo();
        AppMethodBeat.o(105984);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_mark_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105976);
        super.init();

        ButterKnife.bind(this);

        // These defaults apply whenever an extra is absent. For example, an intent carrying only
        // pageType 2 leaves markType at 1 and fromPage at -1.
        markType = 1;
        pageType = -1;
        fromPage = -1;

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_MARK_TYPE)) {
                markType = intent.getIntExtra(EXTRA_MARK_TYPE, 1);
            }

            if (intent.hasExtra(EXTRA_PAGE_TYPE)) {
                pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, -1);
            }

            if (intent.hasExtra(EXTRA_FROM_PAEG)) {
                fromPage = intent.getIntExtra(EXTRA_FROM_PAEG, -1);
            }

            if (intent.hasExtra(EXTRA_JUMP_PARCEL)) {
                mJumpParcel = intent.getParcelableExtra(EXTRA_JUMP_PARCEL);
            }
            // Read without a presence check, so a missing extra gives false and back then closes
            // the page directly.
            mBackShowDialog = intent.getBooleanExtra(EXTRA_SHOW_DIALOG, false);

        }

        // 1：扫码标记；2：筛选条件

        switch (pageType) {
            // Both known page types show the button selected and clickable, differing only in its
            // label. Any other value, including the default -1, hides the button.
            case 1:
                operatingBtn.setVisibility(View.VISIBLE);
                operatingBtn.setSelected(true);
                operatingBtn.setClickable(true);

                operatingBtn.setText(R.string.change_battery_scan_mark);

                break;
            case 2:
                operatingBtn.setVisibility(View.VISIBLE);
                operatingBtn.setSelected(true);
                operatingBtn.setClickable(true);

                operatingBtn.setText(R.string.change_battery_filter_conditions);

                break;
            default:
                operatingBtn.setVisibility(View.GONE);
        }

        // Posted so that the map's width and height are already measured when the bounds are
        // computed. The Runnable also runs after init returns, by which point presenter below has
        // been assigned.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(105970);
                // The corners are passed as bottom-left, then top-right, in the map view's pixels.
                // For example, a map sized 1080x1500 gives (0, 1500) and (1080, 0).
                ElectricBikeMarkMapActivity.this.presenter.moveMapToBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(105970);
            }
        });

        // The controller wraps the bound view's map. The presenter receives it together with the
        // page type, mark type and source page, plus this activity as the callback.
        MapController mapController = new MapController(this, mapView.getMap(), true);
        presenter = new ElectricBikeMarkMapPresenter(this, pageType, markType, fromPage, mapController, this);

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.backgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
        // Because cancelable is false, the dialog can be closed only through its own buttons.
        mDialog = dialogBuilder.customView(R.layout.business_changebattery_view_bike_maintain_mark,
                true).cancelable(false).build();

        AppMethodBeat.o(105976);
    }

    @Override
    public void onMarkSiteInfoViewShow(MarkSiteItemMapOverview overview) {
        AppMethodBeat.i(105987);
        // A null overview leaves both the panel and the control layout as they are.
        if (overview == null) {
            AppMethodBeat.o(105987);
            return;
        }

        // A ViewStub can be inflated only once, so the inflated view is cached and later calls
        // just make it visible again.
        if (markSiteInfoView == null) {
            View view = markInfoViewStub.inflate();
            markSiteInfoView = (ElectricBikeMarkSiteInfoView) view.findViewById(R.id.mark_site_info_view);
            markSiteInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(105971);
                    ClickTracker.trackClick(v);
                    presenter.stopRefreshing();
                    AppMethodBeat.o(105971);
                }
            });
        } else {
            markSiteInfoView.setVisibility(View.VISIBLE);
        }

        markSiteInfoView.setMarkSiteInfo(overview);
        // The panel and the control layout take turns: showing one hides the other, and
        // onMarkSiteInfoViewHide reverses this.
        controlLayout.setVisibility(View.GONE);
        AppMethodBeat.o(105987);
    }

    @Override
    public void onMarkSiteInfoViewHide() {
        AppMethodBeat.i(105988);
        // The panel may never have been inflated, in which case only the control layout needs
        // restoring.
        if (markSiteInfoView != null) {
            markSiteInfoView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(105988);
    }

    @Override
    public void onMarkBikeCountRefresh(long count) {
        AppMethodBeat.i(105989);
        // The count fills the format string of the current label. With page type 1 and a count of
        // 12, the button shows the scan-mark text carrying 12. Other page types leave the text
        // unchanged, and their button is hidden anyway.
        switch (pageType) {
            case 1:
                operatingBtn.setText(getString(R.string.change_battery_scan_mark_bike_count_format, count));
                break;
            case 2:
                operatingBtn.setText(getString(R.string.change_battery_screening_conditions_num_format, count));
                break;
        }
        AppMethodBeat.o(105989);
    }

    @Override
    public void onStartRefreshAnim() {
        AppMethodBeat.i(105985);
        // Clearing first makes a repeated start restart the spin instead of leaving the old
        // animation running.
        mapCurRefreshImageView.clearAnimation();

        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.business_changebattery_image_rotate);
        // A linear interpolator keeps the rotation speed constant throughout the animation.
        hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
        mapCurRefreshImageView.startAnimation(hyperspaceJumpAnimation);
        AppMethodBeat.o(105985);
    }

    @Override
    public void onStopRefreshAnim() {
        AppMethodBeat.i(105986);
        mapCurRefreshImageView.clearAnimation();
        AppMethodBeat.o(105986);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(105990);
        super.onCreate(savedInstanceState);
        // mapView and presenter are used right after super.onCreate, so both must already be set
        // up by the time it returns.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(105990);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(105991);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(105991);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(105992);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(105992);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(105993);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(105993);

    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105994);
        super.onDestroy();
        mapView.onDestroy();
        // The presenter is released once and then dropped, and this is the only place it becomes
        // null.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(105994);

    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(105995);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(105995);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(105996);
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens the presenter starts are handed back to it unchanged.
        presenter.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(105996);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(105997);
        // Back behaves like the left toolbar button, including the optional confirmation dialog.
        finishCurrent();
        AppMethodBeat.o(105997);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Fills the shared dialog with the given texts and installs fresh button listeners, which
     * replace those from any earlier call.
     */
    public void showRemarkDialog(String title, String content) {
        AppMethodBeat.i(105998);
        TextView contentDialogTv = (TextView) mDialog.getCustomView().findViewById(R.id.tv_content);
        TextView titleDialogTv = (TextView) mDialog.getCustomView().findViewById(R.id.tv_title);
        final TextView cancelTv = (TextView) mDialog.getCustomView().findViewById(R.id.tv_cancel);
        final TextView confirmTv = (TextView) mDialog.getCustomView().findViewById(R.id.tv_confirm);

        titleDialogTv.setText(title);
        contentDialogTv.setText(content);

        cancelTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(105972);
                        ClickTracker.trackClick(v);
                        // Cancel leaves the page: it opens the maintenance history for the jump
                        // parcel when there is one, then finishes this activity.
                        mDialog.dismiss();
                        if (mJumpParcel != null) {
                            MaintainHistoryActivity.start(v.getContext(), mJumpParcel);
                        }
                        ElectricBikeMarkMapActivity.this.finish();
                        AppMethodBeat.o(105972);
                    }
                });

        confirmTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(105973);
                        ClickTracker.trackClick(v);
                        // Confirm only closes the dialog and keeps the user on the map.
                        mDialog.dismiss();
                        AppMethodBeat.o(105973);
                    }
                });

        mDialog.show();
        AppMethodBeat.o(105998);
    }
}
