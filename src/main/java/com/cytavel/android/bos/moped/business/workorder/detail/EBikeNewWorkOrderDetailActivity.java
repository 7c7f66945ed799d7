/*
 * Shows the detail page for one electric-bike work order. The static starters put the order type,
 * small type, guid and type name into an Intent, and onCreate reads them back, sets up the map,
 * sliding panel, user fields and buttons, then asks the detail presenter to query the order. The
 * resulting bean comes in through showDetail, which fills the map through the view factory and
 * then the base-info container, event axis and user fields. The two bottom buttons go to the
 * invalid-reason presenter, and each lifecycle callback is also passed on to the AMap view.
 */
package com.cytavel.android.bos.moped.business.workorder.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.moped.business.workorder.detail.factory.WorkOrderDetailViewFactory;
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.ECheckInvalidReasonPresenterImpl;
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.WorkOrderDetailPresenter;
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract.WorkOrderDetailContract;
import com.cytavel.android.bos.moped.business.workorder.detail.presenter.contract.WorkOrderDetailView;
import com.cytavel.android.bos.moped.business.workorder.detail.view.EventAxisRecycleView;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电单车新工单详情Activity
 * 显示电单车工单的详细信息，包括地图、基本信息和事件轴
 */
public class EBikeNewWorkOrderDetailActivity extends BaseBackActivity
        implements View.OnClickListener, WorkOrderDetailContract.DetailView, WorkOrderDetailView.WorkOrderDetailCombinedView {
    
    private MapView mapView;
    private ImageView backButton;
    private SlidingUpPanelLayout slidingPanel;
    private FrameLayout baseInfoContainer;
    private TextView userNameText;
    private TextView officeNameText;
    private TextView dateText;
    private TextView cancelButton;
    private TextView confirmButton;
    
    private EventAxisRecycleView eventAxisView;
    private FrameLayout dragView;
    
    /**
     * Created in onCreate from the map view's AMap and passed to the factory in renderMap so it
     * can draw the order on the map.
     */
    private MapController mapHelper;
    // 从intent获取的参数信息
    private String guid;
    /**
     * Both types default to -1 when the extra is missing; startDetailByType sends -1 for the small
     * type on purpose.
     */
    private int orderType;
    private int orderSmallType;
    private String workTypeName;
    private WorkOrderDetailViewFactory detailViewFactory;
    // 顶栏显示状态
    private boolean topBarShown = false;

    /**
     * Both presenters get this activity as their view, so their results come back through this
     * class.
     */
    private WorkOrderDetailContract workOrderDetailPresenter;
    private WorkOrderDetailView invalidReasonPresenter;

    /**
     * 启动工单详情页面
     */
    public static void startDetail(Context context, int orderType, int orderSmallType, String guid) {
        AppMethodBeat.i(50408);
        // Sends an empty name rather than leaving it out, so onCreate reads "" here instead of
        // null.
        startDetailWithName(context, orderType, orderSmallType, guid, "");
        AppMethodBeat.o(50408);
    }
    
    /**
     * 启动工单详情页面(带工单类型名称)
     */
    public static void startDetailWithName(Context context, int orderType, int orderSmallType, String guid, String workTypeName) {
        AppMethodBeat.i(50409);
        Intent intent = new Intent(context, EBikeNewWorkOrderDetailActivity.class);
        // 设置启动intent参数
        intent.putExtra("params_order_type_k", orderType);
        intent.putExtra("params_order_small_type_k", orderSmallType);
        intent.putExtra("params_guid_k", guid);
        intent.putExtra("params_work_type_name_k", workTypeName);
        context.startActivity(intent);
        AppMethodBeat.o(50409);
    }

    /**
     * 根据订单类型启动工单详情页面
     */
    public static void startDetailByType(Context context, int orderType, String guid) {
        AppMethodBeat.i(50407);
        // A small type of -1 is the same value onCreate uses when the extra is absent.
        startDetail(context, orderType, -1, guid);
        AppMethodBeat.o(50407);
    }
    
    /**
     * 显示详情数据
     */
    @Override
    public void showDetail(EBikeNewWorkOrderDetailBean bean) {
        AppMethodBeat.i(50411);
        // A null bean leaves the page as it is; the trace exit call comes before the return so the
        // entry and exit marks stay paired.
        if (bean == null) {
            AppMethodBeat.o(50411);
            return;
        }
        
        // 渲染地图和基础信息
        renderMap(bean);
        // Replaces the placeholder base-info view that onCreate built with a null bean.
        renderBaseInfo(bean);
        
        // 更新事件轴数据
        eventAxisView.updateData(bean.getStepNameLists());
        
        // 设置用户信息
        userNameText.setText(bean.getWorkUser().getUserName());
        officeNameText.setText(bean.getWorkUser().getOfficeName());
        dateText.setText(DateTimeUtils.formatDate(bean.getWorkUser().getWorkOrderCreateDate(), "yyyy.MM.dd HH:mm"));
        
        // 检查用户角色并显示相应按钮
        if (bean.getValidity() == 3 && UserRoleChecker.isCommonMaintUser()) {
            boolean shouldShowButtons = orderSmallType == 71 
                                      || orderSmallType == 50;
            if (shouldShowButtons) {
                findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
            }
        }
        
        AppMethodBeat.o(50411);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_work_order_detail_layout;
    }

    /**
     * 点击事件处理
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(50414);
        ClickTracker.trackClick(v);
        // The cancel button opens the dialog for the guid. The only other view that uses this
        // listener is the confirm button, so any other click shows the work order title.
        if (v.getId() == R.id.tv_cancel) {
            invalidReasonPresenter.showDialog3(getSupportFragmentManager(), guid);
        } else {
            invalidReasonPresenter.showWorkOrderTitle(guid);
        }
        AppMethodBeat.o(50414);
    }
    
    /**
     * Activity创建时的初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(50410);
        super.onCreate(savedInstanceState);



        // The extras are read before any view setup because the map, factory and presenters all
        // use these values.
        guid = getIntent().getStringExtra("params_guid_k");
        orderType = getIntent().getIntExtra("params_order_type_k", -1);
        orderSmallType = getIntent().getIntExtra("params_order_small_type_k", -1);
        workTypeName = getIntent().getStringExtra("params_work_type_name_k");


        mapView = findViewById(R.id.top_mapview);
        // The map view gets the saved state first, before getMap is used just below.
        mapView.onCreate(savedInstanceState);
        mapHelper = new MapController(this, mapView.getMap(), false);
        mapView.getMap().setMyLocationEnabled(false);


        dragView = findViewById(R.id.drag_view);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(50404);
                ClickTracker.trackClick(v);
                finish();
                AppMethodBeat.o(50404);
            }
        });


        slidingPanel = findViewById(R.id.slidingPaneLayout);
        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                AppMethodBeat.i(50405);
                // Example: offsets 0.65 then 0.72 show the top bar and hide the back button once;
                // a later 0.8 does nothing. Dropping back to 0.5 swaps them back.
                if (slideOffset >= 0.7f) {
                    if (!topBarShown) {
                        topBar.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.GONE);
                        topBarShown = true;
                    }
                } else if (topBarShown) {
                    backButton.setVisibility(View.VISIBLE);
                    topBar.setVisibility(View.GONE);
                    topBarShown = false;
                }
                AppMethodBeat.o(50405);
            }
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {}
        });

        // 设置滑动面板初始高度
        slidingPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(50406);
                // Example: a measured height of 2000 px gives a 1400 px panel and a 600 px map,
                // splitting the screen 70/30.
                slidingPanel.setPanelHeight((int) (slidingPanel.getMeasuredHeight() * 0.7f));
                ViewGroup.LayoutParams layoutParams = mapView.getLayoutParams();
                layoutParams.height = (int) (slidingPanel.getMeasuredHeight() * 0.3f);
                mapView.setLayoutParams(layoutParams);
                // The listener removes itself, so the sizing runs once; left in place, every later
                // layout would set the sizes again.
                slidingPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AppMethodBeat.o(50406);
            }
        });


        // The factory and container must exist before the renderBaseInfo call two lines down,
        // which uses both.
        detailViewFactory = new WorkOrderDetailViewFactory();
        baseInfoContainer = findViewById(R.id.base_info_fl);
        // Builds the base-info area with a null bean so something can show before the detail query
        // returns.
        renderBaseInfo(null);


        eventAxisView = findViewById(R.id.event_info);

        // 初始化用户信息区域
        userNameText = findViewById(R.id.userName_tv);
        officeNameText = findViewById(R.id.officeName_tv);
        dateText = findViewById(R.id.date_tv);
        
        // 初始化按钮
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // 初始化presenter
        workOrderDetailPresenter = new WorkOrderDetailPresenter(this, this);
        invalidReasonPresenter = new ECheckInvalidReasonPresenterImpl(this, this, this);

        // 查询工单详情
        workOrderDetailPresenter.queryDetail(orderType, orderSmallType, guid);
        
        // 设置工单类型
        invalidReasonPresenter.showWorkOrderType(orderSmallType);

        AppMethodBeat.o(50410);
    }

    /**
     * 渲染地图
     */
    private void renderMap(EBikeNewWorkOrderDetailBean bean) {
        AppMethodBeat.i(50412);
        // The factory draws the order on the map through mapHelper, using the types read from the
        // intent.
        detailViewFactory.bindDetail(this, orderType, orderSmallType, mapHelper, bean);
        AppMethodBeat.o(50412);
    }
    
    /**
     * 渲染基础信息
     */
    private void renderBaseInfo(EBikeNewWorkOrderDetailBean bean) {
        AppMethodBeat.i(50413);
        View infoView = detailViewFactory.createBaseInfoView(this, orderType, orderSmallType, workTypeName, bean);
        // The container is cleared on each call so repeated renders replace the old view instead
        // of stacking; a null view leaves it empty.
        baseInfoContainer.removeAllViews();
        if (infoView != null) {
            baseInfoContainer.addView(infoView);
        }
        AppMethodBeat.o(50413);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AMap view does not follow the activity lifecycle by itself, so resume, pause, save
        // and destroy are each forwarded.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy runs, while the activity is still valid.
        mapView.onDestroy();
        super.onDestroy();
    }
}
