/*
 * Shows a menu of warehouse actions for electric bikes and forwards each tap to a presenter. init
 * binds the layout's views through the generated binding class and routes the retrieve-QR-code
 * entry to this activity's own onClick. It then creates a WarehouseOperationPresenter that takes
 * this activity as both context and view. onCreate calls presenter.onCreate, and the presenter
 * decides which entries appear by calling the show* methods, each of which makes one entry
 * visible. Every method is wrapped in AppMethodBeat entry and exit marks that carry an id for that
 * method.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.WarehouseOperationPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.WarehouseOperationContract;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeWareHouseOperationActivity extends BaseBackActivity implements View.OnClickListener, WarehouseOperationContract.WarehouseOperationView {


    /**
     * Typed as plain View, so the binding stores it without a cast; the same view is also held in
     * retrieveQrCodeBtnTv.
     */
    @BindView(R.id.tv_retrieve_qr_code)
    View mTvFindCode;
    @BindView(R.id.divider_find_code)
    View mDividerFindCode;
    @BindView(R.id.tv_set_low_battery)
    TextView mTvSetLowBattery;
    @BindView(R.id.divider_set_low_battery)
    View mDividerSetLowBattery;
    @BindView(R.id.tv_unset_low_battery)
    TextView mTvUnsetLowBattery;
    @BindView(R.id.divider_unset_low_battery)
    View mDividerUnsetLowBattery;
    @BindView(R.id.tv_pile_repair)
    TextView tvPileRepair;
    @BindView(R.id.divider_pile_repair)
    View mDividerPileRepair;


    @BindView(R.id.divider_warehouse_repair)
    View mDividerRepair;
    @BindView(R.id.divider_stock_out)
    View mDividerStockOut;
    @BindView(R.id.tv_multi_stock_out)
    View mTvStockOut;
    @BindView(R.id.divider_stock_in)
    View mDividerStockIn;
    
    @BindView(R.id.tv_multi_stock_in)
    TextView mTvStockIn;
    @BindView(R.id.tv_warehouse_repair)
    TextView mTvRepair;
