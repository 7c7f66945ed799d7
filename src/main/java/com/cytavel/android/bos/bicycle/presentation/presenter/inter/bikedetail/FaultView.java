/*
 * Declares fault operations (showing a count, toggling a loading flag, loading and submitting
 * faults) together with ActivityResultHandler's members. A nested callback clears, lists and
 * selects FaultItem entries, enables submit, reports success and toggles editability. Implementers
 * of the outer interface must also supply every ActivityResultHandler member.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface FaultView extends ActivityResultHandler {

    /**
     * Takes a plain int and sets no range, so how zero or negative counts are handled is left to
     * the implementer.
     */
    void showFaultCount(int faultCount);

    void setFaultLoading(boolean loading);

    void loadFaults();

    void submitFaults();

    /**
     * The callback covers five view interfaces, including both LoadingView and LoadingStateView.
     */
    public interface FaultCallback extends ActivityView, ErrorView, LoadingView, LoadingStateView, MessageView {

        void clearFaults();

        void showFaults(List<FaultItem> faultList);

        void setSubmitEnabled(boolean enabled);

        void onSubmitSuccess();

        void showSelectedFaults(List<FaultItem> selected);

        void setEditable(boolean enabled);

    }
}
