/*
 * Declares a command whose callback either delivers one ServiceAreaInfo or signals, with no data,
 * that the service area was cleared.
 */
package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaInfo;

/**
 * Command for service area info.
 */
public interface ServiceAreaInfoView extends ApiCommand {

    interface ServiceAreaInfoCallback extends ApiCallback {
        void onServiceAreaInfoLoaded(ServiceAreaInfo info);

        void onServiceAreaCleared();
    }
}
