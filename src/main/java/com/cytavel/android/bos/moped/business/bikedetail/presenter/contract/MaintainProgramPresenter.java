/*
 * Contract for choosing a maintenance program. loadPrograms returns the MaintainProgramItem list
 * directly rather than through a view callback, with a flag for refreshing. selectProgram takes an
 * index, and refreshPrograms reloads.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import com.cytavel.android.bos.moped.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MaintainProgramPresenter extends LifecycleCallbacks {
    List<MaintainProgramItem> loadPrograms(boolean refresh);

    void selectProgram(int selectedMaintainFaultFixTypeItemIdx);

    void refreshPrograms();

    /**
     * Declares no methods of its own; the view only combines the error, loading, alert, message
     * and activity roles.
     */
    interface MaintainProgramView extends ErrorMessageView, CancelableLoadingView, AlertView, MessageView, ActivityView {

    }
}
