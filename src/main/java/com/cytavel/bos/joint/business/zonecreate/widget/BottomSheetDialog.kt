/*
 * Shows a list of FieldSubBean items in a dialog pinned to the bottom of the screen. It runs in
 * one of two modes: single choice, where a tap reports the item and closes the dialog, or multiple
 * choice, where taps toggle a checked flag and a confirm area reports the list. newInstance packs
 * the JSON-encoded items, the JSON-encoded selected ids and the mode into the fragment arguments.
 * init decodes them, pre-checks the selected items and builds an adapter whose row layout and
 * click behaviour depend on the mode. The listener and title are set through chained setters
 * before showSheet.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.business_joint_title_action_sheet_content_view.*
import org.codehaus.jackson.type.TypeReference

class BottomSheetDialog : BaseDialogFragment() {

  /**
   * onItemSelected fires only in single-choice mode; onItemsConfirmed fires only in
   * multiple-choice mode and receives every row, checked or not, so callers must filter on checked
   * themselves.
   */
  interface ItemSelectListener {
    fun onItemSelected(item: FieldSubBean, position: Int)
    fun onItemsConfirmed(items: List<FieldSubBean>)
  }

  /**
   * Assigned in init; the confirm handler registered before that assignment only reads it on a
   * later click, after init has finished.
   */
  private lateinit var adapter: SingleTypeRecycleAdapter<FieldSubBean>

  /**
   * Cleared at the start of each init, so a recreated view does not append duplicate rows.
   */
  private val items = ArrayList<FieldSubBean>()

  private var listener: ItemSelectListener? = null

  fun setListener(listener: ItemSelectListener?): BottomSheetDialog {
    this.listener = listener
    return this
  }

  /**
   * Read only in init, so it must be set before the view is created to appear in tvTitle.
   */
  private var title: CharSequence? = null

  fun setTitle(title: CharSequence?): BottomSheetDialog {
    this.title = title
    return this
  }

  fun dismissSheet() {
    dismiss()
  }

  /**
   * With cancel disabled, back and outside touches do nothing, so the sheet closes only through
   * ivCancel, an item tap or confirm.
   */
  fun showSheet(manager: FragmentManager?) {
    isCancelable = false
    show(manager, "")
  }

  /**
   * Makes the window full width and as tall as its content, anchored to the bottom edge.
   */
  override fun customStartAction(window: Window): Boolean {
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    window.setGravity(Gravity.BOTTOM)
    return true
  }

  override fun getContentView() = R.layout.business_joint_title_action_sheet_content_view

  override fun init(view: View) {
    val bundle = arguments
    // 1: single choice, 2: multiple choice confirmed with a button
    var dialogType = 1
    items.clear()
    if (bundle != null) {
      val listString = bundle.getString("item_list")
      val listSelectedIteStr = bundle.getString("item_list_selected")
      val listSelected = arrayListOf<Int>()
      val items = JacksonUtils.fromJsonTypeRef(listString, ItemListType())
      if (items != null) {
        this.items.addAll(items)
      }
      // Decoded results that come back null are skipped, which leaves the item list or the
      // selection empty.
      val listSelectedInteger = JacksonUtils.fromJsonTypeRef(listSelectedIteStr, IntListType())
      if (listSelectedInteger != null) {
        listSelected.addAll(listSelectedInteger)
      }
      // Marks an item checked when its subItemId equals any selected id; for example, ids [3, 7]
      // against items with subItemId 3, 5 and 7 check the first and third. Items already checked
      // in the JSON stay checked.
      for (item in this.items) {
        for (itemID in listSelected) {
          if (itemID == item.subItemId) {
            item.checked = true
          }
        }
      }
      // A missing key reads as 0. Any value other than 1 picks the multi-choice row layout, but
      // only 2 enables the confirm area, check icons and toggling.
      dialogType = bundle.getInt("dialog_type")
    }
    if (2 == dialogType) {
      layoutConfirm.visibility = View.VISIBLE
      // Without a listener, a tap on confirm neither reports nor dismisses.
      layoutConfirm.setOnSafeClickListener {
        listener?.let {
          val dataSource = adapter.dataSource
          it.onItemsConfirmed(dataSource)
          dismissSheet()
        }
      }
    }
    ivCancel.setOnSafeClickListener {
      dismissSheet()
    }
    tvTitle.text = title
    adapter = object : SingleTypeRecycleAdapter<FieldSubBean>(context,
      if (dialogType == 1) R.layout.business_joint_action_sheet_black_item_view else R.layout.business_joint_action_sheet_black_item_view_multi) {

      public override fun onBind(holder: CommonViewHolder, bean: FieldSubBean, position: Int) {
        holder.setText(R.id.tvName, bean.subItemName)
        if (2 == dialogType) {
          val ivCheck = holder.getView(R.id.ivCheck) as ImageView
          ivCheck.setImageResource(if (bean.checked) R.drawable.business_joint_icon_checked_bg else R.drawable.business_joint_icon_uncheck_bg)
        }
      }

      // In single mode the sheet closes only when a listener is present. In multi mode the bean is
      // changed in place, and notifyItemChanged rebinds just that row to swap its check icon.
      public override fun onItemClick(view: View, bean: FieldSubBean, position: Int): Boolean {
        if (1 == dialogType) {
          listener?.let {
            it.onItemSelected(bean, position)
            dismissSheet()
          }
        }
        else if (2 == dialogType) {
          bean.checked = !bean.checked
          notifyItemChanged(position)
        }
        return false
      }
    }
    mRecyclerView.layoutManager = LinearLayoutManager(context)
    mRecyclerView.adapter = adapter
    if (!CollectionUtils.isEmpty(items)) {
      adapter.updateData(items)
      // Above five rows, the list height is fixed to padding_220 so it scrolls; with five or
      // fewer, it wraps its content.
      if (items.size > 5) {
        val mParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mParams.height = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_220)
        mRecyclerView.layoutParams = mParams
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * These concrete subclasses keep the generic element type available at runtime, so Jackson can
   * build typed lists.
   */
  class ItemListType : TypeReference<List<FieldSubBean>>()

  class IntListType : TypeReference<List<Int>>()

  companion object Creator {
    fun newInstance(listJsonString: String, listSelectedIteStr: String, dialogType: Int): BottomSheetDialog {
      val instance = BottomSheetDialog()
      val args = Bundle()
      args.putString("item_list", listJsonString)
      args.putString("item_list_selected", listSelectedIteStr)
      args.putInt("dialog_type", dialogType)
      instance.arguments = args
      // Attaches the bottom popup animation style before the dialog is shown.
      instance.setWindowAnimationResId(R.style.popup_window_bottom_anim)
      return instance
    }
  }
}
