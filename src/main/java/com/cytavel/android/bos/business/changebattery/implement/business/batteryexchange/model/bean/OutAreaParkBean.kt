/*
 * Declares an open class with no members, which other classes may extend.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
open class OutAreaParkBean