@BindView(R.id.tv_bike_health_check)
TextView tvBikeHealthCheck;
@BindView(R.id.divider_bike_check)
View bikeCheckDivider;
    private TextView retrieveQrCodeBtnTv;

    @BindView(R.id.tv_bike_scrap)
    TextView mTvBikeScrap;
    @BindView(R.id.tv_bike_scrap_apply)
    TextView mTvBikeExamine;
    @BindView(R.id.divider_bike_scrap)
    View mScrapDivider;

    /**
     * Assigned only in init(), yet onCreate and every click handler dereference it, so none of
     * them may run before init.
     */
    private WarehouseOperationContract presenter;


    /**
     * Starts a new instance on top of the current back stack, even when an instance already
     * exists.
     */
    public static void launch(Context context) {
        // Entry and exit marks for method tracing; each method uses the same id for both marks, so
        // keep them paired if the body gains early returns.
        AppMethodBeat.i(50140);
        Intent in = new Intent(context, ElectricBikeWareHouseOperationActivity.class);
        context.startActivity(in);
        AppMethodBeat.o(50140);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an instance is already in the task, the activities above it
     * are finished, which drops any screens opened from this menu.
     */
    public static void launchWithClearTop(Context context) {
        AppMethodBeat.i(50139);
        Intent in = new Intent(context, ElectricBikeWareHouseOperationActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(in);
        AppMethodBeat.o(50139);
    }

    @OnClick(R.id.tv_multi_stock_in)
    public void stockInClick(){

        AppMethodBeat.i(50142);
        // The tracking point is recorded before the presenter call, so the tap is logged even if
        // that call throws.
        UbtUtil.trackClickButton(this,BosTrackingPoints.platformKey105);
        presenter.loadOperationMenu();
        AppMethodBeat.o(50142);
    }
    @OnClick(R.id.tv_warehouse_repair)
    public void wareHouseRepair(){
        AppMethodBeat.i(50143);
        UbtUtil.trackClickButton(this,BosTrackingPoints.platformKey103);
        presenter.showBikeNotFound();
        AppMethodBeat.o(50143);
    }
    @OnClick(R.id.tv_multi_stock_out)
    public void stockOutClick(){
        AppMethodBeat.i(50144);
        UbtUtil.trackClickButton(this,BosTrackingPoints.platformKey104);
        presenter.finishScan();
        AppMethodBeat.o(50144);
    }
    @OnClick(R.id.tv_bike_health_check)
    public void bikeHealthCheckClick(){
        // Unlike the stock-in, stock-out and warehouse-repair handlers, this handler and the ones
        // below it send no UbtUtil tracking point.
        AppMethodBeat.i(50145);
        presenter.startScan();
        AppMethodBeat.o(50145);
    }
    @OnClick(R.id.tv_bike_scrap)
    public void bikeScrap(){
        AppMethodBeat.i(50146);
        presenter.openUnsetLowBattery();
        AppMethodBeat.o(50146);
    }
    @OnClick(R.id.tv_bike_scrap_apply)
    public void bikeScrapApply(){
        AppMethodBeat.i(50147);
        presenter.openWarehouseRepair();
        AppMethodBeat.o(50147);
    }
    @OnClick(R.id.tv_set_low_battery)
    public void setLowBattery(){
        AppMethodBeat.i(50148);
        presenter.showDepotList();
        AppMethodBeat.o(50148);
    }
    @OnClick(R.id.tv_unset_low_battery)
    public void unSetLowBattery(){
        AppMethodBeat.i(50149);
        presenter.openCamera();
        AppMethodBeat.o(50149);
    }

    @OnClick(R.id.tv_pile_repair)
    public void masterPileRepair(){
        AppMethodBeat.i(50150);
        presenter.showNetworkError();
        AppMethodBeat.o(50150);
    }

    @Override
    protected int getContentView() {
        // The binding class resolves every @BindView id against this layout, so each id must exist
        // in it or binding throws.
        return R.layout.business_moped_activity_warehouse_operation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(50151);
        // super.onCreate must come first: presenter is assigned only in init(), and it has to be
        // assigned by the time this call runs or presenter is null.
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        AppMethodBeat.o(50151);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50141);
        super.init();
        // Runs the generated ElectricBikeWareHouseOperationActivity_ViewBinding against the
        // window's decor view, which fills the @BindView fields and attaches the @OnClick
        // listeners.
        ButterKnife.bind(this);

        retrieveQrCodeBtnTv = findViewById(R.id.tv_retrieve_qr_code);
        // Set after bind, and the binding attaches no listener to this id, so this activity is the
        // view's only click listener.
        retrieveQrCodeBtnTv.setOnClickListener(this);
        // The activity is passed twice: once as the context and once as the view on which the
        // presenter calls the show* methods.
        presenter = new WarehouseOperationPresenter(this, this);
        AppMethodBeat.o(50141);
    }
    /**
     * Called by the presenter to reveal an entry. Nothing in this class hides entries again, so
     * calling it more than once changes nothing.
     */
    @Override
    public void showScrapApply() {
        AppMethodBeat.i(50152);
        mTvBikeScrap.setVisibility(View.VISIBLE);
        mScrapDivider.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50152);
    }

    /**
     * Reveals only the entry; no divider is toggled for it.
     */
    @Override
    public void showExamine() {
        AppMethodBeat.i(50153);
        mTvBikeExamine.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50153);
    }

    @Override
    public void showHealthCheck() {
        AppMethodBeat.i(50154);
        tvBikeHealthCheck.setVisibility(View.VISIBLE);
        bikeCheckDivider.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50154);
    }

    /**
     * Reveals stock-in and stock-out together as one batch group.
     */
    @Override
    public void showBatchOpt() {
        AppMethodBeat.i(50155);
        mTvStockIn.setVisibility(View.VISIBLE);
        mDividerStockIn.setVisibility(View.VISIBLE);
        mTvStockOut.setVisibility(View.VISIBLE);
        mDividerStockOut.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50155);
    }

    @Override
    public void showFindCode() {
        AppMethodBeat.i(50156);
        mTvFindCode.setVisibility(View.VISIBLE);
        mDividerFindCode.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50156);
    }

    @Override
    public void showWarehouseRepair() {
        AppMethodBeat.i(50157);
        mTvRepair.setVisibility(View.VISIBLE);
        mDividerRepair.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50157);
    }
    @Override
    public void showSetLowBattery() {
        AppMethodBeat.i(50158);
        mTvSetLowBattery.setVisibility(View.VISIBLE);
        mDividerSetLowBattery.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50158);
    }
    @Override
    public void showUnsetLowBattery() {
        AppMethodBeat.i(50159);
        mTvUnsetLowBattery.setVisibility(View.VISIBLE);
        mDividerUnsetLowBattery.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50159);
    }
    @Override
    public void showFixMasterPile() {
        AppMethodBeat.i(50160);
        tvPileRepair.setVisibility(View.VISIBLE);
        mDividerPileRepair.setVisibility(View.VISIBLE);
        AppMethodBeat.o(50160);
    }


    /**
     * ClickTracker records the tap first. The id check then ignores any view other than the
     * retrieve-QR-code entry, which is the only view this listener is set on.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(50161);
        ClickTracker.trackClick(view);
        if (view.getId() == R.id.tv_retrieve_qr_code) {
            presenter.openFindCode();
        }
        AppMethodBeat.o(50161);
    }
    /**
     * Calls super first, then passes the activity and its new focus state to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
