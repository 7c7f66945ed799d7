/*
 * Defines route path strings as interface constants, marked @Keep, for the main logistics business
 * screens, map screens, QR scanning and a web container.
 */
package com.cytavel.supply.mainlogistics.router;

import android.support.annotation.Keep;

@Keep
public interface SupplyRouterConfig {

    String BIZ_MAIN_LOGISTICS_PATH = "/supply/biz/main_logistics";//干线物流

    String BIZ_MAIN_LOGISTICS_MOPED_PATH = "/supply/biz/moped/main_logistics";//助力车干线物流

    String MAP_TAKE_BIKE = "/supply/map/take_bike";

    String MAP_SELECT_ADDRESS = "/supply/map/select_address";

    String SCAN_QR = "/supply/scan/qr";

    String BIZ_MAIN_LOGISTICS = "/bos/web/container";


}
