package com.cytavel.android.bos.publicbundle.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.cytavel.android.bos.publicbundle.R;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens' top bar: its title from the layout attributes, and its taps reaching the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopBarTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Test
    public void tapsReachTheirListenersAndTheTitleComesFromTheLayout() {
        TopBar topBar = new TopBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.topBarTitle, "车辆详情")
                .addAttribute(R.attr.rightAction, "筛选")
                .build());
        final StringBuilder taps = new StringBuilder();
        topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
            @Override
            public void onAction() {
                taps.append("back;");
            }
        });
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                taps.append("filter;");
            }
        });
        topBar.setOnTitleClickListener(new TopBar.OnTitleClickListener() {
            @Override
            public void onTitleClick() {
                taps.append("title;");
            }
        });

        assertEquals("车辆详情", topBar.getTitleTv().getText().toString());
        topBar.findViewById(R.id.left_img).performClick();
        topBar.findViewById(R.id.right_action).performClick();
        topBar.findViewById(R.id.ll_title).performClick();
        topBar.findViewById(R.id.right_img).performClick();
        assertEquals("back;filter;title;", taps.toString());

        topBar.setBottomSplit(false);
        assertEquals(View.GONE, topBar.findViewById(R.id.bottom_split).getVisibility());
    }
}
