/*
 * Shows a top-anchored picker for a single date, or for a year and month in month mode, and
 * returns the choice to the caller as the "selectedDate" result extra. start passes the current
 * value and the mode flag. init restores both and relabels the screen for month mode. Tapping the
 * date row opens a CalendarDialog, and its choice is written into the text field as a formatted
 * string. Confirm returns the trimmed text and clear returns an empty string; both finish with
 * RESULT_OK.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;

public class FilterDateActivity extends BaseBackActivity {
    @BindView(R.id.input_text)
    TextView mInputText;
    @BindView(R.id.input_key_text)
    TextView mInputKeyText;
    @BindView(R.id.notify_tv)
    TextView notifyTv;
    /**
     * Stays false unless the start intent carries selectYearAndMonth=true. It selects the yyyy-MM
     * format and the month label.
     */
    private boolean yearAndMonth;

    private void setupWindow()
    {
        AppMethodBeat.i(53482);
        Window window = this.getWindow();

        // Gives the same full-width strip at the top as the bike-number picker's window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(53482);
    }

    public static void start(Activity activity, String selectedDate, boolean selectYearAndMonth, int requestCode)
    {
        AppMethodBeat.i(53480);
        Intent intent = new Intent(activity, FilterDateActivity.class);
        // selectedDate is put even when it is null or empty, and init treats both as having no
        // preset.
        intent.putExtra("selectedDate", selectedDate);
        intent.putExtra("selectYearAndMonth", selectYearAndMonth);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(53480);
    }

    @OnClick({R.id.select_date_layout})
    public void selectDateClick()
    {
        AppMethodBeat.i(53483);
        // The dialog receives the current date, DateTimeUtils.yesterday() and the month-only flag.
        // Its choice only updates the text field, and nothing is returned until confirm.
        CalendarDialog.createWithFlag(this, new Date(), DateTimeUtils.yesterday(), yearAndMonth, new CalendarDialog.OnDateSelectedListener() {
            @Override
            public void onSelectDate(int year, int month, int day) {
                AppMethodBeat.i(53479);
                Calendar cl = Calendar.getInstance();
                cl.set(1, year);
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, so a month of 3 from the dialog is stored as 2 and formats back as
                // 03.
                cl.set(2, month - 1);
                cl.set(5, day);
                // The time of day from getInstance is kept, but both formats drop it.
                FilterDateActivity.this.mInputText.setText(DateTimeUtils.formatDate(cl.getTime(), yearAndMonth ? "yyyy-MM" : "yyyy-MM-dd"));
                AppMethodBeat.o(53479);
            }
        }).show();
        AppMethodBeat.o(53483);
    }

    @OnClick({R.id.clear})
    public void clearClick()
    {
        AppMethodBeat.i(53484);
        this.mInputText.setText("");
        confirmClick();
        AppMethodBeat.o(53484);
    }

    @OnClick({R.id.confirm})
    public void confirmClick()
    {
        AppMethodBeat.i(53485);
        Intent intent = new Intent();
        // The text is trimmed, unlike in the bike-number picker, and a cleared field returns an
        // empty string.
        intent.putExtra("selectedDate", this.mInputText.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(53485);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void finish()
    {
        AppMethodBeat.i(53486);
        super.finish();
        overridePendingTransition(0, R.anim.business_moped_advert_close);
        AppMethodBeat.o(53486);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_filter_date;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(53481);
        super.init();
        setupWindow();
        ButterKnife.bind(this);
        String selectedDate = getIntent().getStringExtra("selectedDate");
        if (getIntent().hasExtra("selectYearAndMonth")) {
            // The default of false also applies when the extra holds no boolean, so yearAndMonth
            // stays false.
            this.yearAndMonth = getIntent().getBooleanExtra("selectYearAndMonth", false);
        }
        if (!TextUtils.isEmpty(selectedDate)) {
            this.mInputText.setText(selectedDate);
        }
        if (this.yearAndMonth) {
            this.mInputKeyText.setText(getString(R.string.tv_select_month));
            // In month mode the notice is hidden and the label switched to the
            // month text.
            this.notifyTv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(53481);
    }
}
