/*
 * Pages a fixed list of fragments by showing and hiding them instead of destroying them, so a page
 * scrolled off screen keeps its fragment and state in the FragmentManager.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup

import com.tencent.matrix.trace.core.AppMethodBeat

class TabFragmentAdapter(
        private var fragments: List<Fragment>?,
        private var fragmentManager: FragmentManager?
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Does not call super, so the pager never detaches the fragment; a null list makes fragments!!
     * throw here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        AppMethodBeat.i(64957);
        // The fragment is only hidden, not removed
        fragmentManager?.beginTransaction()?.let { transaction ->
            val fragment = fragments!![position]
            transaction.hide(fragment)?.commit()
        }
        AppMethodBeat.o(64957);
    }

    override fun getItem(position: Int): Fragment? {
        AppMethodBeat.i(64955);
        val fragment = fragments?.get(position)
        AppMethodBeat.o(64955);
        return fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        AppMethodBeat.i(64956);
        // The base class finds the fragment by its tag or adds the one from getItem; showing it
        // undoes the hide from destroyItem.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentManager?.beginTransaction()?.let { transaction ->
            transaction.show(fragment)?.commit()
        }
        AppMethodBeat.o(64956);
        return fragment
    }

    override fun getCount(): Int {
        AppMethodBeat.i(64958);
        // A null list makes this throw, whereas getItem just returns null.
        val size = fragments!!.size
        AppMethodBeat.o(64958);
        return size
    }
}
