/*
 * Shows a confirmation dialog listing the relay boxes bound to an order, giving each generation
 * with its applied battery count, box count and stored battery count, plus the applicant's name.
 * The caller creates the fragment, may register an OnSubmitListener, then calls launch with that
 * instance. Launch packs the list, a type and the name into arguments and adds the fragment
 * through a transaction. onViewCreated reads those arguments back to fill the list and choose the
 * title and name label. The confirm button only notifies the listener, while the close button
 * dismisses the dialog.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.widget

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import kotlinx.android.synthetic.main.business_changebattery_dialog_fragment_make_sure_inout_store.*

class MakeSureInOutStoreDialogFragment : BaseDialogFragment() {

    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>

    // The listener is held only in this field, not in the arguments. If it is never set, pressing
    // confirm does nothing.
    private var listener: OnSubmitListener? = null

    fun interface OnSubmitListener {
        fun submit()
    }

    companion object

    // The fragment parameter, not the receiver, gets the arguments and is added. The string tag
    // identifies it in the fragment manager.
    fun launch(
            fragment: MakeSureInOutStoreDialogFragment,
            activity: FragmentActivity, boxList: java.util.ArrayList<OrderBindRelayBoxInfoList>,
            type: Int,
            applicantName: String?
    ) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("boxList", boxList)
        bundle.putInt("type", type)
        bundle.putString("applicantName", applicantName)
        fragment.arguments = bundle
        // The fragment is added without a container view, and commit schedules the transaction
        // rather than running it immediately.
        activity.supportFragmentManager.beginTransaction().add(fragment, "MakeSureInOutStoreDialogFragment").commit()
    }

    fun setListener(listener: OnSubmitListener) {
        this.listener = listener
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_fragment_make_sure_inout_store
    }

    override fun init(view: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler.layoutManager = LinearLayoutManager(context)

        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(context, R.layout.business_changebattery_item_borrow_out_order_list) {
            override fun onItemClick(view: View?, item: OrderBindRelayBoxInfoList?, position: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder?, item: OrderBindRelayBoxInfoList?, position: Int) {
                holder?.setText(R.id.tvBatteryType, item?.generation)

                // When a count is missing, the null-text string is shown instead. When it is
                // present, it is shown through a formatted string.
                holder?.setText(R.id.tvApplyBatteryNum, item?.batteryApplyAmount?.let {
                    ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain,
                            it
                    )
                } ?: ResourceUtils.getString(R.string.change_battery_text_null))

                holder?.setText(R.id.tvStorePackageNum, item?.boxAmount?.let {
                    ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box,
                            it
                    )
                } ?: ResourceUtils.getString(R.string.change_battery_text_null))

                holder?.setText(R.id.tvStoreBatteryNum, item?.batteryAmount?.let {
                    ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain,
                            it
                    )
                } ?: ResourceUtils.getString(R.string.change_battery_text_null))
            }
        }

        recycler.adapter = adapter

        // Arguments are read only while the fragment is attached to an activity.
        if (activity != null) {
            val boxList = arguments?.getParcelableArrayList<OrderBindRelayBoxInfoList>("boxList")
            if (boxList != null) {
                adapter.updateData(boxList)
                adapter.notifyDataSetChanged()
            }
            // Type 1 selects the borrow-list title and label, and type 2 the receive-list ones.
            // Any other value keeps whatever the layout defines.
            if (arguments?.getInt("type") == 1) {
                listTv.text = ResourceUtils.getString(R.string.change_battery_borrow_list_title)
                tvName.setLeftText(ResourceUtils.getString(R.string.change_battery_bill_jyr_str))
            } else if (arguments?.getInt("type") == 2) {
                listTv.text = ResourceUtils.getString(R.string.change_battery_receive_list_title)
                tvName.setLeftText(ResourceUtils.getString(R.string.change_battery_bill_lyr_str))
            }
            // The applicant name is set for every type, and a null name is passed through
            // unchanged.
            tvName.setMiddleText(arguments?.getString("applicantName"))
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        tvMakeSureConfirm.setOnClickListener {
            // Confirming does not dismiss the dialog here; only the close button calls dismiss in
            // this class.
            listener?.submit()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
