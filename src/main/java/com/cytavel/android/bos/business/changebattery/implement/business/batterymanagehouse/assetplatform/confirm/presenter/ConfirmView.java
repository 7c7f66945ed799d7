/*
 * Defines the confirm contract between presenter and view. The presenter side takes the submitted
 * first argument and a list of images. ConfirmCallback is the view side: it combines the
 * platform's activity, error, progress and message roles with success and failure results.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.presenter;

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface ConfirmView extends PresenterLifecycle {

  /**
   * ConfirmPresenter passes the first argument on as the order GUID.
   */
  void submitConfirm(String text, List<ImageItem> images);

  public interface ConfirmCallback extends ActivityView, ErrorView, ProgressView, MessageView {
    void onConfirmSuccess();
    void onConfirmFailure();
  }
}
