/*
 * Declares the contract for picking a staff member or role from a tabbed, searchable list. The
 * presenter takes a tab index, a keyword and a selection. The view replaces or extends a
 * StaffOrRoleItem list and shows load-more and empty indicators.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.StaffOrRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface StaffOrRolePresenter extends ActivityResultHandler
{
    void loadStaff();

    void selectTab(int index);

    void search(String keyword);

    void selectStaff(StaffOrRoleItem staffOrRoleItem);

    interface StaffOrRoleView extends ActivityView,LoadingStateView,MessageView {

        void showStaff(List<StaffOrRoleItem> staffOrRoleItems);

        void appendStaff(List<StaffOrRoleItem> staffOrRoleItems);

        /**
         * The flag tells the view whether more items remain to be loaded.
         */
        void showLoadMore(boolean hasMore);

        void showEmpty(boolean empty);
    }
}
