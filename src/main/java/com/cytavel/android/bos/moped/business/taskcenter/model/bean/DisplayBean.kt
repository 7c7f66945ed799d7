/*
 * Holds one display row as a nullable title and value plus an integer color type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class DisplayBean(var title: String?,
                       var value: String?,
                       var colorType: Int)
