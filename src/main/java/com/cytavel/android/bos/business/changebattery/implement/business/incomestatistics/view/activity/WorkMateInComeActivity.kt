/*
 * Hosts the income screen and decides from two role checks on the stored session user whether to
 * show the user's own income, the mate income fragment, or both. init builds a tab list from those
 * roles. With one entry it shows a plain title, and with two it shows a tab bar. In either case it
 * adds a single fragment into fragment_container. Tab taps come back through onTabSelect, which
 * passes the outgoing and incoming fragments to switchContent, so the container hides one and
 * shows or first adds the other. addFragment must run before any switchContent call, because
 * addFragment is the only place fragmentManager is assigned.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity

import android.content.Context
import android.content.Intent
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog.ChangeBatteryIncomeNoteTipDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.fragment.ChangeBatteryMateIncomeFragment
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.fragment.ChangeBatteryMineIncomeFragment
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

class WorkMateInComeActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), TabSelectListener {
    /**
     * Tab indexes used by onTabSelect; they match tab order only when both roles are present, so
     * own income is tab 0 and mate income is tab 1.
     */
    private val mineIncomePosition = 0
    private val mateIncomePosition = 1
    private lateinit var mineIncomeFragment:ChangeBatteryMineIncomeFragment
    private lateinit var mateIncomeFragment:ChangeBatteryMateIncomeFragment
    /**
     * Assigned only in addFragment and then reused by switchContent; reading it before addFragment
     * runs would throw because it is lateinit.
     */
    private lateinit var fragmentManager: FragmentManager

    companion object {
        @JvmStatic
        fun openActivity(context: Context) {
            AppMethodBeat.i(116628);
            context.startActivity(Intent(context, WorkMateInComeActivity::class.java))
            AppMethodBeat.o(116628);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_work_mate_income
    }

    /**
     * Builds the screen once, after super.init() has set up the base activity.
     */
    override fun init() {
        AppMethodBeat.i(116631);
        super.init()
        // The custom back area closes the activity after the click is recorded by ClickTracker.
        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116629);
                ClickTracker.trackViewClick(v)
                this@WorkMateInComeActivity.finish()
                AppMethodBeat.o(116629);
            }
        })
        findViewById<FrameLayout>(R.id.layout_detail).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116630);
                ClickTracker.trackViewClick(v)
                // Opens the income note dialog on the activity's own fragment manager, with an
                // empty tag.
                ChangeBatteryIncomeNoteTipDialogFragment().show(getSupportFragmentManager(), "")
                AppMethodBeat.o(116630);
            }
        })

        val tabLayout: CommonTabLayout = findViewById(R.id.tb_layout)
        val titleView: TextView = findViewById(R.id.tv_title)
        mineIncomeFragment = ChangeBatteryMineIncomeFragment.getInstance()
        mateIncomeFragment = ChangeBatteryMateIncomeFragment.getInstance()
        var mTabNames = arrayListOf<TabItem>()
        val roleInfo = DbUserSessionStore.getInstance().userInfo
        // Each role check adds one tab entry in a fixed order, own income first, so the list holds
        // zero, one or two items.
        if (RoleAuthChecker.hasAnyRole(roleInfo, 7149)) {
            mTabNames.add(SimpleTabEntity(getString(R.string.change_battery_income_title)))
        }
        if (RoleAuthChecker.hasAnyRole(roleInfo, 7150)) {
            mTabNames.add(SimpleTabEntity(getString(R.string.change_battery_mate_income_title)))
        }
        // With no matching role nothing is shown or added, and the fragment container stays empty.
        if (mTabNames.size > 0) {
            // Example: only the second role present gives a single entry, so the tab bar is hidden
            // and the title reads the mate income title.
            if (mTabNames.size < 2) {
                titleView.visibility = View.VISIBLE
                tabLayout.visibility = View.GONE
                titleView.text = mTabNames.get(0).getTitle()
            } else {
                titleView.visibility = View.GONE
                tabLayout.visibility = View.VISIBLE
                tabLayout.setTabData(mTabNames)
                tabLayout.setOnTabSelectListener(this)
                // Selecting tab 0 here may trigger onTabSelect, which the if in switchContent
                // tolerates because the own-income fragment is added just below.
                tabLayout.currentTab = mineIncomePosition
            }
            // Init adds the own-income fragment, or the mate fragment when that is the only role.
            // With both roles, the mate fragment is added later by switchContent, the first time
            // its tab is selected.
            addFragment(if (RoleAuthChecker.hasAnyRole(roleInfo, 7149)) mineIncomeFragment else mateIncomeFragment)
        }


        AppMethodBeat.o(116631);
    }

    /**
     * Adds the fragment in its own committed transaction; a null fragment still commits an empty
     * transaction.
     */
    private fun addFragment(fragment: BasePlatformFragment?) {
        AppMethodBeat.i(116632);
        fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        if (fragment != null)
            ft.add(R.id.fragment_container, fragment)
        ft.commit()
        AppMethodBeat.o(116632);
    }

    override fun onTabReselect(position: Int) {

    }

    /**
     * Example: moving from tab 0 to tab 1 calls switchContent(mine, mate), which hides mine and
     * adds mate on first use, and shows mate afterwards.
     */
    override fun onTabSelect(position: Int) {
        AppMethodBeat.i(116634);
        if (mineIncomePosition == position) {
            switchContent(mateIncomeFragment, mineIncomeFragment)
        } else if (mateIncomePosition == position) {
            switchContent(mineIncomeFragment, mateIncomeFragment)
        }
        AppMethodBeat.o(116634);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Swaps the visible fragment by hiding rather than removing, so both fragments keep their
     * views and state once added.
     */
    private fun switchContent(from: BasePlatformFragment?, to: BasePlatformFragment) {
        AppMethodBeat.i(116633);
        val ft = fragmentManager.beginTransaction()
        // A fragment not yet in the container is added on first display; later displays only show
        // it. Nothing is committed when from is null.
        if (!to.isAdded) {
            if (from != null) {
                ft.hide(from).add(R.id.fragment_container, to).commit()
            }
        } else {
            if (from != null)
                ft.hide(from).show(to).commit()
        }
        AppMethodBeat.o(116633);
    }
}
