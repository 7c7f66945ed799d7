package com.cytavel.android.bos.business.changebattery.implement.business.inventory

import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.LinkedList

/**
 * A list that drops its oldest element once more than [capacity] elements are held.
 */
class LimitQueue<T>(private val capacity: Int) : LinkedList<T>() {

    /**
     * Inserts first and trims the oldest element afterwards, so the list briefly holds capacity + 1
     * elements.
     */
    override fun add(index: Int, element: T) {
        AppMethodBeat.i(116765);
        super.add(index, element);
        if (size > capacity) {
            super.removeAt(if (index == 0 && size > 1) 1 else 0);
        }
        AppMethodBeat.o(116765);
    }

    /**
     * Trims before appending. With capacity 3 holding [a, b, c], add(d) drops a and leaves [b, c,
     * d].
     */
    override fun add(element: T): Boolean {
        AppMethodBeat.i(116766);
        if (size + 1 > capacity) {
            super.removeFirst();
        }
        val result = super.add(element);
        AppMethodBeat.o(116766);
        return result;
    }

    override val size: Int
        get() {
            AppMethodBeat.i(116769);
            val size = super.size;
            AppMethodBeat.o(116769);
            return size;
        }

    override fun removeAt(index: Int): T {
        AppMethodBeat.i(116767);
        var t = super.removeAt(index);
        AppMethodBeat.o(116767);
        return t;
    }
}
