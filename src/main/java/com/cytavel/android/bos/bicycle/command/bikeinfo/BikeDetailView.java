/*
 * Declares a command whose callback receives one BikeInfo when a bike detail load finishes.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;

/**
 * Command whose callback receives bike info.
 */
public interface BikeDetailView extends ApiCommand {

    interface BikeDetailCallback extends ApiCallback {
        /**
         * Takes the same payload type that BikeInfoView's callback receives.
         */
        void onBikeDetailLoaded(BikeInfo info);
    }
}
