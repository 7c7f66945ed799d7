/*
 * A non-cancelable dialog lists materials with their inventory amounts. The list is passed in
 * through newInstance and stored in the arguments bundle under "deliveryMaterialBean". init reads
 * the list back and binds each item's name and inventoryAmount into a single-type recycler
 * adapter. When there are more than three items, the list container is given a fixed height of
 * 150dp. The tvKnow control dismisses the dialog, and showDialog shows it and then turns
 * cancelling off.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.OrderMaterialBean
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.mopedmaintain.R

class MaterialLackDialog : BaseDialogFragment(), View.OnClickListener {

    private lateinit var adapter: SingleTypeRecycleAdapter<OrderMaterialBean>

    companion object {
        // Keeping the list in the arguments bundle lets it survive the fragment being recreated.
        fun newInstance(list: java.util.ArrayList<OrderMaterialBean>): MaterialLackDialog {
            var dialog = MaterialLackDialog()
            var data = Bundle()
            data.putParcelableArrayList("deliveryMaterialBean", list)
            dialog.arguments = data
            return dialog
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_dialog_delivery_material_lack
    }

    override fun init(view: View) {
        requireView().findViewById<TextView>(R.id.tvKnow).setOnClickListener(this)
        var deliveryMaterialBean: ArrayList<OrderMaterialBean>? = null
        var arguments = arguments
        if (arguments != null)
            // If the arguments are missing or lack the key, the list stays null, and the emptiness
            // check below skips binding.
            deliveryMaterialBean = arguments.getParcelableArrayList<OrderMaterialBean>("deliveryMaterialBean")
        adapter = object : SingleTypeRecycleAdapter<OrderMaterialBean>(context, R.layout.business_moped_item_material_lack) {
            // Returning false here means item taps do nothing.
            override fun onItemClick(view: View?, data: OrderMaterialBean?, position: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder, materialBean: OrderMaterialBean, position: Int) {
                holder.setText(R.id.tvMaterialName, materialBean.materialsName)
                holder.setText(R.id.tvLackNum, materialBean.inventoryAmount.toString())
            }
        }
        requireView().findViewById<RecyclerView>(R.id.materialRv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.materialRv).adapter = adapter
        // A null or empty list skips both sizing and binding, so the !! in adjustContainerHeight
        // only ever sees a non-null list.
        if (!CollectionUtils.isEmpty(deliveryMaterialBean)) {
            adjustContainerHeight(deliveryMaterialBean)
            adapter!!.updateData(deliveryMaterialBean)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * For example, four items set the container to 150dp so the list scrolls, while three or fewer
     * keep the height from the layout.
     */
    private fun adjustContainerHeight(deliveryMaterialBean: java.util.ArrayList<OrderMaterialBean>?) {
        val size = deliveryMaterialBean!!.size
        if (size > 3) {
            val container = requireView().findViewById<FrameLayout>(R.id.layoutContainer)
            container.layoutParams.height = ScreenUtils.dpToPx(context, 150F)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Must run before super, because DialogFragment sets the dialog's content there, and a
        // window feature cannot be requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onClick(v: View?) {
        // The tapped view is matched by comparing it with the tvKnow instance looked up again from
        // the root view.
        when (v) {
            requireView().findViewById<TextView>(R.id.tvKnow) -> {
                dismissDialog()
            }
        }
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    public fun showDialog(manager: FragmentManager) {
        // Cancelling is disabled right after show, so the back key and outside taps do not close
        // the dialog. Only tvKnow closes it.
        show(manager, "")
        isCancelable = false
    }

}
