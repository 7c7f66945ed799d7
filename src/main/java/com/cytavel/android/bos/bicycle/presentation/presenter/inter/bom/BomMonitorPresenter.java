/*
 * Contract for searching monitors by monitor code: search is the only request the presenter
 * declares itself, and View receives BomSelectMonitorDetailItem results alongside activity, error,
 * loading and message hooks.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectMonitorDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BomMonitorPresenter extends ActivityResultHandler {

    /**
     * The monitor code is the only argument any method declared here takes.
     */
    void search(String monitorCode);

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showMonitors(List<BomSelectMonitorDetailItem> list);
    }
}
