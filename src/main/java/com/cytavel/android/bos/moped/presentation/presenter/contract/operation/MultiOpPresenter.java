/*
 * Sets the contract for a screen that works on several bikes at once. The view reports scans,
 * operation choices, typed inputs and batch checks to the presenter. The presenter answers through
 * the nested view, which also carries message, loading, error and alert dialogs.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.operation;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MultiOpPresenter extends LifecycleCallbacks
{
    void submit();

    void onBikeScanned(String entity);

    void onOpItemSelected(int position, MultiOpItem item);

    void submitInputs(List<String> bikeInputs, List<BikeInputType> bikeTypes);

    /**
     * Takes the whole list of check results plus the index of the chosen one, rather than a single
     * result.
     */
    void checkBatch(List<BatchCheckBikeResult> results, int selectedIndex);

    interface MultiOpView extends ActivityView, MessageView, CancelableLoadingView, ErrorMessageView, AlertView
    {
        void showOpItems(List<MultiOpItem> items);

        void showTitle(String content);

        void showTwoLines(String value, String content);

        void setLoadingVisible(boolean visible);

        void showSubmitButtonText(String content);

        /**
         * Takes one flag per button, so each of the three can be enabled on its own.
         */
        void setButtonsEnabled(boolean elevator, boolean sink, boolean qrcode);

    }
}
