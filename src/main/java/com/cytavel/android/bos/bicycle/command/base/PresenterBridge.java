/*
 * Wraps a PresenterCallback so that a presenter can cut it off. The constructor registers the
 * bridge as a presenter listener. Each result is forwarded to the wrapped callback, and the bridge
 * then unregisters itself. release, called through the Releasable role, releases the target and
 * sets it to null, so any later result is dropped.
 */
package com.cytavel.android.bos.bicycle.command.base;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PresenterBridge<T extends BaseApiResponse> implements ResultCallback<T>, AbstractPresenter.Releasable {
    /**
     * Null after release, so every forwarding method checks it first.
     */
    private PresenterCallback<T> target;

    public PresenterBridge(PresenterCallback<T> presenterCallback) {
        AppMethodBeat.i(87074);
        this.target = presenterCallback;
        presenterCallback.presenter.addListener(this);
        AppMethodBeat.o(87074);
    }

    @Override
    public void onSuccess(T response) {
        AppMethodBeat.i(87075);
        if (this.target != null) {
            this.target.onSuccess(response);
            // Removal comes after forwarding, so the bridge stays registered if the target's
            // handler throws.
            this.target.presenter.removeListener(this);
        }
        AppMethodBeat.o(87075);
    }

    @Override
    public void release() {
        AppMethodBeat.i(87078);
        this.target.release();
        this.target = null;
        AppMethodBeat.o(87078);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(87077);
        if (this.target != null) {
            this.target.onNotLoggedIn();
            this.target.presenter.removeListener(this);
        }
        AppMethodBeat.o(87077);
    }

    @Override
    public void onFailed(int errCode, String msg) {
        AppMethodBeat.i(87076);
        if (this.target != null) {
            this.target.onFailed(errCode, msg);
            this.target.presenter.removeListener(this);
        }
        AppMethodBeat.o(87076);
    }
}
