/*
 * Shows a depot's battery stock records in two tabs, with a pull-to-refresh list and a drop-down
 * filter menu, and acts as the view for a RecordPresenter. init binds the views, builds the tabs
 * from a string array, creates the presenter with the depot guid from the launch intent, then sets
 * up the list. The presenter sends results back through the RecordView callbacks: append, replace,
 * empty state, load-more visibility, loading finished and the reported date. Tab selection, pull
 * gestures and clicks in clickFunction drive the presenter calls. In tab handling, position 0 maps
 * to record type 1 and position 1 maps to type 2.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRequestBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryRecordPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.RecordPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：电池仓库
 */

public class BatteryHouseRecodeActivity extends BusinessChangeBatteryBaseBackActivity
        implements RecordPresenter.RecordView, PullLoadRecyclerView.OnPullLoadMoreListener {

    @BindView(R2.id.layout_container)
    RelativeLayout layoutContainer;
    /**
     * Overlay that holds the filter menu. Its visibility, GONE or VISIBLE, is the menu's open or
     * closed state, which the tv_choose click toggles.
     */
    @BindView(R2.id.vs_drop_menu)
    FrameLayout menuView;

    /**
     * Column header whose text switches between the operator label and the send-to label as the
     * selected tab changes.
     */
    @BindView(R2.id.tv_3)
    TextView tv_3;
    @BindView(R2.id.tab_record)
    CommonTabLayout tabRecord;
    @BindView(R2.id.rv_recode)
    PullLoadRecyclerView rvRecode;
    /**
     * Tab titles. One tab is created per entry, so the array length sets the tab count, but tab
     * selection only reacts to positions 0 and 1.
     */
    @BindArray(com.syvoro.ebikemaintain.R.array.business_evehicle_repair_order_fault_text)
    String[] recordArray;
    @BindView(R2.id.tv_date_choose)
    TextView tvDateChoose;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_send_to)
    EditText etSend;
    @BindView(R2.id.tv_send_to)
    TextView tvSendTo;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_in_store_date)
    TextView tvInStoreDate;

    private RecordPresenter presenter;
    private SingleTypeRecycleAdapter<BatteryRecordBean> mAdapter;

    /**
     * Intent extra key for the depot guid; openActivity writes it and init reads it back.
     */
    public static final String BATTERY_DEPOT_GUID = "batteryDepotGuid";

    public static void openActivity(Context context, String batteryDepotGuid) {
        Intent intent = new Intent(context, BatteryHouseRecodeActivity.class);
        intent.putExtra(BATTERY_DEPOT_GUID, batteryDepotGuid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_house_recode;
    }

    /**
     * initTab reads recordArray, so it must run after ButterKnife.bind has filled that field.
     * getStringExtra returns null when the extra is absent, so depotGuid can still be null after
     * the check despite its empty-string start. initRv installs an adapter whose click handler
     * uses presenter, so it runs after presenter is assigned.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        initTab();
        String depotGuid = "";
        if (getIntent() != null) {
            depotGuid = getIntent().getStringExtra(BATTERY_DEPOT_GUID);
        }
        presenter = new BatteryRecordPresenter(this, this, depotGuid);
        initRv();
        tv_3.setText(R.string.change_battery_operator_human);
        // Same call that onRefresh makes on a pull refresh.
        presenter.setLoadingState(false);
        tvSendTo.setText(getString(R.string.change_battery_operator_human));
    }


    /**
     * Enables pull-down refresh only. Push-to-load stays off until onLoadMoreVisibleChange(true)
     * turns it on, and this activity receives both gestures as the listener.
     */
    private void initRv() {
        rvRecode.setPullRefreshEnable(true);
        rvRecode.setPushRefreshEnable(false);
        rvRecode.setOnPullLoadMoreListener(this);
        rvRecode.setEmptyMsg(R.string.msg_empty_data);
        rvRecode.initLayout();
        mAdapter = new SingleTypeRecycleAdapter<BatteryRecordBean>(this, R.layout.business_changebattery_item_battery_house_record) {
            // Each row shows name, amount, receiver and a two-line time. String concatenation
            // turns the numeric amount into text.
            @Override
            public void onBind(CommonViewHolder holder, final BatteryRecordBean item, int position) {
                holder.setText(R.id.tv_1, item.getBatteryName());
                holder.setText(R.id.tv_2, item.getBatteryAmount() + "");
                holder.setText(R.id.tv_3, item.getReceiverName());
                holder.setText(R.id.tv_4, getTimeStr(item.getCreateDate()));
            }

            // Tapping a row hands that record's guid to the presenter as its search keyword.
            @Override
            public boolean onItemClick(View view, BatteryRecordBean item, int position) {
                presenter.setSearchKeyword(item.getGuid());
                return false;
            }
        };

        rvRecode.setAdapter(mAdapter);
    }

    /**
     * Formats the same timestamp with two pattern resources and joins the results with a newline,
     * so the cell shows the date above the time. The StringBuilder is passed straight to setText.
     */
    private StringBuilder getTimeStr(Long createDate) {
        StringBuilder sb = new StringBuilder();
        sb.append(DateTimeUtils.formatTime(createDate, getString(R.string.date_show_str_pattern_2))).append("\n")
                .append(DateTimeUtils.formatTime(createDate, getString(R.string.change_battery_time_format_HH_mm)));
        return sb;
    }


    /**
     * Builds one tab per recordArray entry; the capacity of 2 is only an initial size.
     */
    private void initTab() {
        ArrayList<TabItem> items = new ArrayList<>(2);
        for (String str : recordArray) {
            items.add(new SimpleTabEntity(str));
        }
        tabRecord.setTabData(items);
        tabRecord.setOnTabSelectListener(new TabSelectListener() {
            // Switching tabs first ends any running refresh or load-more and re-enables load-more.
            // It then shows the cached list for that record type if there is one, or else asks the
            // presenter to load it. Example: selecting position 1 sets the send-to header, calls
            // getRecordCount(2) and reads getRecordsByDate().get(2); if that list is null or
            // empty, setLoadingState(true) is called and the adapter is left as it is.
            @Override
            public void onTabSelect(int position) {
                onLoadActionFinished();
                onLoadMoreVisibleChange(true);
                List<BatteryRecordBean> list = null;
                if (position == 0) {
                    tv_3.setText(getString(R.string.change_battery_operator_human));
                    presenter.getRecordCount(1);
                    list = presenter.getRecordsByDate().get(1);
                } else if (position == 1) {
                    tv_3.setText(getString(R.string.change_battery_store_send_who));
                    presenter.getRecordCount(2);
                    list = presenter.getRecordsByDate().get(2);
                }
                if (CollectionUtils.isEmpty(list)) {
                    if (position == 0 || position == 1) {
                        presenter.setLoadingState(true);
                    }
                } else {
                    // A cached list is shown without a request, so the empty view is hidden
                    // explicitly first.
                    onListEmptyStateChange(false);
                    mAdapter.updateData(list);
                    mAdapter.notifyDataSetChanged();
                }
                // Export parameters go back to empty for the new tab, the same as the reset button
                // does.
                presenter.exportRecords("", "", "");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Appends a further page to the adapter, while refreshStoreRecordList below replaces the whole
     * data set.
     */
    @Override
    public void addStoreRecordList(List<BatteryRecordBean> list) {
        mAdapter.addData(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshStoreRecordList(List<BatteryRecordBean> list) {
        mAdapter.updateData(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops only whichever indicator is active, so it can be called after any load, including from
     * a tab switch.
     */
    @Override
    public void onLoadActionFinished() {
        if (rvRecode.isRefreshing()) {
            rvRecode.setRefreshing(false);
        }
        if (rvRecode.isLoadingMore()) {
            rvRecode.finishLoadMore();
        }
    }

    /**
     * Sets both the footer state and whether the push gesture is enabled, so hasMore false also
     * turns off push-to-load-more.
     */
    @Override
    public void onLoadMoreVisibleChange(boolean hasMore) {
        rvRecode.setHasMore(hasMore);
        rvRecode.setPushRefreshEnable(hasMore);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        rvRecode.showEmptyView(isEmpty);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Called by the push-to-load gesture, which is only enabled after
     * onLoadMoreVisibleChange(true).
     */
    @Override
    public void onLoadMore() {
        tabRecord.getCurrentTab();
        presenter.loadRecords();
    }

    /**
     * Pull-down refresh restarts loading through the same call init makes.
     */
    @Override
    public void onRefresh() {
        presenter.setLoadingState(false);
    }


    /**
     * One handler for all six clickable views, branching on the clicked view's id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_choose, R2.id.tv_date_choose, R2.id.tv_reset, R2.id.tv_submit, R2.id.vs_drop_menu})
    void clickFunction(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        } else if (R.id.tv_choose == view.getId()) {
            // GONE means the menu is closed, so the click opens it and refills its fields; any
            // other visibility closes it.
            if (View.GONE == menuView.getVisibility()) {
                showDropMenu();
            } else {
                menuView.setVisibility(View.GONE);
            }
        } else if (R.id.tv_date_choose == view.getId()) {
            // Tapping the date label delegates to presenter.refreshRecords. In this class the
            // label text is set only by reset, showDropMenu and onEstimatedTimeRefresh.
            presenter.refreshRecords();
        } else if (R.id.tv_reset == view.getId()) {
            // Reset restores the date placeholder and clears both text filters. It then queries
            // with a null request and empty export parameters before closing the menu.
            tvDateChoose.setText(getString(R.string.change_battery_please_select));
            presenter.loadMoreRecords();
            etName.setText("");
            etSend.setText("");
            presenter.queryRecords((BatteryRequestBean) null);
            presenter.exportRecords("", "", "");
            menuView.setVisibility(View.GONE);
        } else if (R.id.tv_submit == view.getId()) {
            // Submit builds the query from the menu. createDate is set only when the presenter
            // holds a selected date; the send-to field becomes userName and the name field becomes
            // batteryName.
            BatteryRequestBean batteryRequestBean = new BatteryRequestBean();
            if (presenter.getSelectedDate() != null) {
                batteryRequestBean.setCreateDate(presenter.getSelectedDate().getTime());
            }
            batteryRequestBean.setUserName(etSend.getText().toString());
            batteryRequestBean.setBatteryName(etName.getText().toString());
            // Export receives the visible date label text, which is the placeholder string when no
            // date was picked.
            presenter.exportRecords(tvDateChoose.getText().toString(), etName.getText().toString(), etSend.getText().toString());
            presenter.queryRecords(batteryRequestBean);
            menuView.setVisibility(View.GONE);
        } else if (R.id.vs_drop_menu == view.getId()) {
            // Tapping the overlay itself closes the menu and hides the keyboard opened by the text
            // fields.
            menuView.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        }
    }

    /**
     * Opens the menu and refills its fields from the presenter's getters. An empty value gives
     * empty text, or the placeholder for the date. The title and date labels follow the current
     * tab: tab 0 uses the in-store texts and any other tab the out-store texts.
     */
    private void showDropMenu() {
        menuView.setVisibility(View.VISIBLE);
        etName.setText(TextUtils.isEmpty(presenter.getEndTime()) ? "" : presenter.getEndTime());
        etSend.setText(TextUtils.isEmpty(presenter.getStoreName()) ? "" : presenter.getStoreName());
        tvDateChoose.setText(TextUtils.isEmpty(presenter.getStartTime()) ?
                getString(R.string.change_battery_please_select) : presenter.getStartTime());
        if (tabRecord.getCurrentTab() == 0) {
            tvTitle.setText(getString(R.string.change_battery_choose_in_store));
            tvInStoreDate.setText(getString(R.string.change_battery_store_in_date));
        } else {
            tvTitle.setText(getString(R.string.change_battery_choose_out_store));
            tvInStoreDate.setText(getString(R.string.change_battery_out_store_time));
        }
    }

    /**
     * Shows the date the presenter reports, using the same pattern as the first line of each row's
     * time.
     */
    @Override
    public void onEstimatedTimeRefresh(Date date) {
        tvDateChoose.setText(DateTimeUtils.formatDate(date, getString(R.string.date_show_str_pattern_2)));
    }
}
