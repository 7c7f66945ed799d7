/*
 * Declares a grid-info command whose callback, named GridCallback, receives one GridInfo object
 * per call.
 */
package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;

/**
 * Command for grid info.
 */
public interface GridInfoLoadView extends ApiCommand {

    interface GridCallback extends ApiCallback {
        void onGridInfoLoaded(GridInfo info);
    }
}
