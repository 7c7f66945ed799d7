/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives the loaded
 * BikeUpdateHistory entries as one list through onHistoryLoaded when loading completes.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.BikeUpdateHistory;

import java.util.List;

public interface HistoryCommand extends MustLoginApiCommand {
    interface HistoryListener extends MustLoginApiCallback {
        void onHistoryLoaded(List<BikeUpdateHistory> history);
    }
}
