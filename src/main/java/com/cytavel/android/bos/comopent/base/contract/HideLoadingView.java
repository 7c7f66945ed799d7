/*
 * Contract for views that only need to remove a loading indicator.
 */
package com.cytavel.android.bos.comopent.base.contract;

public interface HideLoadingView {

  void hideLoading();

}
