/*
 * Base for a bottom dialog with two linked wheels, where the start choice decides the end wheel's
 * contents and confirm returns the chosen pair. Subclasses supply the lists through the abstract
 * methods. init loads items1 via loadStartItems, fills the start wheel, and builds the end list
 * for position getStartOffset() + 0. Each later start selection refills items2 via loadEndItemsAt
 * and resets the end wheel to its first entry. Because init calls the abstract methods during
 * construction, subclass overrides run before the subclass's own properties are initialized.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 日历时间范围选择
 */
abstract class WheelRangeDialog(mContext: Context, private val title: String?) : Dialog(mContext, R.style.Translucent_NoTitle) {
    abstract fun loadStartItems(mContext: Context): List<String>
    abstract fun loadEndItems(startTimes: List<String>): List<String>
    abstract fun loadEndItemsAt(itemsStart: List<String>, position: Int): List<String>
    private val ownerContext: Context = mContext
    private val items1: MutableList<String> = mutableListOf()
    private val items2: MutableList<String> = mutableListOf()
    /**
     * Starts at -1 so the first selection the wheel reports, at any index, triggers a refresh.
     */
    private var selectedStart = -1
    var callback: ((start: String, end: String) -> Unit)? = null
        private set

    fun showWithCallback(call: (start: String, end: String) -> Unit) {
        callback = call
        show()
    }

    /**
     * position is an index into items1 that is already shifted by getStartOffset. Resetting the
     * end wheel to 0 keeps its currentItem inside the new items2.
     */
    private fun refreshEndItems(position: Int) {
        items2.clear()
        items2.addAll(loadEndItemsAt(items1, position))
        findViewById<WheelView>(R.id.time_end).adapter = ListWheelAdapter(items2)
        findViewById<WheelView>(R.id.time_end).currentItem = 0
    }

    abstract fun getStartOffset(): Int

    private fun setupListeners() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<WheelView>(R.id.time_start).apply { setCyclic(false) }
        findViewById<WheelView>(R.id.time_end).apply { setCyclic(false) }
        findViewById<WheelView>(R.id.time_start).setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                AppMethodBeat.i(100599);
                // A repeated index is ignored, and a negative offset disables refreshing
                // altogether; e.g. with offset 2, selecting index 3 reloads end items for items1
                // position 5.
                if (index != selectedStart && getStartOffset() >= 0) {
                    selectedStart = index
                    refreshEndItems(index + getStartOffset())
                }
                AppMethodBeat.o(100599);
            }

        })
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
            // The wheels are read after dismiss. The start value is items1 at the start wheel's
            // index without the offset, and the end value is items2 at the end wheel's index.
            dismiss()
            callback?.invoke(
                items1[findViewById<WheelView>(R.id.time_start).currentItem],
                items2[findViewById<WheelView>(R.id.time_end).currentItem]
            )
        }
    }

    private fun setupStartWheel() {
        // The start wheel displays the list returned by loadEndItems(items1), while confirm reads
        // from items1 itself.
        findViewById<WheelView>(R.id.time_start).adapter = ListWheelAdapter(loadEndItems(items1))
        findViewById<WheelView>(R.id.time_start).currentItem = 0
        refreshEndItems(getStartOffset() + 0)
    }

    /**
     * Only an Activity context enables the window sizing in show; any other context yields null.
     */
    private val activity: Activity?
        get() {
            return if (ownerContext is Activity) {
                ownerContext
            } else {
                null
            }
        }

    /**
     * If the owner Activity is not finishing, the window is stretched to the display width,
     * anchored at the bottom and given calendarDialogAnim before showing; otherwise the style
     * defaults apply.
     */
    override fun show() {
        activity?.let {
            if (!it.isFinishing) {
                val wm = it.windowManager
                val display = wm.defaultDisplay
                window?.apply {
                    val params = this.attributes
                    params.width = display.width
                    params.gravity = Gravity.BOTTOM
                    this.attributes = params
                    setWindowAnimations(R.style.calendarDialogAnim)
                }
            }
        }
        super.show()
    }

    companion object {}

    init {
        // Views must exist before listeners are attached and wheels are looked up, and items1 must
        // be filled before setupStartWheel reads it.
        setContentView(R.layout.business_bicycle_dialog_week_range_pick)
        setupListeners()
        items1.addAll(loadStartItems(this.context))
        setupStartWheel()
    }
}
