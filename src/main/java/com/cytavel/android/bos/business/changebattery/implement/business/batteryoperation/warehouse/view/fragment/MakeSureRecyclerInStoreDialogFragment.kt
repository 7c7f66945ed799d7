/*
 * Shows a confirmation dialog that lists inventory items to be put into store, along with the
 * applicant name, a close icon and a confirm button. A caller configures a fresh instance through
 * show, which packs the item list, the applicant name and the optional sweep flag into the
 * arguments bundle and then adds the fragment. onViewCreated reads those arguments back to bind
 * the list rows and the name field. Confirm only forwards to the listener's submit, while each
 * call to dismiss, including the one from the close icon, also reaches the listener's dismiss.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView

class MakeSureRecyclerInStoreDialogFragment : BaseDialogFragment() {

    companion object {
        private const val BOX_LIST: String = "boxList"
        private const val APPLICATION_NAME: String = "applicantName"
        private const val WHETHER_SWEEP: String = "whetherSweep"
        private const val TAG = "MakeSureHandoverDialogFragment"
    }

    /**
     * Set through setOnSureClickListener and null until then, so confirm taps and dismissals have
     * no listener to reach.
     */
    private var listener: OnSureClickListener? = null
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyInitPageBean>
    /**
     * Null only when the fragment has no arguments; a value of 1 leaves the box count view of each
     * row unset.
     */
    private var whetherSweep: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so a null flag passed to show arrives
        // here as 0 and is treated as not swept.
        whetherSweep = arguments?.getInt(WHETHER_SWEEP)
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@MakeSureRecyclerInStoreDialogFragment.context)
        }
        adapter = object :
            SingleTypeRecycleAdapter<EmptyInitPageBean>(
                context,
                R.layout.business_changebattery_item_box_battery
            ) {

            override fun onBind(holder: CommonViewHolder?, data: EmptyInitPageBean?, position: Int) {
                holder?.setText(R.id.box_battery_item_name, data?.inventorySkuName)
                // A null count shows the placeholder text instead of the formatted quantity.
                data?.num?.let {
                    holder?.setText(R.id.box_battery_item_battery_num, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, it))
                } ?: holder?.setText(R.id.box_battery_item_battery_num, ResourceUtils.getString(R.string.change_battery_text_null))
                // The box count is only shown when the items were not swept
                if (whetherSweep == null || whetherSweep?.toInt() != 1) {
                    if (!data?.packageBatteryNum.toString().isEmpty()) {
                        // A box count of exactly 0 shows the placeholder and returns before the
                        // formatted text below; any other value, null included, is formatted, so a
                        // count of 3 is passed into the box string.
                        if (data?.packageBatteryNum == 0) {
                            holder?.setText(R.id.box_battery_item_box_num, ResourceUtils.getString(R.string.change_battery_text_null))
                            return
                        }
                    }
                    holder?.setText(R.id.box_battery_item_box_num, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box,data?.packageBatteryNum))
                }
            }

            // Returning false means this dialog takes no action on item clicks.
            override fun onItemClick(view: View?, data: EmptyInitPageBean?, position: Int): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = this@MakeSureRecyclerInStoreDialogFragment.adapter
        }
        // The list data and the applicant name are only bound while the fragment is attached to an
        // activity.
        activity?.let {
            arguments?.getParcelableArrayList<EmptyInitPageBean>(BOX_LIST)?.apply {
                // notifyDataSetChanged right after updateData makes the rows redraw from the
                // argument list.
                adapter.updateData(this)
                adapter.notifyDataSetChanged()
            }
            requireView().findViewById<FormEditView>(R.id.tvName).setMiddleText(arguments?.getString(APPLICATION_NAME))
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // Confirm does not close the dialog; what follows submit is left to the listener.
        requireView().findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener {
            listener?.submit()
        }
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * Configures and adds the fragment passed in rather than this instance, so the receiver's own
     * arguments are not touched.
     */
    fun show(fragment: MakeSureRecyclerInStoreDialogFragment, activity: FragmentActivity, boxList: ArrayList<EmptyInitPageBean>?, applicantName: String?, whetherSweep: Int?) {
        val bundle = Bundle()
        bundle.putParcelableArrayList(BOX_LIST, boxList)
        bundle.putString(APPLICATION_NAME, applicantName)
        // The flag is left out of the bundle when it is null.
        whetherSweep?.let {
            bundle.putInt(WHETHER_SWEEP, it)
        }
        fragment.arguments = bundle
        activity.supportFragmentManager
            .beginTransaction()
            .add(fragment, TAG)
            .commitAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
        // The listener is told after the base class has closed the dialog.
        listener?.dismiss()
    }

    interface OnSureClickListener {

        fun submit()

        fun dismiss()
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_fragment_make_sure_recycler_in_store
    }

    override fun init(view: View?) {}
}
