package com.cytavel.android.bos.warehouse.home.config;

/**
 * The warehouse roles, by the role code a user's maintUserRole list holds.
 */
public enum WareHouseAuth {
    MaintUserRoleWareHouseCheckInventory(3001),
    MaintUserRoleWareHouseStrogeManage(3002),
    MainUserRoleOutBound(3003),
    MainUserRoleStockQuery(3004),
    MainUserRoleReplenishment(3005),
    MainUserRoleStockTransfer(3006);

    private final int auth;

    WareHouseAuth(int auth) {
        this.auth = auth;
    }

    public int getAuth() {
        return auth;
    }
}
