package com.cytavel.android.bos.publicbundle.widget.pullview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.Arrays;

import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message and fault lists: pulling the header down refreshes, the footer loads the next page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XListViewTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        event.setLocation(100, y);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullDownRefreshesAndTheFooterLoadsMore() {
        XListView listView = new XListView(RuntimeEnvironment.getApplication());
        final StringBuilder calls = new StringBuilder();
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                calls.append("refresh;");
            }

            @Override
            public void onLoadMore() {
                calls.append("more;");
            }
        });
        listView.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Arrays.asList("一", "二", "三")));
        StartSupport.layOut(listView);

        touch(listView, MotionEvent.ACTION_DOWN, 10);
        touch(listView, MotionEvent.ACTION_MOVE, 110);
        touch(listView, MotionEvent.ACTION_MOVE, 310);
        touch(listView, MotionEvent.ACTION_UP, 310);
        assertEquals("refresh;", calls.toString());
        assertTrue(listView.isRefreshing());

        // While refreshing no page is loaded; once stopped the footer asks for the next one.
        listView.getChildAt(listView.getChildCount() - 1).performClick();
        assertEquals("refresh;", calls.toString());
        listView.stopRefresh();
        assertFalse(listView.isRefreshing());
        listView.getChildAt(listView.getChildCount() - 1).performClick();
        assertEquals("refresh;more;", calls.toString());
        assertTrue(listView.isLoadingMore());

        listView.stopLoadMore();
        listView.setPullLoadEnable(false);
        assertFalse(listView.getChildAt(listView.getChildCount() - 1).performClick());
        assertEquals("refresh;more;", calls.toString());
    }
}
