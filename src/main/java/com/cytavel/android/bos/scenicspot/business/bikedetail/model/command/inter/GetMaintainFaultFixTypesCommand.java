/*
 * Declares a login-required command that loads maintenance fault and fix types; on success its
 * callback receives them as a list of MaintainFaultFixTypeItem entries.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.MaintainFaultFixTypeItem;

import java.util.List;

public interface GetMaintainFaultFixTypesCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCommand.MustLoginApiCallback {
        void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> maintainFaultTypes);
    }
}
