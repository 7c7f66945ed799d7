/*
 * Lets the user pick an optional start and end date-time in a dialog fragment and hand both to a
 * listener. Initial dates come from the setters and are shown in onViewCreated. Tapping either
 * text opens a DateTimePickerDialog, whose callback stores the chosen Date in the matching field
 * and reformats the text. clear resets both dates to null, the top bar's left action dismisses,
 * and confirm asks the OnConfirmSelectListener whether to close. Views are bound by ButterKnife in
 * init, so they can only be used after that call.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class StartEndTimeSelectDialogFragment extends BaseDialogFragment implements
    TopBar.OnLeftClickListener {

  @BindView(R.id.tv_start_time)
  TextView startTimeTv;

  @BindView(R.id.tv_end_time)
  TextView endTimeTv;

  @BindView(R.id.top_bar)
  TopBar topBar;

  /**
   * startDate and endDate stay null until a setter or the picker fills them, and again after
   * clear; a null date is passed unchanged to onConfirmSelect.
   */
  private Date startDate;

  private Date endDate;

  private OnConfirmSelectListener listener;

  public StartEndTimeSelectDialogFragment() {
    AppMethodBeat.i(53975);
    AppMethodBeat.o(53975);
  }

  public void setOnConfirmSelectListener(OnConfirmSelectListener onConfirmSelectListener) {
    this.listener = onConfirmSelectListener;
  }

  /**
   * Only the field is set, so the date is shown only if this is called before the view is created.
   * A later call changes what confirm sends but not the displayed text.
   */
  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  public void setEndDate(Date endDate) {
    this.endDate = endDate;
  }

  @OnClick(R.id.clear)
  public void clear() {
    AppMethodBeat.i(53980);
    startDate = null;
    startTimeTv.setText("");
    endDate = null;
    endTimeTv.setText("");
    AppMethodBeat.o(53980);
  }

  /**
   * Dismisses when no listener is set or when the listener returns true; if it returns false, the
   * dialog stays open with the current dates.
   */
  @OnClick(R.id.confirm)
  public void confirm() {
    AppMethodBeat.i(53981);
    if (listener == null || listener.onConfirmSelect(startDate, endDate)) {
      dismiss();
    }
    AppMethodBeat.o(53981);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_dialog_start_end_time_select;
  }

  @Override
  protected void init(View rootView) {
    AppMethodBeat.i(53977);
    ButterKnife.bind(this, rootView);
    AppMethodBeat.o(53977);
  }

  @Override
  public void onAction() {
    AppMethodBeat.i(53982);
    dismiss();
    AppMethodBeat.o(53982);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(53976);
    super.onViewCreated(view, savedInstanceState);
    setClickSpaceDismiss(false);
    topBar.setOnLeftClickListener(this);

    // Each date is formatted only if present; a null date leaves the text the layout gives.
    if (this.startDate != null) {
      startTimeTv.setText(DateTimeUtils.formatDate(startDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
    }
    if (this.endDate != null) {
      endTimeTv.setText(DateTimeUtils.formatDate(endDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
    }
    AppMethodBeat.o(53976);
  }

  @OnClick(R.id.tv_end_time)
  public void selectEndTime() {
    AppMethodBeat.i(53979);
    // endDate is passed as it stands, so it is null here when no end has been chosen yet.
    Date now = DateTimeUtils.now();
    DateTimePickerDialog.create(getActivity(), null, now, endDate, endTimeCallback)
        .show();
    AppMethodBeat.o(53979);
  }

  @OnClick(R.id.tv_start_time)
  public void selectStartTime() {
    AppMethodBeat.i(53978);
    Date now = DateTimeUtils.now();
    DateTimePickerDialog.create(getActivity(), null, now, startDate, startTimeCallback)
        .show();
    AppMethodBeat.o(53978);
  }

  /**
   * Initialized together with the fragment, so it exists before any picker opens. It builds the
   * Date on top of the current moment, so fields not set here, such as milliseconds, keep the
   * current values.
   */
  private DateTimePickerDialog.OnDateTimeSelectedListener startTimeCallback = new DateTimePickerDialog.OnDateTimeSelectedListener() {
    @Override
    public boolean onSelectDateTime(int year, int month, int day, int hour, int min, int second) {
      AppMethodBeat.i(53973);
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DAY_OF_MONTH, day);
      calendar.set(Calendar.HOUR_OF_DAY, hour);
      calendar.set(Calendar.MINUTE, min);
      calendar.set(Calendar.SECOND, second);

      startDate = calendar.getTime();
      startTimeTv.setText(DateTimeUtils.formatDate(startDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
      AppMethodBeat.o(53973);
      return true;
    }
  };

  /**
   * Works like startTimeCallback but writes endDate and endTimeTv.
   */
  private DateTimePickerDialog.OnDateTimeSelectedListener endTimeCallback = new DateTimePickerDialog.OnDateTimeSelectedListener() {
    @Override
    public boolean onSelectDateTime(int year, int month, int day, int hour, int min, int second) {
      AppMethodBeat.i(53974);
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DAY_OF_MONTH, day);
      calendar.set(Calendar.HOUR_OF_DAY, hour);
      calendar.set(Calendar.MINUTE, min);
      calendar.set(Calendar.SECOND, second);

      endDate = calendar.getTime();

      endTimeTv.setText(DateTimeUtils.formatDate(endDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
      AppMethodBeat.o(53974);
      return true;
    }
  };

  /**
   * Returning true lets the fragment dismiss itself, and either date may be null.
   */
  public interface OnConfirmSelectListener {
    boolean onConfirmSelect(Date startDate, Date endDate);
  }
}
