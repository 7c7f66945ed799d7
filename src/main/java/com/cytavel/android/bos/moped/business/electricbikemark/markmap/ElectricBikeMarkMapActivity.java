/*
 * Hosts the map of electric-bike mark sites. Every static launcher goes through launchMap, which
 * packs the options into intent extras and logs a tracking event by page type. init reads the
 * extras back, sets up the operating button and builds a MarkSiteMapPresenter over a
 * MapController. The activity forwards its lifecycle calls to both the map view and the presenter.
 * The presenter calls back through the MarkMapView methods to spin the refresh icon, show or hide
 * the site info panel and update the count on the operating button.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markmap;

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
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.presenter.MarkMapPresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.markmap.presenter.MarkSiteMapPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeMarkSiteInfoView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电单车点检点地图页面
 */

public class ElectricBikeMarkMapActivity extends BaseBackActivity implements MarkMapPresenter.MarkMapView
{

    /**
     * Its lifecycle methods are forwarded from the activity's own callbacks below, which the AMap
     * view needs in order to create, render and release its map.
     */
    @BindView(R.id.map_view)
    TextureMapView mapView;

    @BindView(R.id.control_layout)
    RelativeLayout controlLayout;

    @BindView(R.id.tv_operating_btn)
    TextView operatingBtn;
    @BindView(R.id.iv_map_cur_refresh)
    ImageView mapCurRefreshImageView;

    /**
     * Inflated on first use in showOverview; the stub cannot be inflated again after that.
     */
    @BindView(R.id.vs_mark_info)
    ViewStub markInfoViewStub;

    /**
     * Null until the first non-null overview arrives.
     */
    private ElectricBikeMarkSiteInfoView markSiteInfoView;

    /**
     * 1 and 2 select the button text, the count label and the tracking event. When the extra is
     * absent it is -1, which hides the button.
     */
    private int pageType;

    private int markType;

    /**
     * -1 when the launch gives no source page; passed on to the presenter.
     */
    private int fromPage;

    private boolean backShowDialog;

    private MarkMapPresenter presenter;

    private MaterialDialog maintainDialog;

    /**
     * Null when the launcher passed no parcel, since launchMap always writes the key.
     */
    private MaintainRecordJumpParcel jumpParcel;

    /**
     * Plain launch with no source page (-1), no parcel, no back dialog and no task.
     */
    public static void start(Context context, int pageType, int markType)
    {
        AppMethodBeat.i(43461);
        launchMap(context, pageType, markType, -1, null, false, false, null);
        AppMethodBeat.o(43461);
    }

    /**
     * Launch from another page with its parcel and the back-dialog flag; the task options stay
     * off.
     */
    public static void startWithJumpParcel(
            Context context, int pageType, int markType, int fromPage, MaintainRecordJumpParcel jumpParcel, boolean backShowDialog)
    {
        AppMethodBeat.i(43460);
        launchMap(context, pageType, markType, fromPage, jumpParcel, backShowDialog, false, null);
        AppMethodBeat.o(43460);
    }

