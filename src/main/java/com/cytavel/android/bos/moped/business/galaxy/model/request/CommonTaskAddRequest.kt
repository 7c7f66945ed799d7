/*
 * Sends a bike list, city guid and guid to the addCommonTask action.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.close.addCommonTask")
class CommonTaskAddRequest(val bikeList: List<String>, val cityGuid: String, val guid: String) {
}
