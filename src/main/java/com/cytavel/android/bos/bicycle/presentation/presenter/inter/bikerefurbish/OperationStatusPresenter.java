/*
 * Declares a presenter for loading, submitting, cancelling and retrying operation statuses. Here
 * showStatuses sits on the presenter rather than the view, and the view adds nothing beyond its
 * activity and error contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;

import java.util.List;

public interface OperationStatusPresenter extends ActivityResultHandler {
    void onLoadStatuses();
    void showStatuses(List<OperationStatusItem> statuses);
    void onSubmitStatus();
    void onCancel();
    void onRetry();

    interface OperationStatusView extends ActivityView, ErrorView {
    }
}
