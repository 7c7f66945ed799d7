/*
 * Lists the entries of one bill detail below a header panel that shows the bill summary.
 * newInstance stores the expense type code and bill id as arguments, and onViewCreated copies them
 * into the view model's query. resetAndRefresh adds the host activity's date range to the query
 * before the base class reloads. Each loaded response goes first to the base list handling and
 * then to the header, which shows an empty panel from the moment the adapter is ready.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement.RevenueBillDetailResponse;
import com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement.RevenueSummaryPanel;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseBusinessEvehicleListFragment;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.ITimeProvider;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeInfo;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueBillDetailListViewModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget.EvehicleBillingDetailsHeaderView;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueBillDetailListFragment extends BaseBusinessEvehicleListFragment {

  /**
   * Null until onAdapterReady runs, so responses that arrive earlier skip the header update.
   */
  private EvehicleBillingDetailsHeaderView headerView;

  private int detailCode;

  private String billId;

  protected void applyResponse(RevenueBillDetailResponse data) {
    AppMethodBeat.i(127613);
    // The base class fills the list rows; a null response resets the header to an empty panel
    // instead of leaving the previous summary in place.
    super.onDataLoaded(data);
    if (headerView != null) {
      headerView
          .bindInfo(data == null ? new RevenueSummaryPanel() : data.getSummary());
    }
    AppMethodBeat.o(127613);
  }

  @Override
  protected Class<RevenueBillDetailListViewModel> getViewModelClass() {
    return RevenueBillDetailListViewModel.class;
  }

  @Override
  protected void onDataLoaded(IListItemProvider data) {
    AppMethodBeat.i(127615);
    // Assumes the view model delivers RevenueBillDetailResponse objects; any other
    // IListItemProvider fails this cast.
    applyResponse((RevenueBillDetailResponse) data);
    AppMethodBeat.o(127615);
  }

  /**
   * Only writes the dates into the query and does not reload; filterTimeInfo must be non-null.
   * resetAndRefresh calls this just before refreshing.
   */
  public void applyTimeFilter(RevenueFilterTimeInfo filterTimeInfo) {
    AppMethodBeat.i(127611);
    ((RevenueBillDetailListViewModel.RequestBody) ((RevenueBillDetailListViewModel) viewModel).getQuery())
        .setStartTime(filterTimeInfo.getStartTime());
    ((RevenueBillDetailListViewModel.RequestBody) ((RevenueBillDetailListViewModel) viewModel).getQuery())
        .setEndTime(filterTimeInfo.getEndTime());
    AppMethodBeat.o(127611);
  }

  @Override
  protected void onAdapterReady(HeaderFooterAdapter adapter) {
    AppMethodBeat.i(127612);
    super.onAdapterReady(adapter);
    // The header is created once the adapter exists and shows an empty panel until the first
    // response arrives.
    headerView = new EvehicleBillingDetailsHeaderView(getContext());
    headerView.bindInfo(new RevenueSummaryPanel());
    adapter.addHeader(headerView);
    AppMethodBeat.o(127612);
  }

  public static Fragment newInstance(int detailCode, String billId) {
    AppMethodBeat.i(127614);
    RevenueBillDetailListFragment fragment = new RevenueBillDetailListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("extra_revenue_detail_code", detailCode);
    bundle.putString("extra_revenue_bill_id", billId);
    fragment.setArguments(bundle);
    AppMethodBeat.o(127614);
    return fragment;
  }

  @Override
  public void resetAndRefresh() {
    AppMethodBeat.i(127609);
    // The filter is applied before super.resetAndRefresh so the reload uses the new range; a host
    // that is not an ITimeProvider leaves the current range unchanged.
    if (getActivity() instanceof ITimeProvider) {
      applyTimeFilter(((ITimeProvider) getActivity()).getTime());
    }
    super.resetAndRefresh();
    AppMethodBeat.o(127609);
  }

  @Override
  protected int getItemLayoutRes() {
    return R.layout.business_evehicle_item_revenue_income;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127608);
    super.onCreate(savedInstanceState);
    AppMethodBeat.o(127608);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127610);
    super.onViewCreated(view, savedInstanceState);
    // Needs the arguments set by newInstance; a missing code reads as 0 from Bundle.getInt, and a
    // missing bill id reads as null.
    detailCode = getArguments().getInt("extra_revenue_detail_code");
    billId = getArguments().getString("extra_revenue_bill_id");
    ((RevenueBillDetailListViewModel.RequestBody) ((RevenueBillDetailListViewModel) viewModel).getQuery())
        .setBillTimeRangeId(billId);
    ((RevenueBillDetailListViewModel.RequestBody) ((RevenueBillDetailListViewModel) viewModel).getQuery())
        .setExpenseType(detailCode);
    AppMethodBeat.o(127610);
  }
}
