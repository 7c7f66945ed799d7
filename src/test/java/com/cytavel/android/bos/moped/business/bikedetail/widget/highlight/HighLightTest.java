package com.cytavel.android.bos.moped.business.bikedetail.widget.highlight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cytavel.mopedmaintain.R;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** The report guide that lets touches through to the screen (as the maintenance add shows it): a tap on it still counts. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HighLightTest {

    @Test
    public void aTapOnAGuideThatLetsTouchesThroughIsTaken() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(screen);
        screen.setContentView(target);
        StartSupport.layOut(screen);
        int[] clicks = {0};
        new HighLight(screen).setIntercept(false).setAutoRemove(false).setClickCallback(() -> clicks[0]++)
                .addHighLight(target, R.layout.business_moped_guid_view_report_confirm, (right, bottom, rect, info) -> { })
                .show();
        View root = StartSupport.layOut(screen);

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 240, 400, 0));
        assertEquals(1, clicks[0]);
    }
}
