/*
 * Declares a command whose callback signals a grid refresh without passing any data.
 */
package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface GridRefreshView extends ApiCommand {

    interface GridRefreshCallback extends ApiCallback {
        void onGridRefreshed();
    }
}
