package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.MaintainFaultFixTypeItem;

import java.util.List;

public interface GetMaintainFaultFixTypesCommand extends MustLoginApiCommand2 {
    interface Callback extends MustLoginApiCommand2.MustLoginApiCallback {
        /**
         * The parameter is named maintainFaultTypes, though its entries are
         * MaintainFaultFixTypeItem fix types.
         */
        void onGetMaintainFaultFixTypesSuccess(List<MaintainFaultFixTypeItem> maintainFaultTypes);
    }
}
