/*
 * Declares a MustLoginApiCommand whose listener gets a bare change signal, carrying no data,
 * beyond MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BikeDataCommand extends MustLoginApiCommand {
    interface BikeDataListener extends MustLoginApiCallback {
        void onDataChanged();
    }
}
