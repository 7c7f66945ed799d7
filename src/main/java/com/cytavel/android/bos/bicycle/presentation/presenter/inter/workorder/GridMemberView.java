/*
 * Contract for showing one grid member, a grid error or nothing, with a callback that receives the
 * full GridMember list.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface GridMemberView extends ActivityResultHandler {
    void showGridMember(GridMember gridMember);

    /**
     * Has its own error path carrying the message string, next to the ErrorView inherited by the
     * callback.
     */
    void showGridError(String errorMessage);

    void clearGridMember();

    interface GridMemberCallback extends ActivityView, ErrorView, LoadingStateView {
        /**
         * The one callback method, taking a List<GridMember>.
         */
        void showGridMemberList(List<GridMember> gridMembers);
    }

}
