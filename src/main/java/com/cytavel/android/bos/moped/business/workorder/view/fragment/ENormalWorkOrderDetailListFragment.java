/*
 * Shows the detail rows of one electric-bike work order in a pull-to-refresh list whose columns
 * depend on an integer order type. The arguments built by newInstance are read back in
 * onViewCreated. That method sets orderType, adjusts the header views for it, then creates a
 * WorkOrderListPresenter, initializes it with the type, order item and user guid, and requests the
 * first page. The presenter pushes results back through the ListView callbacks, which append or
 * replace adapter data, toggle the empty view and end the refresh or load-more indicators. The
 * same orderType value picks the row layout in the adapter's onBind, so header and rows stay
 * aligned.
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
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.WorkOrderDetailPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkOrderListPresenter;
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

import java.util.Date;
import java.util.List;

/**
 * 电车工单详情
 */
@Deprecated
public class ENormalWorkOrderDetailListFragment extends MopedFragmentBase
    implements WorkOrderDetailPresenter.ListView, PullLoadRecyclerView.OnPullLoadMoreListener {

  /**
   * Argument keys shared by newInstance and onViewCreated; changing one side alone breaks the
   * hand-off of arguments.
   */
  public static final String EXTRA_KEY_ORDER_TYPE = "orderType";
  public static final String EXTRA_KEY_ORDER_ITEM = "orderItem";
  public static final String EXTRA_KEY_USER_GUID = "userGuid";

  /**
   * Validity column header, shown for order types 0, 1, 6, 7 and 8 and hidden for any other type.
   */
  @BindView(R.id.tv_title_valid) TextView validTitleTv;

  @BindView(R.id.prv_list)
  PullLoadRecyclerView pullLoadRecyclerView;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_time)
  TextView tvTime;
  /**
   * Filter icon; a tap asks the presenter to show the validity filter, and the icon is hidden
   * together with the validity header for unknown types.
   */
  @BindView(R.id.iv_filter)
  ImageView ivFilter;
  /**
   * Assigned only in onViewCreated; doFilter and the row click both call through it, so they
   * depend on that method having run.
   */
  private WorkOrderDetailPresenter presenter;
  private SingleTypeRecycleAdapter<WorkOrderDetailItem> adapter;
  /**
   * -1000 marks an order type not supplied in the arguments; it matches no case, so both onBind
   * and the header take their default branch.
   */
  private int orderType = -1000;

  @OnClick(R.id.iv_filter) public void doFilter() {
    presenter.showValidityFilter();
  }

  /**
   * Packs the arguments. The order item goes in as JSON only when it is non-null and serializes to
   * non-empty text, the user guid only when non-empty, and the order type always.
   */
  public static ENormalWorkOrderDetailListFragment newInstance(Context context,
      EWorkOrderItem orderItem, int orderType, String userGuid) {
    ENormalWorkOrderDetailListFragment fragment = new ENormalWorkOrderDetailListFragment();
    Bundle bundle = new Bundle();
    if(null != orderItem){
      String orderItemJson = JacksonUtils.toJson(orderItem);
      if(!TextUtils.isEmpty(orderItemJson)){
        bundle.putString(EXTRA_KEY_ORDER_ITEM, orderItemJson);
      }
    }
    if(!TextUtils.isEmpty(userGuid)){
      bundle.putString(EXTRA_KEY_USER_GUID, userGuid);
    }
    bundle.putInt(EXTRA_KEY_ORDER_TYPE, orderType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getContentView() {
    return R.layout.business_moped_fragment_e_normal_work_order_detail_list;
  }

  /**
   * Binds views, then builds the adapter and configures the list: pull-to-refresh is on, and
   * load-more stays off until the presenter reports more pages through onLoadMoreVisibleChange.
   */
  @Override protected void init(View rootView) {
    super.init(rootView);
    ButterKnife.bind(this, rootView);
    adapter = new SingleTypeRecycleAdapter<WorkOrderDetailItem>(getActivity(),
        R.layout.business_moped_item_e_work_order_day_detail) {
      // Fills one row according to orderType, and the operation time is read as epoch milliseconds
      // through java.util.Date. Since orderType is fixed once onViewCreated has run, every row
      // takes the same branch, so the visibility changes below apply alike to recycled holders.
      @Override public void onBind(CommonViewHolder holder, WorkOrderDetailItem item, int position) {
        holder.setText(R.id.item_work_bike_no, item.getBikeNo());
        switch (orderType) {
          // Type 0 shows time, type name and validity, and makes the validity cell visible
          // explicitly.
          case 0:
            holder.setText(R.id.item_work_time,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.setText(R.id.item_schedule_type, item.getTypeName());
            TextView validityTv = (TextView) holder.getView(R.id.item_work_valid);
            validityTv.setVisibility(View.VISIBLE);
            validityTv.setText(item.getValidityString());
            break;
          case 1:
            holder.setText(R.id.item_work_time,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.setText(R.id.item_work_valid, item.getValidityString());
            holder.setText(R.id.item_schedule_type, item.getTypeName());
            break;
          // Type 6 moves the date into the type cell and hides the time cell; the validity text
          // follows the joined fault list.
          case 6:
            holder.setText(R.id.item_schedule_type,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.getView(R.id.item_work_time).setVisibility(View.GONE);
            // Joins fault descriptions with a separator only between entries. Three faults A, B, C
            // give 'A / B / C', one gives just 'A', and a null list gives empty text.
            StringBuilder builder = new StringBuilder();
            if (item.getMaintainFault() != null) {
              for (int i = 0; i < item.getMaintainFault().size(); i++) {
                builder.append(item.getMaintainFault().get(i).getDes());
                if (i < item.getMaintainFault().size() - 1) {
                  builder.append(" / ");
                }
              }
            }

            holder.setText(R.id.item_work_time, builder);
            holder.setText(R.id.item_work_valid, item.getValidityString());
            break;
          // Type 7 puts the date in the type cell, hides the time cell and shows no type name.
          case 7:
            holder.setText(R.id.item_schedule_type,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.getView(R.id.item_work_time).setVisibility(View.GONE);
            holder.setText(R.id.item_work_valid, item.getValidityString());
            break;
          // Type 8 keeps the time cell visible and puts the type name in it.
          case 8:
            holder.setText(R.id.item_schedule_type,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.setText(R.id.item_work_time, item.getTypeName());
            holder.setText(R.id.item_work_valid, item.getValidityString());
            break;
          // Any other type, including the -1000 fallback, hides the validity cell, matching the
          // hidden validity header.
          default:
            holder.setText(R.id.item_work_time,
                DateTimeUtils.formatDate(new Date(item.getOperationTime()), ""));
            holder.getView(R.id.item_work_valid).setVisibility(View.GONE);
            holder.setText(R.id.item_schedule_type, item.getTypeName());
        }
      }

      // Row taps are handed to the presenter together with the row's item.
      @Override
      public boolean onItemClick(View view, WorkOrderDetailItem data, int position) {
        presenter.onItemClick(data);
        return false;
      }
    };
    pullLoadRecyclerView.setLinearLayout();
    pullLoadRecyclerView.setAdapter(adapter);
    pullLoadRecyclerView.setLinearLayout();
    pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
    pullLoadRecyclerView.setPullRefreshEnable(true);
    pullLoadRecyclerView.setPushRefreshEnable(false);
    pullLoadRecyclerView.setOnPullLoadMoreListener(this);
    // Adds a divider between rows, drawn with the split color resource.
    DividerDecoration dividerDecoration = new DividerDecoration(1,
        new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
        1);
    pullLoadRecyclerView.addItemDecoration(dividerDecoration);
  }

  /**
   * Appends a further page and redraws the whole list.
   */
  @Override public void onListDataAdd(List<WorkOrderDetailItem> listData) {
    adapter.addData(listData);
    adapter.notifyDataSetChanged();

  }

  /**
   * Replaces the adapter's rows with the given list rather than appending to them.
   */
  @Override public void onListDataRefresh(List<WorkOrderDetailItem> listData) {
    adapter.updateData(listData);
    adapter.notifyDataSetChanged();
  }

  @Override public void onListEmptyStateChange(boolean isEmpty) {
    pullLoadRecyclerView.setEmptyViewVisible(isEmpty);
  }

  /**
   * Ends whichever indicator is running. The two checks are independent, so one call clears both a
   * refresh and a load-more if both are active.
   */
  @Override public void onLoadActionFinished() {
    if(pullLoadRecyclerView.isRefreshing()){
      pullLoadRecyclerView.setRefreshing(false);
    }
    if(pullLoadRecyclerView.isLoadingMore()){
      pullLoadRecyclerView.setLoadMoreCompleted();
    }

  }

  @Override public void onLoadMore() {
    presenter.loadMore();
  }

  /**
   * Shows the has-more footer and enables push-to-load together, so load-more can only trigger
   * while the presenter reports more data.
   */
  @Override public void onLoadMoreVisibleChange(boolean isVisible) {
    pullLoadRecyclerView.setHasMore(isVisible);
    pullLoadRecyclerView.setPushRefreshEnable(isVisible);

  }

  /**
   * Pull refresh reloads the first page with false, whereas the initial load in onViewCreated
   * passes true.
   */
  @Override public void onRefresh() {
    presenter.loadFirstPage(false);

  }

  /**
   * Reads the arguments before creating the presenter, so orderType is set before any row is
   * bound. A missing bundle leaves orderItem and userGuid null and orderType at -1000.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    EWorkOrderItem orderItem = null;
    String userGuid = null;
    if(null != bundle){
      String orderItemJson = bundle.getString(EXTRA_KEY_ORDER_ITEM);
      if(!TextUtils.isEmpty(orderItemJson)){
        // Turns the JSON written by newInstance back into the order item.
        orderItem = JacksonUtils.fromJson(
            orderItemJson, EWorkOrderItem.class);
      }
      orderType = bundle.getInt(EXTRA_KEY_ORDER_TYPE, -1000);
      userGuid = bundle.getString(EXTRA_KEY_USER_GUID);
    }
    // The header labels for each type mirror the row branches in onBind, so a new type needs
    // matching cases in both switches.
    switch (orderType){
      case 0:
        validTitleTv.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.VISIBLE);
        tvType.setText(getString(R.string.change_electric_type_tag));
        break;
      case 1:
        validTitleTv.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.VISIBLE);
        tvTime.setText(getString(R.string.ebike_suhedule_in_time));
        break;
      case 6:
        validTitleTv.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.VISIBLE);
        tvType.setText(getString(R.string.item_open_lock_operate_time));
        tvTime.setText(getString(R.string.title_broken_place));
        break;
      case 7:
        validTitleTv.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.GONE);
        tvTime.setText(getString(R.string.ebike_take_in_time));
        break;
      case 8:
        validTitleTv.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.VISIBLE);
        tvType.setText(getString(R.string.ebike_repair_time));
        tvTime.setText(getString(R.string.ebike_repair_type));
        break;
      // Unknown types hide the validity header and the filter icon, so no validity filter is
      // offered.
      default:
        validTitleTv.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);
        tvType.setVisibility(View.VISIBLE);
        break;
        
    }
    // The presenter receives the type, item and guid only here, so initialize must come before the
    // first page is requested.
    presenter = new WorkOrderListPresenter(getActivity(), this);
    presenter.initialize(orderType, orderItem, userGuid);
    presenter.loadFirstPage(true);
  }

  /**
   * Opens a ChoiceDialog over the given items and passes the confirmation to the caller's
   * callback.
   */
  @Override public void showChoiceView(List<SelectItemData> selectItemDatas, boolean isMulti, SelectListCallback callback) {
    ChoiceDialog chooseDialog = new ChoiceDialog(getActivity(), selectItemDatas);
    chooseDialog.setConfirmListener(callback);
    chooseDialog.show();

  }
}
