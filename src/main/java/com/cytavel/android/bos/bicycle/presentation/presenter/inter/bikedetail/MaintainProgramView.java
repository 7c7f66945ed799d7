/*
 * Declares program selection by int position and a getter for the MaintainProgramItem list, with
 * ActivityResultHandler's members. A nested callback adds no methods of its own and only combines
 * five view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MaintainProgramView extends ActivityResultHandler {

    /**
     * Gives no range for position and does not tie it to the list getPrograms returns.
     */
    void selectProgram(int position);

    List<MaintainProgramItem> getPrograms();

    public interface MaintainProgramCallback extends ActivityView, AlertView, ErrorView,
        LoadingStateView, MessageView {

    }
}
