/*
 * Swaps SimpleMapFilterPresenter into the electric-bike filter fragment. create stores the mode
 * and filter conditions directly on the new instance as filterType and filterParams, rather than
 * in an arguments bundle. initPresenter later hands both values to the presenter and then starts
 * it with onCreate.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter

import android.content.Context
import com.cytavel.android.bos.moped.presentation.mapfilter.SimpleMapFilterPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class SimpleEBikeFilterFragment : NewElectricBikeFilterFragment() {

    companion object Factory {
        @JvmStatic
        fun create(context: Context, mapMode: Int, filterConditions: Map<String, Any>): NewElectricBikeFilterFragment {
            AppMethodBeat.i(58502);
            val electricBikeFilterFragmentNew = SimpleEBikeFilterFragment()
            electricBikeFilterFragmentNew.filterType = mapMode
            electricBikeFilterFragmentNew.filterParams = filterConditions
            AppMethodBeat.o(58502);
            return electricBikeFilterFragmentNew
        }
    }

    override fun initPresenter() {
        AppMethodBeat.i(58503);
        // activity!! throws if the fragment is not attached, so this must run only while an
        // activity is present.
        presenter = SimpleMapFilterPresenter(activity!!, filterType, filterParams, this)
        presenter.onCreate()
        AppMethodBeat.o(58503);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(58506);
        super.onDestroyView()
        AppMethodBeat.o(58506);
    }
}
