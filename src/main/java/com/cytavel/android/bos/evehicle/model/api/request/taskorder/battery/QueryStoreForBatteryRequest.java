/*
 * Parameterless request for the shop list, with the reply kept as a String.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;

@Request(action="rent.bos.shop.getChangeBatteryShopList", target=String.class)
public class QueryStoreForBatteryRequest {}
