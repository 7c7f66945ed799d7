/*
 * Declares the presenter and view pair for a bike exception list: the screen passes a keyword in
 * through onExceptionKeyword, and exceptions reach it through the view's showExceptions.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.entity.BikeException;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface BikeExceptionPresenter extends ActivityResultHandler {
   void onExceptionKeyword(String keyword);
   interface BikeExceptionView extends ActivityView,ErrorView,LoadingStateView {
    /**
     * Takes the full list in one call; this view offers no way to append to what is already shown.
     */
    void showExceptions(List<BikeException> exceptions);
   }
}
