/*
 * Sets the contract for a refreshable list of scheduling items. The view requests loads and
 * refreshes and reports the chosen item. The presenter fills or extends the list and toggles the
 * loading and empty states. Choice, message, loading and error dialogs come from the view's
 * inherited interfaces.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling;

import com.cytavel.android.bos.moped.model.entity.SchedulingItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ChoiceView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SchedulingItemPresenter extends LifecycleCallbacks
{
    void loadItems();

    void refreshItems();

    void onItemSelected(SchedulingItem item);

    interface SchedulingItemView extends ActivityView, ChoiceView, MessageView, CancelableLoadingView, ErrorMessageView
    {
        void setLoadingVisible(boolean visible);

        void showItems(List<SchedulingItem> items);

        void setEmptyVisible(boolean emptyVisible);

        void appendItems(List<SchedulingItem> items);

    }
}
