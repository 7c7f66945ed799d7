package com.syvoro.ebikemaintain.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.evehicle.business.feedback.view.activity.FeedBackTypeActivity;
import com.cytavel.android.bos.user.business.usercenter.view.activity.UserCenterActivity;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/** The user centre's feedback item goes through the feedback agent, which opens the feedback screen of the centre's business. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedbackAgentActivityTest {

    @Test
    public void theRentalCentresFeedbackOpensTheEVehicleFeedbackTypes() {
        Intent centreIntent = new Intent(StartSupport.app(), UserCenterActivity.class)
                .putExtra("businessType", UserAuthConfig.RENT_EBIKE.ordinal());
        UserCenterActivity centre = StartSupport.open(centreIntent);
        RecyclerView list = centre.findViewById(R.id.user_center_recyclerView);
        StartSupport.waitFor(() -> feedbackRow(list) != null);
        feedbackRow(list).performClick();

        Activity agent = StartSupport.next();
        assertEquals(FeedbackAgentActivity.class, agent.getClass());
        assertEquals(FeedBackTypeActivity.class.getName(),
                shadowOf(agent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBatterySwapTypeOpensNoFeedbackScreen() {
        Activity agent = StartSupport.open(new Intent(StartSupport.app(), FeedbackAgentActivity.class)
                .putExtra("businessType", UserAuthConfig.CHANGE_BATTERY.ordinal()));
        assertNull(shadowOf(agent).getNextStartedActivity());
    }

    private static View feedbackRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_text);
            if (text != null && "意见反馈".contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
