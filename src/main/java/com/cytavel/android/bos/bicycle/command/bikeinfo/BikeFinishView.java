package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface BikeFinishView extends ApiCommand2 {

    interface BikeFinishCallback extends ApiCallback {
        /**
         * Finish is signalled without data, so implementers receive no argument at all.
         */
        void onBikeFinished();
    }
}
