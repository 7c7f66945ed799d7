/*
 * Entry screen for batch bike operations: each of its five tappable views is routed to one method
 * of a SimpleListPresenter, here a ScanEntryPresenter built from the scanBikeQrCodeType extra. The
 * presenter is created once in init and is told onResume every time the screen comes back. It
 * answers through the two SimpleListView callbacks, which show or hide the two red-dot image
 * views. Callers open the screen with start, or with startClearTop to return to an instance
 * already in the task.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.multioperation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.presentation.batchoperation.ScanEntryPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.SimpleListPresenter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationSelectActivity extends BaseBackActivity implements SimpleListPresenter.SimpleListView {

    @BindView(R.id.tv_bike_scrap_apply_lay)
    LinearLayout bikeScrapApplyLay;//车辆报废申请

    @BindView(R.id.tv_bike_scrap_approve_lay)
    LinearLayout bikeScrapApproveLay;//车辆报废审批

    @BindView(R.id.scrap_apply_red_point)
    ImageView scrapApplyRedpoint;//车辆报废申请红点

    @BindView(R.id.scrap_approve_red_point)
    ImageView scrapApproveRedPoint;//车辆报废审批红点

    private SimpleListPresenter presenter;


    /**
     * The int goes under scanBikeQrCodeType; init falls back to 1 when that extra is missing.
     */
    public static void start(Context context, int type) {
        AppMethodBeat.i(53409);
        Intent starter = new Intent(context, MultiOperationSelectActivity.class);
        starter.putExtra("scanBikeQrCodeType", type);
        context.startActivity(starter);
        AppMethodBeat.o(53409);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities above it
     * are closed instead of a second copy being stacked on top.
     */
    public static void startClearTop(Context context, int type) {
        AppMethodBeat.i(53410);
        Intent starter = new Intent(context, MultiOperationSelectActivity.class);
        starter.putExtra("scanBikeQrCodeType", type);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
        AppMethodBeat.o(53410);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_multi_operation_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53411);
        super.init();
        ButterKnife.bind(this);
        int type = getIntent().getIntExtra("scanBikeQrCodeType", 1);

        presenter = new ScanEntryPresenter(this, type, this);
        MopedApp.component().getUserDBAccessor().getUserInfo();
        AppMethodBeat.o(53411);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53412);
        // Runs after super.onResume on each return, so the presenter learns of every time the
        // screen is shown, not just the first.
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(53412);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Each click handler forwards to one presenter method with no arguments: stock in to loadData,
     * stock out to refresh, scrap apply to clear, multi-deprecated to loadMoreItems and scrap
     * approve to retry.
     */
    @OnClick(R.id.tv_stock_in)
    public void stockInClick() {
        AppMethodBeat.i(53413);
        presenter.loadData();
        AppMethodBeat.o(53413);
    }

    @OnClick(R.id.tv_stock_out)
    public void stockOutClick() {
        AppMethodBeat.i(53414);
        presenter.refresh();
        AppMethodBeat.o(53414);
    }

    @OnClick(R.id.tv_bike_scrap_apply_lay) //车辆报废申请
    public void bikeScrapClick() {
        AppMethodBeat.i(53415);
        presenter.clear();
        AppMethodBeat.o(53415);
    }

    @OnClick(R.id.tv_multi_deprecated)
    public void multiDeprecatedClick() {
        AppMethodBeat.i(53416);
        presenter.loadMoreItems();
        AppMethodBeat.o(53416);
    }

    @OnClick(R.id.tv_bike_scrap_approve_lay)  //车辆报废审批
    public void bikeScrapApproveClick() {
        AppMethodBeat.i(53417);
        presenter.retry();
        AppMethodBeat.o(53417);
    }

    /**
     * The presenter's load-more flag drives the red dot on the tv_bike_scrap_apply_lay row; false
     * removes it from the layout with GONE rather than just hiding it.
     */
    @Override
    public void setLoadMoreVisible(boolean visible) {
        AppMethodBeat.i(53418);
        scrapApplyRedpoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53418);
    }

    /**
     * The empty flag likewise drives the red dot on the tv_bike_scrap_approve_lay row.
     */
    @Override
    public void setEmptyVisible(boolean visible) {
        AppMethodBeat.i(53419);
        scrapApproveRedPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53419);
    }
}
