/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives the loaded
 * SuspendedElectricBikeItem entries as one list through onSuspendedBikesLoaded when loading
 * completes.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;

import java.util.List;

public interface SuspendedBikeCommand extends MustLoginApiCommand {
    interface SuspendedBikeListener extends MustLoginApiCallback {
        void onSuspendedBikesLoaded(List<SuspendedElectricBikeItem> bikes);
    }
}
