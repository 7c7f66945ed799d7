/*
 * Lists the user's tasks for a chosen day inside a MyTaskFragment hosted in fl_content. init
 * defaults the date to DateTimeUtils.yesterday(), shows it in dateTV, and creates the fragment
 * with that same text. Picking a date in the CalendarDialog updates the label and then calls
 * search on the fragment with the new text. Every query therefore uses dateTV's formatted text,
 * not the Date. showFragment can also switch between several fragments kept in a set, but init
 * only uses its add path.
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
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.MyTaskFragment;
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

public class MyTaskHistoryActivity extends BaseBackActivity {
    @BindView(R.id.tv_date)
    TextView dateTV;
    /**
     * Assigned in init and never replaced, so refreshTaskFragment always targets the fragment
     * added there.
     */
    private MyTaskFragment taskFragment;
    /**
     * Records every fragment added with forceCreate. The switch path of showFragment shows one
     * member and hides the rest.
     */
    private Set<BicycleFragmentBase> fragments;
    private Date selectedDate;

    public MyTaskHistoryActivity() {
        AppMethodBeat.i(92820);
        // Created in the constructor so the set exists before init adds the first fragment.
        fragments = new HashSet<>();
        AppMethodBeat.o(92820);
    }

    /**
     * Searches with the label text, so the label must already hold the new date.
     */
    private void refreshTaskFragment() {
        AppMethodBeat.i(92825);
        taskFragment.search(dateTV.getText().toString());
        AppMethodBeat.o(92825);
    }

    public static void start(Context context) {
        AppMethodBeat.i(92821);
        Intent starter = new Intent(context, MyTaskHistoryActivity.class);
        context.startActivity(starter);
        AppMethodBeat.o(92821);
    }

    /**
     * With forceCreate true, the fragment is added to fl_content under its own tag and recorded in
     * the set. With false, it must already be in the set, and only it is shown among the recorded
     * fragments.
     */
    private void showFragment(BicycleFragmentBase fragment, boolean forceCreate) {
        AppMethodBeat.i(92823);
        if (forceCreate) {
            FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_content);
            fragments.add(fragment);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), fragments, fragment, R.id.fl_content);
        }
        AppMethodBeat.o(92823);
    }

    private void setDateText(String s) {
        AppMethodBeat.i(92824);
        dateTV.setText(s);
        AppMethodBeat.o(92824);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92822);
        super.init();
        ButterKnife.bind(this);
        selectedDate = DateTimeUtils.yesterday();
        setDateText(DateTimeUtils.formatDate(selectedDate, getString(R.string.date_show_str_pattern_2)));

        // The fragment receives the same text just written to dateTV, so the first query matches
        // the label.
        taskFragment = MyTaskFragment.newInstance(true, dateTV.getText().toString());
        // Passing true adds the fragment, because nothing has been added yet.
        showFragment(taskFragment, true);
        AppMethodBeat.o(92822);
    }

    @OnClick(R.id.ll_date)
    public void onDateSelectClick() {
        AppMethodBeat.i(92826);
        CalendarDialog.create(
                this,
                DateTimeUtils.yesterday(),
                selectedDate,
                new CalendarDialog.OnDateSelectedListener() {
                    @Override
                    public void onSelectDate(int year, int month, int day) {
                        AppMethodBeat.i(92819);
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.YEAR, year);
                        // The dialog month is taken as 1-based; for example 12 becomes 11, which
                        // is Calendar.DECEMBER.
                        c.set(Calendar.MONTH, month - 1);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        selectedDate = c.getTime();
                        setDateText(DateTimeUtils.formatDate(selectedDate, getString(R.string.date_show_str_pattern_2)));
                        // Called after setDateText, since the search reads the label.
                        refreshTaskFragment();
                        AppMethodBeat.o(92819);
                    }
                }
        ).show();
        AppMethodBeat.o(92826);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
