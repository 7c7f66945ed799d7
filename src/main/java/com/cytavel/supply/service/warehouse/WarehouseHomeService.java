package com.cytavel.supply.service.warehouse;

/**
 * The warehouse module's service, found through the router under "WareHouseHomeServiceImplKey".
 */
public interface WarehouseHomeService {

    /** The role code that grants the stock query. */
    int getMainUserRoleStockQuery();
}
