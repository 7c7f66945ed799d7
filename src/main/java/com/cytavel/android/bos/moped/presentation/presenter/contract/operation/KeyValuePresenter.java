/*
 * Sets how a key-value list screen and its presenter talk to each other. The screen passes on its
 * launch intent, load-more taps and row selections. The presenter fills the nested view's header
 * lines, replaces or extends the rows, and toggles the footer, the empty message and the header
 * block.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.operation;

import android.content.Intent;

import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface KeyValuePresenter extends LifecycleCallbacks
{
    void handleIntent(Intent intent);

    void loadMore();

    /**
     * The bean is the row's own data object, not the KeyValueItem that wraps it.
     */
    void selectItem(int position, Object bean);

    interface KeyValueListView extends ActivityView, MessageView, CancelableLoadingView, ErrorMessageView
    {
        void showTitle(String text);

        void showTitleAndSubtitle(String title, String subtitle);

        void showThreeLines(String first, String center, String subText);

        void replaceItems(List<KeyValueItem> list);

        void setLoadMoreVisible(boolean visible);

        void appendItems(List<KeyValueItem> list);

        void setEmptyVisible(boolean visible);

        void setTitleVisible(boolean visible);

    }
}
