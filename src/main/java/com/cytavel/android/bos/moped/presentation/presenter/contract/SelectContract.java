/*
 * Declares a generic item picker: the presenter reads its input from an Intent and takes the
 * chosen item, and the view shows the items and marks one index as selected. Both generic methods
 * accept any SelectItem subtype, so one contract serves every item type.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import android.content.Intent;

import com.cytavel.android.bos.moped.model.entity.SelectItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface SelectContract extends LifecycleCallbacks {

    interface SelectView extends ActivityView, ErrorMessageView, CancelableLoadingView {

        <T extends SelectItem> void showSelectItems(List<T> items);

        void setSelectedIndex(int index);
    }

    void handleSelectIntent(Intent intent);

    <T extends SelectItem> void selectItem(T item);
}
