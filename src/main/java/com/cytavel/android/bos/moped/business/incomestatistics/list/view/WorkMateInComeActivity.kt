/*
 * Shows a screen with the user's own income, workmates' income, or both, depending on the roles
 * found in the stored user info. init builds one tab entry per granted role and adds the first
 * fragment. onTabSelect then swaps fragments through switchContent, which reuses the
 * FragmentManager that addFragment stored, so addFragment must run before any tab switch. The back
 * button closes the screen, and the detail button opens a tip dialog.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.view

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.application.MopedAppComponent
import com.cytavel.android.bos.moped.base.BaseActivity
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.incomestatistics.list.dialog.MopedIncomeNoteTipDialogFragment
import com.cytavel.android.bos.moped.business.incomestatistics.list.fragment.MopedMateIncomeFragment
import com.cytavel.android.bos.moped.business.incomestatistics.list.fragment.MopedMineIncomeFragment
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkMateInComeActivity : BaseActivity(), View.OnClickListener,
        OnTabSelectListener {
    /**
     * Tab indexes follow the order in which init adds entries: the own-income tab first (0), the
     * mate tab second (1). They match the tabs only when both tabs exist, which is also the only
     * case where the tab bar and its listener are set up.
     */
    private var mineIncomePosition = 0
    private val mateIncomePosition = 1
    /**
     * Assigned only in addFragment; switchContent reads it, so calling switchContent before
     * addFragment would throw an uninitialised-property exception.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var mineIncomeFragment: MopedMineIncomeFragment
    private lateinit var mateIncomeFragment: MopedMateIncomeFragment

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_work_mate_income
    }

    override fun init() {
        // Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // number.
        AppMethodBeat.i(55721)
        super.init()
        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.layout_detail).setOnClickListener(this)
        val layout = findViewById<CommonTabLayout>(R.id.tb_layout)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        UbtUtil.trackEvent(this, BosTrackingPoints.ENTER_INCOME_PAGE)
        this.mineIncomeFragment = MopedMineIncomeFragment()
        this.mateIncomeFragment = MopedMateIncomeFragment()
        val arrayList = ArrayList<TabEntity>()
        val userInfo: MopedAppComponent =
                MopedApp.component()

        val userDBAccessor = userInfo.userDBAccessor
        val userInfo2: UserInfo? = userDBAccessor.getUserInfo()
        // Only tabs the user is authorised for are shown
        if (UserRoleChecker.hasMaintRole(userInfo2,
                ElectricBikeAuth.MaintUserRoleElectricMySalaryCode.code)) {
            arrayList.add(TextTabEntity(getString(R.string.business_moped_income_title)))
        }
        if (UserRoleChecker.hasMaintRole(userInfo2,
                ElectricBikeAuth.MaintUserRoleElectricMateSalaryCode.code)) {
            arrayList.add(TextTabEntity(getString(R.string.business_moped_mate_income_title)))
        }
        // With only the own-salary role, the list holds one entry: the title text shows that
        // entry, the tab bar is hidden, and the own fragment is added. With both roles, the tab
        // bar appears at index 0. With neither role, nothing is shown and no fragment is added.
        if (arrayList.size > 0) {
            if (arrayList.size < 2) {
                tv_title.visibility = View.VISIBLE
                layout.visibility = View.GONE
                val tabEntity: TabEntity = arrayList[0]
                tv_title.setText(tabEntity.getTabTitle())
            } else {
                tv_title.visibility = View.GONE
                layout.visibility = View.VISIBLE
                layout.setTabData(arrayList)
                layout.setOnTabSelectListener(this)
                layout.setCurrentTab(mineIncomePosition)
            }
            // Repeats the role check so that the first fragment matches the first tab. With only
            // the mate role, the single entry is the mate title, so the mate fragment is used.
            addFragment(if (UserRoleChecker.hasMaintRole(userInfo2,
                    ElectricBikeAuth.MaintUserRoleElectricMySalaryCode.code)) mineIncomeFragment else mateIncomeFragment)
        }
        AppMethodBeat.o(55721)
    }

    private fun addFragment(fragment: MopedFragmentBase?) {
        AppMethodBeat.i(55722)
        this.fragmentManager = supportFragmentManager
        val ft: FragmentTransaction? = this.fragmentManager.beginTransaction()
        // Without a fragment, an empty transaction is still committed.
        if (fragment != null && ft != null) {
            ft.add(R.id.fragment_container, fragment)
        }
        if (ft != null) {
            ft.commit()
        }
        AppMethodBeat.o(55722)
    }

    private fun switchContent(from: MopedFragmentBase?, to: MopedFragmentBase?) {
        AppMethodBeat.i(55723)
        val manager = this.fragmentManager
        val ft = manager.beginTransaction()

        // The `!!` throws if `to` is null. When `from` is null, nothing is committed. The first
        // visit to the mate tab adds its fragment, and later switches only hide and show, so each
        // fragment keeps its state.
        if (!to!!.isAdded) {
            if (from != null) {
                ft.hide(from).add(R.id.fragment_container, to).commit()
            }
        } else {
            if (from != null) {
                ft.hide(from).show(to).commit()
            }
        }
        AppMethodBeat.o(55723)
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(55725)
        ClickTracker.trackClick(v)
        if (R.id.layout_back == v.id) {
            finish()
        } else if (R.id.layout_detail == v.id) {
            showTip()
            UbtUtil.trackEvent(this, BosTrackingPoints.CLICK_INCOME_NOTE_TIP)
        }
        AppMethodBeat.o(55725)
    }

    private fun showTip() {
        AppMethodBeat.i(55726)
        val dialogFragment = MopedIncomeNoteTipDialogFragment()
        // Shown with an empty tag, so it cannot be looked up by tag afterwards.
        dialogFragment.show(supportFragmentManager, "")
        AppMethodBeat.o(55726)
    }

    override fun onTabSelect(position: Int) {
        AppMethodBeat.i(55724)
        // Position 0 hides the mate fragment and shows the own fragment; position 1 does the
        // reverse. Any other position is ignored.
        if (mineIncomePosition == position) {
            switchContent(mateIncomeFragment, mineIncomeFragment)
            UbtUtil.trackEvent(this, BosTrackingPoints.CLICK_MINE_INCOME_TAB)
        } else if (mateIncomePosition == position) {
            switchContent(mineIncomeFragment, mateIncomeFragment)
            UbtUtil.trackEvent(this, BosTrackingPoints.CLICK_MATE_INCOME_TAB)
        }
        AppMethodBeat.o(55724)
    }

    /**
     * Tapping the current tab again has no effect.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to AppMethodBeat after the base handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
