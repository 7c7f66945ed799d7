/*
 * Shows a non-cancelable wheel picker over a list of area-choice beans and hands the picked bean
 * to callback. The list goes from the factory into the fragment arguments, and init reads it back
 * into typeList. The wheel adapter is built from typeList, and Finish reads the wheel's current
 * index back from that same list.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.cytavel.android.bos.publicbundle.adapter.wheel.ListWheelAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseDialogFragment
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener

class AreaTypeChooseDialog : JointBaseDialogFragment() {

    companion object AreaTypeChooseFactory {
        /**
         * The list is stored under the key that init reads back; a null list becomes an empty
         * typeList there.
         */
        fun newInstance(list: ArrayList<AreaChooseBean>?): AreaTypeChooseDialog {
            val dialog = AreaTypeChooseDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("extraTypeBeanList", list)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Assigned by the caller after creation; while it is null, Finish only dismisses.
     */
    var callback: ((AreaChooseBean) -> Unit)? = null

    private var typeList: ArrayList<AreaChooseBean> = ArrayList()

    fun showDialog(manager: FragmentManager) {
        show(manager, "")
        // Set after show so that back presses and outside taps leave the dialog open; only the two
        // buttons close it.
        isCancelable = false
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_area_type_choose_dialog
    }

    override fun init(view: View) {
        arguments?.let {
            typeList = it.getParcelableArrayList<AreaChooseBean>("extraTypeBeanList") ?: ArrayList()
        }
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tvCancel).setOnSafeClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvFinish).setOnSafeClickListener {
            callback?.let {
                // The wheel position is an index into typeList, the list the adapter was built
                // from.
                it(typeList[requireView().findViewById<WheelView>(R.id.wheelType).currentItem])
            }
            dismiss()
        }
        requireView().findViewById<WheelView>(R.id.wheelType).adapter = ListWheelAdapter(typeList)
        requireView().findViewById<WheelView>(R.id.wheelType).setCyclic(false) //禁止循环
        requireView().findViewById<WheelView>(R.id.wheelType).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.wheelType).setLineSpacingMultiplier(3f)
    }
}
