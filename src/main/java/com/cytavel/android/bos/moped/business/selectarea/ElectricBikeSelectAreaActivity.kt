/*
 * Area selection screen with two tabs whose fragments both implement MopedAreaSelect, each filling
 * a part of an ElectricBikeMonitorMapAreaFilter. start serializes the incoming filter to JSON
 * under "filterConditions", and init parses it back into areaFilter. Selecting a tab shows its
 * fragment and records it in fragments and currentFragment. The submit button merges the filter
 * fields of every visited fragment into areaFilter and returns it as JSON under
 * "selectedConditions" with RESULT_OK. The top bar's right action calls confirm on the current
 * fragment instead.
 */
package com.cytavel.android.bos.moped.business.selectarea

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.selectarea.bigsmallarea.MopedBigSmallAreaSelectFragment
import com.cytavel.android.bos.moped.business.selectarea.operatearea.MopedOptAreaSelectFragment
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.mopedmaintain.R

class ElectricBikeSelectAreaActivity : BaseBackActivity(), TopBar.OnRightActionClickListener {
    /**
     * Holds only the fragments whose tab has been selected at least once; a tab that was never
     * opened contributes nothing, so its fields keep their incoming values.
     */
    private val fragments = arrayListOf<MopedAreaSelect>()
    private var currentFragment: MopedAreaSelect? = null
    private val tabTitles = arrayOf("运营区", "大小区")

    /**
     * Indices match tabTitles: position 0 is MopedOptAreaSelectFragment and position 1 is
     * MopedBigSmallAreaSelectFragment.
     */
    private val fragmentClasses = arrayOf<Class<out android.support.v4.app.Fragment>>(MopedOptAreaSelectFragment::class.java, MopedBigSmallAreaSelectFragment::class.java)

    /**
     * Starts as an empty filter and is replaced only when the incoming JSON parses to a non-null
     * object.
     */
    private var areaFilter = ElectricBikeMonitorMapAreaFilter()

    /**
     * Delegates to the fragment last shown; before any tab is selected, currentFragment is null
     * and nothing happens.
     */
    override fun onAction() {
        currentFragment?.confirm()
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_electric_bike_select_area
    }

    override fun init() {
        super.init()

        intent.extras?.apply {
            if (containsKey(FILTER_CONDITIONS_KEY)) {
                val filterJson = getString(FILTER_CONDITIONS_KEY)
                if (!TextUtils.isEmpty(filterJson)) {
                    JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapAreaFilter::class.java)?.apply {
                        areaFilter = this
                    }
                }
            }
        }

        topBar.setOnRightActionClickListener(this)
        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        tabLayout.run {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.apply {
                        // showFragment is given the class simple name as tag and the original
                        // intent extras. The result is cast to MopedAreaSelect, and the contains
                        // check keeps a reselected tab from being added twice.
                        if (isSelected) {
                            (FragmentManagementUtil.showFragment(this@ElectricBikeSelectAreaActivity, supportFragmentManager, R.id.contain_id, fragmentClasses[position], fragmentClasses[position].simpleName, intent.extras, true) as MopedAreaSelect).let {
                                if (!fragments.contains(it))
                                    fragments.add(it)
                                currentFragment = it
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })

            // The listener is registered before the tabs are added, so selecting the first tab
            // already loads its fragment; position++ == 0 is true only on the first iteration.
            var position = 0
            tabTitles.forEach {
                newTab().run {
                    text = it

                    addTab(this)
                    if (position++ == 0) {
                        select()
                    }
                }
            }
        }

        findViewById<View>(R.id.submit).setOnClickListener {
            submitSelection()
        }
    }

    /**
     * The two fragment types write disjoint fields, so the order in fragments does not change the
     * merged result. The activity finishes right after setting the result.
     */
    fun submitSelection() {
        fragments.forEach {
            if (it is MopedOptAreaSelectFragment) {
                it.getFilter().apply {
                    areaFilter?.optAreaGuids = optAreaGuids
                }
            } else if (it is MopedBigSmallAreaSelectFragment) {
                it.getFilter().apply {
                    areaFilter.areaCityGuids = areaCityGuids
                    areaFilter.bigAreaGuids = bigAreaGuids
                    areaFilter.smallAreaGuids = smallAreaGuids
                }
            }
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(SELECTED_CONDITIONS_KEY, JacksonUtils.toJson(areaFilter))
        })

        finish()
    }

    companion object {
        private const val FILTER_CONDITIONS_KEY = "filterConditions"
        private const val SELECTED_CONDITIONS_KEY = "selectedConditions"

        /**
         * If filter is null or serializes to empty JSON, no extra is added and the screen opens
         * with a default filter. The click is tracked after the activity is launched.
         */
        fun start(activity: Activity, filter: ElectricBikeMonitorMapAreaFilter?, requestCode: Int) {
            val intent = Intent(activity, ElectricBikeSelectAreaActivity::class.java)
            filter?.let {
                val filterJson = JacksonUtils.toJson(filter)
                if (!TextUtils.isEmpty(filterJson)) {
                    intent.putExtra(FILTER_CONDITIONS_KEY, filterJson)
                }
            }
            activity.startActivityForResult(intent, requestCode)
            UbtUtil.trackClickButton(activity, BosTrackingPoints.platformKey34)
        }
    }
}
