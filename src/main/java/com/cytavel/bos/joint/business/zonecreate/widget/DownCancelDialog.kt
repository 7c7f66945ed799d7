/*
 * Shows a non-cancelable dialog with a list of SingleItemBean titles and a cancel view.
 * newInstance puts the list in the arguments bundle, init reads it back into beanList, then
 * setupViews binds it to the RecyclerView. Tapping an item dismisses the dialog and passes the
 * bean and its position to itemSelectListener.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseDialogFragment
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.business_joint_donw_cancel_dialog.*

class DownCancelDialog : JointBaseDialogFragment() {

    // Starts as the empty list from the init block and is replaced only when arguments exist.
    private var beanList: ArrayList<SingleItemBean>
    private lateinit var mAdapter: SingleTypeRecycleAdapter<SingleItemBean>


    companion object Factory {

        // The list goes under the "extraTypeBeanList" key, the same key init reads back.
        fun newInstance(beanList: ArrayList<SingleItemBean>?): DownCancelDialog {
            val dialogFragment = DownCancelDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("extraTypeBeanList", beanList)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    init {
        beanList = ArrayList()
    }

    // Set by the caller before the user taps; when null, a tap only dismisses.
    var itemSelectListener: ((SingleItemBean, Int) -> Unit)? = null

    private fun setupViews() {
        tvCancel.setOnSafeClickListener {
            dismiss()
        }
        rvContent.layoutManager = LinearLayoutManager(context)
        // A new adapter is built on each call, so mAdapter is assigned before updateData uses it.
        mAdapter = object : SingleTypeRecycleAdapter<SingleItemBean>(context, R.layout.business_joint_center_text_item_view) {
            override fun onBind(holder: CommonViewHolder, data: SingleItemBean, position: Int) {
                holder.setText(R.id.tvTitle, data.title)
            }

            override fun onItemClick(view: View?, data: SingleItemBean, position: Int): Boolean {
                dismiss()
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                itemSelectListener?.invoke(data, position)
                return false
            }
        }
        rvContent.adapter = mAdapter
        mAdapter.updateData(beanList)
        mAdapter.notifyDataSetChanged()

    }

    override fun getContentView() = R.layout.business_joint_donw_cancel_dialog

    override fun init(view: View?) {
        val args = arguments
        args?.let {
            // With no arguments this is skipped and the dialog shows an empty list.
            beanList = it.getParcelableArrayList("extraTypeBeanList")
        }
        setupViews()
    }

    fun showDialog(manager: FragmentManager?) {
        // Back presses and outside touches no longer close the dialog; only the cancel view and
        // item taps call dismiss.
        this.isCancelable = false
        show(manager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
