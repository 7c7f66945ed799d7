/*
 * Declares fault-editing operations (a boolean mode switch, reset and save) and a nested callback.
 * The callback receives FaultItem lists, a right-action message, a loading flag and a selectable
 * flag, on top of four inherited view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface FaultEditView {

    void setMode(boolean mode);

    void resetEdit();

    void saveEdit();

    /**
     * The callback covers ActivityView, LoadingView, LoadingStateView and MessageView.
     */
    public interface FaultEditCallback extends ActivityView, LoadingView, LoadingStateView, MessageView {

        void clearList();

        void showFaultList(List<FaultItem> faultList);

        void showRightAction(String message);

        /**
         * Declared in addition to the members inherited from LoadingView and LoadingStateView, so
         * an implementer must supply all of them.
         */
        void setLoading(boolean loading);

        void showSelectedList(List<FaultItem> selected);

        void setSelectable(boolean selectable);
    }
}
