/*
 * Shows one week of salary: a header with the date range, the weekly total or a third-party label,
 * the confirmation state and order counts, and a RecyclerView listing each day's salary.
 * setDataSource fills the header and hands the day list to the adapter, whose onBind reads the
 * subordinate flag stored by that same call. Clicks on the detail icon, the not-confirmed icon and
 * a day row go to three optional public callbacks, each skipped while null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.salary.DaySalaryData;
import com.cytavel.android.bos.bicycle.model.entity.salary.WeekSalaryData;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class WeekSalaryItemView extends FrameLayout {

  @BindView(R.id.salary_week_date)
  TextView mSalaryWeekDate;
  @BindView(R.id.validity_work_order_num)
  TextView mValidityWorkOrderNum;
  @BindView(R.id.week_salary_detail)
  ImageView mWeekSalaryDetail;
  @BindView(R.id.week_salary)
  TextView mWeekSalary;
  @BindView(R.id.third_company)
  TextView mThirdCompany;
  @BindView(R.id.week_date_rv)
  RecyclerView mWeekDateRv;
  @BindView(R.id.salary_week_state)
  TextView mSalaryWeekState;
  @BindView(R.id.salary_no_sure_info)
  TextView mSalaryNoSureInfo;
  @BindView(R.id.iv_salary_no_sure)
  ImageView mIvSalaryNoSure;
  @BindView(R.id.no_validity_work_order_num)
  TextView mNoValidityWorkOrderNum;
  @BindView(R.id.work_order_container)
  RelativeLayout mWorkOrderContainer;

  /**
   * Set by setDataSource and read by the adapter's onBind; third-party amounts are shown only when
   * this is true.
   */
  private boolean mIsSuboridnate;//是否是下级员工

  /**
   * Built once in the constructor with the day-salary row layout; its data is replaced on each
   * setDataSource.
   */
  private SingleTypeRecycleAdapter<DaySalaryData> mAdapter;

  public WeekSalaryItemView(@NonNull Context context) {
    this(context, null);
  }

  public WeekSalaryItemView(
      @NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    AppMethodBeat.i(95910);
    View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_salary_statistics, this);
    // Binding must come before the adapter and RecyclerView setup below, which use mWeekDateRv.
    ButterKnife.bind(this, view);

    mAdapter = new SingleTypeRecycleAdapter<DaySalaryData>(context, R.layout.business_bicycle_item_day_salary) {
      @Override
      public void onBind(CommonViewHolder holder, DaySalaryData data, int i) {
        AppMethodBeat.i(95907);
        // A createDate of zero or less shows "--" instead of a month-and-day string.
        holder.setText(R.id.date, data.getCreateDate() > 0 ? DateTimeUtils.formatDate(new Date(data.getCreateDate()), "MM月dd日") : "--");
        TextView tv = (TextView) holder.getView(R.id.salary);
        // When not viewing a subordinate, a third-party day hides its amount with INVISIBLE, so
        // the text view keeps its space in the row.
        if (data.isThirdPartyCompany() && !mIsSuboridnate) {
          tv.setVisibility(INVISIBLE);
        } else {
          tv.setVisibility(VISIBLE);
          // Confirmed days use the plain currency format in color_D; unconfirmed days use the
          // not-confirmed format in color_M, with the same daily amount.
          if (data.isChecked()) {
            holder.setText(R.id.salary,WeekSalaryItemView.this.getContext().getString(R.string.rmb_format,data.getDailySalaryCount()));
            tv.setTextColor(WeekSalaryItemView.this.getResources().getColor(R.color.color_D));
          } else {
            holder.setText(R.id.salary,WeekSalaryItemView.this.getContext().getString(R.string.rmb_format_not_confirmed,data.getDailySalaryCount()));
            tv.setTextColor(WeekSalaryItemView.this.getResources().getColor(R.color.color_M));
          }
        }

        AppMethodBeat.o(95907);
      }

      @Override
      public boolean onItemClick(View view, DaySalaryData dailySalaryData, int i) {
        AppMethodBeat.i(95906);
        // Passes the tapped day to the inner-item callback, if one is set.
        if (innerRvItemClick != null) {
          innerRvItemClick.onInnerRvItemClick(dailySalaryData);
        }
        AppMethodBeat.o(95906);
        return false;
      }
    };
    mWeekDateRv.setLayoutManager(new LinearLayoutManager(context));
    mWeekDateRv.addItemDecoration(new DividerDecoration(DividerItemDecoration.VERTICAL,new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),1));
    mWeekDateRv.setAdapter(mAdapter);
    AppMethodBeat.o(95910);
  }

  /**
   * Bound by ButterKnife to the detail icon; forwards to detailClick when set.
   */
  @OnClick(R.id.week_salary_detail)
  public void weekSalaryDetailClick() {
    AppMethodBeat.i(95911);
    if (detailClick != null) {
      detailClick.onSalaryDetailClick();
    }
    AppMethodBeat.o(95911);
  }

  /**
   * Public and also settable through the setters below; each is checked for null before use.
   */
  public WeekSalaryDetailClick detailClick;
  public InnerRvItemClick innerRvItemClick;
  public WeekSalaryNoSureClick weekSalaryNoSureClick;

  public void setDetailClick(WeekSalaryDetailClick detailClick) {
    this.detailClick = detailClick;
  }

  public void setInnerRvItemClick(InnerRvItemClick innerRvItemClick) {
    this.innerRvItemClick = innerRvItemClick;
  }

  public void setWeekSalaryNoSureClick(WeekSalaryNoSureClick weekSalaryNoSureClick) {
    this.weekSalaryNoSureClick = weekSalaryNoSureClick;
  }

  public void setDataSource(WeekSalaryData data, boolean isSuboridnate) {
    AppMethodBeat.i(95912);
    // A null week leaves every view and the adapter unchanged, including the subordinate flag.
    if (data == null) {
      AppMethodBeat.o(95912);
      return;
    }
    // Stored before updateData below, so day rows bound after this call read the new value.
    this.mIsSuboridnate = isSuboridnate;

    // Confirmed weeks hide the state label and the not-confirmed icon and show the valid and
    // invalid order counts; unconfirmed weeks show the label and icon and hide the order
    // container.
    if (data.isChecked()) {
      mSalaryWeekState.setVisibility(GONE);
      mSalaryNoSureInfo.setText(R.string.salary_confirmed);
      mIvSalaryNoSure.setVisibility(GONE);
      mWorkOrderContainer.setVisibility(VISIBLE);
      mValidityWorkOrderNum.setText(getContext().getString(R.string.validity_work_order_num_format, data.getTotalValidOrder()));
      mNoValidityWorkOrderNum.setText(getContext().getString(R.string.invalid_work_order_num_format, data.getTotalInvalidOrder()));
    } else {
      mSalaryWeekState.setVisibility(VISIBLE);
      mSalaryWeekState.setText(R.string.salary_not_check_finished);
      mSalaryNoSureInfo.setText(R.string.salary_not_confirm);
      mIvSalaryNoSure.setVisibility(VISIBLE);
      mWorkOrderContainer.setVisibility(GONE);
    }

    // The begin date carries the year and the finish date only month and day, both dot-separated
    // and joined by " - ".
    mSalaryWeekDate.setText(new StringBuilder()
        .append(DateTimeUtils.formatDate(new Date(data.getBeginDate()), "yyyy.MM.dd"))
        .append(" - ")
        .append(DateTimeUtils.formatDate(new Date(data.getFinishDate()), "MM.dd")));
    // Same rule as the day rows, but here the total is removed with GONE and the third-party label
    // takes its place.
    if (data.isThirdPartyCompany() && !isSuboridnate) {
      mThirdCompany.setVisibility(VISIBLE);
      mWeekSalary.setVisibility(GONE);
    } else {
      mThirdCompany.setVisibility(GONE);
      mWeekSalary.setVisibility(VISIBLE);
      mWeekSalary.setText(getContext().getString(R.string.rmb_format,data.getTotalSalary()));
    }
    // notifyDataSetChanged rebinds the rows so each reads the updated subordinate flag.
    mAdapter.updateData(data.getDailySalaryStatisDetails());
    mAdapter.notifyDataSetChanged();
    AppMethodBeat.o(95912);
  }


  public interface WeekSalaryDetailClick {

    void onSalaryDetailClick();
  }

  public interface InnerRvItemClick {

    void onInnerRvItemClick(DaySalaryData data);
  }

  public interface WeekSalaryNoSureClick {

    void onSalaryNosureClick();
  }

  /**
   * Bound by ButterKnife to the not-confirmed icon; forwards to weekSalaryNoSureClick when set.
   */
  @OnClick(R.id.iv_salary_no_sure)
  public void onViewClicked() {
    AppMethodBeat.i(95913);
    if (weekSalaryNoSureClick != null) {
      weekSalaryNoSureClick.onSalaryNosureClick();
    }
    AppMethodBeat.o(95913);
  }
}
