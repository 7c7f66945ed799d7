/*
 * Shows an application form's detail and wires the full-battery hand-over button to the shared
 * HandOverClickListener. Views are looked up through a per-fragment cache keyed by id. The cache
 * fills lazily from the root view and is emptied in onDestroyView, so a recreated view never
 * returns references from the old one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryStoreOutApplicationFormDetailFragment : BasePlatformFragment() {
    companion object {}



    // TODO: Rename and change types of parameters
    private var firstArg: String? = null
    private var secondArg: String? = null

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_store_out_application_form_detail_fragment;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(83137);
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without them both fields stay null, and a missing key also
        // leaves its field null.
        arguments?.let {
            firstArg = it.getString("param1")
            secondArg = it.getString("param2")
        }
        AppMethodBeat.o(83137);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getView is already set when onViewCreated runs, so getCachedView finds the button here.
        // The cast requires that id to be a TextView.
        AppMethodBeat.i(83138);
        (getCachedView(R.id.buttonFullBatteryHandOver) as TextView).setOnClickListener(HandOverClickListener)
        AppMethodBeat.o(83138);
    }


    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Returns the cached view for id, or finds it under getView and caches it. Returns null while
     * no view exists. A null lookup result is stored but counts as a miss, so it is retried on
     * each call.
     */
    fun getCachedView(id: Int): View? {
        AppMethodBeat.i(83140);
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            val rootView = getView()
            if (rootView == null) {
                AppMethodBeat.o(83140);
                return null
            }
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        AppMethodBeat.o(83140);
        return view
    }

    fun clearCachedViews() {
        AppMethodBeat.i(83141);
        viewCache?.clear()
        AppMethodBeat.o(83141);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(83142);
        super.onDestroyView()
        clearCachedViews()
        AppMethodBeat.o(83142);
    }
}
