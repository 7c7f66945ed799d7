/*
 * Shows a centered, non-cancelable dialog that lists AreaVerificationItem template names with
 * their counts under a header whose number is drawn in a highlight color. newInstance stores the
 * list and the count in arguments; init reads them back, fills the adapter, caps the container
 * height and styles the header. tvKnow is the only way to close the dialog.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaVerificationItem
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.business_joint_dialog_center_recycler.*

class CenterRecyclerDialog : BaseDialogFragment() {

  private lateinit var adapter: SingleTypeRecycleAdapter<AreaVerificationItem>

  override fun getContentView(): Int {
    return R.layout.business_joint_dialog_center_recycler
  }

  override fun init(view: View?) {
    tvKnow.setOnSafeClickListener { dismiss() }
    // This is null when there are no arguments or no list under the key.
    val areaVerification = arguments?.getParcelableArrayList<AreaVerificationItem>("areaVerifyBean")
    // The value stays nullable. It is formatted into the header, and the length of its string form
    // sets the highlight span.
    val extraBeanChildCount = arguments?.getInt("extraBeanChildCount")?.let {
      it
    }
    adapter = object : SingleTypeRecycleAdapter<AreaVerificationItem>(context, R.layout.business_joint_view_center_recycler) {
      override fun onBind(holder: CommonViewHolder, item: AreaVerificationItem, i: Int) {
        holder.setText(R.id.tvAreaVerifyName, item.templateName)
        holder.setText(R.id.tvAreaVerifyNum, item.count.toString())
      }

      override fun onItemClick(view: View?, item: AreaVerificationItem?, i: Int): Boolean = false
    }
    rvVerify.layoutManager = LinearLayoutManager(context)
    rvVerify.adapter = adapter
    // With more than six rows, the container is fixed at 264dp so the list scrolls inside it.
    if (!areaVerification.isNullOrEmpty() && areaVerification.size > 6) {
      layoutContainer.layoutParams.height = ScreenUtils.dpToPx(context, 264f)
    }
    val str = SpannableString(ResourceUtils.getFormattedString(R.string.joint_verify_num, extraBeanChildCount))
    // Colors from index 1 up to 1 plus the digit count; for a count of 12, that is indices 1 and
    // 2.
    str.setSpan(ForegroundColorSpan(ResourceUtils.getColor4(R.color.color_0084FF)), 1, extraBeanChildCount.toString().length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    tvAreaNum.text = str
    adapter.updateData(areaVerification)
    adapter.notifyDataSetChanged()
  }

  // The no-title feature must be requested before super runs, because the dialog's content is set
  // during that call.
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onActivityCreated(savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun showDialog(manager: FragmentManager) {
    show(manager, "")
    isCancelable = false
  }

  companion object Creator {
    fun newInstance(list: ArrayList<AreaVerificationItem>?, extraBeanChildCount: Int): CenterRecyclerDialog {
      val dialog = CenterRecyclerDialog()
      val args = Bundle()
      args.putParcelableArrayList("areaVerifyBean", list)
      args.putInt("extraBeanChildCount", extraBeanChildCount)
      dialog.arguments = args
      return dialog
    }
  }
}
