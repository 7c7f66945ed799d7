/*
 * Entry screen that lets the user pick a feedback category and then opens FeedBackContentActivity
 * for it. init binds the views and records a page view. One click handler serves all three
 * category rows: it records the click, maps the row id to a FeedBackType value and launches the
 * content screen with that type.
 */
package com.cytavel.android.bos.moped.business.feedback.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackTypeActivity extends BaseBackActivity {

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_feedback_type;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44220);
        super.init();
        ButterKnife.bind(this);
        UbtUtil.trackPageView(this, BosTrackingPoints.PAGE_FEEDBACK_TYPE);
        AppMethodBeat.o(44220);
    }

    @OnClick({R.id.rl_feedback_suggestion, R.id.rl_feedback_quality, R.id.rl_feedback_incorrupt})
    @Instrumented
    public void onClick(final View v) {
        AppMethodBeat.i(44221);
        // The click is recorded before the type is resolved, so every tap on a bound row is
        // tracked.
        ClickTracker.trackViewClick(v);

        // If the view id matches none of the three rows, type stays 0 and that value is still
        // passed to the content screen.
        int type = 0;
        int i = v.getId();
        if (i == R.id.rl_feedback_suggestion) {
            type = FeedBackType.SUGGESTION.getType();
        } else if (i == R.id.rl_feedback_quality) {
            type = FeedBackType.QUALITY.getType();
        } else if (i == R.id.rl_feedback_incorrupt) {
            type = FeedBackType.INCORRUPT.getType();
        }

        FeedBackContentActivity.openFeedBackByType(this, type);
        AppMethodBeat.o(44221);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to Matrix tracing after the standard handling.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
