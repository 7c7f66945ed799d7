/*
 * Declares a bike-info command whose callback receives one BikeInfo object, the same type that
 * BikeDetailView delivers.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;

/**
 * Command for bike info.
 */
public interface BikeInfoView extends ApiCommand {

    interface BikeInfoCallback extends ApiCallback {
        void onBikeInfoLoaded(BikeInfo info);
    }
}
