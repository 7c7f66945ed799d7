/*
 * Declares six no-argument batch operations along with the ActivityResultHandler contract. A
 * nested interface adds two boolean toggles to the activity, error and loading-state contracts it
 * inherits. The types fix no order of calls.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface BatchActionView extends ActivityResultHandler {

    void cancel();

    void confirm();

    void finish();

    void reset();

    void startBatch();

    void stopBatch();

    public interface BatchActionCallback extends ActivityView, ErrorView, LoadingStateView {

        void setConfirmEnabled(boolean enabled);

        void setProgressVisible(boolean visible);
    }
}
