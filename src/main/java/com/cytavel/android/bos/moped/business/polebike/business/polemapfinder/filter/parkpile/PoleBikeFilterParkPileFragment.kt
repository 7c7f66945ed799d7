/*
 * Shows two filter sub-pages behind a row of text tabs and passes the FilterPanel calls on to
 * whichever sub-page is showing. init checks that the tab and fragment arrays line up, builds one
 * TextView per tab, then opens the tab whose index was saved in preferences. A tap calls
 * selectTab, which restyles the tabs and shows the matching child fragment. getFiltersData saves
 * the selected index before asking the current child for its data. reset passes on to every child
 * fragment that is a FilterPanel.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.model.FilterOption
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel.FilterPanel
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.views.PoleBikeFilterMotherPileFragment
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.views.PoleBikeFilterParkPointFragment
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mopedmaintain.R

class PoleBikeFilterParkPileFragment : MopedFragmentBase(), FilterPanel {
    override fun getFiltersData(): Bundle? {
        // Saving here lets the next init reopen the tab that was open when the filters were last
        // read.
        saveTab()
        return currentFragment?.getFiltersData()
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_pole_bike_park_pile_layout
    }

    override fun init(view: View?) {
        super.init(view)
        // On a mismatch no tabs are built and no child is shown, so currentFragment stays null and
        // getFiltersData returns null.
        if (!validateTabs()) {
            return
        }
        view?.findViewById<LinearLayout>(R.id.tabs_id)?.run {
            removeAllViews()
            // tabViews is cleared along with the layout so a repeated init leaves no old TextViews
            // for selectTab to restyle.
            tabViews.clear()
            tabs.forEach {
                createTabView(it)?.let { tabView ->
                    this.addView(tabView, tabLayoutParams)
                    tabViews.add(tabView)
                }
            }
        }

        // Guards against a stored index past the end of the array: with two tabs, a saved 5 falls
        // back to tab 0.
        val defaultTabOption =
            if (getSavedTab() < tabs.size) tabs[getSavedTab()]
            else tabs[0]

        selectTab(defaultTabOption.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun reset() {
        // Walks every child fragment, not only the visible one, so tabs shown earlier are reset
        // too.
        val iterator = childFragmentManager.fragments.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (FilterPanel::class.java.isAssignableFrom(it.javaClass)) {
                (it as FilterPanel).reset()
            }
        }
    }


    private val tabs = arrayOf(
            FilterOption(ResourceUtils.getResourceString(R.string.pile_fliter_mother_pile_str), R.id.moped_pole_filter_parkpile_mother),
            FilterOption(ResourceUtils.getResourceString(R.string.pile_fliter_park_point_str), R.id.moped_pole_filter_parkpile_parkpoint)
    )
    /**
     * Parallel to tabs: the option at position i opens the class at position i, and validateTabs
     * checks that the two lengths match.
     */
    private val tabFragments: Array<Class<out Fragment>> = arrayOf(
            PoleBikeFilterMotherPileFragment::class.java,
            PoleBikeFilterParkPointFragment::class.java
    )
    private var selectedTab: Int = 0
    private var viewCache: HashMap<Any, Any>? = null
    private var currentFragment: FilterPanel? = null
    private val tabViews = mutableListOf<TextView>()

    private val tabLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun createTabView(option: FilterOption?): TextView? {
        option ?: return null
        val tab = TextView(context)
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        tab.setTextColor(tab.resources.getColorStateList(R.color.business_moped_selector_m_b_selected))
        tab.text = option.name
        tab.id = option.id
        tab.gravity = Gravity.CENTER
        tab.width = tab.resources.getDimensionPixelSize(R.dimen.padding_62)
        // The listener passes the view's id, which was set to the option id above, so selectTab
        // can find the matching tab.
        tab.setOnNoDoubleClickListener {
            selectTab(it.id)
        }
        return tab

    }

    private fun selectTab(tabId: Int) {
        tabViews.forEach {
            if (it.id == tabId) {
                it.isSelected = true
                val drawable = resources.getDrawable(R.drawable.business_moped_bg_blue_bottom_drawbable)
                // The underline is as wide as a tab (padding_62) and padding_2 tall. Only the
                // selected tab gets it, and the others have their bottom drawable removed.
                drawable.setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.padding_62), resources.getDimensionPixelSize(R.dimen.padding_2))
                it.setCompoundDrawables(null, null, null, drawable)
            } else {
                it.isSelected = false
                it.setCompoundDrawables(null, null, null, null)
            }
        }

        // An id not found in tabs maps to index 0, so the first fragment is shown.
        selectedTab = indexOfTab(tabId)

        val fragmentClass = tabFragments[selectedTab]

        // This cast is why validateTabs requires every class to implement FilterPanel. The result
        // is the panel that getFiltersData asks.
        currentFragment = FragmentManagementUtil.showFragmentByClass(context, childFragmentManager, R.id.contain_id, fragmentClass, true) as FilterPanel
    }

    private fun validateTabs(): Boolean {
        if (tabs.size != tabFragments.size) {
            Logger.logDebug("ERROR: tabs length must equal with fragments length")
            return false
        }
        for (clz in tabFragments) {
            if (!FilterPanel::class.java.isAssignableFrom(clz)) {
                Logger.logDebug("ERROR:Class ${clz.name} must implement interface IPoleBikeFliterAction")
                return false
            }
        }
        return true
    }

    private fun saveTab() {
        // commit writes synchronously, so the index is stored before getFiltersData goes on to
        // read the child's data.
        PreferenceUtil.getMaintainPrefs(context).edit().putInt(key_park_pile_tab, selectedTab).commit()
    }

    private fun getSavedTab(): Int {
        return PreferenceUtil.getMaintainPrefs(context).getInt(key_park_pile_tab, 0)
    }

    /**
     * Linear search over tabs that returns 0 when no option has this id.
     */
    private fun indexOfTab(tabId: Int): Int {
        var i = 0
        for (tabOption in tabs) {
            if (tabOption.id == tabId) {
                return i
            }
            i++
        }
        return 0
    }

    fun clearCache() {
        viewCache?.clear()
    }

    companion object {
        /**
         * Preference key shared by saveTab and getSavedTab.
         */
        const val key_park_pile_tab = "pole_bike_park_pile_tab_k"
    }

}
