/*
 * A titled sheet dialog that lists strings and reports the tapped one. `newInstance` stores a copy
 * of the list in the arguments under "item_list", but only when the list is non-empty. It keeps
 * the title in a field and applies a window animation style. `customStartAction` stretches the
 * window to full width, docks it at the bottom and pads it. A selection goes to the
 * `OnTitleItemClickListener` if one is set, and the sheet then dismisses itself. Otherwise it goes
 * to the lambda callback, and the sheet stays open. Cancelling sends "" to the lambda and then
 * runs the cancel listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter.StringItemAdapter
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import kotlinx.android.synthetic.main.business_changebattery_title_action_sheet_content_view.*

class TitleSheetDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(list: List<String>, title: CharSequence): TitleSheetDialog {
            val sheetDialog = TitleSheetDialog()
            // The title lives only in a `lateinit` field, not in the arguments. Building the
            // dialog another way, or after the platform recreates it, leaves `title` unset, and
            // `init` throws when it reads it.
            sheetDialog.title = title
            // The list is copied into an `ArrayList` because `putStringArrayList` takes that type.
            // The copy shadows the parameter.
            val list = ArrayList<String>(list)
            // An empty list sets no arguments, so `items` stays null and the adapter receives no
            // data.
            if (!CollectionUtils.isEmpty(list)) {
                val bundle = Bundle().apply {
                    //添加参数
                    putStringArrayList("item_list", list)
                }
                sheetDialog.arguments = bundle
            }
            sheetDialog.setWindowAnimationResId(R.style.popup_window_bottom_anim)
            return sheetDialog
        }


    }

    private var items: List<String>? = null
    private lateinit var title: CharSequence
    private lateinit var mAdapter: StringItemAdapter

    // This listener and `callback` come from the two `setCallback` overloads. If both are set,
    // this one wins and the lambda is never called on selection.
    private var itemClickListener: OnTitleItemClickListener?=null
    // On selection it receives the tapped string. On cancel it receives "".
    private var callback: ((value: String) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    /** Called when the sheet is cancelled without a choice. */
    fun setOnCancelListener(listener: () -> Unit) {
        cancelListener = listener
    }

    // Both overloads return the dialog so they can be chained with `newInstance` and `showDialog`.
    fun setCallback(listener: OnTitleItemClickListener): TitleSheetDialog {
        this.itemClickListener = listener
        return this
    }

    fun setCallback(listener: (value: String) -> Unit): TitleSheetDialog {
        this.callback = listener
        return this
    }

    interface OnTitleItemClickListener {
        fun onItemClick(name: String, position: Int)
    }

    fun dismissSheet() {
        dismiss()
    }

    fun showDialog(fm: FragmentManager) {
        setCancelable(true)
        show(fm, "")
    }


    override fun customStartAction(window: Window): Boolean {
        // The padding values are raw pixels, not density-scaled units, so the gap around the sheet
        // varies with screen density.
        window.decorView.setPadding(30, 0, 30, 30)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_title_action_sheet_content_view
    }

    override fun init(view: View) {
        val bundle = arguments
        if (bundle != null) {
            // If the key is missing, `items` is null and the list stays empty.
            items = bundle.getStringArrayList("item_list")
        }
        tv_title.text = title
        mAdapter = StringItemAdapter(context, R.layout.business_changebattery_action_sheet_black_item_view)
        // Adds a divider in `color_EEEEEE` between the rows.
        val decoration = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_EEEEEE)), 1)
        recycler_view.addItemDecoration(decoration)
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = mAdapter
        items?.let {
            mAdapter.updateData(it)
        }
        mAdapter.setListener(object : StringItemAdapter.StringItemListener{
            override fun onItemSelected(name: String, position: Int) {
                // Only this path dismisses the sheet after a tap.
                if(itemClickListener!=null) {
                    itemClickListener?.onItemClick(name, position)
                    dismissSheet()
                }else {
                    // The lambda path leaves the sheet open, so the caller must close it with
                    // `dismissSheet` when it is done.
                    if (callback != null) {
                        callback?.invoke(name)
                    }
                }
            }

        })
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Lambda callers cannot tell a cancel from a tap on an item whose text is "". Both
        // listeners run before `super.onCancel`.
        callback?.invoke("")
        cancelListener?.invoke()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
