/*
 * Contract for the moped location command; its callback gets one argument-free notice when the
 * update succeeds.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface MopedLocationContract extends MustLoginApiCommand {

    interface MopedLocationCallback extends MustLoginApiCallback {
        void onMopedLocationUpdated();
    }
}
