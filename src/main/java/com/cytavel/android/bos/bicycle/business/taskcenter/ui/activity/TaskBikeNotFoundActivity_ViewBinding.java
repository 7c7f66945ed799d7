/*
 * ButterKnife binder for TaskBikeNotFoundActivity. It looks up the four views and routes clicks on
 * the commit view to onCommitClick through a debouncing listener. unbind clears the fields and
 * detaches that listener.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskBikeNotFoundActivity_ViewBinding implements Unbinder {
  private TaskBikeNotFoundActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View commitView;

  @UiThread
  public TaskBikeNotFoundActivity_ViewBinding(final TaskBikeNotFoundActivity target,
      View source) {
    AppMethodBeat.i(84971);
    this.target = target;

    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mUserAddress'", TextView.class);
    target.mFeedbackImageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_task_feedback_image, "field 'mFeedbackImageBatchView'", ImageBatchView.class);
    target.mFeedbackText = Utils.findRequiredViewAsType(source, R.id.et_feedback_info, "field 'mFeedbackText'", EditText.class);
    // The view is looked up untyped because it serves both the mSubmitBtn field and the click
    // binding. castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mSubmitBtn' and method 'onCommitClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.tv_commit, "field 'mSubmitBtn'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onCommitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        AppMethodBeat.i(84970);
        target.onCommitClick();
        AppMethodBeat.o(84970);
      }
    });
    AppMethodBeat.o(84971);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(84972);
    TaskBikeNotFoundActivity target = this.target;
    // Unbinding twice throws. The tracer exit is recorded first so that entry and exit stay
    // paired.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(84972);
      throw localIllegalStateException;
    }
    this.target = null;

    target.mUserAddress = null;
    target.mFeedbackImageBatchView = null;
    target.mFeedbackText = null;
    target.mSubmitBtn = null;

    // Detaching the listener stops the view from holding the anonymous listener, which captures
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    AppMethodBeat.o(84972);
  }
}
