/*
 * Base RecyclerView adapter that holds the items and the set of selected positions, and lets
 * subclasses supply the row layout and the binding. Selection changes go through setItemSelected
 * or selectByPredicate. Each of these updates the position map, drops the cached selection list,
 * notifies the listener and refreshes rows. getSelectedItems rebuilds the list lazily. Selection
 * is stored by position, so setItems clears it whenever the list is replaced.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Collections

/**
 * 能够指定单个或多个item为选中状态
 */
abstract class CheckableListAdapter<T> : RecyclerView.Adapter<CheckableListAdapter.CheckableViewHolder>() {

    private var selectionListener: ((position: Int, item: T, isSelected: Boolean) -> Unit)? = null
    /**
     * Holds the last result of getSelectedItems and is reset to null on every selection change.
     */
    private var selectedItemsCache: List<T>? = null
    private val items = mutableListOf<T>()
    /**
     * Used as an ordered set: the keys are the selected positions, kept in the order in which they
     * were first selected.
     */
    private val selectedPositions = LinkedHashMap<Int, Unit>()

    abstract fun getLayoutId(): Int
    abstract fun bindItem(holder: CheckableViewHolder, item: T, position: Int, isSelected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return CheckableViewHolder(view)
    }

    class CheckableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            AppMethodBeat.i(100592);
            AppMethodBeat.o(100592);
        }
    }

    fun setItemSelected(position: Int, isSelected: Boolean) {
        val isItemSelected = selectedPositions.containsKey(position)
        // Selecting a row that is already selected, or deselecting one that is not, returns early,
        // so the listener is not called.
        if (isItemSelected == isSelected) {
            return
        }
        if (isSelected) {
            selectedPositions[position] = Unit
        } else {
            selectedPositions.remove(position)
        }
        selectedItemsCache = null
        // position must be a valid index into items.
        selectionListener?.invoke(position, items[position], isSelected)
        notifyItemChanged(position)
    }

    fun isSelected(position: Int) = selectedPositions.containsKey(position)

    fun selectByPredicate(predicate: (T) -> Boolean) {
        items.forEachIndexed { index, item ->
            val success = predicate(item)
            if (success) {
                selectedPositions[index] = Unit
            } else {
                selectedPositions.remove(index)
            }
            // The listener is called for every item, whether or not its state changed.
            selectionListener?.invoke(index, items[index], success)
        }
        selectedItemsCache = null
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<T> {
        // The order follows the order of selection, not list order: selecting 3 and then 1 yields
        // [items[3], items[1]]. The cached list instance itself is returned on later calls.
        selectedItemsCache?.let { return it }
        if (selectedPositions.isEmpty()) {
            return Collections.emptyList()
        }
        return mutableListOf<T>().apply {
            selectedPositions.keys.forEach {
                add(items[it])
            }
        }.also {
            selectedItemsCache = it
        }
    }

    fun setOnSelectionChangedListener(listener: ((position: Int, item: T, isSelected: Boolean) -> Unit)?) {
        selectionListener = listener
    }

    fun setItems(items: List<T>?) {
        this.items.clear()
        if (null != items) {
            this.items.addAll(items)
        }
        // Old positions would point at the new items, so the selection is cleared.
        selectedPositions.clear()
        selectedItemsCache = null
        notifyDataSetChanged()
    }

    /**
     * Appending leaves existing positions valid, so the current selection is kept.
     */
    fun addItems(items: List<T>?) {
        if (null != items) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CheckableViewHolder, position: Int) {
        bindItem(holder, items[position], position, isSelected(position))
    }

    override fun getItemCount() = items.size

    fun isEmpty() = items.isEmpty()
}
