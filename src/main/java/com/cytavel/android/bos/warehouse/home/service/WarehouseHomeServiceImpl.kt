/*
 * Lets other modules read the warehouse stock-query permission value through the router service.
 * The value is exposed as WarehouseHomeService under the key "WareHouseHomeServiceImplKey".
 */
package com.cytavel.android.bos.warehouse.home.service

import com.cytavel.android.bos.warehouse.home.config.WareHouseAuth
import com.cytavel.supply.service.warehouse.WarehouseHomeService
import com.sankuai.waimai.router.annotation.RouterService
import com.tencent.matrix.trace.core.AppMethodBeat

@RouterService(interfaces = [WarehouseHomeService::class], key = "WareHouseHomeServiceImplKey")
class WarehouseHomeServiceImpl : WarehouseHomeService {

    override fun getMainUserRoleStockQuery(): Int {
        AppMethodBeat.i(17949);
        val auth = WareHouseAuth.MainUserRoleStockQuery.auth;
        AppMethodBeat.o(17949);
        return auth
    }
    
}
