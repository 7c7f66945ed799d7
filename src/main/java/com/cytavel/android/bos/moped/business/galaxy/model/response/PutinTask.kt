/*
 * One put-in task entry with its guid, batch id, operation count, creator name, service area name
 * and parking name.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class PutinTask(
    val guid: String,
    val operationBatchId: String,
    val operationCount: Int,
    val createUserName: String,
    val serviceAreaName: String,
    val parkingName: String,
)
