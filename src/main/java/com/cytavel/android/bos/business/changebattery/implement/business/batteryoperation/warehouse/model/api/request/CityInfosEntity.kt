/*
 * Extends ArrayList of CityInfoEntity and overrides lookup, removal and size. Each override calls
 * the same ArrayList method on super, saves the result, records AppMethodBeat entry and exit
 * around that call, and returns the result unchanged. The list therefore behaves like a plain
 * ArrayList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.tencent.matrix.trace.core.AppMethodBeat

class CityInfosEntity : ArrayList<CityInfoEntity>() {
    /**
     * The parameter is a whole CityInfoEntity, not a code. The match uses that type's equals, as
     * ArrayList does.
     */
    override fun contains(cityCode: CityInfoEntity): Boolean {
        AppMethodBeat.i(112934)
        val contains = super.contains(cityCode)
        AppMethodBeat.o(112934)
        return contains
    }

    /**
     * Returns -1 when no element is equal.
     */
    override fun indexOf(cityCode: CityInfoEntity): Int {
        AppMethodBeat.i(112936)
        val indexOf = super.indexOf(cityCode)
        AppMethodBeat.o(112936)
        return indexOf
    }

    override fun lastIndexOf(cityCode: CityInfoEntity): Int {
        AppMethodBeat.i(112938)
        val lastIndexOf = super.lastIndexOf(cityCode)
        AppMethodBeat.o(112938)
        return lastIndexOf
    }

    /**
     * Removes only the first equal element and returns false if none matches.
     */
    override fun remove(cityCode: CityInfoEntity): Boolean {
        AppMethodBeat.i(112942)
        val remove = super.remove(cityCode)
        AppMethodBeat.o(112942)
        return remove
    }

    /**
     * An index outside 0 until size throws from super.removeAt before the exit call runs.
     */
    override fun removeAt(index: Int): CityInfoEntity {
        AppMethodBeat.i(112940)
        val removeAt = super.removeAt(index)
        AppMethodBeat.o(112940)
        return removeAt
    }

    override val size: Int
    get() {
        AppMethodBeat.i(112944)
        val size: Int = super.size
        AppMethodBeat.o(112944)
        return size
    }
}
