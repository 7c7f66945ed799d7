/*
 * Immutable data holder for four counts stored as nullable strings, the page number and size, and
 * two nullable AreaList lists.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class NewMyManagerTaskBean (
  val unHandleCount: String?,
  val onProcessCount: String?,
  val finishedCount: String?,
  val canceledCount: String?,
  val pageNum: Int,
  val pageSize: Int,
  val smallList: List<AreaList>?,
  val userList: List<AreaList>?
)
