/*
 * Login-requiring command contract whose callback only signals completion and carries no result
 * data.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface CompleteCommand extends MustLoginApiCommand {
    interface CompleteCallback extends MustLoginApiCallback {
        void onDone();
    }
}
