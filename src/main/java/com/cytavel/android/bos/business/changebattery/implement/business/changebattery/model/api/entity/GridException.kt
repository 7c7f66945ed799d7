/*
 * Carries an optional description and a color string for a grid exception, both null by default.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GridException(val desc: String? = null, val color: String? = null)
