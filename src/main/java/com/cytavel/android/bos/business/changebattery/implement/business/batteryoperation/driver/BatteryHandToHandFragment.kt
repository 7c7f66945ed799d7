/*
 * Plain support fragment that inflates a fixed layout and reads two optional string arguments when
 * it is created. It keeps its host as a listener from attach to detach, but only if the host
 * implements HandToHandListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.business.changebattery.implement.R

class BatteryHandToHandFragment : Fragment() {
    private var firstParam: String? = null
    private var secondParam: String? = null

    private var listener: HandToHandListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so any code that uses
        // it has to handle null.
        if (context is HandToHandListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both params stay null. A missing key also gives null from
        // getString.
        if (arguments != null) {
            firstParam = arguments!!.getString("param1")
            secondParam = arguments!!.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_battery_hand_to_hand, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding on to an activity it is no longer
        // attached to.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by a host activity that wants to be kept as this fragment's listener.
     */
    interface HandToHandListener

    companion object
}
