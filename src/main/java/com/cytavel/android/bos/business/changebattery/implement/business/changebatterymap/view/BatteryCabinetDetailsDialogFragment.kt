/*
 * Shows a dialog that lists hatches in a two-column grid, with a close button. The companion
 * `show()` puts the list into the fragment's arguments under `CABINET_LIST` and adds the fragment
 * with a transaction. `onViewCreated` then builds the grid and adapter, wires the close button,
 * reads the list back from the arguments and hands it to `showBatteryCabinetList`. Errors reported
 * through `ErrorView` appear as a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.hatch.HatchBatteryAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.change_battery_fragment_battery_cabinet_details.*

class BatteryCabinetDetailsDialogFragment : BaseDialogFragment(), ErrorView, MessageView {

    // Created in `onViewCreated` only when an activity is attached. While it is null, the safe
    // calls in `showBatteryCabinetList` do nothing.
    private var cabinetListAdapter: HatchBatteryAdapter? = null

    override fun getContentView(): Int {
        return R.layout.change_battery_fragment_battery_cabinet_details
    }

    override fun init(view: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(114519);
        // All setup sits inside this block, including the close listener. With no activity, the
        // grid, the adapter and the close button are all left unwired.
        activity?.let {
            // Span count 2 puts two hatches per row, so five hatches fill three rows and the last
            // row holds one.
            batteryCabinetRecyclerView.layoutManager = GridLayoutManager(it, 2)
            cabinetListAdapter = HatchBatteryAdapter(it, R.layout.business_changebattery_item_cabinet)
            batteryCabinetRecyclerView.adapter = cabinetListAdapter
            closeDialogImageView.setOnClickListener {
                dismiss()
            }
            // The list comes from the bundle written by `show()`. A missing bundle or key leaves
            // the grid empty.
            arguments?.let {
                it.getParcelableArrayList<HatchListBean>(CABINET_LIST)?.let { cabinetList ->
                    showBatteryCabinetList(cabinetList)
                }
            }
        }
        AppMethodBeat.o(114519);
    }

    private fun showBatteryCabinetList(cabinetList: List<HatchListBean>) {
        AppMethodBeat.i(114520);
        cabinetListAdapter?.updateData(cabinetList)
        // Rebinds every cell after the data swap, because `updateData` is not relied on here to
        // notify the view.
        cabinetListAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(114520);
    }

    override fun showError(error: String?) {
        AppMethodBeat.i(114521);
        // The error text is passed through unchanged.
        ToastMaster.showToast(error)
        AppMethodBeat.o(114521);
    }

    override fun showMessage(msg: String?) {

    }

    override fun showMessage(msg: String?, showGravity: Int) {

    }

    override fun onDestroyView() {
        AppMethodBeat.i(114525);
        super.onDestroyView()
        AppMethodBeat.o(114525);
    }

    companion object {

        private const val TAG = "BatteryCabinetDetailsDialogFragment"

        private const val CABINET_LIST = "cabinet_list"

        /**
         * The list goes in through the arguments bundle rather than a setter, so the framework
         * restores it if the fragment is recreated.
         */
        fun show(activity: FragmentActivity, cabinetList: ArrayList<HatchListBean>) {
            AppMethodBeat.i(114517);
            val dialogFragment = BatteryCabinetDetailsDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(CABINET_LIST, cabinetList)
            dialogFragment.arguments = bundle

            // The fragment is added by tag with no container view. Since `commit()` is
            // asynchronous, the dialog appears once the transaction runs, not on return.
            activity.supportFragmentManager.beginTransaction()
                    .add(dialogFragment, TAG).commit()
            AppMethodBeat.o(114517);
        }
    }
}
