package com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout

/**
 * The work order type tabs (each title carrying its count) over their pages, the pages held by
 * the fragment manager given (a fragment's child manager).
 */
class SlidingBottomCountTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SlidingTabLayout(context, attrs) {

    fun setViewPager(vp: ViewPager?, titles: Array<String>, fa: FragmentActivity?, fragments: List<Fragment>, fm: FragmentManager) {
        setupWithViewPager(vp, titles, fa, fragments, fm)
    }
}
