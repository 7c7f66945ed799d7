/*
 * Contract to show, query and hide a loading indicator, optionally cancellable.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface LoadingView {

  void showLoading();

  void showLoading(boolean cancelable, boolean clickSpaceDismiss);

  boolean isLoading();

  void hideLoading();

}
