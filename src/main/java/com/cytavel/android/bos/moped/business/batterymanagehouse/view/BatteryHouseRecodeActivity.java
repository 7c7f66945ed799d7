/*
 * Shows a battery depot's stock-in and stock-out records in two tabs with a drop-down filter menu,
 * and hands all loading and filtering to a BatteryRecordPresenter built from the depot guid in the
 * launching intent. init binds the views, builds the tabs and the list, then asks the presenter
 * for the first load. The presenter answers through the BatteryRecordView callbacks, which replace
 * or append adapter data and drive the refresh and load-more states of rvRecode. A tab switch
 * shows the presenter's cached group when it has one and otherwise requests a load. The filter
 * menu is prefilled from the presenter and submits a BatteryRequestBean built from its inputs.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryRecordPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：电瓶入库和出库
 */
public class BatteryHouseRecodeActivity extends BaseBackActivity implements BatteryRecordPresenter.BatteryRecordView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Tab titles in display order; the tab listener maps position 0 to record group 1 and position
     * 1 to group 2 whatever these titles say.
     */
    @BindArray(R.array.elec_store_house_record)
    String[] recordArray;
    @BindView(2131429903)
    FrameLayout menuView;
    @BindView(2131429077)
    TextView tv_3;
    @BindView(2131428862)
    CommonTabLayout tabRecord;
    @BindView(2131428666)
    PullLoadRecyclerView rvRecode;
    private BatteryRecordPresenter presenter;
    /**
     * Intent extra key shared by openActivity, which writes the depot guid, and init, which reads
     * it.
     */
    public static final String BATTERY_DEPOT_GUID = "batteryDepotGuid";
    @BindView(2131429251)
    TextView tvDateChoose;
    @BindView(2131429749)
    TextView tvTitle;
    @BindView(2131429351)
    TextView tvInStoreDate;
    @BindView(2131429655)
    TextView tvSendTo;
    @BindView(2131428139)
    RelativeLayout layoutContainer;
    @BindView(2131427769)
    EditText etName;
    @BindView(2131427779)
    EditText etSend;
    /**
     * Created in initRv; the presenter callbacks and the tab listener all write into this one
     * adapter, so the list shows whichever data set was written last.
     */
    private SingleTypeRecycleAdapter<BatteryRecordBean> mAdapter;

    public static void openActivity(Context context, String guid) {
        // Each method is wrapped in AppMethodBeat.i and .o calls with the same id so the Matrix
        // tracer can time it; keep every pair matched when editing.
        AppMethodBeat.i(41119);
        Intent intent = new Intent(context, BatteryHouseRecodeActivity.class);
        intent.putExtra(BATTERY_DEPOT_GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(41119);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_house_recode;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41120);
        super.init();
        // Must run before initTab, because initTab reads recordArray and tabRecord, which this
        // binding fills in.
        ButterKnife.bind(this);
        initTab();
        // Empty only when there is no intent; getStringExtra still returns null if the extra is
        // absent.
        String guid = "";
        if (getIntent() != null) {
            guid = getIntent().getStringExtra(BATTERY_DEPOT_GUID);
        }
        // Fully qualified because the simple name BatteryRecordPresenter already refers to the
        // imported contract type; the activity is passed for both of the first two parameters.
        presenter = new com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryRecordPresenter(this, this, guid);
        initRv();
        tv_3.setText(R.string.operator_human);
        // Starts the first load, the same presenter call that pull-to-refresh makes in onRefresh.
        presenter.setLoadingState(false);
        tvSendTo.setText(getString(R.string.operator_human));
        AppMethodBeat.o(41120);
    }

    private void initTab() {
        AppMethodBeat.i(41121);
        ArrayList<TabEntity> mItems = new ArrayList<>(2);
        for (String title : recordArray) {
            mItems.add(new TextTabEntity(title));
        }
        tabRecord.setTabData(mItems);
        // The listener uses presenter and mAdapter, which init assigns only after initTab returns,
        // so a selection is expected only once init has finished.
        tabRecord.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(41114);
                // Ends any refresh or load-more still running and re-enables load-more before the
                // data is switched.
                onLoadActionFinished();
                onLoadMoreVisibleChange(true);
                // Stays null for positions other than 0 and 1, which then reach the empty branch
                // without requesting a load.
                List<BatteryRecordBean> recordBeans = null;
                switch (position) {
                    case 0:
                        tv_3.setText(getString(R.string.operator_human));
                        // Tab 0 maps to group 1 and tab 1 to group 2; the presenter is given the
                        // group number first, then its cached records for that group are read.
                        presenter.getRecordCount(1);
                        recordBeans = presenter.getGroupedRecords().get(1);
                        break;
                    case 1:
                        tv_3.setText(getString(R.string.electric_bike_store_send_who));
                        presenter.getRecordCount(2);
                        recordBeans = presenter.getGroupedRecords().get(2);
                        break;
                    default:
                        break;
                }
                // With no cached records the tab asks for a fresh load; otherwise it hides the
                // empty view and shows the cached list at once.
                if (CollectionUtils.isEmpty(recordBeans)) {
                    if (position == 0 || position == 1) {
                        presenter.setLoadingState(true);
                    }
                } else {
                    onListEmptyStateChange(false);
                    mAdapter.updateData(recordBeans);
                    mAdapter.notifyDataSetChanged();
                }
                // Passes empty filter values on every tab switch, the same call the reset button
                // makes.
                presenter.filterRecords("", "", "");
                AppMethodBeat.o(41114);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        AppMethodBeat.o(41121);
    }

    private void initRv() {
        AppMethodBeat.i(41122);
        // Pull-down refresh is on from the start; pushing up for more stays off until
        // onLoadMoreVisibleChange(true) is called by the presenter or a tab switch.
        rvRecode.setPullRefreshEnable(true);
        rvRecode.setPushRefreshEnable(false);
        rvRecode.setOnPullLoadMoreListener(this);
        rvRecode.setEmptyMsg(R.string.msg_empty_data);
        rvRecode.setUp();
        mAdapter = new SingleTypeRecycleAdapter<BatteryRecordBean>(this, R.layout.business_moped_item_battery_house_record) {
            @Override
            public void onBind(CommonViewHolder viewHolder, BatteryRecordBean item, int position) {
                AppMethodBeat.i(41116);
                // Fills four columns: battery name, amount turned into text, receiver, and a
                // two-line date and time from getTimeStr.
                viewHolder.setText(R.id.tv_1, item.getBatteryName());
                viewHolder.setText(R.id.tv_2, item.getBatteryAmount() + "");
                viewHolder.setText(R.id.tv_3, item.getReceiverName());
                viewHolder.setText(R.id.tv_4, getTimeStr(item.getCreateDate()));
                AppMethodBeat.o(41116);
            }

            @Override
            public boolean onItemClick(View view, BatteryRecordBean item, int position) {
                AppMethodBeat.i(41115);
                // A tap on a row passes that record's guid to the presenter's selectDateFilter.
                presenter.selectDateFilter(item.getGuid());
                AppMethodBeat.o(41115);
                return false;
            }
        };
        rvRecode.setAdapter(mAdapter);
        AppMethodBeat.o(41122);
    }

    @Override
    public void RefreshStoreRecordList(List<BatteryRecordBean> records) {
        AppMethodBeat.i(41123);
        mAdapter.updateData(records);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(41123);
    }

    @Override
    public void AddStoreRecordList(List<BatteryRecordBean> records) {
        AppMethodBeat.i(41124);
        mAdapter.addData(records);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(41124);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(41125);
        // Each state is reset only when it is active, so this can be called whether or not a load
        // is in progress.
        if (rvRecode.isRefreshing()) {
            rvRecode.setRefreshing(false);
        }
        if (rvRecode.isLoadingMore()) {
            rvRecode.setLoadMoreCompleted();
        }
        AppMethodBeat.o(41125);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean isShow) {
        AppMethodBeat.i(41126);
        // Both flags change together: the list's has-more state and whether pushing up may trigger
        // onLoadMore.
        rvRecode.setHasMore(isShow);
        rvRecode.setPushRefreshEnable(isShow);
        AppMethodBeat.o(41126);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(41127);
        rvRecode.showEmptyView(isEmpty);
        AppMethodBeat.o(41127);
    }

    @Override
    public void onEstimatedTimeRefresh(Date formatted) {
        AppMethodBeat.i(41128);
        // Shows the presenter's chosen date on the filter menu's date label, using the same date
        // pattern as the list rows.
        tvDateChoose.setText(DateTimeUtils.formatDate(formatted, getString(R.string.date_show_str_pattern_2)));
        AppMethodBeat.o(41128);
    }

    /**
     * Builds the time cell as the date on one line and hours and minutes on the next, both
     * formatted from the same millisecond value.
     */
    private StringBuilder getTimeStr(Long time) {
        AppMethodBeat.i(41132);
        StringBuilder builder = new StringBuilder();
        builder.append(DateTimeUtils.formatTime(time, getString(R.string.date_show_str_pattern_2)));
        builder.append("\n");
        builder.append(DateTimeUtils.formatTime(time, getString(R.string.time_format_HH_mm)));
        AppMethodBeat.o(41132);
        return builder;
    }

    /**
     * One handler for six views; the ViewBinding class attaches it to each, and the branches tell
     * them apart by view id.
     */
    @OnClick({2131428007, 2131429205, 2131429251, 2131429610, 2131429711, 2131429903})
    void clickFunction(View view) {
        AppMethodBeat.i(41131);
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.tv_choose == view.getId()) {
            // tv_choose toggles the menu: shows and prefills it when hidden, hides it otherwise.
            if (View.GONE == menuView.getVisibility()) {
                showDropMenu();
            } else {
                menuView.setVisibility(View.GONE);
            }
        } else if (R.id.tv_date_choose == view.getId()) {
            presenter.loadMoreRecords();
        } else if (R.id.tv_reset == view.getId()) {
            // Reset restores the date placeholder, reloads, empties both inputs and clears the
            // presenter's query and filter values before closing the menu.
            tvDateChoose.setText(getString(R.string.please_choice));
            presenter.refreshRecords();
            etName.setText("");
            etSend.setText("");
            // The cast gives the null argument the static type BatteryRequestBean for overload
            // resolution.
            presenter.queryRecords((BatteryRequestBean) null);
            presenter.filterRecords("", "", "");
            menuView.setVisibility(View.GONE);
        } else if (R.id.tv_submit == view.getId()) {
            // Submit builds a request from the menu: createDate only when the presenter holds a
            // selected date, user name from etSend and battery name from etName.
            BatteryRequestBean bean = new BatteryRequestBean();
            if (presenter.getSelectedDate() != null) {
                bean.setCreateDate(presenter.getSelectedDate().getTime());
            }
            bean.setUserName(etSend.getText().toString());
            bean.setBatteryName(etName.getText().toString());
            // The filter receives the date label's text as shown, which is the placeholder string
            // when no date has been chosen.
            presenter.filterRecords(tvDateChoose.getText().toString(), etName.getText().toString(), etSend.getText().toString());
            presenter.queryRecords(bean);
            menuView.setVisibility(View.GONE);
        } else if (R.id.vs_drop_menu == view.getId()) {
            // vs_drop_menu is the menu view itself, so tapping it closes the menu and hides the
            // soft keyboard.
            menuView.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        }
        AppMethodBeat.o(41131);
    }

    private void showDropMenu() {
        AppMethodBeat.i(41133);
        menuView.setVisibility(View.VISIBLE);
        // Prefills from the presenter: etName from getStoreName, etSend from getBatteryType, and
        // the date label from getStoreCode, falling back to the placeholder when that is empty.
        etName.setText(TextUtils.isEmpty(presenter.getStoreName()) ? "" : presenter.getStoreName());
        etSend.setText(TextUtils.isEmpty(presenter.getBatteryType()) ? "" : presenter.getBatteryType());
        tvDateChoose.setText(TextUtils.isEmpty(presenter.getStoreCode()) ? getString(R.string.please_choice) : presenter.getStoreCode());
        // Tab 0 gets the in-store title and date label; every other tab gets the out-store ones.
        if (tabRecord.getCurrentTab() == 0) {
            tvTitle.setText(getString(R.string.electric_bike_choose_in_store));
            tvInStoreDate.setText(getString(R.string.electric_bike_store_in_date));
        } else {
            tvTitle.setText(getString(R.string.electric_bike_choose_out_store));
            tvInStoreDate.setText(getString(R.string.out_store_time));
        }
        AppMethodBeat.o(41133);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(41129);
        // Pull-to-refresh repeats the same presenter call init uses for the first load.
        presenter.setLoadingState(false);
        AppMethodBeat.o(41129);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(41130);
        tabRecord.getCurrentTab();
        // Load-more is handed to the presenter's loadRecords.
        presenter.loadRecords();
        AppMethodBeat.o(41130);
    }
}
