/*
 * Declares a minimal contract with a single reload action. Its view adds no callbacks and, unlike
 * most sibling views, no loading state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface SimpleActionPresenter extends ActivityResultHandler {
    interface SimpleActionView extends ActivityView, MessageView {
    }

    void reload();
}
