/*
 * Lists Bluetooth devices in a single-type recycler adapter, setting each row's device_name text
 * and passing row taps to an optional listener. The base class calls onBind and onItemClick, which
 * forward to the open bindItem and handleItemClick so subclasses can replace either step. Both
 * read the device from the constructor list by position, so that list must stay in step with the
 * rows shown.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

open class BluetoothScannerAdapter(
    private val context: Context,
    private val deviceList: List<BluetoothDevice>
) : SingleTypeRecycleAdapter<BluetoothDevice>(context, R.layout.business_change_battery_bluetooth_device_item) {

    /**
     * Null until setOnItemClickListener runs, so taps before that reach no listener.
     */
    private var listener: OnItemClickListener? = null

    init {
        // Each method wraps its body in AppMethodBeat.i and o with one shared number, and the pair
        // must stay matched.
        AppMethodBeat.i(109227)
        AppMethodBeat.o(109227)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        AppMethodBeat.i(109222)
        this.listener = mOnItemClickListener
        AppMethodBeat.o(109222)
    }

    // The name is taken from the adapter's list, not from the bound item
    open fun bindItem(holder: CommonViewHolder, t: BluetoothDevice, position: Int) {
        AppMethodBeat.i(109223)
        // BluetoothDevice.getName can return null, and that null goes to setText unchanged.
        val name = deviceList[position].name
        holder.setText(R.id.device_name, name)
        AppMethodBeat.o(109223)
    }

    open fun handleItemClick(view: View, data: BluetoothDevice, position: Int): Boolean {
        AppMethodBeat.i(109225)
        val clickListener = listener
        clickListener?.onItemClick(view, position, deviceList[position])
        AppMethodBeat.o(109225)
        // Returns false whether or not a listener ran.
        return false
    }

    override fun onBind(holder: CommonViewHolder, t: BluetoothDevice, position: Int) {
        AppMethodBeat.i(109224)
        bindItem(holder, t, position)
        AppMethodBeat.o(109224)
    }

    override fun onItemClick(view: View, data: BluetoothDevice, position: Int): Boolean {
        AppMethodBeat.i(109226)
        val handled = handleItemClick(view, data, position)
        AppMethodBeat.o(109226)
        return handled
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, device: BluetoothDevice)
    }
}
