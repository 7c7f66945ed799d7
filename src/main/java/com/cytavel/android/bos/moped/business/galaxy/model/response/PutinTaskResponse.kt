/*
 * A list of PutinTask entries together with record and page counts.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class PutinTaskResponse(
    val operationList: List<PutinTask>,
    val recordCount: Int,
    val pageCount: Int,
)
