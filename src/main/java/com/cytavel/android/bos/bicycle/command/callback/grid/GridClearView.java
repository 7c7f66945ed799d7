/*
 * Declares a command whose callback signals that the grid was cleared, carrying no data.
 */
package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface GridClearView extends ApiCommand {

    interface GridClearCallback extends ApiCallback {
        void onGridCleared();
    }
}
