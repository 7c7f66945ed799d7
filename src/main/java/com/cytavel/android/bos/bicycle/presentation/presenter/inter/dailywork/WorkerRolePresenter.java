/*
 * Declares the contract for a paged list of worker roles, with clear, load, load-more and select
 * actions. The view shows WorkerRoleItem lists, the role name and role statistics.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.WorkerRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface WorkerRolePresenter extends ActivityResultHandler
{
    void clearRoles();

    void loadRoles();

    void loadMore();

    void selectRole(WorkerRoleItem workerRoleItem);

    interface WorkerRoleView extends ActivityView,LoadingStateView {

        void showRoles(List<WorkerRoleItem> workerRoleItems);

        /**
         * The counts and percentage arrive as preformatted strings, while the status is an int.
         */
        void showRoleInfo(String assignCount, String finishCount, String percentStr, int status);

        void showRoleName(String roleName);
    }
}