    /**
     * Every key written here is read back under the same name in init. Tracking is logged after
     * startActivity. Page type 1 logs the map view and, when markType is 1, an apply-mark point as
     * well. Page type 2 logs the remove-map view, and other page types log nothing. For example,
     * pageType 1 with markType 2 logs only ebikeMarkMapPv.
     */
    public static void launchMap(Context context, int pageType, int markType, int fromPage, MaintainRecordJumpParcel parcel, boolean backShowDialog, boolean newFindBike,
                                 String taskGuid)
    {
        AppMethodBeat.i(43459);
        Intent intent = new Intent(context, ElectricBikeMarkMapActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("markType", markType);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("jumpParcel", parcel);
        intent.putExtra("backShowDialog", backShowDialog);
        intent.putExtra("mNewFindBike", newFindBike);
        intent.putExtra("mTaskGuid", taskGuid);
        context.startActivity(intent);
        switch (pageType)
        {
            case 1:
                UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkMapPv);
                if (markType == 1)
                {
                    UbtUtil.trackEvent(context, BosTrackingPoints.ebikeMarkApplyMark);
                }
                break;
            case 2:
                UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkRemoveMapPv);
                break;
            default:
                break;
        }
        AppMethodBeat.o(43459);
    }

    /**
     * Launch tied to a task: carries newFindBike and taskGuid, with no source page or parcel.
     */
    public static void startForTask(Context context, int pageType, int markType, boolean newFindBike, String taskGuid)
    {
        AppMethodBeat.i(43462);
        launchMap(context, pageType, markType, -1, null, false, newFindBike, taskGuid);
        AppMethodBeat.o(43462);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_electric_bike_mark_map;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(43463);
        super.init();

        // Binding must come before any view field is touched below.
        ButterKnife.bind(this);

        boolean newFindBike = false;
        String taskGuid = "";

        // Defaults are set first, so a missing intent or extra leaves markType 1, pageType -1 and
        // fromPage -1.
        markType = 1;
        pageType = -1;
        fromPage = -1;
        Intent intent = getIntent();
        if (intent != null)
        {
            if (intent.hasExtra("markType"))
            {
                markType = intent.getIntExtra("markType", 1);
            }

            if (intent.hasExtra("pageType"))
            {
                pageType = intent.getIntExtra("pageType", -1);
            }

            if (intent.hasExtra("fromPage"))
            {
                fromPage = intent.getIntExtra("fromPage", -1);
            }

            if (intent.hasExtra("jumpParcel"))
            {
                jumpParcel = intent.getParcelableExtra("jumpParcel");
            }

            backShowDialog = intent.getBooleanExtra("backShowDialog", false);
            newFindBike = intent.getBooleanExtra("mNewFindBike", false);
            // getStringExtra returns null when the value is absent, replacing the empty default.
            taskGuid = intent.getStringExtra("mTaskGuid");
        }

        // Page type 2 shows a filter button and 1 a scan-mark button; any other value hides it,
        // and setRefreshInterval then leaves its text alone.
        switch (pageType)
        {
            case 2:
                operatingBtn.setVisibility(View.VISIBLE);
                operatingBtn.setSelected(true);
                operatingBtn.setClickable(true);
                operatingBtn.setText(R.string.filter);
                break;
            case 1:
                operatingBtn.setVisibility(View.VISIBLE);
                operatingBtn.setSelected(true);
                operatingBtn.setClickable(true);
                operatingBtn.setText(R.string.scan_mark);
                break;
            default:
                operatingBtn.setVisibility(View.GONE);
                break;
        }

        // Posted so it runs after layout, when the map view has a size. The
        // presenter is assigned below, and the posted runnable always runs after init returns.
        // Bounds are bottom-left then top-right in the map view's pixels. For example, a 1080x1600
        // view gives (0, 1600) and (1080, 0).
        mapView.post(new Runnable()
        {
            @Override
            public void run()
            {
                AppMethodBeat.i(43458);
                presenter.setVisibleBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                AppMethodBeat.o(43458);
            }
        });

        // The activity serves as both context and view, and the MapController wraps the map from
        // mapView.getMap().
        presenter = new MarkSiteMapPresenter(this, pageType, markType, fromPage,
                new MapController(this, mapView.getMap(), true), this, newFindBike, taskGuid);

        // Built once with a custom layout and set not cancelable, so back or an outside touch
        // cannot dismiss it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.backgroundColor(getResources().getColor(R.color.color_white_bg));
        maintainDialog = builder.customView(R.layout.business_moped_view_bike_maintain_mark, true)
                .cancelable(false).build();
        AppMethodBeat.o(43463);
    }

    /**
     * Shared by the back arrow and onBackPressed, so both just close the screen.
     */
    @OnClick(R.id.ib_left)
    public void finishCurrent()
    {
        AppMethodBeat.i(43464);
        finish();
        AppMethodBeat.o(43464);
    }

    @OnClick(R.id.ib_search)
    public void doSearch()
    {
        AppMethodBeat.i(43465);
        presenter.finishCurrent();
        AppMethodBeat.o(43465);
    }

    @OnClick(R.id.ib_list)
    public void list()
    {
        AppMethodBeat.i(43466);
        presenter.doSearch();
        AppMethodBeat.o(43466);
    }

    @OnClick(R.id.ib_map_plus)
    public void plusMap()
    {
        AppMethodBeat.i(43467);
        presenter.zoomOut();
        AppMethodBeat.o(43467);
    }

    @OnClick(R.id.ib_map_minus)
    public void minusMap()
    {
        AppMethodBeat.i(43468);
        presenter.positionToCurrent();
        AppMethodBeat.o(43468);
    }

    @OnClick(R.id.ib_map_cur_pos)
    public void positionToCurrent()
    {
        AppMethodBeat.i(43469);
        presenter.showList();
        AppMethodBeat.o(43469);
    }

    @OnClick(R.id.tv_operating_btn)
    public void operating()
    {
        AppMethodBeat.i(43470);
        presenter.attachActivity(this);
        AppMethodBeat.o(43470);
    }

    @OnClick(2131427837)
    public void doRefresh()
    {
        AppMethodBeat.i(43471);
        presenter.zoomIn();
        AppMethodBeat.o(43471);
    }

    /**
     * Clearing first means repeated calls restart the spin instead of stacking animations, and the
     * linear interpolator keeps the rotation speed constant.
     */
    @Override
    public void showLoading15()
    {
        AppMethodBeat.i(43472);
        mapCurRefreshImageView.clearAnimation();
        Animation progressAnimation = (Animation) AnimationUtils.loadAnimation(this, R.anim.business_moped_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        progressAnimation.setInterpolator(lin);
        mapCurRefreshImageView.startAnimation(progressAnimation);
        AppMethodBeat.o(43472);
    }

    /**
     * Stops the refresh icon's spin started by showLoading15.
     */
    @Override
    public void hideOverview()
    {
        AppMethodBeat.i(43473);
        mapCurRefreshImageView.clearAnimation();
        AppMethodBeat.o(43473);
    }

    /**
     * A null overview leaves the screen unchanged. The stub is inflated only on the first call,
     * since a ViewStub inflates once; later calls just show the view again. The controls stay
     * hidden until hideLoading20.
     */
    @Override
    public void showOverview(MarkSiteItemMapOverview overview)
    {
        AppMethodBeat.i(43474);
        if (overview == null)
        {
            AppMethodBeat.o(43474);
            return;
        }
        if (markSiteInfoView == null)
        {
            View view = markInfoViewStub.inflate();
            markSiteInfoView = view.findViewById(R.id.mark_site_info_view);
            markSiteInfoView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onMarkInfoClicked(v);
                }
            });
        }
        else
        {
            markSiteInfoView.setVisibility(View.VISIBLE);
        }

        markSiteInfoView.updateDataSource(overview);
        controlLayout.setVisibility(View.GONE);
        AppMethodBeat.o(43474);
    }

    /**
     * Reverses showOverview: it hides the panel if it was ever inflated and brings the controls
     * back.
     */
    @Override
    public void hideLoading20()
    {
        AppMethodBeat.i(43475);
        if (markSiteInfoView != null)
        {
            markSiteInfoView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(43475);
    }

    /**
     * Formats siteCount into the operating button label. For example, pageType 1 with siteCount 12
     * gives the scan_mark_bike_count_format text with 12. Page types other than 1 and 2 keep the
     * label unchanged.
     */
    @Override
    public void setRefreshInterval(long siteCount)
    {
        AppMethodBeat.i(43476);
        switch (pageType)
        {
            case 2:
                operatingBtn.setText(getString(R.string.screening_conditions_num_format, siteCount));
                break;
            case 1:
                operatingBtn.setText(getString(R.string.scan_mark_bike_count_format, siteCount));
                break;
            default:
                break;
        }
        AppMethodBeat.o(43476);
    }

    /**
     * Expects mapView and presenter to be set by the time super.onCreate returns, since both are
     * used right after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppMethodBeat.i(43477);
        super.onCreate(savedInstanceState);
        // Receives the bundle that mapView filled in onSaveInstanceState, so the map can restore
        // its state.
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(43477);
    }

    @Override
    protected void onResume()
    {
        AppMethodBeat.i(43478);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(43478);
    }

    @Override
    protected void onPause()
    {
        AppMethodBeat.i(43479);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(43479);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        AppMethodBeat.i(43480);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(43480);
    }

    /**
     * The null check covers a presenter that was never created or was already released; clearing
     * the field drops the activity's reference to it.
     */
    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(43481);
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null)
        {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(43481);
    }

    @Override
    public void onLowMemory()
    {
        AppMethodBeat.i(43482);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(43482);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(43483);
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on after the base class has handled them.
        presenter.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(43483);
    }

    @Override
    public void onBackPressed()
    {
        AppMethodBeat.i(43484);
        finishCurrent();
        AppMethodBeat.o(43484);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change and this activity to the Matrix trace.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Records the click for the codeless tracker before handing it to the presenter.
     */
    @Instrumented
    private void onMarkInfoClicked(View view)
    {
        AppMethodBeat.i(43485);
        ClickTracker.trackClick(view);
        presenter.refreshMarkers();
        AppMethodBeat.o(43485);
    }
}
