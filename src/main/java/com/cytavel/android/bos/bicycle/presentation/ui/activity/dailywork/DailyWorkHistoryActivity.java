/*
 * Shows daily-work data for one grid on a chosen date. init reads the title, grid id and page type
 * from the launching Intent. It sets the date to DateTimeUtils.yesterday(), writes the formatted
 * date into dateTV, and asks the DailyWorkTopView to load. Tapping the date row opens a
 * CalendarDialog; the picked date is formatted into dateTV the same way and the view reloads. The
 * loader only ever receives the text shown in dateTV, so that text must change before each load.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTopView;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class DailyWorkHistoryActivity extends BaseBackActivity {
    @BindView(R.id.tv_date)
    TextView dateTV;
    @BindView(R.id.daily_work_top)
    DailyWorkTopView dailyWorkTopView;
    /**
     * Kept as a Date so the calendar dialog can open on the last chosen day; loading itself reads
     * the formatted text instead.
     */
    private Date selectedDate;
    /**
     * Grid id from the "gridGuid" extra; it must be assigned before loadData, which passes it
     * straight to the top view.
     */
    private String gridGuid;

    /**
     * Passes dateTV's current text, not selectedDate, so every caller updates the label first.
     */
    private void loadData() {
        AppMethodBeat.i(92812);
        dailyWorkTopView.iniLoadData(gridGuid, dateTV.getText().toString(), true);
        AppMethodBeat.o(92812);
    }

    /**
     * The extra keys must match the ones init reads; the pagType argument is stored under
     * "pageType".
     */
    public static void start(Context context, String title, String gridGuid, String pagType) {
        AppMethodBeat.i(92809);
        Intent starter = new Intent(context, DailyWorkHistoryActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("gridGuid", gridGuid);
        starter.putExtra("pageType", pagType);
        context.startActivity(starter);
        AppMethodBeat.o(92809);
    }

    private void setDateText(String s) {
        AppMethodBeat.i(92811);
        dateTV.setText(s);
        AppMethodBeat.o(92811);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_daily_work_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92810);
        super.init();
        // Binding has to run before any field view is touched below.
        ButterKnife.bind(this);
        selectedDate = DateTimeUtils.yesterday();
        setDateText(DateTimeUtils.formatDate(selectedDate, getString(R.string.date_show_str_pattern_2)));
        setTitle(getIntent().getStringExtra("title"));
        gridGuid = getIntent().getStringExtra("gridGuid");
        // Page type is applied before the first load so that load uses it.
        dailyWorkTopView.setPageType(getIntent().getStringExtra("pageType"), true);
        loadData();
        AppMethodBeat.o(92810);
    }

    @OnClick(R.id.ll_date)
    public void onDateSelectClick() {
        AppMethodBeat.i(92813);
        CalendarDialog.create(
                this,
                DateTimeUtils.yesterday(),
                selectedDate,
                new CalendarDialog.OnDateSelectedListener() {
                    @Override
                    public void onSelectDate(int year, int month, int day) {
                        AppMethodBeat.i(92808);
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        // The dialog's month is treated as 1-based while Calendar.MONTH is
                        // 0-based, so month 3 becomes 2, which is Calendar.MARCH. Only the date
                        // fields are set, so the time of day stays at the current time.
                        c.set(Calendar.MONTH, month - 1);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        selectedDate = c.getTime();
                        setDateText(DateTimeUtils.formatDate(selectedDate, getString(R.string.date_show_str_pattern_2)));
                        // Runs after setDateText because loadData reads the refreshed label.
                        loadData();
                        AppMethodBeat.o(92808);
                    }
                }
        ).show();
        AppMethodBeat.o(92813);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing alongside the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
