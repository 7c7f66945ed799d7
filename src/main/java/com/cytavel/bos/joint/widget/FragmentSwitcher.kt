/*
 * Shows the fragment at one position and hides every other one in the list, committing a separate
 * transaction per fragment, then stores that position as currentIndex.
 */
package com.cytavel.bos.joint.widget

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

class FragmentSwitcher {
    private var fragments: ArrayList<Fragment>? = null
    private var currentIndex: Int = 0
    private var fragmentManager: FragmentManager? = null

    fun showFragment(index: Int) {
        // An index outside the list's range matches no position, so every fragment ends up hidden.
        for (position in 0 until fragments!!.size) {
            val fragmentTransaction = fragmentManager!!
                .beginTransaction()
            val thisFragment = fragments!![position]
            if (position == index) {
                fragmentTransaction.show(thisFragment)
            } else {
                fragmentTransaction.hide(thisFragment)
            }
            fragmentTransaction.commit()
        }
        currentIndex = index
    }
}
