/*
 * Declares a MustLoginApiCommand whose listener learns of success through a no-argument callback
 * added to MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BellCommand extends MustLoginApiCommand {
    interface BellListener extends MustLoginApiCallback {
        void onCallBikeBellSuccess();
    }
}
