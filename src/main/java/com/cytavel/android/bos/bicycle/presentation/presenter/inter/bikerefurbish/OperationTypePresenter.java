/*
 * Declares the presenter and view for picking an operation type: the view is handed the type list,
 * the screen reports each change of choice, and a separate onConfirmType call follows.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface OperationTypePresenter extends ActivityResultHandler {
    /**
     * All three option indexes arrive in one call, so the presenter sees each choice as a whole
     * rather than one level at a time.
     */
    void onTypeChanged(int option1, int option2, int option3);
    void onConfirmType();
    interface OperationTypeView extends ActivityView,ErrorView,LoadingStateView,MessageView {
        void showOperationTypes(List<OperationTypeItem> values);

    }
}
