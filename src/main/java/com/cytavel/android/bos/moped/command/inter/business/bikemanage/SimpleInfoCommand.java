/*
 * Declares a MustLoginApiCommand whose listener has two outcomes: a no-argument empty signal, or a
 * loaded SimpleInfo object passed separately.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.SimpleInfo;

public interface SimpleInfoCommand extends MustLoginApiCommand {
    interface SimpleInfoListener extends MustLoginApiCallback {
        void onSimpleInfoEmpty();

        void onSimpleInfoLoaded(SimpleInfo info);
    }
}
