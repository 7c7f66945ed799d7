package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;

/**
 * Command for last order info.
 */
public interface LastOrderView extends ApiCommand2 {

    interface LastOrderCallback extends ApiCallback {
        /**
         * Delivers one LastOrderInfo object per call; ApiCallback comes from ApiCommand2.
         */
        void onLastOrderLoaded(LastOrderInfo info);
    }
}
