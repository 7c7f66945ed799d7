/*
 * Backs a date range filter with two observable date strings that views can bind to.
 * onClickStartTime and onClickEndTime open a date picker seeded with the current value or today. A
 * pick is stored only if the start stays on or before the end; otherwise compareTime shows a toast
 * and the field keeps its value. onReset clears both fields to empty strings, and onConfirm wraps
 * the current pair in a RevenueFilterTimeInfo for the listener set with setOnClickConfirm; with no
 * listener, confirm and outside taps do nothing.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

public class RevenueFilterTimeModel {

  public static final int TYPE_START_TIME = 0;

  public static final int TYPE_END_TIME = 1;

  /**
   * Source-retained, so it only lets lint check that callers pass 0 or 1; it has no effect at
   * runtime.
   */
  @IntDef({TYPE_START_TIME, TYPE_END_TIME})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TimeType {

  }

  /**
   * Both fields start empty, so get returns null until a date is picked or onReset stores empty
   * strings; compareTime and showDateDialog treat null and empty alike.
   */
  ObservableField<String> startTimedInfo;

  ObservableField<String> endTimedInfo;

  public RevenueFilterTimeModel() {
    AppMethodBeat.i(127622);
    startTimedInfo = new ObservableField<>();
    endTimedInfo = new ObservableField<>();
    AppMethodBeat.o(127622);
  }

  public interface OnClickEvent {

    void onClickOutSide();

    void onTime(RevenueFilterTimeInfo filterTimeInfo);
  }

  public OnClickEvent mOnClickConfirm;

  public ObservableField<String> getStartTimedInfo() {
    return startTimedInfo;
  }

  public ObservableField<String> getEndTimedInfo() {
    return endTimedInfo;
  }

  public void setStartTimedInfo(String startTimeInfo) {
    AppMethodBeat.i(127623);
    this.startTimedInfo.set(startTimeInfo);
    AppMethodBeat.o(127623);
  }

  public void setEndTimedInfo(String endTimedInfo) {
    AppMethodBeat.i(127624);
    this.endTimedInfo.set(endTimedInfo);
    AppMethodBeat.o(127624);
  }

  public void onClickOutSide() {
    AppMethodBeat.i(127631);
    if (mOnClickConfirm != null) {
      mOnClickConfirm.onClickOutSide();
    }
    AppMethodBeat.o(127631);
  }

  public void onReset() {
    AppMethodBeat.i(127625);
    setStartTimedInfo("");
    setEndTimedInfo("");
    AppMethodBeat.o(127625);
  }

  public void onConfirm() {
    AppMethodBeat.i(127626);
    if (mOnClickConfirm != null) {
      // Values are passed through unchecked and may be null or empty when no date was picked.
      mOnClickConfirm.onTime(new RevenueFilterTimeInfo(startTimedInfo.get(), endTimedInfo.get()));
    }
    AppMethodBeat.o(127626);
  }

  public void setOnClickConfirm(OnClickEvent onClickConfirm) {
    this.mOnClickConfirm = onClickConfirm;
  }

  public void onClickStartTime(Context context) {
    AppMethodBeat.i(127627);
    showDateDialog(context, startTimedInfo.get(), TYPE_START_TIME);
    AppMethodBeat.o(127627);
  }

  public void onClickEndTime(Context context) {
    AppMethodBeat.i(127628);
    showDateDialog(context, endTimedInfo.get(), TYPE_END_TIME);
    AppMethodBeat.o(127628);
  }

  public void showDateDialog(final Context context, String time, @TimeType final int type) {
    AppMethodBeat.i(127629);
    Calendar c = Calendar.getInstance();
    // A null or empty value leaves the calendar on the current day; stored values are parsed as
    // yyyy-MM-dd.
    if (!TextUtils.isEmpty(time)) {
      c.setTimeInMillis(DateUtils.parseToMillis(time, "yyyy-MM-dd"));
    }
    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            AppMethodBeat.i(127621);
            long dateMillis = DateUtils.getDateMillis(year, month, day);
            String dateStr = DateUtils.formatDate(dateMillis);
            switch (type) {
              case TYPE_START_TIME:
                // A new start is checked against the current end, and a new end against the
                // current start; a rejected pick returns without changing either field.
                if (!compareTime(context, dateStr, endTimedInfo.get())) {
                  AppMethodBeat.o(127621);
                  return;
                }
                setStartTimedInfo(dateStr);
                break;
              case TYPE_END_TIME:
                if (!compareTime(context, startTimedInfo.get(), dateStr)) {
                  AppMethodBeat.o(127621);
                  return;
                }
                setEndTimedInfo(dateStr);
                break;
              default:

                break;
            }
            AppMethodBeat.o(127621);
          }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
        c.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
    AppMethodBeat.o(127629);
  }

  public boolean compareTime(Context context, String time1, String time2) {
    AppMethodBeat.i(127630);
    // If either side is unset there is no range to break, so the pick is allowed.
    if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
      AppMethodBeat.o(127630);
      return true;
    }
    // Both dates are pinned to midnight so only the day counts, and equal days pass because the
    // test is <=. For example, picking day 12 as the start while the end is day 10 of the same
    // month gives millis1 > millis2, so false is returned and the toast is shown.
    time1 = time1.concat(" 00:00:00");
    long millis1 = DateUtils.parseToMillis(time1, "yyyy-MM-dd HH:mm:ss");
    time2 = time2.concat(" 00:00:00");
    long millis2 = DateUtils.parseToMillis(time2, "yyyy-MM-dd HH:mm:ss");
    boolean result = millis1 <= millis2;
    if (!result) {
      ToastMaster
          .showToast(context.getString(R.string.evehicle_toast_filter_time_limit));
    }
    AppMethodBeat.o(127630);
    return result;
  }
}
