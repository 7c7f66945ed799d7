/*
 * Fills a work-order summary for one day or a date range. setDataSource writes a date title, a
 * totals line and an empty-state message, then passes the per-operation list to a RecyclerView
 * adapter. setDataSource writes the thirdPartyCompany field, and the adapter's onBind reads it to
 * decide whether rows and totals include salary. The constructor inflates and binds the views
 * before anything else uses them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOperateBean;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekWorkOrderDetailData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class WeekSalaryWorkOrderDetailView extends FrameLayout
{
  @BindView(2131428633)
  RecyclerView rvList;
  @BindView(2131429851)
  TextView mWorkOrderTitle;
  @BindView(2131429780)
  TextView mValidWorder;
  @BindView(2131427621)
  TextView mEmptyTv;
  private SingleTypeRecycleAdapter<WeekWorkOperateBean> mAdapter;
  /**
   * Stays false until setDataSource gets non-null data, so rows bound before then include salary.
   */
  private boolean thirdPartyCompany;
  
  public WeekSalaryWorkOrderDetailView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public WeekSalaryWorkOrderDetailView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(95921);
    // Inflating with this as root attaches the layout, and bind then fills the @BindView fields
    // that the rvList setup below uses.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_week_salary_work_order, this));
    
    // Rows read thirdPartyCompany at bind time, not when the adapter is created.
    this.mAdapter = new SingleTypeRecycleAdapter<WeekWorkOperateBean>(context, R.layout.business_bicycle_item_dialog_week_salary_work_order)
    {
      @Override
      public void onBind(CommonViewHolder holder, WeekWorkOperateBean bean, int position)
      {
        AppMethodBeat.i(95918);
        holder.setText(R.id.work_order_title, bean.getOperationName());
        // third-party companies see order counts without salary
        if (WeekSalaryWorkOrderDetailView.this.thirdPartyCompany)
        {
          holder.setText(R.id.work_order_detail, WeekSalaryWorkOrderDetailView.this.getContext().getString(R.string.work_order_detail_no_salary_format, new Object[] { Integer.valueOf(bean.getOperateValidOrder()), Integer.valueOf(bean.getOperateInvalidOrder()) }));
          AppMethodBeat.o(95918);
          return;
        }
        // The format gets its arguments in this order: valid count, invalid count, then the valid
        // salary as a Float.
        holder.setText(R.id.work_order_detail, WeekSalaryWorkOrderDetailView.this.getContext().getString(R.string.work_order_detail_format, new Object[] { Integer.valueOf(bean.getOperateValidOrder()), Integer.valueOf(bean.getOperateInvalidOrder()), Float.valueOf(bean.getOperationValidSalary()) }));
        AppMethodBeat.o(95918);
      }
      
      @Override
      public boolean onItemClick(View view, WeekWorkOperateBean bean, int position)
      {
        return false;
      }
    };
    this.rvList.setLayoutManager(new LinearLayoutManager(context));
    this.rvList.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1));
    this.rvList.setAdapter(this.mAdapter);
    AppMethodBeat.o(95921);
  }
  
  public void setDataSource(WeekWorkOrderDetailData data)
  {
    AppMethodBeat.i(95922);
    // A null argument returns at once and leaves the title, totals, list and flag from the
    // previous call unchanged.
    if (data == null)
    {
      AppMethodBeat.o(95922);
      return;
    }
    this.thirdPartyCompany = data.isThirdPartyCompany();
    long startDate = data.getStartDate();
    long endDate = data.getEndDate();
    String title;
    String emptyText;
    // Timestamps are compared to the millisecond, so only identical values take the single-day
    // branch. That branch shows one yyyy.MM.dd date and the day empty message. Any difference
    // gives a range whose end is formatted MM.dd without the year, plus the week empty message.
    if (startDate == endDate)
    {
      title = getContext().getString(R.string.work_order_single_format, new Object[] { DateTimeUtils.formatDate(new Date(data.getStartDate()), "yyyy.MM.dd") });
      emptyText = getContext().getString(R.string.day_work_order_empty_error);
    }
    else
    {
      title = getContext().getString(R.string.work_order_gather_format, new Object[] { DateTimeUtils.formatDate(new Date(data.getStartDate()), "yyyy.MM.dd"), DateTimeUtils.formatDate(new Date(data.getEndDate()), "MM.dd") });
      emptyText = getContext().getString(R.string.week_work_order_empty_error);
    }
    this.mWorkOrderTitle.setText(title);
    String validText;
    // Third-party companies get only the total valid order count, while others also get the total
    // salary as the second format argument.
    if (data.isThirdPartyCompany()) {
      validText = getContext().getString(R.string.valid_worder_format, new Object[] { data.getTotalValidOrder() });
    } else {
      validText = getContext().getString(R.string.valid_worder_and_salary_format, new Object[] { data.getTotalValidOrder(), data.getTotalSalary() });
    }
    this.mValidWorder.setText(validText);
    // The list is replaced and redrawn after thirdPartyCompany has been stored above, so every row
    // binds with the current flag.
    this.mAdapter.updateData(data.getOperationOrderDetails());
    this.mAdapter.notifyDataSetChanged();
    int visibility;
    // The empty text is VISIBLE (0) when CollectionUtils.isEmpty reports no details and GONE (8)
    // otherwise, and its text is set either way.
    if (CollectionUtils.isEmpty(data.getOperationOrderDetails())) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    this.mEmptyTv.setVisibility(visibility);
    this.mEmptyTv.setText(emptyText);
    AppMethodBeat.o(95922);
  }
}
