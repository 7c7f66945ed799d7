package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;

public interface MopedLocationContract extends MustLoginApiCommand2 {

    interface MopedLocationCallback extends MustLoginApiCallback {
        /**
         * Success carries no data; only the fact of the update is reported.
         */
        void onMopedLocationUpdated();
    }
}
