/*
 * Shows the menu of batch operations: stock in, stock out, red-to-blue stock out, batch deprecate
 * and scrap apply or approve. start and startClearTop pass the scan code type. init uses it to
 * build the presenter, then reveals option rows according to the user's roles. Each option's click
 * calls one presenter method, and the presenter calls back through
 * BatchActionView.BatchActionCallback to show or hide the two red-point images.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.MultiOperationPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.BatchActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationSelectActivity extends BaseBackActivity implements BatchActionView.BatchActionCallback {


    /**
     * init only ever sets the role-gated views to VISIBLE, so their starting visibility comes from
     * the layout.
     */
    @BindView(R.id.tv_bike_scrap_apply_lay)
    LinearLayout bikeScrapApplyLay;
    @BindView(R.id.tv_bike_scrap_approve_lay)
    LinearLayout bikeScrapApproveLay;
    @BindView(R.id.scrap_apply_red_point)
    ImageView scrapApplyRedpoint;


    @BindView(R.id.scrap_approve_red_point)
    ImageView scrapApproveRedPoint;

    @BindView(R.id.ll_stock_out_rb)
    LinearLayout mLinearRedBlue;

    @BindView(R.id.view_stock_out_split)
    View mViewStockOutSplit;
    @BindView(R.id.tv_stock_out)
    TextView mTvStockOut;

    /**
     * Created in init; every click handler relies on it being set.
     */
    private BatchActionView presenter;

    public static void start(Context context, int scanBikeQrCodeType) {
        AppMethodBeat.i(93261);
        Intent starter = new Intent(context, MultiOperationSelectActivity.class);
        starter.putExtra("scanBikeQrCodeType", scanBikeQrCodeType);
        context.startActivity(starter);
        AppMethodBeat.o(93261);
    }

    public static void startClearTop(Context context, int scanBikeQrCodeType) {
        AppMethodBeat.i(93262);
        Intent starter = new Intent(context, MultiOperationSelectActivity.class);
        starter.putExtra("scanBikeQrCodeType", scanBikeQrCodeType);
        // With CLEAR_TOP, an existing instance in the task has the activities above it finished
        // and receives this intent, instead of a second copy being stacked.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
        AppMethodBeat.o(93262);
    }

    @Override
    public void setProgressVisible(boolean red) {
        AppMethodBeat.i(93270);
        // Despite the method name, the flag only shows or hides the scrap-apply red point.
        scrapApplyRedpoint.setVisibility(red ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93270);
    }

    @Override
    public void setConfirmEnabled(boolean red) {
        AppMethodBeat.i(93271);
        // The flag only shows or hides the scrap-approve red point.
        scrapApproveRedPoint.setVisibility(red ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93271);
    }

    @OnClick(R.id.tv_bike_scrap_approve_lay)
    public void bikeScrapApproveClick() {
        AppMethodBeat.i(93269);
        // Calls the presenter's finish, not the activity's.
        presenter.finish();
        AppMethodBeat.o(93269);
    }

    @OnClick(R.id.tv_bike_scrap_apply_lay)
    public void bikeScrapClick() {
        AppMethodBeat.i(93267);
        // The scrap-apply row calls the presenter's cancel.
        presenter.cancel();
        AppMethodBeat.o(93267);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_multi_operation_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93263);
        super.init();
        ButterKnife.bind(this);

        // Defaults to 1 when the caller gave no scan type.
        int scanBikeQrCodeType = getIntent().getIntExtra("scanBikeQrCodeType", 1);
        presenter = new MultiOperationPresenterImpl(this, scanBikeQrCodeType, this);

        // User info is read once, and each role check is independent, so a user with several roles
        // sees several rows.
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRoleBikeScrapApply.code)) {
            bikeScrapApplyLay.setVisibility(View.VISIBLE);
        }
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRoleBikeScrapApprove.code)) {
            bikeScrapApproveLay.setVisibility(View.VISIBLE);
        }
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserFixOutRedToBlue.code)) {
            mLinearRedBlue.setVisibility(View.VISIBLE);
        }
        if (UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserFixOutCommon.code)) {
            // The common stock-out role reveals both the split view and the stock-out text.
            mViewStockOutSplit.setVisibility(View.VISIBLE);
            mTvStockOut.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(93263);
    }

    @OnClick(R.id.tv_multi_deprecated)
    public void multiDeprecatedClick() {
        AppMethodBeat.i(93268);
        // The batch-deprecate option calls the presenter's confirm.
        presenter.confirm();
        AppMethodBeat.o(93268);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.tv_stock_in)
    public void stockInClick() {
        AppMethodBeat.i(93264);
        // The stock-in, stock-out and red-to-blue options call startBatch, stopBatch and reset
        // respectively.
        presenter.startBatch();
        AppMethodBeat.o(93264);
    }

    @OnClick(R.id.tv_stock_out)
    public void stockOutClick() {
        AppMethodBeat.i(93265);
        presenter.stopBatch();
        AppMethodBeat.o(93265);
    }

    @OnClick(R.id.ll_stock_out_rb)
    public void stockOutClickRedBlue() {
        AppMethodBeat.i(93266);
        presenter.reset();
        AppMethodBeat.o(93266);
    }
}
