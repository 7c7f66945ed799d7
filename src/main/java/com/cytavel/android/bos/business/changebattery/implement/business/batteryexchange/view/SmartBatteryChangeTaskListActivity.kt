package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.content.Context
import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.SelectAreaBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.TasksListData
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.BatteryChangeSmartChangeTaskeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity

/**
 * The battery-swap tasks of the areas picked on the exchange map, one tab a task status in the
 * order the server lists them: to do, paused, completed, cancelled. A change on any tab reloads
 * them all.
 */
class SmartBatteryChangeTaskListActivity : NetCallProxyBackActivity<Any>(), UpdateData {

    companion object {
        private const val AREAS = "areas"
        private const val SMALL_AREA_GUIDS = "small_area_guids"

        fun openActivity(context: Context, areas: ArrayList<SelectAreaBean>, smallAreaGuids: ArrayList<String>) {
            val intent = Intent(context, SmartBatteryChangeTaskListActivity::class.java)
            intent.putExtra(AREAS, areas)
            intent.putStringArrayListExtra(SMALL_AREA_GUIDS, smallAreaGuids)
            context.startActivity(intent)
        }
    }

    private val fragments: List<Fragment> = listOf(SmartBatteryChangeTaskListFragment(), SmartBatteryChangeTaskPauseStatusListFragment(),
        SmartBatteryChangeTaskCompleteStatusListFragment(), SmartBatteryChangeTaskCancleStatusListFragment())
    private val titles = Array(fragments.size) { "" }

    override fun getContentView(): Int = R.layout.business_changebattery_activity_smart_battery_change_task_list

    override fun getEmptyView(): View = findViewById<TextView>(R.id.emptyView)

    override fun init() {
        super.init()
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        updateData()
    }

    override fun updateData() {
        showLoading()
        netService.fetchSmartBatteryChangeTaskListRequest(BatteryChangeSmartChangeTaskeListRequest().apply {
            smallAreaGuids = intent.getStringArrayListExtra(SMALL_AREA_GUIDS)
        })
    }

    override fun updateData(data: Any?) {
        hideLoading()
        if (data !is TasksListData) {
            return
        }
        val statuses = data.taskInfoListReponses.orEmpty()
        if (statuses.isEmpty()) showEmptyView() else hideEmptyView()
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        fragments.forEachIndexed { index, fragment ->
            val status = statuses.getOrNull(index)
            titles[index] = (status?.statusText ?: "") + "(" + (status?.taskNum ?: "0") + ")"
            tabLayout.getTabAt(index)?.text = titles[index]
            val shown = supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$index") ?: fragment
            (shown as UpdataInfo).updataInfo(status?.taskInfoList.orEmpty())
        }
    }

    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        showError(msg)
    }
}
