/*
 * Declares a command whose callback receives a List of ServiceAreaManager objects through
 * onServiceAreasLoaded in one call.
 */
package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaManager;

import java.util.List;

/**
 * Command for service area managers.
 */
public interface ServiceAreaManagerView extends ApiCommand {

    interface ServiceAreaManagerCallback extends ApiCallback {
        void onServiceAreasLoaded(List<ServiceAreaManager> areas);
    }
}
