/*
 * Declares a generic selection contract: the outer interface reads an Intent and accepts one
 * selected item of any SelectItem subtype, and the nested view shows a list of such items with
 * error and loading-state support.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.select;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.SelectItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface SelectItemContract extends ActivityResultHandler {

    void handleIntent(Intent intent);

    <T extends SelectItem> void selectItem(T selectItem);

    interface SelectItemView extends ActivityView, ErrorView,
        LoadingStateView {
        <T extends SelectItem> void showItems(List<T> selectItems);
    }

}
