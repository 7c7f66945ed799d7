package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** The work orders' start-time picker, opened as the time filter opens it once an end time is set. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TimeSelectDialogTest {

    @Test
    public void aStartBeforeHalfPastEightOffersEveryMinuteOfTheFirstHour() {
        FragmentActivity orders = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimeSelectDialog picker = new TimeSelectDialog().configure((hour, minute) -> { }, 0, "08", "30");
        picker.show(orders.getSupportFragmentManager(), "");
        StartSupport.idle();

        View window = picker.getDialog().getWindow().getDecorView();
        WheelView hours = window.findViewById(R.id.wheel_hour);
        WheelView minutes = window.findViewById(R.id.wheel_min);
        assertEquals(9, hours.getAdapter().getItemsCount());
        assertEquals("00", hours.getAdapter().getItem(0));
        assertEquals(60, minutes.getAdapter().getItemsCount());
    }
}
