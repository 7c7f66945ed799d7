/*
 * Declares the scenic point selection contract: the outer interface loads points, searches by
 * keyword, refreshes, clears or confirms the selection, opens a map and shows a tip, while the
 * nested view can hide the list or show it empty.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

/**
 * Presenter for choosing scenic points. Activity results reach it through handleResult.
 */
public interface ScenicSelectContract extends ActivityResultHandler{

    /**
     * Takes the request code, result code and Intent of a returned activity.
     */
    void handleResult(int requestCode, int resultCode, Intent data);

    void clearSelection();

    void confirmSelection();

    void loadPoints();

    void openMap();

    void refreshScenic();

    void searchScenic(String keyword);

    void showTip();

    interface ScenicSelectView extends ActivityView,ErrorView,
        LoadingStateView {
        void hideList();

        void showEmptyList();
    }

}
