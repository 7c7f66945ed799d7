/*
 * Holds a titled tag with an integer status type and selection state.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class SingleTagBean(var title: String, var statusType: Int, var selected: Boolean)
