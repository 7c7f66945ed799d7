/*
 * Presents a bottom sheet that lists strings one per row and reports the tapped entry and its
 * index to a caller-supplied callback, together with the dialog itself. Callers normally go
 * through show in the companion, which sets title, items and onSelect on a new instance before
 * showing it. onViewCreated later reads those fields to fill the title and build the adapter, so
 * they must be set before the view is created. The close icon dismisses without calling onSelect,
 * and a selection never dismisses the dialog by itself.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.bicycle.presentation.ui.view.MaxHeightRecyclerView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class StringSingleSelectDialog : BottomSheetDialogFragment() {
    /**
     * Null until assigned; if it is still null when onViewCreated runs, the list gets no adapter
     * and shows no rows.
     */
    var items: List<String>? = null
    var title: String? = null
    /**
     * The default does nothing, so without an assigned callback a row tap has no effect at all.
     */
    var onSelect: (DialogFragment, String, Int) -> Unit = { _, _, _ -> }
        set(value) {
            AppMethodBeat.i(100661);
            field = value;
            AppMethodBeat.o(100661);
        }

    /**
     * Binds each string to tvDisplay in the row layout and forwards row taps to callBack as (text,
     * position).
     */
    private class StringSingleSelectAdapter(private val items: List<String>, private val callBack: (String, Int) -> Unit) :
        RecyclerView.Adapter<CommonViewHolder>() {

        override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CommonViewHolder {
            AppMethodBeat.i(100649);
            val onCreateViewHolder =
                CommonViewHolder(LayoutInflater.from(p0.context).inflate(R.layout.business_bicycle_item_string_single_selete, p0, false))
            AppMethodBeat.o(100649);
            return onCreateViewHolder;
        }

        override fun onBindViewHolder(viewHolder: CommonViewHolder, @SuppressLint("RecyclerView") p1: Int) {
            AppMethodBeat.i(100651);
            viewHolder.itemView.findViewById<TextView>(R.id.tvDisplay).text = items[p1]
            // The listener captures p1 at bind time, so a row reports the position it was last
            // bound at; e.g. tapping the third row calls callBack(items[2], 2).
            viewHolder.itemView.setOnClickListener {
                AppMethodBeat.i(100647);
                callBack(items[p1], p1)
                AppMethodBeat.o(100647);
            }
            AppMethodBeat.o(100651);
        }

        override fun getItemCount(): Int {
            AppMethodBeat.i(100650);
            val itemCount = items.size;
            AppMethodBeat.o(100650);
            return itemCount;
        }
    }

    companion object {
        @JvmOverloads
        fun show(fragmentManager: FragmentManager, title: String?, data: List<String>, callBack: (DialogFragment, String, Int) -> Unit) {
            AppMethodBeat.i(100654);
            val dialog = StringSingleSelectDialog()
            dialog.title = title
            dialog.items = data
            dialog.onSelect = callBack
            // The tag is the simple class name, so every instance shown through this method uses
            // the same tag.
            dialog.show(fragmentManager, StringSingleSelectDialog::class.java.simpleName)
            AppMethodBeat.o(100654);
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppMethodBeat.i(100662);
        val inflate =
            inflater.inflate(R.layout.business_bicycle_dialog_string_single_select_dialog, container, false)
        AppMethodBeat.o(100662);
        return inflate;
    }

    override fun onDestroyView() {
        AppMethodBeat.i(100669);
        super.onDestroyView()
        AppMethodBeat.o(100669);
    }

    override fun onStart() {
        AppMethodBeat.i(100663);
        super.onStart()
        // The design_bottom_sheet container exists only once super.onStart has shown the dialog
        // window; clearing its background lets the inflated layout's own background show, and any
        // null along the chain leaves it unchanged.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
        AppMethodBeat.o(100663);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(100664);
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            AppMethodBeat.i(100660);
            dismiss()
            AppMethodBeat.o(100660);
        }
        // Vertical, not reversed; the recycler is looked up by id again for each setup step.
        view.findViewById<MaxHeightRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<MaxHeightRecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerDecoration(DividerItemDecoration.VERTICAL, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1)
        )
        items?.let { items ->
            view.findViewById<MaxHeightRecyclerView>(R.id.recyclerView).adapter = StringSingleSelectAdapter(items) { select, position ->
                AppMethodBeat.i(100659);
                // Passes the dialog itself so the callback can decide whether to dismiss it.
                onSelect(this@StringSingleSelectDialog, select, position)
                AppMethodBeat.o(100659);
            }
        }
        AppMethodBeat.o(100664);
    }

}
