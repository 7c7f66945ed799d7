/*
 * Declares the listener type for track uploads: login-API callbacks plus notice that an upload
 * finished.
 */
package com.cytavel.android.bos.location.pos.contract;

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;

public interface LocusContract extends MustLoginApi {
    interface LocusCallback extends MustLoginApiListener {
        void onUploadFinished();
    }
}
