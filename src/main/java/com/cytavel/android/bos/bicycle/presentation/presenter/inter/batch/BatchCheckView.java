/*
 * Declares operations on a batch of scanned bikes, plus a nested interface for showing their state
 * that builds on the shared activity, alert, error, loading and message contracts. Input arrives
 * in one of three forms: a scanned code string, an operation with its position, or lists of bike
 * numbers and input types. Results come back as a list plus a total count.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;
import com.cytavel.android.bos.bicycle.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BatchCheckView extends ActivityResultHandler {

    void applyOperation(int position, MultiOpItem multiOpItem);

    void clearInput();

    void onBikeScanned(String code);

    void showCheckResults(List<BatchCheckBikeResult> results, int totalCount);

    /**
     * The two lists are separate parameters, and nothing in the signature ties their sizes or
     * order together.
     */
    void submitBatch(List<String> bikeNos, List<BikeInputType> inputTypes);

    public interface BatchCheckCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void setButtonStates(boolean canSubmit, boolean showAdd, boolean showRemove);

        void setLoadingVisible(boolean show);

        void showDialog(String message, String title);

        void setSubmitText(String text);

        void showOperations(List<MultiOpItem> operations);

        void showToast(String message);
    }
}
