/*
 * Menu of three feedback categories; tapping a row opens FeedBackContentActivity with the matching
 * FeedBackType value. init registers this activity as the click listener of each row, and onClick
 * maps the tapped row's id to a type before launching the content screen.
 */
package com.cytavel.android.bos.evehicle.business.feedback.view.activity;

import android.view.View;

import com.cytavel.android.bos.evehicle.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.evehicle.legacy.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FeedBackTypeActivity extends BaseBackActivity
    implements View.OnClickListener {

  @Override
  protected int getContentView() {
    return R.layout.business_evehicle_activity_feedback_type;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(121771);
    super.init();
    // Only these three rows get this listener, so onClick receives only their ids.
    findViewById(R.id.rl_feedback_suggestion).setOnClickListener(this);
    findViewById(R.id.rl_feedback_quality).setOnClickListener(this);
    findViewById(R.id.rl_feedback_incorrupt).setOnClickListener(this);
    AppMethodBeat.o(121771);
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    AppMethodBeat.i(121772);
    ClickTracker.trackClick(view);
    int id = view.getId();
    int type;
    // An id outside the three rows yields type 0, which is still sent to the content screen. Its
    // suggestion default applies only when the extra is absent, so 0 reaches it unchanged.
    if (id == R.id.rl_feedback_quality) {
      type = FeedBackType.QUALITY.getType();
    } else if (id == R.id.rl_feedback_incorrupt) {
      type = FeedBackType.INCORRUPT.getType();
    } else if (id == R.id.rl_feedback_suggestion) {
      type = FeedBackType.SUGGESTION.getType();
    } else {
      type = 0;
    }
    // Every tap starts a new content screen with the chosen type in its intent.
    FeedBackContentActivity.openFeedBackByType(this, type);
    AppMethodBeat.o(121772);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reports the focus change to the Matrix tracer after the normal handling has run.
    AppMethodBeat.at(this, hasFocus);
  }
}
