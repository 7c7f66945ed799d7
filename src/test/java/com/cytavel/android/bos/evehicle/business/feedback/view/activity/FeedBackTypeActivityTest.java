package com.cytavel.android.bos.evehicle.business.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.evehicle.business.feedback.model.config.FeedBackType;
import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.presentation.ui.activity.FeedbackAgentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FeedBackTypeActivityTest {

    /** The rental line's feedback (through the feedback agent) lists the three kinds; each row, as a 480x800 phone shows it, opens the form of its kind. */
    @Test
    public void eachKindsRowOpensTheFormOfItsKind() {
        Activity agent = StartSupport.open(new Intent(StartSupport.app(), FeedbackAgentActivity.class)
                .putExtra("businessType", UserAuthConfig.RENT_EBIKE.ordinal()));
        FeedBackTypeActivity types = StartSupport.open(shadowOf(agent).getNextStartedActivity());
        StartSupport.layOut(types);
        int[] rows = {R.id.rl_feedback_quality, R.id.rl_feedback_incorrupt, R.id.rl_feedback_suggestion};
        FeedBackType[] kinds = {FeedBackType.QUALITY, FeedBackType.INCORRUPT, FeedBackType.SUGGESTION};
        for (int i = 0; i < rows.length; i++) {
            View row = types.findViewById(rows[i]);
            assertTrue(row.isShown() && row.getHeight() > 0);
            row.performClick();
            Intent form = shadowOf(types).getNextStartedActivity();
            assertEquals(FeedBackContentActivity.class.getName(), form.getComponent().getClassName());
            assertEquals(kinds[i].getType(), form.getIntExtra("feedBackType", 0));
        }
    }
}
