/*
 * Shows a tabbed screen of return-in-store lists, with one list fragment per tab inside a view
 * pager. A boolean extra from the launching intent decides whether the top bar gets a create
 * action. Tapping the top bar's right action hands control to the presenter to open the return
 * page. The companion launcher writes that extra, and init reads it back.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.RelayBoxScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.OperationBatteryReturnInStoreHomePresenterImpl
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

class OperatorBatteryReturnInStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), RelayBoxScanContract.View {

    /**
     * Stays false when the intent is null or lacks the extra, so the create action is not added.
     */
    private var isCreate = false
    private lateinit var mTitles: Array<String>
    private val mFragments = ArrayList<Fragment>()
    /**
     * Built on first access, which here is the right-action click; the activity is passed for all
     * three constructor parameters.
     */
    private val presenter by lazy { OperationBatteryReturnInStoreHomePresenterImpl(this, this, this) }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_my_battery_return_in_store

    override fun init() {
        super.init()

        intent?.let {
            isCreate = it.getBooleanExtra(IS_CREATE, false)
            if (isCreate) {
                topBar.setRightAction(ResourceUtils.getString(R.string.change_battery_create_new))
            }
        }

        // Registered whether or not isCreate added a right action.
        topBar.setOnRightActionClickListener {
            presenter.openReturnPage()
        }
        // Titles and fragments go to setViewPager together and are matched by position, so this
        // array needs one entry per fragment added below.
        mTitles = resources.getStringArray(R.array.operation_battery_return_in_store_in_list_tab)
        // Tab order matches the title array, not the status codes
        mFragments.add(ReturnInStoreListFragment.newInstance(0))
        mFragments.add(ReturnInStoreListFragment.newInstance(3))
        mFragments.add(ReturnInStoreListFragment.newInstance(1))
        mFragments.add(ReturnInStoreListFragment.newInstance(2))

        val slidingTab = findViewById<SlidingTabLayout>(R.id.slidingTab)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        slidingTab.setViewPager(viewPager, mTitles, this, mFragments)
        // Opens on the first tab, whose fragment was created with argument 0.
        slidingTab.currentTab = 0
        // With four pages, a limit of 4 keeps every fragment alive after it is first created, so
        // switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = 4
    }


    companion object {
        private const val IS_CREATE = "isCreate"

        /**
         * Stores isCreate under the same IS_CREATE key that init reads.
         */
        fun openActivity(context: Context, isCreate: Boolean) {
            val intent = Intent(context, OperatorBatteryReturnInStoreActivity::class.java)
            intent.putExtra(IS_CREATE, isCreate)
            context.startActivity(intent)
        }
    }
}
