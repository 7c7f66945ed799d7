/*
 * Bottom-sheet dialog that shows a title and a divided list of strings read from the "item_list"
 * argument, and reports which entry was tapped. customStartAction sizes the window to the display
 * width and half the screen height and anchors it to the bottom. init reads the arguments, builds
 * the adapter and attaches the selection handler. A tap goes to ItemSelectListener and then closes
 * the sheet; selectCallback is called only when that listener is null, and in that case the sheet
 * stays open.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.StringItemAdapter
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat

class HalfTitleSheetDialog : BaseDialogFragment() {

    private var itemList: List<String>? = null
    private var title: CharSequence = ""

    private var itemListener: ItemSelectListener? = null

    private lateinit var mAdapter: StringItemAdapter
    private var selectCallback: ((String) -> Unit)? = null
    private var window: Window? = null


    /**
     * The decor view gets 30 px of padding on the left, right and bottom. The height is half of
     * heightPixels, so a 1920-pixel screen gives 960; with no context the height is 0.
     */
    protected override fun customStartAction(window: Window): Boolean {
        AppMethodBeat.i(116347);
        this.window = window
        this.window?.decorView?.setPadding(30, 0, 30, 30)
        val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
        val height = screenHeight / 2
        val outSize = Point()
        // getSize fills outSize with the display size in pixels. If any part of the chain is null,
        // outSize stays at 0,0 and the width passed to setLayout is 0.
        this.dialog?.window?.windowManager?.defaultDisplay?.getSize(outSize)
        this.dialog?.window?.setLayout(outSize.x, height)
        this.window?.setGravity(Gravity.BOTTOM)
        AppMethodBeat.o(116347);
        return true
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_title_half_action_sheet_content_view
    }

    override fun init(view: View) {
        AppMethodBeat.i(116348);
        // With no arguments, or no "item_list" key, itemList stays null and the list shows no
        // rows.
        val bundle = this.arguments
        if (bundle != null) {
            this.itemList = bundle.getStringArrayList("item_list")
        }
        val titleView = requireView().findViewById<TextView>(R.id.tv_title)
        // title starts empty, so the view shows no text until it is assigned.
        titleView.text = title

        mAdapter = StringItemAdapter(context, R.layout.business_changebattery_action_sheet_black_item_view)
        //添加分割线
        val itemDecoration = DividerDecoration(1,
                ColorDrawable(ResourceUtils.getColor4(R.color.color_EEEEEE)),
                1)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        // Data is passed to the adapter only when the list is non-null; otherwise the adapter
        // keeps its own initial contents.
        if (itemList != null) {
            mAdapter.updateData(itemList!!)
        }
        mAdapter.setListener(object : StringItemAdapter.StringItemListener {
            override fun onItemSelected(name: String, position: Int) {
                AppMethodBeat.i(116346);
                // ItemSelectListener takes priority over selectCallback, and only that branch
                // closes the sheet.
                if (itemListener != null) {
                    itemListener?.onItemSelected(name, position)
                    dismissSheet()
                } else {
                    if (selectCallback != null) {
                        selectCallback?.invoke(name)
                    }
                }
                AppMethodBeat.o(116346);
            }
        })
        AppMethodBeat.o(116348);
    }

    /**
     * Closes the sheet; selecting an item through ItemSelectListener also ends here.
     */
    fun dismissSheet() {
        AppMethodBeat.i(116349);
        this.dismiss()
        AppMethodBeat.o(116349);
    }

    interface ItemSelectListener {
        fun onItemSelected(name: String, position: Int)
    }

    companion object {
        init {
            AppMethodBeat.i(116350);
            AppMethodBeat.o(116350);
        }
    }
}
