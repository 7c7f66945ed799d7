/*
 * Declares a command whose callback receives the fault types as a List of UserFaultType in one
 * call.
 */
package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;

import java.util.List;

/**
 * Command for fault types.
 */
public interface FaultTypesView extends ApiCommand {

    interface FaultTypesCallback extends ApiCallback {
        void onFaultTypesLoaded(List<UserFaultType> types);
    }
}
