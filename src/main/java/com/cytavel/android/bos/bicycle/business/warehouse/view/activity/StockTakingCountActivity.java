/*
 * Lets the user enter counted quantities for a warehouse's tools and passes them to a
 * StockTakingCountPresenterImpl. It opens with either a whole StockTakingResult, whose summary,
 * tool list, repertory guid, inventory type and task guid travel as extras, or a single
 * AccessoryDetail; with isTaskTop, a running instance gets the detail in onNewIntent and selects
 * that accessory. init makes the edit view editable and hands it the intent, then lets the
 * presenter read the same intent. The count button saves the entered data, and onStop submits it
 * again each time the screen stops.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingCountPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockTakingEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 盘点
 */

public class StockTakingCountActivity extends BaseBackActivity implements StockTakingPresenter.StockTakingView {

    private static final String TAG = "StockTakingCountActivity";

    /**
     * Holds the entered quantities. Both saveStockTaking and submitStockTaking read them through
     * getData.
     */
    @BindView(R.id.stock_edit_view)
    StockTakingEditView mStockEditView;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Created in init, after the edit view has been given the intent.
     */
    private StockTakingPresenter mPresent;

    /**
     * Public intent keys. The second openActivity writes the last five; this class reads only
     * REPERTORYGUID and EXTRA_ACCESS_DETAIL itself.
     */
    public static final String EXTRA_ACCESS_DETAIL = "extra_access_detail";
    public static final String BEFORESUMMARY = "beforeSummary";
    public static final String ACCESSORYLIST = "accessoryList";
    public static final String REPERTORYGUID = "repertoryGuid";
    public static final String INVENTORY_CHECK_TYPE = "inventory_check_type";
    public static final String INVENTORY_TASK_GUID = "inventory_task_guid";

    /**
     * With isTaskTop, CLEAR_TOP plus SINGLE_TOP finishes the activities above an existing instance
     * and delivers this intent to onNewIntent instead of recreating it. Otherwise a new instance
     * starts whose intent has no REPERTORYGUID, so init passes null to the edit view.
     */
    public static void openActivity(Context context, AccessoryDetail detail, boolean isTaskTop) {
        AppMethodBeat.i(86654);
        Intent intent = new Intent(context, StockTakingCountActivity.class);
        intent.putExtra(EXTRA_ACCESS_DETAIL, detail);
        if (isTaskTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86654);
    }

    public static void openActivity(Context context, StockTakingResult info) {
        AppMethodBeat.i(86653);
        Intent intent = new Intent(context, StockTakingCountActivity.class);
        // info is dereferenced directly, so a null result throws NullPointerException here.
        intent.putExtra(BEFORESUMMARY, info.getAccessorySummary());
        intent.putExtra(ACCESSORYLIST, info.getToolDetails());
        intent.putExtra(REPERTORYGUID, info.getRepertoryGuid());
        intent.putExtra(INVENTORY_CHECK_TYPE, info.getInventoryType());
        intent.putExtra(INVENTORY_TASK_GUID, info.getInventoryTaskGuid());
        context.startActivity(intent);
        AppMethodBeat.o(86653);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stock_taking_count;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86655);
        super.init();
        ButterKnife.bind(this);
        mStockEditView.setEditAble(true);
        // The edit view receives the full intent and the repertory guid before the presenter is
        // built. The presenter then reads the same intent in handleResult.
        mStockEditView.initRefresh(2, getIntent(), getIntent().getStringExtra(REPERTORYGUID));
        mPresent = new StockTakingCountPresenterImpl(this, this);
        mPresent.handleResult(getIntent());
        UbtReporter.recordEvent(this, BosUbtEvents.quantityPageVisit);
        AppMethodBeat.o(86655);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(86656);
        super.onNewIntent(intent);
        // Only intents that carry an accessory detail change the selection; all other intents are
        // ignored.
        if (intent != null && intent.hasExtra(EXTRA_ACCESS_DETAIL)) {
            AccessoryDetail detail = intent.getParcelableExtra(EXTRA_ACCESS_DETAIL);
            mStockEditView.selectItem(detail.getAccessoryGuid());
        }
        AppMethodBeat.o(86656);
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        AppMethodBeat.i(86657);
        // Saves the current quantities from the edit view, then records the click event.
        mPresent.saveStockTaking(mStockEditView.getData());
        UbtReporter.recordEvent(this, BosUbtEvents.quantityNextClick);
        AppMethodBeat.o(86657);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(86658);
        super.onRightImgAction();
        // The right image action asks the presenter to reload the stock data.
        mPresent.loadStockTaking();
        AppMethodBeat.o(86658);
    }

    @Override
    public void showErrToast() {
        AppMethodBeat.i(86661);
        toast(R.string.stock_check_not_complete_err_hint);
        AppMethodBeat.o(86661);
    }

    @Override
    public void updateStockList(StockTakingResult info) {
        AppMethodBeat.i(86660);
        // A null result is only logged, and the list keeps its current rows.
        if (info == null) {
            Logger.logVerboseWithTag(TAG, "input " + TAG + " is NULL");
        } else {
            if (mStockEditView != null) {
                mStockEditView.onCountToolDataRefresh(info.getToolDetails());
            } else {
                Logger.logVerboseWithTag(TAG, "current mStockEditView is NULL");
            }
        }
        AppMethodBeat.o(86660);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(86659);
        super.onStop();
        // This runs on every stop, including when the app goes to the background, so the entered
        // data is submitted each time. The null check skips submitting when the edit view was
        // never bound.
        if (mStockEditView != null) {
            mPresent.submitStockTaking(mStockEditView.getData());
        }
        AppMethodBeat.o(86659);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
