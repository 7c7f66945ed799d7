/*
 * Shows a deprecated, pull-to-refresh list of work-order detail rows (bike number, operation time,
 * address, validity) supplied by WorkOrderDetailPresenter. newInstance packs an order item as
 * JSON, an order type and a user guid into the arguments. onViewCreated unpacks them, creates the
 * presenter, passes them to initParams and starts the first load with refresh(true). The presenter
 * then drives the list through the JudgeErrorView callbacks. The filter icon asks the presenter
 * for a validity filter, which comes back as a ChoiceDialog through showChoiceView.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.JudgeErrorContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderDetailPresenter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.moped.presentation.ui.dialog.ChoiceDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

@Deprecated
public class EWorkJudgeErrorFragment extends MopedFragmentBase
        implements JudgeErrorContract.JudgeErrorView, PullLoadRecyclerView.OnPullLoadMoreListener {

    public static final String EXTRA_KEY_ORDER_ITEM = "orderItem";
    public static final String EXTRA_KEY_ORDER_TYPE = "orderType";
    public static final String EXTRA_KEY_USER_GUID = "userGuid";

    /**
     * The item is stored only if it is non-null and serializes to non-empty JSON, and the guid
     * only if non-empty; orderType is always stored. The context parameter is not read.
     */
    public static EWorkJudgeErrorFragment newInstance(Context context, EWorkOrderItem item, int orderType, String userGuid) {
        AppMethodBeat.i(50907);
        EWorkJudgeErrorFragment fragment = new EWorkJudgeErrorFragment();
        Bundle bundle = new Bundle();
        if (item != null) {
            String json = JacksonUtils.toJson(item);
            if (!TextUtils.isEmpty(json)) {
                bundle.putString(EXTRA_KEY_ORDER_ITEM, json);
            }
        }
        if (!TextUtils.isEmpty(userGuid)) {
            bundle.putString(EXTRA_KEY_USER_GUID, userGuid);
        }
        bundle.putInt(EXTRA_KEY_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        AppMethodBeat.o(50907);
        return fragment;
    }

    @BindView(R.id.prv_list)
    PullLoadRecyclerView pullLoadRecyclerView;

    @BindView(R.id.tv_bike_part)
    TextView tvBikePart;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    private SingleTypeRecycleAdapter<WorkOrderDetailItem> adapter;

    /**
     * Held as a sentinel until onViewCreated; the same value is the getInt fallback, so a missing
     * argument leaves it unchanged.
     */
    private int orderType = -1000;

    private JudgeErrorContract presenter;

    /**
     * Bound to the filter icon's click by the ViewBinding class; relies on presenter, which is
     * assigned only in onViewCreated.
     */
    @OnClick(R.id.iv_filter)
    public void doFilter() {
        AppMethodBeat.i(50917);
        presenter.showValidityFilter();
        AppMethodBeat.o(50917);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_ework_judge_error;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(50908);
        super.init(contentView);
        ButterKnife.bind(this, contentView);
        adapter = new SingleTypeRecycleAdapter<WorkOrderDetailItem>(
                getActivity(), R.layout.business_moped_item_e_work_order_day_detail) {

            @Override
            public void onBind(CommonViewHolder viewHolder, WorkOrderDetailItem item, int pos) {
                AppMethodBeat.i(50904);
                // Each text field shows an empty string instead of null.
                viewHolder.setText(R.id.item_work_bike_no, item.getBikeNo() != null ? item.getBikeNo() : "");
                viewHolder.setText(R.id.item_schedule_type,
                        item.getOperationTime() != 0 ? DateTimeUtils.formatDate(new Date(item.getOperationTime()), getString(R.string.order_detail_item_date_time_format)) : "");
                viewHolder.setText(R.id.item_work_time, item.getAddress() != null ? item.getAddress() : "");
                viewHolder.setText(R.id.item_work_valid, item.getValidityString() != null ? item.getValidityString() : "");
                AppMethodBeat.o(50904);
            }

            @Override
            public boolean onItemClick(View view, WorkOrderDetailItem item, int pos) {
                AppMethodBeat.i(50903);
                // Opening the detail is left to the presenter, which receives the tapped row.
                presenter.openDetail(item);
                AppMethodBeat.o(50903);
                return false;
            }
        };

        pullLoadRecyclerView.setLinearLayout();
        pullLoadRecyclerView.setAdapter(adapter);

        pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);

        pullLoadRecyclerView.setPullRefreshEnable(true);
        // Load-more starts off; onLoadMoreVisibleChange turns it on when the presenter reports
        // more data.
        pullLoadRecyclerView.setPushRefreshEnable(false);

        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration decoration = new DividerDecoration(
                1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        pullLoadRecyclerView.addItemDecoration(decoration);
        AppMethodBeat.o(50908);
    }

    /**
     * Runs the argument parsing and the first load; the presenter is created here, so doFilter,
     * row taps and the refresh callbacks all depend on this having run.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(50909);

        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        EWorkOrderItem eWorkOrderItem = null;
        String userGuid = null;
        if (arguments != null) {
            // read order item, order type and user guid from the arguments
            String itemJSON = arguments.getString(EXTRA_KEY_ORDER_ITEM);
            // A missing or empty JSON string leaves eWorkOrderItem null, and that null is passed
            // on to initParams.
            if (!TextUtils.isEmpty(itemJSON)) {
                eWorkOrderItem = JacksonUtils.fromJson(itemJSON, EWorkOrderItem.class);
            }
            orderType = arguments.getInt(EXTRA_KEY_ORDER_TYPE, -1000);
            userGuid = arguments.getString(EXTRA_KEY_USER_GUID);
        }

        tvBikePart.setText(R.string.make_car_position);
        presenter = new WorkOrderDetailPresenter(getActivity(), this);
        // Parameters must be set before refresh(true), so the first request uses this order type,
        // item and guid.
        presenter.initParams(orderType, eWorkOrderItem, userGuid);
        presenter.refresh(true);
        AppMethodBeat.o(50909);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50910);
        // A user-triggered pull calls refresh(false), unlike the refresh(true) used for the first
        // load.
        presenter.refresh(false);
        AppMethodBeat.o(50910);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50911);
        presenter.loadMore();
        AppMethodBeat.o(50911);
    }

    /**
     * The two checks are independent, so whichever indicator is running (refresh or load-more) is
     * stopped.
     */
    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(50912);
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }
        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.setLoadMoreCompleted();
        }
        AppMethodBeat.o(50912);
    }

    @Override
    public void onListDataRefresh(List<WorkOrderDetailItem> items) {
        AppMethodBeat.i(50913);
        // Replaces every row, while onListDataAdd below appends a page to the rows already shown.
        adapter.updateData(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50913);
    }

    @Override
    public void onListDataAdd(List<WorkOrderDetailItem> items) {
        AppMethodBeat.i(50914);
        adapter.addData(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(50914);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean visible) {
        AppMethodBeat.i(50915);
        // hasMore and push-enable move together, so the load-more gesture works only while the
        // presenter reports more pages.
        pullLoadRecyclerView.setHasMore(visible);
        pullLoadRecyclerView.setPushRefreshEnable(visible);
        AppMethodBeat.o(50915);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(50916);
        // Only the empty view is toggled; the adapter's rows are left in place.
        pullLoadRecyclerView.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(50916);
    }

    @Override
    public void showChoiceView(List<SelectItemData> selectDatas, boolean mutiSelect,
            SelectListCallback selectCallback) {
        AppMethodBeat.i(50918);
        // The presenter's callback becomes the dialog's confirm listener, so the selection goes
        // back to the presenter; mutiSelect is not read.
        ChoiceDialog dialog = new ChoiceDialog(getActivity(), selectDatas);
        dialog.setConfirmListener(selectCallback);
        dialog.show();
        AppMethodBeat.o(50918);
    }
}
