/*
 * Shows a date range, a total count and a list of inspection records as the view side of
 * InspectionContract. init builds the list, then creates InspectionListPresenter and asks it to
 * query; the contract callbacks below replace the list data, toggle the empty state and set the
 * date labels. Clicks on either date label only forward to the presenter's picker methods, so no
 * date handling happens in this class.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.bikecheck.adapter.MyInspectionAdapter;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.MyInspectionBean;
import com.cytavel.android.bos.moped.business.bikecheck.presenter.InspectionListPresenter;
import com.cytavel.android.bos.moped.business.bikecheck.view.InspectionContract;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class MyInspectionFragment
  extends MopedFragmentBase
  implements InspectionContract.InspectionView
{
  private MyInspectionAdapter adapter;
  /**
   * ButterKnife's generated MyInspectionFragment_ViewBinding fills these fields by resource id.
   * They are null until init binds them.
   */
  @BindView(2131428563)
  RecyclerView recyclerView;
  private InspectionContract presenter;
  @BindView(2131429237)
  TextView tvCount;
  @BindView(2131429252)
  TextView tvDateEnd;
  @BindView(2131429253)
  TextView tvDateStart;
  @BindView(2131429291)
  TextView tvEmptyMsg;
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_fragment_my_inspection;
  }
  
  @Override
  protected void init(View view)
  {
    AppMethodBeat.i(41820);
    super.init(view);
    // Binding must come before any view field is touched and before the presenter exists, because
    // the presenter receives this fragment as its view as soon as it is created.
    ButterKnife.bind(this, view);
    this.adapter = new MyInspectionAdapter(getContext(), 0);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.recyclerView.setAdapter(this.adapter);
    DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
    this.recyclerView.addItemDecoration(divider);
    // The presenter is created only after the list and adapter are ready, so queryInspections
    // starts a load only once every callback target below is in place.
    this.presenter = new InspectionListPresenter(getContext(), this);
    this.presenter.queryInspections();
    AppMethodBeat.o(41820);
  }
  
  @Override
  public void onListEmptyStateChange(boolean isEmpty)
  {
    AppMethodBeat.i(41825);
    // When empty, the adapter is cleared and refreshed so stale rows cannot reappear if the list
    // is shown again, and the count and list are hidden behind the empty message. When not empty,
    // only visibility changes, and the adapter data is left to updateInspectionData.
    if (isEmpty)
    {
      this.adapter.clearDataSource();
      this.adapter.notifyDataSetChanged();
      this.tvCount.setVisibility(View.GONE);
      this.tvEmptyMsg.setVisibility(View.VISIBLE);
      this.recyclerView.setVisibility(View.GONE);
      AppMethodBeat.o(41825);
      return;
    }
    this.tvEmptyMsg.setVisibility(View.GONE);
    this.recyclerView.setVisibility(View.VISIBLE);
    this.tvCount.setVisibility(View.VISIBLE);
    AppMethodBeat.o(41825);
  }
  
  @Override
  public void setEndText(String text)
  {
    AppMethodBeat.i(41827);
    this.tvDateEnd.setText(text);
    AppMethodBeat.o(41827);
  }
  
  @Override
  public void setStartText(String text)
  {
    AppMethodBeat.i(41826);
    this.tvDateStart.setText(text);
    AppMethodBeat.o(41826);
  }
  
  @OnClick({2131429252})
  void showEndDialog(View view)
  {
    AppMethodBeat.i(41823);
    this.presenter.showEndDatePicker();
    AppMethodBeat.o(41823);
  }
  
  @OnClick({2131429253})
  void showStartDialog(View view)
  {
    AppMethodBeat.i(41824);
    this.presenter.showStartDatePicker();
    AppMethodBeat.o(41824);
  }
  
  @Override
  public void showTextTime(Date startDate, Date endDate)
  {
    AppMethodBeat.i(41821);
    // Both labels use the same year-month-day format resource, whereas setStartText and setEndText
    // take text that is already formatted.
    this.tvDateStart.setText(DateTimeUtils.formatDate(startDate, getString(R.string.year_month_day_format)));
    this.tvDateEnd.setText(DateTimeUtils.formatDate(endDate, getString(R.string.year_month_day_format)));
    AppMethodBeat.o(41821);
  }
  
  @Override
  public void updateInspectionData(MyInspectionBean bean)
  {
    AppMethodBeat.i(41822);
    // The count shown is the bean's getPatrolCount, not the size of the list added below, so the
    // two can differ.
    this.tvCount.setText(getString(R.string.electric_bike_total_count, String.valueOf(bean.getPatrolCount())));
    // Data is replaced, not appended: the adapter is cleared, the bean's simples are added, then
    // one full refresh runs.
    this.adapter.clearDataSource();
    this.adapter.addData(bean.getPowerBikePatrolSimples());
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(41822);
  }
}
