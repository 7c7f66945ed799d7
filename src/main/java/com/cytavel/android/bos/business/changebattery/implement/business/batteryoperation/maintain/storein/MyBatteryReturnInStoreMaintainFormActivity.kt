/*
 * Hosts a ViewPager of order-list fragments under a tab layout and is opened through
 * Launcher.start. setupTabs builds matching title and fragment lists, wraps them in
 * MyFragmentAdapter and binds the tab layout to the pager. It then hides the tab bar, because only
 * one page is added. MyFragmentAdapter returns pages and titles by index from those lists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.widget.HMUITabLayout
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class MyBatteryReturnInStoreMaintainFormActivity : BusinessChangeBatteryBindLifeBaseBackActivity() {
  companion object Launcher {
    fun start(context: Context) {
      AppMethodBeat.i(110594);
      context.startActivity(Intent(
          context,
          MyBatteryReturnInStoreMaintainFormActivity::class.java
      ))
      AppMethodBeat.o(110594);
    }
  }

  override fun getContentView(): Int =
      R.layout.business_change_battery_activity_battery_return_in_maintain_store

  override fun init() {
    AppMethodBeat.i(110599);
    super.init()
    setupTabs()
    AppMethodBeat.o(110599);
  }

  private fun setupTabs() {
    AppMethodBeat.i(110600);
    val listTitle: MutableList<String> = ArrayList()
    val listFragment: MutableList<Fragment> = ArrayList()
    listTitle.add("已入库")
    // orderStatus 1 passes the -1 check in requestList, so this page fetches on resume.
    listFragment.add(MyBatteryReturnInStoreListMaintainFragment.create(1, 12))

    findViewById<ViewPager>(R.id.viewPager).adapter = MyFragmentAdapter(
        supportFragmentManager,
        listFragment,
        listTitle
    )
    findViewById<HMUITabLayout>(R.id.switchTab).setupWithViewPager(findViewById(R.id.viewPager))
    // The tabs are bound first and then hidden, so the pager still works while showing no tab bar
    // for its single page.
    findViewById<HMUITabLayout>(R.id.switchTab).visibility = View.GONE
    AppMethodBeat.o(110600);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * getCount uses titles, so fragments must be at least as long as titles. Otherwise getItem fails
   * with an index error.
   */
  class MyFragmentAdapter : FragmentPagerAdapter {
    private var fragments: List<Fragment>
    private val titles: List<String>

    constructor(
        fragmentManager: FragmentManager,
        fragmentList: List<Fragment>,
        titles: List<String>
    ) : super(fragmentManager) {
      AppMethodBeat.i(110598);
      this.fragments = fragmentList
      this.titles = titles
      AppMethodBeat.o(110598);
    }

    override fun getCount(): Int {
      AppMethodBeat.i(110596);
      val size = titles.size
      AppMethodBeat.o(110596);
      return size
    }

    override fun getItem(position: Int): Fragment {
      AppMethodBeat.i(110595);
      val fragment = fragments[position]
      AppMethodBeat.o(110595);
      return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
      AppMethodBeat.i(110597);
      val title: CharSequence = titles[position]
      AppMethodBeat.o(110597);
      return title
    }
  }

}
