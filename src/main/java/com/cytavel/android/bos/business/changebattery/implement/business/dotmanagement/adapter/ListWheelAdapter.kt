/*
 * Serves a fixed list to a wheel picker through the WheelAdapter interface, giving each item by
 * position and the item count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter

import com.contrarywind.adapter.WheelAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class ListWheelAdapter<T>(items: List<T>) : WheelAdapter<T> {

    private val items: List<T>

    init {
        AppMethodBeat.i(115717)
        this.items = items
        AppMethodBeat.o(115717)
    }

    override fun getItem(index: Int): T? {
        AppMethodBeat.i(115715)
        // Out-of-range positions give null instead of throwing: with three items, index 3 and
        // index -1 both return null.
        val item = if (index >= 0 && index < items.size) items[index] else null
        AppMethodBeat.o(115715)
        return item
    }

    override fun getItemsCount(): Int {
        AppMethodBeat.i(115716)
        val size = items.size
        AppMethodBeat.o(115716)
        return size
    }
}
