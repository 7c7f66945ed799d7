package com.cytavel.android.bos.evehicle.business.feedback.model.command.inter;

import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand2;

public interface QualityFeedbackCommand extends MustLoginCommand2 {

  /**
   * Adds the success hook to Callback2; it is invoked after an EmptyApiResponse arrives.
   */
  public abstract interface Callback extends Callback2 {

    public abstract void onQualityFeedbackSuccess();
  }
}
