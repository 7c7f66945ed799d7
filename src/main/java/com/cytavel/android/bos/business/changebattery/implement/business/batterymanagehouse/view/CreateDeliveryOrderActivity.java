/*
 * Lists the delivery tasks of one depot in a pull-to-refresh, load-more list and lets the user
 * tick tasks and hand the ticked ones to the presenter. The type and depot guid from the launching
 * intent go into DeliveryListPresenterImpl. The presenter then drives the page through
 * updateTaskList, onLoadActionFinished, onLoadMoreEnable and onListEmptyStateChange. Which tasks
 * are picked is kept only in each DeliveryListBean's chosen flag, flipped by the row's icon, and
 * getBeanGuid reads it back on confirm. A name filter panel, opened by the right action, sends its
 * text to presenter.searchTask.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DeliveryListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliveryListBean;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CreateDeliveryOrderActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, DeliveryListPresenter.DeliveryListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Intent extra keys shared by openCreateDeliveryOrderPage, which writes them, and initView,
     * which reads them.
     */
    private static final String TYPE = "fromType";

    private static final String DEPOT_GUID = "depotGuid";

    private static final String DEPOT_NAME = "depotName";

    private PullLoadRecyclerView recyclerView;

    private TextView tvConfirm;

    private RelativeLayout driverLayout;

    private LinearLayout layoutTitle;

    private DeliveryListPresenter presenter;

    private SingleTypeRecycleAdapter adapter;

    private EditText etName;

    /**
     * If the caller's type is later missing from the intent, initView falls back to CREATE_OUT.
     */
    public static void openCreateDeliveryOrderPage(Context activity, int type, String depotGuid, String depotName) {
        Intent intent = new Intent(activity, CreateDeliveryOrderActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(DEPOT_GUID, depotGuid);
        intent.putExtra(DEPOT_NAME, depotName);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_create_delivery_order;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.delivery_recycler);
        tvConfirm = findViewById(R.id.tv_confirm);
        driverLayout = findViewById(R.id.layout_driver);
        layoutTitle = findViewById(R.id.layout_title);
        // The shared layout has time fields that this page hides.
        findViewById(R.id.tv_time_tag).setVisibility(View.GONE);
        findViewById(R.id.tv_time).setVisibility(View.GONE);
        etName = findViewById(R.id.et_name);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.layout_blank).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // These defaults apply only when there is no intent; an intent without the depot guid
        // extra yields null from getStringExtra, and that null is what the presenter receives.
        int type = 0;
        String depotGuid = "";
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, NewDeliveryType.CREATE_OUT.getDeliveryType());
            depotGuid = getIntent().getStringExtra(DEPOT_GUID);
        }
        // The presenter must exist before any refresh, load-more or row click, all of which call
        // into it.
        presenter = new com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.DeliveryListPresenterImpl(this, this, type, depotGuid);
        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(this);
        // One-pixel dividers between rows.
        DividerDecoration dividerDecoration = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 1);
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new SingleTypeRecycleAdapter<DeliveryListBean>(this,
                R.layout.business_changebattery_item_battery_delivery_choose) {
            @Override
            public void onBind(CommonViewHolder holder, DeliveryListBean bean, int position) {
                holder.setText(R.id.tv_time, DateTimeUtils.formatDate(
                        bean.getCreateDate(),
                        getString(R.string.change_battery_order_detail_item_date_time_format)))
                        .setText(R.id.tv_type, NewDeliveryType.getName(bean.getDeliveryType()));
                // The bean is stored as the icon's tag on every bind, because recycled views move
                // between rows and onClick needs the bean of the row now shown.
                ImageView ivChoose = (ImageView) holder.getView(R.id.iv_choose);
                ivChoose.setImageResource(bean.isChosen() ? R.drawable.business_changebattery_icon_chosen_circular
                        : R.drawable.business_changebattery_icon_chosen_circular_grey);
                // An icon tap goes to onClick and flips the flag locally, while a tap elsewhere on
                // the row goes through presenter.selectDeliveryTask.
                ivChoose.setOnClickListener(CreateDeliveryOrderActivity.this);
                ivChoose.setTag(bean);
            }

            @Override
            public boolean onItemClick(View view, DeliveryListBean bean, int position) {
                presenter.selectDeliveryTask(bean);
                return false;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyMsg(R.string.change_battery_msg_empty_list);
    }

    /**
     * The right action opens the filter panel; tv_cancel, layout_blank, tv_reset and tv_submit
     * close it.
     */
    @Override
    protected void onRightAction() {
        super.onRightAction();
        driverLayout.setVisibility(View.VISIBLE);
    }

    /**
     * needClear true replaces the list, as for a refresh or new search; false appends a loaded
     * page. Both end in a full notifyDataSetChanged.
     */
    @Override
    public void updateTaskList(List<DeliveryListBean> tasks, boolean needClear) {
        if (needClear)
            adapter.updateData(tasks);
        else
            adapter.addData(tasks);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops whichever indicator is running, so one callback serves both refresh and load-more.
     */
    @Override
    public void onLoadActionFinished() {
        if (recyclerView.isRefreshing())
            recyclerView.setRefreshing(false);
        if (recyclerView.isLoadingMore())
            recyclerView.finishLoadMore();
    }

    @Override
    public void onLoadMoreEnable(boolean isEnabled) {
        recyclerView.setHasMore(isEnabled);
    }

    /**
     * Empty clears the adapter and hides the header row; non-empty only shows the header, since
     * the rows themselves come through updateTaskList.
     */
    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        if (isEmpty) {
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
            layoutTitle.setVisibility(View.GONE);
        } else
            layoutTitle.setVisibility(View.VISIBLE);
        recyclerView.showEmptyView(isEmpty);
    }

    @Override
    public void onRefresh() {
        presenter.loadTaskListData();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMoreTasksData();
    }

    /**
     * Guarded because the presenter is assigned in initView, not in the field declaration.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        int id = v.getId();
        // The confirm alert appears only when at least one task is ticked; otherwise a toast asks
        // for a choice.
        if (id == R.id.tv_confirm) {
            if (!CollectionUtils.isEmpty(getBeanGuid()))
                showAlert("", ResourceUtils.getString(R.string.change_battery_confirm_hand_over_chosen_order), "", true);
            else
                toast(getString(R.string.change_battery_please_choose_one));
        } else if (id == R.id.tv_cancel || id == R.id.layout_blank) {
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        } else if (id == R.id.tv_reset) {
            // Reset clears the field and searches with an empty name.
            etName.setText("");
            presenter.searchTask("");
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        } else if (id == R.id.tv_submit) {
            presenter.searchTask(etName.getText().toString());
            driverLayout.setVisibility(View.GONE);
            SystemUtils.hideSoftInput(this);
        } else if (id == R.id.iv_choose) {
            // Flips the flag and icon in place without notifying the adapter, so the list is not
            // rebound; the change reaches the presenter only through getBeanGuid on confirm.
            ImageView ivChoose = (ImageView) v;
            DeliveryListBean bean = (DeliveryListBean) ivChoose.getTag();
            if (bean.isChosen()) {
                bean.setChosen(false);
                ivChoose.setImageResource(R.drawable.business_changebattery_icon_chosen_circular_grey);
            } else {
                bean.setChosen(true);
                ivChoose.setImageResource(R.drawable.business_changebattery_icon_chosen_circular);
            }
        }
    }

    /**
     * Ignores title and isNecessarySplitSymbol. The guids are collected again when the dialog is
     * confirmed, so they match the ticks at that moment.
     */
    @Override
    public void showAlert(String title, String msg, String resultInfo, boolean isNecessarySplitSymbol) {
        showAlert("", msg, resultInfo, getString(R.string.confirm), getString(R.string.cancel), new DialogView.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.setTaskCodes(getBeanGuid());
            }
        }, null);
    }

    /**
     * Walks the adapter's whole data source in order. With rows g1, g2 and g3 and only g2 and g3
     * ticked, it returns [g2, g3]; with none ticked it returns an empty list.
     */
    private List<String> getBeanGuid() {
        List<String> guids = new ArrayList<>();
        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            DeliveryListBean bean = (DeliveryListBean) adapter.getDataSource().get(i);
            if (bean.isChosen()) {
                guids.add(bean.getGuid());
            }
        }
        return guids;
    }

    /**
     * Reports each window focus change to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
