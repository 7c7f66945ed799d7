/*
 * Shows a list of items as a single-choice bottom sheet and reports the chosen item through
 * optional callbacks. The companion show sets the title, data, default-selection flag and
 * callbacks on a new fragment before showing it, so they are in place when onViewCreated builds
 * the views. onViewCreated gives the list to a private adapter, whose onSelect writes the chosen
 * item into selectedItem, and the confirm and cancel buttons then pass that item out. When
 * onItemSelected is supplied it intercepts each tap, and the selection changes only if it calls
 * the given onContinue.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R

/**
 * 单选对话框
 *
 * 数据源：List
 * 回调：onItemSelected，不会调用代表默认单选逻辑。
 *
 */
class SingleSelectBottomSheetDialog<T> : BottomSheetDialogFragment() {

    companion object {
        /**
         * Generates Java overloads so Java callers can omit the trailing parameters that have
         * defaults.
         */
        @JvmOverloads
        fun <T> show(
            fragmentManager: FragmentManager,
            data: List<T>,
            title: String? = null,
            selectFirstByDefault: Boolean = true,
            onItemSelected: ((position: Int, item: T, onContinue: (index: Int, item: T) -> Unit) -> Unit)? = null,
            onConfirm: ((dialogFragment: DialogFragment, item: T) -> Unit)? = null,
            onCancel: ((dialogFragment: DialogFragment, item: T) -> Unit)? = null
        ) {
            SingleSelectBottomSheetDialog<T>()
                .apply {
                    this.title = title
                    this.items = data
                    this.selectFirstByDefault = selectFirstByDefault
                    this.onConfirm = onConfirm
                    this.onCancel = onCancel
                    this.onItemSelected = onItemSelected
                }
                .show(fragmentManager, SingleSelectBottomSheetDialog::class.java.simpleName)
        }

        /**
         * selectedIndex -1 means no row is selected; any index outside data.indices marks no row
         * as selected.
         */
        private class SingleSelectAdapter<T>(
            private val data: List<T>,
            private var selectedIndex: Int
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            var onSelect: (item: T) -> Unit = { /** NoOp **/ }

            /**
             * Property initializers and init run in declaration order, so this call reaches the
             * no-op onSelect above and not the host's lambda, which is assigned only after
             * construction.
             */
            init {
                if (selectedIndex in data.indices) {
                    onSelect(data[selectedIndex])
                }
            }

            /**
             * When set, a tap does not select by itself: the callback gets the tapped position and
             * item plus onContinue, and the selection moves to whatever index and item it passes
             * to onContinue, if it calls it at all.
             */
            var onItemSelected: ((position: Int, item: T, onContinue: (index: Int, item: T) -> Unit) -> Unit)? = null

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return inflateItemHolder(parent, viewType)
            }

            override fun getItemCount(): Int {
                return data.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bindItem(holder as CommonViewHolder, position)
            }

            /**
             * Rows show item.toString(), and a row's click handler captures the position it was
             * bound with; notifyDataSetChanged rebinds every row so isSelected follows the new
             * selectedIndex.
             */
            private fun bindItem(viewHolder: CommonViewHolder, position: Int) {
                viewHolder.itemView.apply {
                    findViewById<TextView>(R.id.tvDisplay).apply {
                        text = data[position].toString()
                    }
                    setOnClickListener {
                        val item = data[position]
                        if (onItemSelected == null) {
                            selectedIndex = position
                            onSelect(item)
                            notifyDataSetChanged()
                        } else {
                            onItemSelected?.invoke(position, item, { index, any ->
                                selectedIndex = index
                                onSelect(any)
                                notifyDataSetChanged()
                            })
                        }
                    }
                    // For example, with selectedIndex 0 only the first row is marked selected;
                    // with -1 none are.
                    isSelected = position == selectedIndex
                }
            }

            private fun inflateItemHolder(viewGroup: ViewGroup, viewType: Int): CommonViewHolder {
                return CommonViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(
                            R.layout.business_bicycle_item_single_selete,
                            viewGroup,
                            false
                        )
                )
            }
        }
    }

    /**
     * Before the fragment is shown, dialog is null, so only the field is stored, and onViewCreated
     * copies it into the layout's own title view.
     */
    var title: String? = null
        set(value) {
            field = value
            dialog?.setTitle(value)
        }

    var items: List<T>? = null

    /**
     * When true, index 0 is preselected; when false, nothing is selected until a tap.
     */
    var selectFirstByDefault: Boolean = true

    // optional callback
    var onConfirm: ((dialogFragment: DialogFragment, item: T) -> Unit)? = null
    /**
     * Each button is shown only when its callback is non-null, and the callback receives this
     * fragment so it can dismiss it.
     */
    var onCancel: ((dialogFragment: DialogFragment, item: T) -> Unit)? = null
    var onItemSelected: ((position: Int, item: T, onContinue: (index: Int, item: T) -> Unit) -> Unit)? = null

    /**
     * Stays null until an item is selected, and is then handed to onConfirm and onCancel as is.
     */
    private var selectedItem: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.business_bicycle_dialog_single_select_dialog,
            container,
            false
        )
    }

    /**
     * Runs after super.onStart, when the dialog window exists, and clears the design library's
     * bottom sheet container background so only this layout's own background is drawn.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window
                ?.findViewById<View>(R.id.design_bottom_sheet)
                ?.apply {
                    background = ColorDrawable(Color.TRANSPARENT)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 无标题时隐藏标题布局
        val hasTitle = !title.isNullOrEmpty()
        view.findViewById<LinearLayout>(R.id.layoutTitle).apply {
            if (hasTitle) {
                view.findViewById<TextView>(R.id.tvTitle).text = title
            }
            visibility = if (hasTitle) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        view.findViewById<TextView>(R.id.tvCommit).apply {
            visibility = if (onConfirm != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        view.findViewById<TextView>(R.id.tvCancel).apply {
            visibility = if (onCancel != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        // These handlers only invoke the callbacks; neither button dismisses the sheet on its own.
        view.findViewById<TextView>(R.id.tvCommit)
            .setOnClickListener {
                onConfirm?.invoke(this@SingleSelectBottomSheetDialog, selectedItem as T)
            }

        view.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener {
                onCancel?.invoke(this@SingleSelectBottomSheetDialog, selectedItem as T)
            }

        view.findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(view.context)
            }
            .also {
                // If items is null, no adapter is attached and the list stays empty.
                val list = items
                if (list != null) {
                    // With an empty list and selectFirstByDefault true, index 0 falls outside
                    // list.indices, so nothing is selected and selectedItem stays null.
                    val defaultSelectIndex = if (selectFirstByDefault) {
                        0
                    } else {
                        -1
                    }
                    val adapter = SingleSelectAdapter(list, defaultSelectIndex).apply {
                        onSelect = {
                            selectedItem = it
                        }
                        // Passes the host's interceptor through unchanged; if it is null, taps
                        // select directly.
                        onItemSelected = this@SingleSelectBottomSheetDialog.onItemSelected
                    }
                    // 默认选中项在回调设置前已选定，这里同步记录
                    if (defaultSelectIndex in list.indices) {
                        selectedItem = list[defaultSelectIndex]
                    }
                    it.adapter = adapter
                }
            }
    }

    /**
     * Only delegates to super; items, callbacks and selectedItem stay on the fragment after its
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
