/*
 * Declares loading, intent handling and result handling for a key-value input screen. A nested
 * interface shows items, a filtered list, a single label-value pair, a title, progress and submit
 * state.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface KeyValueInputView extends ActivityResultHandler {

    void loadInitialData();

    void handleIntent(Intent intent);

    /**
     * Unlike the Intent-based method above, this result arrives as an untyped Object, so an
     * implementation must cast it according to requestCode.
     */
    void handleResult(int requestCode, Object data);

    public interface KeyValueInputCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void setSubmitEnabled(boolean enabled);

        void showItemList(List<KeyValueItem> items);

        void showFilteredItems(List<KeyValueItem> items);

        void showKeyValue(String label, String value);

        void showProgress(boolean show);

        void showTitle(String text);
    }
}
