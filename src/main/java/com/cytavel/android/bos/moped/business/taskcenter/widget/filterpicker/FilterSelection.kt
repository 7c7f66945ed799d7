/*
 * Holds a multi-level picker selection, where each level is a list of PickerNode, and turns it
 * into ids, joined strings, names or a count. getValuesAt, getIds and joinIds return null for a
 * level at or beyond the list size. getJoinedIdsPerGroup and toString are built on joinIds. The
 * list is only read here, never changed.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.tencent.matrix.trace.core.AppMethodBeat

class FilterSelection(private val mSelectValues: List<List<PickerNode>> = mutableListOf()) {

    /**
     * Level must be 0 or more. A negative level passes the size check and the indexing then
     * throws.
     */
    fun getValuesAt(level: Int): List<PickerNode>? {
        AppMethodBeat.i(58097);
        if (mSelectValues.size > level) {

            AppMethodBeat.o(58097);
            return mSelectValues[level]
        }

        AppMethodBeat.o(58097);
        return null
    }

    /**
     * Maps each node to its id, keeping order. For example, nodes with ids "1" and "2" give
     * ["1","2"].
     */
    fun getIds(level: Int): List<String>? {
        AppMethodBeat.i(58099);
        var list: List<String>? = null
        if (mSelectValues.size > level) {
            list = mutableListOf<String>().apply {
                mSelectValues[level].forEach {
                    this.add(it.getId())
                }
            }
        }

        AppMethodBeat.o(58099);
        return list
    }

    /**
     * i is always below the size, so joinIds never returns null here. The result has one entry per
     * level, and an empty level gives "".
     */
    fun getJoinedIdsPerGroup(splitter: String): List<String> {
        AppMethodBeat.i(58098);
        val result = mutableListOf<String>()
        for (i in 0 until mSelectValues.size) {
            val re = joinIds(i, splitter)
            if (re != null) {
                result.add(re)
            }
        }

        AppMethodBeat.o(58098);
        return result
    }

    /**
     * The splitter goes only between ids. For ids "a", "b", "c" with "," the result is "a,b,c".
     */
    fun joinIds(level: Int, splitter: String): String? {
        AppMethodBeat.i(58100);
        if (mSelectValues.size > level) {
            val values = mSelectValues[level]
            val sb = StringBuilder()
            for (item in values) {
                if (sb.isNotEmpty()) {
                    sb.append(splitter)
                }
                sb.append(item.getId())
            }
            AppMethodBeat.o(58100);
            return sb.toString()
        }

        AppMethodBeat.o(58100);
        return null
    }

    /**
     * Flattens the names of all levels into one comma-separated string, with no mark where one
     * level ends and the next begins.
     */
    fun joinNames(): String {
        AppMethodBeat.i(58101);
        val sb = StringBuilder()
        if (mSelectValues.isNotEmpty()) {
            mSelectValues.forEachIndexed { currentIndex, pickerNodes ->
                if (pickerNodes.isNotEmpty()) {
                    pickerNodes.forEach { item ->
                        if (sb.isNotEmpty()) {
                            sb.append(",")
                        }
                        sb.append(item.getName())
                    }
                }
            }
        }

        AppMethodBeat.o(58101);
        return sb.toString()
    }

    override fun toString(): String {
        AppMethodBeat.i(58102);
        // Writes one line per level. For example, levels [[a,b],[c]] give "a,b\nc".
        val result = getJoinedIdsPerGroup(",").joinToString("\n")

        AppMethodBeat.o(58102);
        return result
    }

    /**
     * Totals the nodes across all levels. For example, [[a,b],[c]] gives 3.
     */
    fun count(): Int {
        AppMethodBeat.i(58103);
        var count = 0
        mSelectValues.forEach {
            it.forEach {
                count++
            }
        }
        AppMethodBeat.o(58103);
        return count
    }
}
