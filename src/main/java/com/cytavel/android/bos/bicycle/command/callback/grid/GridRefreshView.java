package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface GridRefreshView extends ApiCommand2 {

    interface GridRefreshCallback extends ApiCallback {
        /**
         * Carries no payload, so this callback only signals that the refresh ended.
         */
        void onGridRefreshed();
    }
}
