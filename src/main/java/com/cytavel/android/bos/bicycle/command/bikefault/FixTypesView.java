/*
 * Declares a command whose callback receives the available fault fix types as one list.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.MaintainFaultFixTypeItem;

import java.util.List;

/**
 * Command for fix type list.
 */
public interface FixTypesView extends ApiCommand {

    interface FixTypesCallback extends ApiCallback {
        /**
         * Gets every MaintainFaultFixTypeItem in a single call.
         */
        void onFixTypesLoaded(List<MaintainFaultFixTypeItem> items);
    }
}
