package com.cytavel.android.bos.warehouse.home.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.warehouse.home.config.WareHouseAuth;
import com.cytavel.supply.service.warehouse.WarehouseHomeService;
import com.sankuai.waimai.router.Router;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The warehouse service, found through its generated WMRouter table, answers the stock-query role code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WarehouseHomeServiceImplTest {

    @Test
    public void routerFindsTheServiceUnderItsKey() {
        TraceHost.attach();
        WarehouseHomeService service = Router.getService(WarehouseHomeService.class, "WareHouseHomeServiceImplKey");
        assertEquals(WareHouseAuth.MainUserRoleStockQuery.getAuth(), service.getMainUserRoleStockQuery());
    }
}
