package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;

/**
 * Command for last order info.
 */
public interface LastOrderView extends ApiCommand {

    interface LastOrderCallback extends ApiCallback {
        /**
         * Delivers one LastOrderInfo object per call; ApiCallback comes from ApiCommand.
         */
        void onLastOrderLoaded(LastOrderInfo info);
    }
}
