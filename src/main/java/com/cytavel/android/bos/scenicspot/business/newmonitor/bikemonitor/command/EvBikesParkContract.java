/*
 * Contract for the park query command, whose callback receives either the park result through
 * onParkLoaded or a bare failure signal through onParkFailed.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.GetEvBikesParkResult;
import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface EvBikesParkContract extends MustLoginApiCommand {

    interface EvBikesParkCallback extends MustLoginApiCallback {
        void onParkLoaded(GetEvBikesParkResult data);

        void onParkFailed();
    }
}
