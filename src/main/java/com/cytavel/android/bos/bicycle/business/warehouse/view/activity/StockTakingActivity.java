/*
 * Shows a warehouse's stock summary: a header count, a list of tool and accessory rows, a line
 * with inventory dates and a button that starts a count. The launchers put the warehouse id, name
 * and action code into the intent, and one of them also adds a task flag. init builds the list
 * adapter and gets a presenter from a factory chosen by the action code. onStart passes the
 * warehouse id and name to the presenter's submitCount. The presenter calls back onInitViewByCount
 * or onInitViewByCurrent to set the screen mode, and onRefreshStock with the result; for inventory
 * type 2, amounts are hidden in both the header and the rows.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.StockTakingPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class StockTakingActivity extends BaseBackActivity implements StockCountPresenter.StockCountView {
    /**
     * Intent extra keys. They are private, so only the two openActivity methods write them, and
     * only init and onStart read them.
     */
    private static final String ACTIONCODE = "actioncode";
    private static final String WAREHOUSEID = "warehouseId";
    private static final String WAREHOUSENAME = "warehouseName";
    private static final String IS_INVENTORY_TASK_ON = "is_inventory_task_on";
    private static final String TAG = "StockTakingActivity";
    /**
     * Created in init. onStart, onRightAction and onViewClicked all call it.
     */
    private StockCountPresenter mPresenter;

    @BindView(R.id.tv_tools)
    TextView mTvTools;
    @BindView(R.id.tv_tools_num)
    TextView mTvToolsNum;

    @BindView(R.id.rv_stock)
    RecyclerView mRvStock;
    @BindView(R.id.tv_last_time)
    TextView mTvLastTime;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.view_bg)
    View mViewBottom;

    /**
     * Binds two row layouts: a plain model-name row and an edit row that shows the accessory name
     * and amount.
     */
    private MultiItemCommonRecycleAdapter<StockToolDetail> mAdapter;
    // inventory type 2 is a blind check, in which stock amounts are not shown
    private int mCurrentInventoryType = 1;
    /**
     * Read from the intent in init. Only the second openActivity overload sets the extra, so with
     * the first overload it stays false and onRefreshStock never shows the task date range.
     */
    private boolean mIsTaskOn = false;

    /**
     * Unlike the other overload, this one passes a caller-given action code and no task flag. With
     * taskTop, FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance of this
     * screen in the task.
     */
    public static void openActivity(Context context, String warehouseId, String warehouseName, boolean taskTop, int actionCode) {
        AppMethodBeat.i(86641);
        Intent intent = new Intent(context, StockTakingActivity.class);
        intent.putExtra(WAREHOUSEID, warehouseId);
        intent.putExtra(WAREHOUSENAME, warehouseName);
        intent.putExtra(ACTIONCODE, actionCode);
        if (taskTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86641);
    }

    /**
     * Always sends action code 0, the same value init falls back to when the extra is missing.
     */
    public static void openActivity(Context context, String warehouseId, String warehouseName, boolean isInventoryTaskOn, boolean taskTop) {
        AppMethodBeat.i(86640);
        Intent intent = new Intent(context, StockTakingActivity.class);
        intent.putExtra(WAREHOUSEID, warehouseId);
        intent.putExtra(WAREHOUSENAME, warehouseName);
        intent.putExtra(ACTIONCODE, 0);
        intent.putExtra(IS_INVENTORY_TASK_ON, isInventoryTaskOn);
        if (taskTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86640);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stock_taking;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86642);
        super.init();
        ButterKnife.bind(this);


        mAdapter = new MultiItemCommonRecycleAdapter<StockToolDetail>(this, R.layout.business_bicycle_item_common_txt, R.layout.business_bicycle_item_stock_taking_edit) {
            @Override
            public void onBind(CommonViewHolder holder, StockToolDetail model, int position, int viewType) {
                AppMethodBeat.i(86637);
                // Edit rows hide the icon and the current-count view, and show the amount text in
                // tv_more. Any other layout only shows the accessory model.
                if (viewType == R.layout.business_bicycle_item_stock_taking_edit) {
                    holder.getView(R.id.iv_icon_more).setVisibility(View.GONE);
                    holder.getView(R.id.tv_current_count).setVisibility(View.GONE);
                    holder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                    TextView tvMenuItem = (TextView) holder.getView(R.id.tv_menu_item);
                    tvMenuItem.setText(model.getAccessoryName());
                    TextView tvMore = (TextView) holder.getView(R.id.tv_more);
                    String currentNumStr;
                    // The inventory type is read from the field at bind time. onRefreshStock
                    // therefore sets it before it notifies the adapter, so the rows match the
                    // header.
                    if (mCurrentInventoryType == 2) {
                        currentNumStr = ResourceUtils.getString(R.string.stock_check_blind_sign);
                    } else {
                        currentNumStr = ResourceUtils.getFormattedString(R.string.stock_current_num, model.getCurrentAmount());
                    }
                    tvMore.setText(currentNumStr);
                } else {
                    ((TextView) holder.getView(R.id.tv_model_name)).setText(model.getAccessoryModule());
                }
                // Only some layouts contain view_split, hence the null check. The divider is
                // hidden on the last row; with 3 items, position 2 equals getItemCount() - 1, so
                // its divider is GONE.
                if (holder.getView(R.id.view_split) != null) {
                    holder.getView(R.id.view_split).setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
                }
                AppMethodBeat.o(86637);
            }

            @Override
            public boolean onItemClick(View view, StockToolDetail model, int position, int viewType) {
                // Row taps trigger no action on this screen.
                return false;
            }
        };
        mRvStock.setLayoutManager(new LinearLayoutManager(this));
        mRvStock.setAdapter(mAdapter);
        // The factory picks the presenter from the action code, using 0 when the intent carries
        // none.
        mPresenter = StockTakingPresenterFactory.createStockTakingPresenter(this,
                this,
                getIntent().getIntExtra(ACTIONCODE, 0));
        mIsTaskOn = getIntent().getBooleanExtra(IS_INVENTORY_TASK_ON, false);
        UbtReporter.recordEvent(this, BosUbtEvents.warehouseInventoryVisit);
        AppMethodBeat.o(86642);
    }

    @Override
    public void onInitViewByCount() {
        AppMethodBeat.i(86646);
        // Count mode: the title is set, the right action opens history, and the count button,
        // bottom background and date line are shown.
        topBar.setTitle(R.string.warehouse_count_inventory);
        topBar.setRightAction(R.string.stock_take_his);
        mTvCount.setVisibility(View.VISIBLE);
        mViewBottom.setVisibility(View.VISIBLE);
        mTvLastTime.setVisibility(View.VISIBLE);
        AppMethodBeat.o(86646);
    }

    @Override
    public void onInitViewByCurrent() {
        AppMethodBeat.i(86645);
        // Current-stock mode: the right action text is cleared, and the count button, bottom
        // background and date line are hidden.
        topBar.setTitle(R.string.stock_in_take_title);
        topBar.setRightAction("");
        mTvCount.setVisibility(View.GONE);
        mViewBottom.setVisibility(View.GONE);
        mTvLastTime.setVisibility(View.GONE);
        AppMethodBeat.o(86645);
    }

    @Override
    public void onRefreshStock(StockTakingResult info) {
        AppMethodBeat.i(86644);
        // A null result or a null tool list leaves the screen untouched, including the stored
        // inventory type. AppMethodBeat.o runs before the early return so the trace pair still
        // closes.
        if (info == null || info.getToolDetails() == null) {
            AppMethodBeat.o(86644);
            return;
        }
        mCurrentInventoryType = info.getInventoryType();
        Logger.logInfoWithTag(TAG, "inventory check type = " + mCurrentInventoryType);
        // Type 2 shows the blind-check sign instead of the accessory total.
        if (mCurrentInventoryType == 2) {
            mTvToolsNum.setText(ResourceUtils.getString(R.string.stock_check_blind_sign));
        } else {
            mTvToolsNum.setText(String.valueOf(info.getAccessorySummary()));
        }
        // The date range is shown only when the task flag is on and both task dates are non-empty.
        // The dates are millisecond strings, so a non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        if (mIsTaskOn && !TextUtils.isEmpty(info.getCurrInventoryStartDate())
                && !TextUtils.isEmpty(info.getCurrInventoryEndDate())) {
            mTvLastTime.setText(ResourceUtils.getFormattedString(R.string.stock_time_quantum,
                    DateTimeUtils.formatTime(Long.valueOf(info.getCurrInventoryStartDate()), "yyyy-MM-dd"),
                    DateTimeUtils.formatTime(Long.valueOf(info.getCurrInventoryEndDate()), "yyyy-MM-dd")));
        } else if (!TextUtils.isEmpty(info.getPreInventoryDate())) {
            // Otherwise the previous inventory date is shown with its weekday. If that date is
            // also empty, the date line keeps whatever text it had.
            mTvLastTime.setText(ResourceUtils.getFormattedString(R.string.stock_take_time,
                    DateTimeUtils.formatTime(Long.valueOf(info.getPreInventoryDate()), "yyyy-MM-dd"),
                    DateTimeUtils.weekdayName(new Date(Long.valueOf(info.getPreInventoryDate())))));
        }
        // The new list must be in place before notifyDataSetChanged, so the rows rebind against
        // the data and the type set above.
        mAdapter.updateData(info.getToolDetails());
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86644);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86647);
        super.onRightAction();
        // The right action is labelled as history in count mode, and here it calls the presenter's
        // resetCount.
        mPresenter.resetCount();
        UbtReporter.recordEvent(this, BosUbtEvents.warehouseInventoryRecordingClick);
        AppMethodBeat.o(86647);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(86643);
        super.onStart();
        // onStart runs on every return to this screen, for example after the count screen closes,
        // so submitCount is called again each time.
        mPresenter.submitCount(getIntent().getStringExtra(WAREHOUSEID),
                getIntent().getStringExtra(WAREHOUSENAME));
        AppMethodBeat.o(86643);
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        AppMethodBeat.i(86648);
        mPresenter.countStock();
        UbtReporter.recordEvent(this, BosUbtEvents.warehouseInventoryBottomClick);
        AppMethodBeat.o(86648);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to AppMethodBeat, as the other screens here do.
        AppMethodBeat.at(this, hasFocus);
    }
}
