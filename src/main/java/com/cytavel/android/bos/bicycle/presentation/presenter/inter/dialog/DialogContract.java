package com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Dialog presenter. showDialog takes a support-library FragmentManager, not the framework one.
 */
public interface DialogContract extends ActivityResultHandler {
    /**
     * Takes a title plus a list of message lines.
     */
    void showNoticeDialog(String title, List<String> messages);

    void showDialog(FragmentManager fragmentManager);

    interface DialogView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {

        void onItemSelected(int which);

        void setCreatePointType(boolean isPolygon);
    }

}
