/*
 * Lists return-in-store forms for one tab of the warehouse return screen in a vertical
 * RecyclerView. newInstance packs two strings into the arguments bundle, and onCreate reads them
 * back. onViewCreated then gives the list its layout manager. Views are found through a lazily
 * filled id cache that onDestroyView clears, so lookups after the view is recreated reach the new
 * view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * A simple [Fragment] subclass.
 * Use the [WareHouseBatteryReturnInStoreFormlFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class WareHouseBatteryReturnInStoreFormlFragment : BasePlatformFragment() {
    companion object {

        /**
         * Uses the arguments bundle rather than constructor parameters, so the values survive when
         * the system recreates the fragment. The keys must match the ones read in onCreate.
         */
        fun newInstance(param1: String, param2: String) =
                WareHouseBatteryReturnInStoreFormlFragment().apply {
                    AppMethodBeat.i(83270);
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                    AppMethodBeat.o(83270);
                }
    }

    private var param1: String? = null
    private var param2: String? = null

    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_return_in_store_fragment;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(83271);
        super.onCreate(savedInstanceState)
        // Both fields stay null when no arguments were set, as when the fragment is built without
        // newInstance.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        AppMethodBeat.o(83271);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(83272);
        // Builds the vertical layout manager for the status list. The list is found through
        // getCachedView, which works here because getView is already set.
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        (getCachedView(R.id.batteryFormReturnDetailStatusRecyclerView) as RecyclerView).setLayoutManager(mLayoutManager)

        var performList = ArrayList<String>()
        performList.add("0")
        performList.add("1")
        performList.add("2")
        performList.add("2")
        performList.add("2")
        performList.add("2")

        AppMethodBeat.o(83272);
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Returns the view for id from the cache, or looks it up under getView and stores it. Returns
     * null before the view is created or after it is destroyed. A missing id stores null, and that
     * id is looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {
        AppMethodBeat.i(83274);
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            val rootView = getView()
            if (rootView == null) {
                AppMethodBeat.o(83274);
                return null
            }
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        AppMethodBeat.o(83274);
        return view
    }

    fun clearCachedViews() {
        AppMethodBeat.i(83275);
        viewCache?.clear()
        AppMethodBeat.o(83275);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(83276);
        super.onDestroyView()
        clearCachedViews()
        AppMethodBeat.o(83276);
    }
}
