/*
 * Shows assigned-task history for a single day, defaulting to yesterday and letting the user
 * choose another date from a calendar dialog. init binds views, sets selectedDate, writes the
 * formatted date into dateTV and adds one AssignedTaskAllFragment in history mode. Each later date
 * choice updates selectedDate, rewrites dateTV and then calls loadHistory on that fragment with
 * dateTV's text. The on-screen date string is therefore both what the user sees and the key passed
 * to the fragment.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.AssignedTaskAllFragment;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class AssignedTaskHistoryActivity extends BaseBackActivity {
    private AssignedTaskAllFragment allTaskFragment;
    @BindView(R.id.tv_date)
    TextView dateTV;
    /**
     * Holds the current choice so the calendar dialog can open on it; dateTV holds the same date
     * in display form.
     */
    private Date selectedDate;
    /**
     * Records fragments added to fl_content, so FragmentSwitcher has the full set when it switches
     * between them.
     */
    private Set<BicycleFragmentBase> shownFragments = new HashSet<>();

    /**
     * Reads the date from the TextView, not from selectedDate, so setDateText must run before
     * this; changing the display pattern also changes the string loadHistory receives.
     */
    private void refreshTaskList() {
        AppMethodBeat.i(92776);
        this.allTaskFragment.loadHistory(this.dateTV.getText().toString());
        AppMethodBeat.o(92776);
    }

    public static void start(Context context) {
        AppMethodBeat.i(92772);
        context.startActivity(new Intent(context, AssignedTaskHistoryActivity.class));
        AppMethodBeat.o(92772);
    }

    /**
     * When z is true the fragment is newly added and recorded in shownFragments; otherwise an
     * already-recorded fragment is brought forward through FragmentSwitcher.
     */
    private void switchFragment(BicycleFragmentBase bicycleFragmentBase, boolean z) {
        AppMethodBeat.i(92774);
        if (z) {
            FragmentTransactions.add(this, bicycleFragmentBase, bicycleFragmentBase.tag, R.id.fl_content);
            this.shownFragments.add(bicycleFragmentBase);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), this.shownFragments, bicycleFragmentBase, R.id.fl_content);
        }
        AppMethodBeat.o(92774);
    }

    private void setDateText(String str) {
        AppMethodBeat.i(92775);
        this.dateTV.setText(str);
        AppMethodBeat.o(92775);
    }

    @OnClick({R.id.ll_date})
    public void onDateSelectClick() {
        AppMethodBeat.i(92777);
        // Passes yesterday and the current selection to the dialog; the listener runs only when
        // the user confirms a date.
        CalendarDialog.create(this, DateTimeUtils.yesterday(), this.selectedDate, new CalendarDialog.OnDateSelectedListener() {
            @Override
            public void onSelectDate(int i, int i2, int i3) {
                AppMethodBeat.i(92770);
                Calendar instance = Calendar.getInstance();
                // Field ids 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, so a dialog month of 3 (March) is stored as 2. The time of day stays
                // that of the moment the listener runs.
                instance.set(1, i);
                instance.set(2, i2 - 1);
                instance.set(5, i3);
                AssignedTaskHistoryActivity.this.selectedDate = instance.getTime();
                // The date text is updated before the refresh because refreshTaskList reads it
                // back from dateTV.
                AssignedTaskHistoryActivity.this.setDateText(DateTimeUtils.formatDate(AssignedTaskHistoryActivity.this.selectedDate, AssignedTaskHistoryActivity.this.getString(R.string.date_show_str_pattern_2)));
                AssignedTaskHistoryActivity.this.refreshTaskList();
                AppMethodBeat.o(92770);
            }
        }).show();
        AppMethodBeat.o(92777);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92773);
        super.init();
        ButterKnife.bind(this);
        // The default day is yesterday; the same value seeds both the label and the fragment's
        // first load.
        this.selectedDate = DateTimeUtils.yesterday();
        setDateText(DateTimeUtils.formatDate(this.selectedDate, getString(R.string.date_show_str_pattern_2)));
        // The fragment receives the date text directly at creation, so the first load needs no
        // refreshTaskList call.
        this.allTaskFragment = AssignedTaskAllFragment.newHistoryInstance(true, this.dateTV.getText().toString());
        switchFragment(this.allTaskFragment, true);
        AppMethodBeat.o(92773);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports the focus change to the Matrix tracer after the platform handling has run.
        AppMethodBeat.at(this, z);
    }
}
