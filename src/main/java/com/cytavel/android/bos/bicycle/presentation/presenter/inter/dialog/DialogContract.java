/*
 * Pairs a dialog-level contract with its nested view. The outer interface takes typed text and
 * image paths and shows the dialog through a support-library FragmentManager. The nested
 * DialogView combines the activity, error, loading-state and message views, and adds a
 * selected-index setter and a visibility setter.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface DialogContract extends ActivityResultHandler {
    /**
     * Takes the typed text and the pictures' paths.
     */
    void showOptions(String content, List<String> imagePaths);

    void showDialog(FragmentManager fragmentManager);

    interface DialogView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {

        void setSelectedIndex(int which);

        void setDialogVisible(boolean visible);
    }

}
