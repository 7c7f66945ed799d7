/*
 * Fetches one task's detail by its guid through getTaskDetail.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.putIn.getTaskDetail")
class TaskDetailRequest(val guid: String) {
}
