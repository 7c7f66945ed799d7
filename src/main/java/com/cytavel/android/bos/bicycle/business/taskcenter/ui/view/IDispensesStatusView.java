/*
 * Declares what a status view must support: showing or hiding itself, triggering a status fetch,
 * and being handed an alert, error, loading and message view object through four setters.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public abstract interface IDispensesStatusView
{
  public abstract void changeVisibility(boolean visible);
  
  public abstract void getDispensesStatus();
  
  public abstract void setAlertMessageView(AlertView alertView);
  
  public abstract void setErrorMessageView(ErrorView errorView);
  
  public abstract void setLoadingView(LoadingStateView loadingView);
  
  public abstract void setMessageView(MessageView messageView);
}
