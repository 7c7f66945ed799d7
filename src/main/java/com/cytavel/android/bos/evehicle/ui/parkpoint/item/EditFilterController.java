/*
 * Drives a filter panel with two date ranges, order and due, each shown as a start and end
 * TextView that opens a date picker when tapped. The chosen moment is kept as a Long in each
 * view's tag, so the tags hold the filter state and the text only displays it. bind wires
 * everything and must come first; refresh clears the fields, isLoading checks both ranges, and
 * getDataSource copies the tags into a BusinessEvehicleEditFilterConditionBean.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.item;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleEditFilterConditionBean;
import com.cytavel.android.bos.evehicle.utils.DateUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;

import java.util.Calendar;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class EditFilterController implements View.OnClickListener {

    /**
     * Drops the parent view and context and detaches the four date listeners, so taps no longer
     * open pickers; bind must run again before reuse.
     */
    public void getCityCode(){
        parentView = null;
        context = null;
        tvOrderStartDate.setOnClickListener(null);
        tvOrderEndDate.setOnClickListener(null);
        tvDueStartDate.setOnClickListener(null);
        tvDueEndDate.setOnClickListener(null);
    }

    private View parentView;
    private TextView tvOrderStartDate;
    private TextView tvOrderEndDate;
    private TextView tvDueStartDate;
    private TextView tvDueEndDate;
    private Button btOrderFilterReset;
    private Button btOrderFilterConfirm;
    /**
     * Values copied out of the tags by getDataSource, with 0 meaning unset.
     */
    private long orderStartDate;
    private long orderEndDate;
    private long dueStartDate;
    private long dueEndDate;
    Context context;
    FilterConfirmListener filterConfirmListener;

    public interface FilterConfirmListener{

    }

    /**
     * Grey for placeholder text after refresh, blue once a date is picked.
     */
    int normalColor = Color.parseColor("#FFCCCCCC");
    int selectorColor = Color.parseColor("#FF0084FF");

    /**
     * Needs parentView already set by bind; routes all four clicks to onClick.
     */
    private void bindViews() {
        tvOrderStartDate = parentView.findViewById(R.id.tv_order_start_date);
        tvOrderEndDate = parentView.findViewById(R.id.tv_order_end_date);
        tvDueStartDate = parentView.findViewById(R.id.tv_due_start_date);
        tvDueEndDate = parentView.findViewById(R.id.tv_due_end_date);

        tvOrderStartDate.setOnClickListener(this);
        tvOrderEndDate.setOnClickListener(this);
        tvDueStartDate.setOnClickListener(this);
        tvDueEndDate.setOnClickListener(this);
    }

    /**
     * Shows the text as a toast; isLoading uses it to report a bad range.
     */
    private void setKeyword(String s) {
        ToastMaster.showToast(s);
    }

    /**
     * Opens a 24-hour time picker seeded from the calendar's hour and minute, then combines the
     * earlier date with the chosen time.
     */
    public void showTimePicker(Activity activity,final TextView textView, Calendar calendar, final int year, final int month, final int day){
        final TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                textView.setTextColor(selectorColor);
                long dateMillis;
                // Only the order end field gets second 59, so an end at 18:30 covers that whole
                // minute; every other field gets second 0.
                if (textView.getId() == R.id.tv_order_end_date) {
                    dateMillis = DateUtils.getDateTimeMillis(year, month, day, hour, minute, 59);
                } else {
                    dateMillis = DateUtils.getDateTimeMillis(year, month, day, hour, minute, 0);
                }
                textView.setTag(dateMillis);
                textView.setText(DateUtils.formatDateTime(dateMillis));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * When useTimePicker is false the value is stored as soon as a day is picked; otherwise
     * showTimePicker finishes it. onClick always passes false.
     */
    public void showDatePicker(final Activity activity, final TextView textView, final Calendar calendar, final boolean useTimePicker) {
        long timestap = 0;
        // A field that already holds a value opens the picker on that date rather than on the
        // calendar passed in.
        if (textView.getTag() != null) {
            timestap = (long) textView.getTag();
            calendar.setTimeInMillis(timestap);
        }
        final DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                if (useTimePicker) {
                    showTimePicker(activity, textView, calendar, year, month, dayOfMonth);
                } else {
                    long dateMillis;
                    textView.setTextColor(selectorColor);
                    // End fields take 23:59:59 and start fields 00:00:00, so picking the same day
                    // for both gives a full-day range that isLoading accepts.
                    if (textView.getId() == R.id.tv_due_end_date || textView.getId() == R.id.tv_order_end_date) {
                        dateMillis = DateUtils.getDateTimeMillis(year, month, dayOfMonth, 23, 59, 59);
                    } else {
                        dateMillis = DateUtils.getDateTimeMillis(year, month, dayOfMonth, 0, 0, 0);
                    }
                    textView.setTag(dateMillis);
                    // The label comes from the date alone, so it shows only the day, not the
                    // stored time.
                    textView.setText(DateUtils.formatDate(DateUtils.getDateMillis(year, month, dayOfMonth)));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Every other method reads the views and context found here.
     */
    public void bind(View view) {
        this.parentView = view;
        context = parentView.getContext();
        // 禁止穿透
        parentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bindViews();
    }

    /**
     * Restores placeholder text and grey colour and clears the tags, which getDataSource then
     * reports as 0.
     */
    public void refresh() {
        tvOrderStartDate.setText(R.string.order_filter_start_time);
        tvOrderEndDate.setText(R.string.order_filter_end_time);
        tvDueStartDate.setText(R.string.order_filter_start_time);
        tvDueEndDate.setText(R.string.order_filter_end_time);

        tvOrderStartDate.setTextColor(normalColor);
        tvOrderEndDate.setTextColor(normalColor);
        tvDueStartDate.setTextColor(normalColor);
        tvDueEndDate.setTextColor(normalColor);

        tvOrderStartDate.setTag(null);
        tvOrderEndDate.setTag(null);
        tvDueStartDate.setTag(null);
        tvDueEndDate.setTag(null);
    }

    public BusinessEvehicleEditFilterConditionBean getZoomLevel() {
        return getDataSource();
    }

    /**
     * Returns false with a toast if either range ends before it starts; equal values pass, and a
     * range with an unset side is not checked.
     */
    public boolean isLoading() {
        // For example, order start tagged 1000 and end 900: 900 < 1000, so the toast shows and
        // false returns before the due range is checked.
        if (tvOrderStartDate.getTag() != null
                && tvOrderEndDate.getTag() != null
                && (long) tvOrderEndDate.getTag() < (long) tvOrderStartDate.getTag()) {
            setKeyword(context.getString(R.string.evehicle_toast_filter_time_limit));
            return false;
        }
        if (tvDueStartDate.getTag() != null
                && tvDueEndDate.getTag() != null
                && (long) tvDueEndDate.getTag() < (long) tvDueStartDate.getTag()) {
            setKeyword(context.getString(R.string.evehicle_toast_filter_time_limit));
            return false;
        }

        return true;
    }

    /**
     * Builds a new bean from the four tags, turning unset ones into 0, and keeps those values in
     * the fields; it does no range check itself.
     */
    public BusinessEvehicleEditFilterConditionBean getDataSource() {
        orderStartDate = tvOrderStartDate.getTag() == null ? 0 : (long) tvOrderStartDate.getTag();
        orderEndDate = tvOrderEndDate.getTag() == null ? 0 : (long) tvOrderEndDate.getTag();
        dueStartDate = tvDueStartDate.getTag() == null ? 0 : (long) tvDueStartDate.getTag();
        dueEndDate = tvDueEndDate.getTag() == null ? 0 : (long) tvDueEndDate.getTag();
        BusinessEvehicleEditFilterConditionBean bean = new BusinessEvehicleEditFilterConditionBean();
        bean.setOrderStartTime(orderStartDate);
        bean.setOrderEndTime(orderEndDate);
        bean.setDueStartTime(dueStartDate);
        bean.setDueEndTime(dueEndDate);
        return bean;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        int viewId = view.getId();
        if (viewId == R.id.tv_order_start_date || viewId == R.id.tv_order_end_date
                || viewId == R.id.tv_due_start_date || viewId == R.id.tv_due_end_date) {
            TextView textView = (TextView) view;
            // The panel must have been inflated with an Activity context, since the dialogs need
            // one; any other context fails this cast.
            Activity activity = (Activity) parentView.getContext();
            // A new Calendar on each tap, so an empty field opens on today.
            showDatePicker(activity, textView, Calendar.getInstance(), false);
        }
    }

    /**
     * Reads every field through the Lombok-generated getters.
     */
    @Override
    public String toString() {
        return "BusinessEvehicleEditFilterController(parentView=" + getParentView() + ", mTvOrderStartDate=" + getTvOrderStartDate()
                + ", mTvOrderEndDate=" + getTvOrderEndDate() + ", mTvDueStartDate=" + getTvDueStartDate() + ", mTvDueEndDate=" + getTvDueEndDate()
                + ", mBtOrderFilterReset=" + getBtOrderFilterReset() + ", mBtOrderFilterConfirm=" + getBtOrderFilterConfirm() + ", mOrderStartDate=" + getOrderStartDate()
                + ", mOrderEndDate=" + getOrderEndDate() + ", mDueStartDate=" + getDueStartDate() + ", mDueEndDate=" + getDueEndDate() + ", mContext=" + getContext()
                + ", mFilterConfirmListener=" + getFilterConfirmListener() + ", normalColor=" + getNormalColor() + ", selectorColor=" + getSelectorColor() + ")";
    }
}
