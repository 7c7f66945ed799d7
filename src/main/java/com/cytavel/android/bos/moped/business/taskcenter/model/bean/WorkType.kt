/*
 * Immutable, Serializable data class pairing a numeric type and name with an amount and an
 * optional list of ArrangeUser.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import java.io.Serializable

@NoArgNoFinal
data class WorkType(val type: Int,
                    val name: String?,
                    val amount: Int,
                    val arrangeUserList: List<ArrangeUser>?) : Serializable
