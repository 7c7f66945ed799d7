package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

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

        RecyclerView list = note.getView().findViewById(R.id.info_list_view);
        RecyclerView.Adapter rows = list.getAdapter();
        assertEquals(2, rows.getItemCount());
        assertEquals(income.getString(R.string.change_battery_income_tip_salary_checked_title),
                ((TextView) row(list, 0).findViewById(R.id.title_tv)).getText().toString());
        assertEquals(income.getString(R.string.change_battery_income_tip_income_info),
                ((TextView) row(list, 1).findViewById(R.id.info_tv)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(position));
        rows.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
