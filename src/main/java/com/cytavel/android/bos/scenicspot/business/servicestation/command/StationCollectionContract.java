/*
 * Declares the login-requiring station collection command and its callback, which is notified
 * without data once a follow change succeeds.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface StationCollectionContract extends MustLoginApiCommand {

    public interface CollectionCallback extends MustLoginApiCallback {
        void onCollectionChanged();
    }
}
