/*
 * Contract for the bell command, whose callback adds one no-argument signal, onBellCalled, to the
 * must-login callback.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface CallBikeBellContract extends MustLoginApiCommand {
    interface CallBikeBellCallback extends MustLoginApiCallback {
        void onBellCalled();
    }
}
