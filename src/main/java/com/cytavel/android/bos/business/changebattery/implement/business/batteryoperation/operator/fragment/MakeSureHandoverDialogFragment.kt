/*
 * Shows a dialog that lists box and battery items under an applicant name and lets the user
 * confirm or close it. show() stores the item list and the name in the fragment's arguments under
 * "boxList" and "applicantName", then adds the fragment through the activity's fragment manager.
 * onViewCreated reads those arguments back, loads the list into a RecyclerView adapter and fills
 * the name field. The confirm button only forwards to the listener's onConfirm, while the close
 * icon goes through dismiss(), which also fires onDismiss. setListener must be called before the
 * user taps, because with no listener both callbacks do nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.fragment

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
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 *  交接申请dialog
 */
class MakeSureHandoverDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyInitPageBean>

    /**
     * Stays null until setListener is called; every callback is made through a safe call, so a
     * missing listener silently drops events.
     */
    private var listener: HandoverListener? = null

    /**
     * onConfirm fires from the confirm button while the dialog stays open; onDismiss fires after
     * every dismiss() call, including the one made by the close icon.
     */
    interface HandoverListener {

        fun onConfirm()

        fun onDismiss()
    }

    fun setListener(listener: HandoverListener) {
        AppMethodBeat.i(110869)
        this.listener = listener
        AppMethodBeat.o(110869)
    }

    /**
     * The arguments have to be attached before the add transaction commits so that onViewCreated
     * can read them. A null list is stored as is and later skipped, which leaves the list empty.
     */
    fun show(fragment: MakeSureHandoverDialogFragment, activity: FragmentActivity, list: ArrayList<EmptyInitPageBean>?, applicantName: String?) {
        AppMethodBeat.i(110868)
        val bundle = Bundle()
        bundle.putParcelableArrayList("boxList", list)
        bundle.putString("applicantName", applicantName)
        fragment.arguments = bundle
        activity.supportFragmentManager.beginTransaction().add(fragment, "MakeSureInOutStoreDialogFragment").commit()
        AppMethodBeat.o(110868)
    }

    override fun init(view: View?) {
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_dialog_fragment_handover
    }

    /**
     * The base dismiss runs first, so the listener is told only after dismissal has started.
     */
    override fun dismiss() {
        AppMethodBeat.i(110867)
        super.dismiss()
        listener?.onDismiss()
        AppMethodBeat.o(110867)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110873)
        super.onDestroyView()
        AppMethodBeat.o(110873)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110866)
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)

        adapter = object : SingleTypeRecycleAdapter<EmptyInitPageBean>(context, R.layout.business_changebattery_item_box_battery) {

            override fun onBind(holder: CommonViewHolder?, bean: EmptyInitPageBean?, i: Int) {
                AppMethodBeat.i(110861)
                holder?.setText(R.id.box_battery_item_name, bean?.inventorySkuName)
                // The count is converted to Int before formatting, so a num of 12 is passed as 12
                // to the format string. A null bean or null num shows the placeholder string
                // instead.
                bean?.num?.let {
                    val num = it.toInt()
                    holder?.setText(R.id.box_battery_item_battery_num, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, num))
                } ?: let {
                    holder?.setText(R.id.box_battery_item_battery_num, ResourceUtils.getString(R.string.change_battery_text_null))
                }
                // There is no fallback branch here, so when packageBatteryNum is null the
                // box-count view is not written by this bind.
                bean?.packageBatteryNum?.let {
                    val packageBatteryNum = it.toInt()
                    holder?.setText(R.id.box_battery_item_box_num, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, packageBatteryNum))
                }
                AppMethodBeat.o(110861)
            }

            override fun onItemClick(view: View?, bean: EmptyInitPageBean?, i: Int): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // The arguments are read and the name is filled only while the fragment has an activity.
        activity?.let {
            arguments?.let { arguments ->
                val list = arguments.getParcelableArrayList<EmptyInitPageBean>("boxList")
                list?.let {
                    // The new data has to be followed by notifyDataSetChanged for the RecyclerView
                    // to redraw with it.
                    adapter.updateData(list)
                    adapter.notifyDataSetChanged()
                }
            }
            requireView().findViewById<FormEditView>(R.id.tvName)
                    .setMiddleText(arguments?.getString("applicantName"))
        }


        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(110864)
                ClickTracker.trackClick(v)
                dismiss()
                AppMethodBeat.o(110864)
            }
        })
        // Confirming does not close the dialog, so the listener has to dismiss it if needed.
        requireView().findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(110865)
                ClickTracker.trackClick(v)
                listener?.onConfirm()
                AppMethodBeat.o(110865)
            }
        })
        AppMethodBeat.o(110866)
    }

    companion object
}
