/*
 * Lets the user pick either a full date or just a year and month from a calendar dialog, and
 * returns the choice to the caller as the "selectedDate" extra. startForResult passes the current
 * value and the selectYearAndMonth mode. init fills in that value and, in month mode, changes the
 * label and hides the notice. selectDateClick opens CalendarDialog and writes the chosen date into
 * mInputText in the format for the current mode. Confirm or clear then send that text back with
 * RESULT_OK and finish with the close animation.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期
 */
public class FilterDateActivity extends BaseBackActivity {

    @BindView(R.id.input_text)
    TextView mInputText;

    @BindView(R.id.input_key_text)
    TextView mInputKeyText;

    @BindView(R.id.notify_tv)
    TextView notifyTv;

    /**
     * Switches the screen to month mode. It is passed to the dialog as its flag, selects the
     * output pattern "yyyy-MM" instead of "yyyy-MM-dd", and changes the label in init. It stays
     * false when the intent has no such extra.
     */
    private boolean selectYearAndMonth;

    private void configureWindow() {
        AppMethodBeat.i(93382);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(93382);
    }

    /**
     * Unlike the other pickers, this one puts selectedDate even when it is null or empty; init
     * checks it with TextUtils.isEmpty before showing it.
     */
    public static void startForResult(Activity activity, String selectedDate, boolean selectYearAndMonth, int resultCode) {
        AppMethodBeat.i(93380);
        Intent intent = new Intent(activity, FilterDateActivity.class);
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("selectYearAndMonth", selectYearAndMonth);
        activity.startActivityForResult(intent, resultCode);
        AppMethodBeat.o(93380);
    }

    /**
     * Clears and confirms in one step, so the caller receives an empty selectedDate.
     */
    @OnClick(R.id.clear)
    public void clearClick() {
        AppMethodBeat.i(93384);
        mInputText.setText("");
        confirmClick();
        AppMethodBeat.o(93384);
    }

    @OnClick(R.id.confirm)
    public void confirmClick() {
        AppMethodBeat.i(93385);
        Intent intent = new Intent();
        // The text is trimmed before it is returned.
        intent.putExtra("selectedDate", mInputText.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(93385);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(93386);
        super.finish();
        overridePendingTransition(0, R.anim.business_bicycle_advert_close);
        AppMethodBeat.o(93386);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_filter_date;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93381);
        super.init();
        configureWindow();
        ButterKnife.bind(this);
        String selectDate = getIntent().getStringExtra("selectedDate");
        if (getIntent().hasExtra("selectYearAndMonth")) {
            selectYearAndMonth = getIntent().getBooleanExtra("selectYearAndMonth", false);
        }
        if (!TextUtils.isEmpty(selectDate)) {
            mInputText.setText(selectDate);
        }
        // In month mode the key label is switched to the month string and notifyTv is hidden; in
        // day mode both keep the values from the layout.
        if (selectYearAndMonth) {
            mInputKeyText.setText(getString(R.string.tv_select_month));
            notifyTv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93381);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.select_date_layout)
    public void selectDateClick() {
        AppMethodBeat.i(93383);
        // Passes the current time, DateTimeUtils.yesterday() and the month-mode flag to the
        // dialog. The listener below treats the month it receives as running from 1 to 12.
        CalendarDialog.createWithFlag(this, new Date(), DateTimeUtils.yesterday(), selectYearAndMonth, new CalendarDialog.OnDateSelectedListener() {
            @Override
            public void onSelectDate(int year, int month, int day) {
                AppMethodBeat.i(93379);
                // Calendar.getInstance starts from the current moment and only the year, month and
                // day are replaced, so the time of day never shows in the formatted text.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // Calendar.MONTH counts from zero, so a month of 3 is stored as 2, and the pattern
                // prints it back as "03".
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                mInputText.setText(DateTimeUtils.formatDate(calendar.getTime(), selectYearAndMonth ? "yyyy-MM" : "yyyy-MM-dd"));
                AppMethodBeat.o(93379);
            }
        }).show();
        AppMethodBeat.o(93383);
    }

}
