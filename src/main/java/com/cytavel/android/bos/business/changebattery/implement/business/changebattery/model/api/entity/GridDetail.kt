/*
 * Holds an optional grid exception; it defaults to null, so an instance can be built with no
 * arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GridDetail(val gridException: GridException? = null)
