/*
 * Shows in-store maintenance forms in four tabs, one prebuilt BatteryMaintainInStoreFragment per
 * tab, and offers a top-bar action that opens a blank new form. init first copies the fromK flag
 * and depotId from the launch intent, then builds the pager, so every fragment is created with
 * those values. start is the matching launcher that writes both extras.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_my_battery_maintain_return_in_store.*

class BatteryMaintainInStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_my_battery_maintain_return_in_store
    }

    // Both fields must be set in init before initViewPager runs; otherwise the fragments would be
    // built with false and null.
    private var isFromK: Boolean = false
    private var depotId: String? = null

    override fun init() {
        AppMethodBeat.i(110355);
        super.init();
        // The default passed is the field's current false, and a null intent also yields false.
        isFromK = intent?.getBooleanExtra("fromK", isFromK) ?: false
        depotId = intent?.getStringExtra("depotId")
        initViewPager()
        topBar.setRightActionColor(R.color.color_0084FF)
        topBar.setRightAction("新建")
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(110354);
                // Status "2", with every other field empty, starts a new form; that status gets no
                // right-hand action on the form screen.
                BatteryMaintainCreateInStoreFormApplicationActivity.start(
                    this@BatteryMaintainInStoreActivity,
                    "2", "", "", "", "", "", "", "")
                AppMethodBeat.o(110354);
            }
        })
        AppMethodBeat.o(110355);
    }

    private fun initViewPager() {
        AppMethodBeat.i(110356);
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        titles.add("待盘货")
        titles.add("盘货中")
        titles.add("已入库")
        titles.add("已作废")
        // The first argument does not follow tab order: the tabs receive 0, 3, 1, 2 in turn, so
        // adding or reordering a tab means keeping titles and these values aligned by position.
        fragments.add(BatteryMaintainInStoreFragment.newInstance(0, 11, isFromK, depotId))
        fragments.add(BatteryMaintainInStoreFragment.newInstance(3, 11, isFromK, depotId))
        fragments.add(BatteryMaintainInStoreFragment.newInstance(1, 11, isFromK, depotId))
        fragments.add(BatteryMaintainInStoreFragment.newInstance(2, 11, isFromK, depotId))
        viewPager.setAdapter(MyFragmentAdapter(supportFragmentManager, fragments, titles))
        // A limit of 4 with four pages keeps every tab's fragment attached instead of destroying
        // and recreating it on swipes.
        viewPager.setOffscreenPageLimit(4)
        //绑定
        switchTab.setupWithViewPager(viewPager);
        AppMethodBeat.o(110356);
    }


    // Serves the prebuilt fragments by position. The count comes from titles, so both lists must
    // be the same length; a longer titles list makes getItem index past the end of fragmentList.
    class MyFragmentAdapter

    (fragmentManager: FragmentManager, private val fragmentList: List<Fragment>, private val titles: List<String>)
        : FragmentPagerAdapter(fragmentManager) {
        init {
            AppMethodBeat.i(110353);
            AppMethodBeat.o(110353);
        }

        override fun getCount(): Int {
            AppMethodBeat.i(110351);
            val size = titles.size
            AppMethodBeat.o(110351);
            return size
        }

        override fun getItem(position: Int): Fragment {
            AppMethodBeat.i(110350);
            val fragment = fragmentList[position]
            AppMethodBeat.o(110350);
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            AppMethodBeat.i(110352);
            val sequence = titles[position]
            AppMethodBeat.o(110352);
            return sequence
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object Launcher {
        init {
            AppMethodBeat.i(110357);
            AppMethodBeat.o(110357);
        }

        /**
         * depotId may be null; isFromK is read back under the key fromK.
         */
        fun start(context: Context, isFromK: Boolean, depotId: String?) {
            AppMethodBeat.i(110349);
            val intent = Intent(context, BatteryMaintainInStoreActivity::class.java)
            intent.putExtra("fromK", isFromK)
            intent.putExtra("depotId", depotId)
            context.startActivity(intent)
            AppMethodBeat.o(110349);
        }
    }
}
