package com.cytavel.android.bos.evehicle.business.feedback.model.command.inter;

import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

public interface IncorruptFeedbackCommand extends MustLoginCommand {

  /**
   * Adds the success hook to MustLoginCallback; it is invoked after an EmptyApiResponse arrives.
   */
  public abstract interface Callback extends MustLoginCallback {

    public abstract void onIncorruptFeedbackSuccess();
  }
}
