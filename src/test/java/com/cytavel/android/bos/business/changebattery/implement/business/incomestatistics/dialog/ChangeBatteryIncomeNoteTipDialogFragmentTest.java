package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** The income note, shown as the colleagues' income screen shows it: the salary tip first, then the income tip. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeBatteryIncomeNoteTipDialogFragmentTest {

    @Test
    public void listsTheSalaryTipThenTheIncomeTip() {
        FragmentActivity income = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChangeBatteryIncomeNoteTipDialogFragment note = new ChangeBatteryIncomeNoteTipDialogFragment();
        note.show(income.getSupportFragmentManager(), "");
        StartSupport.idle();

        // the two tips as the dialog lays itself out on a 480x800 phone
        View window = note.getDialog().getWindow().getDecorView();
        List<View> titles = StartSupport.rows(window, R.id.title_tv);
        assertEquals(income.getString(R.string.change_battery_income_tip_salary_checked_title),
                ((TextView) titles.get(0).findViewById(R.id.title_tv)).getText().toString());
        List<View> infos = StartSupport.rows(window, R.id.info_tv);
        assertEquals(income.getString(R.string.change_battery_income_tip_income_info),
                ((TextView) infos.get(infos.size() - 1).findViewById(R.id.info_tv)).getText().toString());
    }
}
