/*
 * Declares text-list operations that start a picker from an Activity, set text, title and hint,
 * toggle visibility and confirm or cancel, with ActivityResultHandler's members. The nested
 * callback reads the item list, a selected string and a value, adds items, shows several kinds of
 * string lists and toggles enabled and checked flags, over five view interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface TextListView extends ActivityResultHandler {

    void startPicker(Activity activity);

    void showText(String text);

    void setVisible(boolean mode);

    void confirm();

    void setTitle(String title);

    void cancel();

    void setHint(String hint);

    public interface TextListCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        List<String> getItems();

        void addItem(String item);

        void showItems(List<String> itemList);

        void setEnabled(boolean enabled);

        /**
         * Returns a single String while setSelected takes a List of strings, so the getter and
         * setter are not symmetric.
         */
        String getSelected();

        void setSelected(List<String> selected);

        void setChecked(boolean enabled);

        String getValue();

        void showOptions(List<String> options);

        void showGroup(List<String> list);

        void showHistory(List<String> historyList);

        void showRecent(List<String> recent);
    }
}
