/*
 * Serializable work-type list for one small area; the area fields and the list may all be null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import java.io.Serializable

@NoArgNoFinal
data class WorkStatusBean(val smallAreaGuid: String?, val smallAreaName: String?
, val list: List<WorkType>?): Serializable
