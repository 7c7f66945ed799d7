/*
 * Shows the detail of one stock-taking count and lets the user submit the physical count. One of
 * three openActivity overloads packs the intent extras, and init reads them into fields. It then
 * makes the edit view read-only and builds a presenter chosen by actionCode through a factory. The
 * presenter calls back into this screen to set the title, toggle editing, disable submit and show
 * the state and submitter labels. The edit view reports summary changes, which are forwarded to
 * the result view. A tap on tv_count gathers the edit view's data, stamps it with the stored IDs
 * and commits it through the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.BizCodeUiMapper;
import com.cytavel.android.bos.bicycle.business.warehouse.factory.StockTakingDetailPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingCheckPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockResultView;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.StockTakingEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 库存盘点详情页
 */

public class StockTakingCountDetailActivity extends BaseBackActivity implements StockTakingCheckPresenter.StockTakingCheckView, StockTakingEditView.OnSummaryChangeListener {
    /**
     * The bound fields are package-private because StockTakingCountDetailActivity_ViewBinding
     * assigns them directly. They stay null until ButterKnife.bind runs in init.
     */
    @BindView(R.id.stock_result_view)
    StockResultView mStockResultView;
    @BindView(R.id.stock_edit_view)
    StockTakingEditView mStockEditView;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_stock_check_detail_state)
    TextView mStockCheckState;             // 盘库状态
    @BindView(R.id.tv_stock_check_detail_submitter)
    TextView mStockCheckSubmitter;         // 提交者姓名
    /**
     * Created in init by the factory from actionCode, so it is null before init finishes.
     */
    private StockTakingCheckPresenter mPresenter;
    private String detailId;
    /**
     * Read with getShortExtra under the key "approvalStatus". It stays 0 unless the third overload
     * launched the screen.
     */
    private short checkState;               // 盘库状态
    /**
     * Null unless the third overload launched the screen. showCommitterName skips empty values.
     */
    private String committerName;           // 盘库提交者姓名

    /**
     * Only the second overload supplies it. Otherwise it is null and is still sent unchanged on
     * submit.
     */
    private String taskGUID; //任务管理GUID

    /**
     * Minimal launch. Without the other extras, init falls back to check type 1, state 0 and a
     * null task GUID.
     */
    public static void openActivity(Context context, int multiPage, int actionCode, String detailId) {
        AppMethodBeat.i(86666);
        Intent intent = new Intent(context, StockTakingCountDetailActivity.class);
        intent.putExtra("actionCode", actionCode);
        intent.putExtra("detailId", detailId);
        intent.putExtra("multipage", multiPage);
        context.startActivity(intent);
        AppMethodBeat.o(86666);
    }

    /**
     * stockTakingResult must not be null, since its getters are called directly. Only the check
     * type and task GUID are read by init. The whole intent goes to the edit view, so the summary
     * and accessory extras travel with it.
     */
    public static void openActivity(Context context, StockTakingResult stockTakingResult, int multiPage, int actionCode, String detailId) {
        AppMethodBeat.i(86667);
        Intent intent = new Intent(context, StockTakingCountDetailActivity.class);
        intent.putExtra("actionCode", actionCode);
        intent.putExtra("detailId", detailId);
        intent.putExtra("multipage", multiPage);
        intent.putExtra("beforeSummary", stockTakingResult.getBeforeSummary());
        intent.putExtra("afterSummary", stockTakingResult.getAfterSummary());
        intent.putExtra("accessoryList", stockTakingResult.getToolDetails());
        intent.putExtra("inventory_check_type", stockTakingResult.getInventoryType());
        intent.putExtra("inventory_task_guid", stockTakingResult.getInventoryTaskGuid());
        context.startActivity(intent);
        AppMethodBeat.o(86667);
    }

    /**
     * checkState is written as a short because init reads it with getShortExtra. Android returns
     * the default 0 when an extra has a different type, so storing it as an int would lose the
     * value.
     */
    public static void openActivity(Context context, int multiPage, int actionCode, String detailId, short checkState, String committerName) {
        AppMethodBeat.i(86668);
        Intent intent = new Intent(context, StockTakingCountDetailActivity.class);
        intent.putExtra("actionCode", actionCode);
        intent.putExtra("detailId", detailId);
        intent.putExtra("multipage", multiPage);
        intent.putExtra("approvalStatus", checkState);
        intent.putExtra("committerName", committerName);
        context.startActivity(intent);
        AppMethodBeat.o(86668);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_stock_taking_count_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86669);
        super.init();

        // Must run before any bound field is touched below, or every view field is still null.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The default of 1 applies when the extra is missing, and the value selects the presenter
        // implementation.
        int actionCode = intent.getIntExtra("actionCode", 1);
        detailId = intent.getStringExtra("detailId");
        checkState = intent.getShortExtra("approvalStatus", (short) 0);
        committerName = intent.getStringExtra("committerName");
        taskGUID = intent.getStringExtra("inventory_task_guid");
        // Any value other than 2, including the default 1, keeps the before-count visible.
        int checkType = intent.getIntExtra("inventory_check_type", 1);

        // 盘点类型为 2 时隐藏盘点前数量
        mStockResultView.setHideBeforeNum((checkType == 2) ? true : false);

        // The edit view is always read-only here. Editability of the result view and the submit
        // button comes later from the presenter through onContentEditable.
        mStockEditView.setEditAble(false);
        // The listener is registered before initRefresh, so any summary reported during the first
        // load is not missed.
        mStockEditView.setOnSummaryChangeListener(this);
        mStockEditView.initRefresh(getIntent().getIntExtra("multipage", 1), getIntent(), detailId);
        // Created last, after every view is bound, because reloadStock may call back into methods
        // that touch those views.
        mPresenter = StockTakingDetailPresenterFactory.createStockTakingDetailPresenter(this, this, actionCode);
        mPresenter.reloadStock();

        AppMethodBeat.o(86669);
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
        AppMethodBeat.i(86670);
        //提交实物清点结果，附带任务管理GUID
        StockTakingResult data = mStockEditView.getData();
        data.setRepertoryGuid(detailId);
        data.setDescription(mStockResultView.getChangeInfo());
        data.setInventoryTaskGuid(taskGUID);
        mPresenter.commitResult(data);
        AppMethodBeat.o(86670);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onContentEditable(boolean editable) {
        AppMethodBeat.i(86672);
        mStockResultView.setEditable(editable);
        // When not editable, GONE removes the submit button from the layout entirely.
        mTvCount.setVisibility(editable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86672);
    }

    @Override
    public void onInitTitle(String title) {
        AppMethodBeat.i(86671);
        topBar.setTitle(title);
        AppMethodBeat.o(86671);
    }

    @Override
    public void onSummaryChangeListener(int before, int after, String data) {
        AppMethodBeat.i(86676);
        mStockResultView.setDataSource(before, after, data);
        AppMethodBeat.o(86676);
    }

    @Override
    public void disableSubmitBtn() {
        AppMethodBeat.i(86675);
        // Clearing the listener removes the debounced handler set by the view binding. Later taps
        // do nothing, but the button stays visible.
        mTvCount.setOnClickListener(null);
        AppMethodBeat.o(86675);
    }

    @Override
    public void showCheckState() {
        AppMethodBeat.i(86673);
        // Each mapper returns -1 for an unmapped state. The label is shown only when both text and
        // color are mapped, and otherwise this method leaves it untouched.
        int textRes = BizCodeUiMapper.getTextRes(checkState);
        int colorRes = BizCodeUiMapper.getColorRes(checkState);
        if (textRes != -1 && colorRes != -1) {
            mStockCheckState.setVisibility(View.VISIBLE);
            mStockCheckState.setText(getResources().getText(textRes));
            mStockCheckState.setTextColor(getResources().getColor(colorRes));
        }
        AppMethodBeat.o(86673);
    }

    @Override
    public void showCommitterName() {
        AppMethodBeat.i(86674);
        if (!TextUtils.isEmpty(committerName)) {
            // The submitter name fills the format argument of the stock_check_detail_submitter
            // string.
            mStockCheckSubmitter.setText(String.format(getResources().getString(R.string.stock_check_detail_submitter), committerName));
            mStockCheckSubmitter.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(86674);
    }
}
