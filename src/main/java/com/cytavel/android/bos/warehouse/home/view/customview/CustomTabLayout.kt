package com.cytavel.android.bos.warehouse.home.view.customview

import android.content.Context
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The warehouse home's tab row: tabs with the titles the screen adds, a tapped tab showing the
 * view pager's page at its position.
 */
class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val tabLayout = TabLayout(context)

    init {
        addView(tabLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun getTabLayout(): TabLayout = tabLayout

    fun addTab(title: String) {
        tabLayout.addTab(tabLayout.newTab().setText(title))
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
    }
}
