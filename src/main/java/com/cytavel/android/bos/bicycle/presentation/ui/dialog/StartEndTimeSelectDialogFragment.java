/*
 * A full-screen form for picking a start and an end date-time, each through its own
 * DateTimePickerDialog. Tapping either time field opens a picker. The picker's listener, created
 * in the constructor, builds a Date from the picked fields, stores it and shows it formatted.
 * clear wipes both dates, and the top bar's left action closes the form without checking. confirm
 * closes it only when no validator is set or the validator accepts the current pair, either side
 * of which may be null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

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
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class StartEndTimeSelectDialogFragment extends BaseDialogFragment implements TopBar.OnLeftClickListener {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_start_time)
    TextView startTimeTv;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;

    /**
     * Selected bounds; null until picked and again after clear, and written back to the text
     * fields whenever the view is recreated.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Consulted by confirm: a false result keeps the dialog open.
     */
    private DateRangeValidator listener;

    /**
     * Built once in the constructor, so every picker opened for the start field reuses this
     * listener.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener startPickerListener;

    private DateTimePickerDialog.OnDateTimeSelectedListener endPickerListener;

    public StartEndTimeSelectDialogFragment() {
        AppMethodBeat.i(95069);
        startPickerListener = new DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public boolean onSelectDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second) {
                AppMethodBeat.i(95067);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                // month goes straight into Calendar.MONTH, so the picker must deliver it
                // zero-based: month 2 with day 5 means 5 March.
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, second);
                startDate = cal.getTime();
                // Writes straight into the bound TextView, so the view must still be bound when
                // the picker reports.
                startTimeTv.setText(DateTimeUtils.formatDate(startDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
                AppMethodBeat.o(95067);
                return true;
            }
        };
        endPickerListener = new DateTimePickerDialog.OnDateTimeSelectedListener() {
            @Override
            public boolean onSelectDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second) {
                AppMethodBeat.i(95068);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, second);
                endDate = cal.getTime();
                endTimeTv.setText(DateTimeUtils.formatDate(endDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
                AppMethodBeat.o(95068);
                return true;
            }
        };
        AppMethodBeat.o(95069);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_dialog_start_end_time_select;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95071);
        ButterKnife.bind(this, view);
        AppMethodBeat.o(95071);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95070);
        super.onViewCreated(view, savedInstanceState);
        setClickSpaceDismiss(false);
        // The top bar's left action routes to onAction, which closes the form without running the
        // validator.
        topBar.setOnLeftClickListener(this);
        // Restores previously picked values after the view is recreated; a null field leaves that
        // text as the layout defines it.
        if (startDate != null) {
            startTimeTv.setText(DateTimeUtils.formatDate(startDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        }
        if (endDate != null) {
            endTimeTv.setText(DateTimeUtils.formatDate(endDate, getString(R.string.time_format_yyyy_year_MM_month_dd_day_space_HH_mm)));
        }
        AppMethodBeat.o(95070);
    }

    @OnClick(R.id.tv_start_time)
    public void selectStartTime() {
        AppMethodBeat.i(95072);
        // The picker receives the current time and the stored start date, which is null if none
        // has been picked yet.
        Date now = DateTimeUtils.now();
        DateTimePickerDialog.create(getActivity(),
                null,
                now,
                startDate,
                startPickerListener).show();
        AppMethodBeat.o(95072);
    }

    @OnClick(R.id.tv_end_time)
    public void selectEndTime() {
        AppMethodBeat.i(95073);
        Date now = DateTimeUtils.now();
        DateTimePickerDialog.create(getActivity(),
                null,
                now,
                endDate,
                endPickerListener).show();
        AppMethodBeat.o(95073);
    }

    @OnClick(R.id.clear)
    public void clear() {
        AppMethodBeat.i(95074);
        startDate = null;
        // Each text is cleared together with its date, so the display never shows a value that
        // confirm would not send.
        startTimeTv.setText("");
        endDate = null;
        endTimeTv.setText("");
        AppMethodBeat.o(95074);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        AppMethodBeat.i(95075);
        // A null validator accepts any pair, including two nulls.
        if (listener == null || listener.validate(startDate, endDate)) {
            dismiss();
        }
        AppMethodBeat.o(95075);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(95076);
        dismiss();
        AppMethodBeat.o(95076);
    }

    public void setListener(DateRangeValidator listener) {
        this.listener = listener;
    }

    public interface DateRangeValidator {
        /**
         * Either date arrives as null when it was never picked or was cleared; returning true lets
         * the dialog close.
         */
        boolean validate(Date startDate, Date endDate);
    }
}
