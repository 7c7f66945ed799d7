/*
 * Shows three feedback category buttons and opens FeedBackContentActivity with the FeedBackType
 * that matches the tapped one. init binds the views and logs a feedback page event. The router
 * annotation also makes the screen reachable by its /bicycle/menu/own_feedback path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.FeedBackType;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/bicycle/menu/own_feedback"})
public class FeedBackTypeActivity extends BaseBackActivity {
    public FeedBackTypeActivity() {
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_feedback_type;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93809);
        super.init();
        ButterKnife.bind(this);
        UbtReporter.recordClickEvent(this, UbtPageConfig.feedback);
        AppMethodBeat.o(93809);
    }

    @OnClick({2131427708, 2131427707, 2131427706})
    @Instrumented
    public void onClick(View paramView) {
        AppMethodBeat.i(93810);
        // The tap is reported to ClickTracker before any branching, so every tapped button is
        // tracked.
        ClickTracker.trackViewOnClick(paramView);
        // j starts at 0, so a click from a view matched by none of the branches still launches the
        // content screen, with type 0.
        int j = 0;
        int i = paramView.getId();
        if (i == R.id.feedback_quality) {
            j = FeedBackType.QUALITY.getType();
        } else if (i == R.id.feedback_incorrupt) {
            j = FeedBackType.INCORRUPT.getType();
        } else if (i == R.id.feedback_suggestion) {
            j = FeedBackType.SUGGESTION.getType();
        }
        FeedBackContentActivity.launch(this, j);
        AppMethodBeat.o(93810);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }
}
