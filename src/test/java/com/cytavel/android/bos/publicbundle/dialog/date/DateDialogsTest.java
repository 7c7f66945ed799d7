package com.cytavel.android.bos.publicbundle.dialog.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.cytavel.android.bos.publicbundle.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date pickers the filter and schedule screens open: confirm hands the pick to the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateDialogsTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Test
    public void dateTimeConfirmReportsThePickAndTheListenerDecidesWhetherItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar selected = Calendar.getInstance();
        selected.set(2024, Calendar.MARCH, 5, 14, 30);
        final List<String> picks = new ArrayList<>();
        final boolean[] accept = {false};
        DateTimePickerDialog dialog = DateTimePickerDialog.create(activity, null, null, selected.getTime(),
                new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int flag) {
                        picks.add(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                        return accept[0];
                    }
                });
        dialog.show();
        assertEquals(2024, ((DatePicker) dialog.findViewById(R.id.dp_date)).getYear());
        assertEquals(14, ((TimePicker) dialog.findViewById(R.id.tp_time)).getHour());

        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertEquals("2024-2-5 14:30", picks.get(0));
        assertTrue(dialog.isShowing());

        accept[0] = true;
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void calendarConfirmGivesTheSelectedDayWithAOneBasedMonthAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar today = Calendar.getInstance();
        final List<String> picks = new ArrayList<>();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        // As the work order list opens it: the latest day, the earliest day, the day shown picked.
        CalendarDialog dialog = CalendarDialog.createWithBounds(activity, today.getTime(), monthAgo.getTime(), today.getTime(),
                new CalendarDialog.OnDateSelectedListener() {
                    @Override
                    public void onSelectDate(int year, int month, int day) {
                        picks.add(year + "-" + month + "-" + day);
                    }
                });
        dialog.show();
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), picks.get(0));
        assertFalse(dialog.isShowing());

        CalendarDialog other = CalendarDialog.create(activity, today.getTime(), null, null);
        other.show();
        other.findViewById(R.id.tv_cancel_btn).performClick();
        assertFalse(other.isShowing());
    }
}
