/*
 * Shows an order list split into four swipeable tabs, each page a BatteryMaintainOutStoreFragment
 * filtered by one status code. init runs the base setup, then loadTabs builds matching title and
 * fragment lists, hands them to MyFragmentAdapter on the ViewPager and links the tab strip to that
 * pager, and finally the title text is set. The adapter takes the page count and titles from the
 * title list and the pages from the fragment list by the same index. Other screens open it through
 * start.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryMaintainOutStoreActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {

  override fun init() {
    // Each AppMethodBeat.i call and the o call with the same id bracket a method body for trace
    // timing.
    AppMethodBeat.i(110643)
    super.init()
    loadTabs()
    topBar.titleTv.setText("维保出库申请单")
    AppMethodBeat.o(110643)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus)
  }

  private fun loadTabs() {
    AppMethodBeat.i(110644)
    val titles: MutableList<String> = ArrayList()
    val fragments: MutableList<Fragment> = ArrayList()
    titles.add("待拣货")
    titles.add("拣货中")
    titles.add("已出库")
    titles.add("已作废")
    // Tab order and status code differ: the second tab loads status 3, the third status 1 and the
    // fourth status 2, and every page uses order type 11. A title and its fragment must stay at
    // the same index.
    fragments.add(BatteryMaintainOutStoreFragment.Companion.newInstance(0, 11))
    fragments.add(BatteryMaintainOutStoreFragment.Companion.newInstance(3, 11))
    fragments.add(BatteryMaintainOutStoreFragment.Companion.newInstance(1, 11))
    fragments.add(BatteryMaintainOutStoreFragment.Companion.newInstance(2, 11))
    findViewById<ViewPager>(R.id.viewPager).setAdapter(MyFragmentAdapter(supportFragmentManager, fragments, titles))
    // With four pages, a limit of 4 covers the three other pages, so no tab's fragment view is
    // torn down while swiping.
    findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(4)
    findViewById<HMUITabLayout>(R.id.switchTab).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    AppMethodBeat.o(110644)
  }

  override fun getContentView(): Int {
    return R.layout.activity_my_battery_maintain_return_in_store
  }

  companion object {
    init {
      AppMethodBeat.i(110645)
      AppMethodBeat.o(110645)
    }

    fun start(context: Context) {
      AppMethodBeat.i(110638)
      context.startActivity(Intent(context, BatteryMaintainOutStoreActivity::class.java))
      AppMethodBeat.o(110638)
    }
  }

  /**
   * Expects the fragment list and the title list to have the same length and order.
   */
  class MyFragmentAdapter(fragmentManager:FragmentManager, fragmentList: List<Fragment>, titles:List<String>) : FragmentPagerAdapter(fragmentManager) {
    private var fragments:List<Fragment> = emptyList<Fragment>()
    private final var titles:List<String> = emptyList<String>()

    init {
      AppMethodBeat.i(110642)
      this.fragments = fragmentList
      this.titles = titles
      AppMethodBeat.o(110642)
    }
    override fun getCount(): Int {
      AppMethodBeat.i(110640)
      // The count comes from titles, so a fragment list shorter than titles makes getItem throw
      // for the missing positions.
      val size = this.titles.size
      AppMethodBeat.o(110640)
      return size
    }


    override fun getItem(position:Int): Fragment {
      AppMethodBeat.i(110639)
      val fragment = this.fragments.get(position)
      AppMethodBeat.o(110639)
      return fragment
    }
   override fun getPageTitle(position:Int) : CharSequence? {
     AppMethodBeat.i(110641)
     val title: CharSequence = this.titles[position]
     AppMethodBeat.o(110641)
     return title
   }
  }
}
