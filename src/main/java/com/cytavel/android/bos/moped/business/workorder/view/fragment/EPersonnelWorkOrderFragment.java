/*
 * Lists a person's work orders as rows of date and order count, with pull-to-refresh and paged
 * load-more. onViewCreated reads the user guid and visit mode from the arguments written by
 * newInstance, creates a PersonnelWorkOrderPresenterImpl, initializes it and requests the first
 * page. The presenter answers through the EWorkOrderListView callbacks, which append or replace
 * rows, toggle the empty view and stop the loading indicators. Each row tap is handed back to the
 * presenter.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.EWorkOrderListContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.PersonnelWorkOrderPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;

import java.util.Date;
import java.util.List;

/**
 * 人员工单页面
 */

@Deprecated
public class EPersonnelWorkOrderFragment extends MopedFragmentBase
    implements EWorkOrderListContract.EWorkOrderListView, PullLoadRecyclerView.OnPullLoadMoreListener {

  @BindView(value = R.id.prv_list)
  PullLoadRecyclerView pullLoadRecyclerView;
  /**
   * Created only in onViewCreated; row clicks and the paging callbacks all call through it.
   */
  private EWorkOrderListContract presenter;
  public static final String EXTRA_KEY_VISIT_MODE = "visitMode";
  public static final String EXTRA_KEY_USER_GUID = "userGuid";
  private SingleTypeRecycleAdapter<EWorkOrderItem> adapter;

  /**
   * The guid is stored only when non-empty and the visit mode always, so onViewCreated sees a null
   * guid when none was given.
   */
  public static EPersonnelWorkOrderFragment newInstance(Context context, String userGuid,
      int visitMode) {
    EPersonnelWorkOrderFragment fragment = new EPersonnelWorkOrderFragment();
    Bundle bundle = new Bundle();
    if (!TextUtils.isEmpty(userGuid)) {
      bundle.putString(EXTRA_KEY_USER_GUID, userGuid);
    }
    bundle.putInt(EXTRA_KEY_VISIT_MODE, visitMode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getContentView() {
    return R.layout.business_moped_fragment_electric_bike_personnel_work_order;
  }

  /**
   * Builds the adapter and the list; load-more starts disabled until the presenter reports more
   * pages.
   */
  @Override protected void init(View rootView) {
    super.init(rootView);
    ButterKnife.bind(this, rootView);
    adapter = new SingleTypeRecycleAdapter<EWorkOrderItem>(getActivity(),
        R.layout.business_moped_item_e_work_order_list) {
      @Override
      public void onBind(CommonViewHolder holder, EWorkOrderItem item, int position) {
        // A date of 0 shows as empty text instead of a formatted epoch date, and a null count also
        // shows as empty.
        holder.setText(R.id.work_order_date, item.getDateTime() != 0 ? DateTimeUtils.formatDate(
            new Date(item.getDateTime()), "") : "");
        holder.setText(R.id.work_order_count, item.getOrderCount() != null ? item.getOrderCount() : "");
      }

      @Override public boolean onItemClick(View view, EWorkOrderItem data, int position) {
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
    DividerDecoration dividerDecoration = new DividerDecoration(1,
        new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
        1);
    pullLoadRecyclerView.addItemDecoration(dividerDecoration);
  }

  @Override public void onListEmptyStateChange(boolean isEmpty) {
    pullLoadRecyclerView.setEmptyViewVisible(isEmpty);
  }

  /**
   * Stops whichever of refresh or load-more is running; both checks run, so one call clears either
   * state.
   */
  @Override public void onLoadActionFinish() {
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
   * The footer and push-to-load are switched together, so more pages are requested only while the
   * presenter says there are some.
   */
  @Override public void onLoadMoreVisibleChange(boolean isVisible) {
    pullLoadRecyclerView.setHasMore(isVisible);
    pullLoadRecyclerView.setPushRefreshEnable(isVisible);
  }

  /**
   * Pull refresh passes false, while the first load in onViewCreated passes true.
   */
  @Override public void onRefresh() {
    presenter.loadFirstPage(false);
  }

  /**
   * A missing bundle leaves the visit mode at -1 and the guid null, and these defaults go to the
   * presenter unchanged.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    int visitMode = -1;
    String userGuid = null;
    if(bundle != null){
      visitMode = bundle.getInt(EXTRA_KEY_VISIT_MODE,-1);
      userGuid = bundle.getString(EXTRA_KEY_USER_GUID);
    }
    presenter = new PersonnelWorkOrderPresenterImpl(getActivity(), this);
    presenter.initialize(visitMode, userGuid);
    presenter.loadFirstPage(true);

  }

  /**
   * Appends a page; onWorkOrderListRefresh replaces all rows instead.
   */
  @Override public void onWorkOrderListAdd(List<EWorkOrderItem> listData) {
    adapter.addData(listData);
    adapter.notifyDataSetChanged();
  }

  @Override public void onWorkOrderListRefresh(List<EWorkOrderItem> listData) {
    adapter.updateData(listData);
    adapter.notifyDataSetChanged();
  }
}
