/*
 * Shows one park's battery-exchange task: its header, task status, price summary, and two pager
 * tabs of bikes (waiting to be changed and already processed). openActivity packs park and task
 * data into Intent extras. init reads those extras into fields, builds the presenter and picks
 * which task controls are visible from the stored switch mode and taskType. Each onResume calls
 * refresh, which asks the presenter to submit the exchange. The overridden ExchangeStationView
 * methods then fill in the screen, and updateBikeList wires the list fragments' callbacks back to
 * the presenter using the same fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.ExchangeStationContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl.EBikeBatteryExChangeWaitingListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.ExchangeDialogTipsDialog
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BatteryChangePark
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import kotlinx.android.synthetic.main.business_changebattery_activity_battery_exchange_waiting_list.*
import java.io.Serializable

/**
 * Implements ExchangeStationView and hands itself to the presenter in init; it also acts as the
 * click listener for every view registered through setViewOnClick.
 */
class EBikeBatteryExChangeWaitingListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), View.OnClickListener, ExchangeStationContract.ExchangeStationView {

    /**
     * Assigned only in init, after the click listeners and top-bar action are installed; those
     * listeners read it only when clicked, by which time init has finished.
     */
    private lateinit var presenter: ExchangeStationContract.ExchangeStationPresenter

    /**
     * These fields come from Intent extras in init and are read again by refresh, onClick and the
     * fragment callbacks. parkGuid may be null when openActivity got no park data.
     */
    private var parkGuid: String? = null
    private var taskGuid: String? = null
    private var smallAreaGuid: String? = null
    private var taskName: String? = null
    /**
     * Holds the park's effectiveTime; it is formatted as HH:mm for the first deadline text, and
     * updateBikeList later replaces that text with the server's expireTime.
     */
    private var timeZone: Long = 0
    private var parkName: String? = null
    /**
     * Stays 0 when no task type was passed; only the value 2 changes the on-the-way layout in
     * init.
     */
    private var taskType: Int = 0
    /**
     * Sizes of the two bike lists from the last updateBikeList; they feed the tab titles.
     */
    private var waitForChangeAccount: Int = 0
    private var alreadyChangeAccount: Int = 0
    /**
     * Created on the first showTips call and reused by later calls.
     */
    private var exchangeDialogTipsDialog: ExchangeDialogTipsDialog? = null

    companion object {

        private const val PARAMS_PARKNAME_K = "params_parkname_k"
        private const val PARAMS_PARKGUID_K = "params_parkguid_k"
        private const val PARAMS_TASKAGUID_K = "params_taskGuid_k"
        private const val PARAMS_TASKNAME_K = "params_taskName_k"
        private const val PARAMS_BATTERY_CHANGE_STANDARD_K = "params_batteryChangeStandard_k"//换电标准
        private const val PARAMS_BATTERY_CHANGE_POWER_TYPE = "params_batteryChangeStandard_power_type"//电的类型
        private const val PARAMS_TIMEZONE_K = "params_timezone_k"                             //换电标准失效时间
        private const val PARAMS_SMALLAREAGUID_K = "params_smallAreaGuid_k"                        //当前账号的小区域
        private const val PARAMS_BATTERY_CHANGE_START_ELEC = "params_batteryChangeStandard_start_elec"         //要换电的车开始电压
        private const val PARAMS_BATTERY_CHANGE_END_ELEC = "params_batteryChangeStandard_end_elec"          //要换电的车结束电压
        private const val PARAMS_BATTERY_CHANGE_BIKE_TYPES = "params_batteryChangeStandard_bike_types"       //要换电的车型
        /**
         * This extra is read back from the Intent each time a mark-out-area callback fires, not
         * cached in a field.
         */
        private const val SMALL_AREA_GUID_LIST = "small_area_guid_list"
        private const val TASK_TYPE = "taskType";

        /**
         * Delegates with a null taskType and small-area list. init then reads taskType as 0,
         * because getIntExtra falls back to its default when the stored value is null.
         */
        @JvmStatic
        fun openActivity(context: Context,
                         smallAreaGuid: String?,
                         data: BatteryChangePark?,
                         sBatteryChangeStandard: Int,
                         eBatteryChangeStandard: Int,
                         bikeTypes: java.util.ArrayList<Int>) {
            openActivity(context, smallAreaGuid, data, sBatteryChangeStandard, eBatteryChangeStandard, bikeTypes, null, null)
        }

        @JvmStatic
        fun openActivity(context: Context,
                         smallAreaGuid: String?,
                         data: BatteryChangePark?,
                         sBatteryChangeStandard: Int,
                         eBatteryChangeStandard: Int,
                         bikeTypes: java.util.ArrayList<Int>,
                         taskType: Int?,
                         smallAreaGuidList: java.util.ArrayList<String>?) {
            val intent = Intent(context, EBikeBatteryExChangeWaitingListActivity::class.java)
            // With null data none of the park or task extras are written, so init reads null
            // strings and a timeZone of 0.
            data?.run {
                intent.putExtra(PARAMS_PARKNAME_K, parkingName)
                intent.putExtra(PARAMS_PARKGUID_K, parkingGuid)
                intent.putExtra(PARAMS_TASKAGUID_K, taskGuid)
                intent.putExtra(PARAMS_TASKNAME_K, taskName)
                intent.putExtra(PARAMS_BATTERY_CHANGE_STANDARD_K, batteryChangeStandard)
                intent.putExtra(PARAMS_TIMEZONE_K, effectiveTime)
                intent.putExtra(PARAMS_BATTERY_CHANGE_POWER_TYPE, lowPowerType)
            }
            intent.putExtra(PARAMS_BATTERY_CHANGE_START_ELEC, sBatteryChangeStandard)
            intent.putExtra(PARAMS_BATTERY_CHANGE_END_ELEC, eBatteryChangeStandard)
            intent.putIntegerArrayListExtra(PARAMS_BATTERY_CHANGE_BIKE_TYPES, bikeTypes)
            intent.putExtra(PARAMS_SMALLAREAGUID_K, smallAreaGuid)
            // The cast selects the Serializable overload so a nullable Int can be stored. A
            // non-null value is a boxed Integer, which getIntExtra reads back.
            intent.putExtra(TASK_TYPE, taskType as Serializable?)
            // May store null; the fragment callbacks then receive a null list.
            intent.putStringArrayListExtra(SMALL_AREA_GUID_LIST, smallAreaGuidList)
            context.startActivity(intent)
        }

    }

    override fun getContentView() = R.layout.business_changebattery_activity_battery_exchange_waiting_list

    /**
     * Order matters here: the Intent fields must be read before the presenter is built and before
     * the header and visibility logic below use taskName, timeZone and taskType.
     */
    override fun init() {
        super.init()
        // findViewById must find every listed id in the layout, or the call on the returned view
        // fails.
        setViewOnClick(R.id.area_detail_tv, R.id.navi_view, R.id.station_detail_task_pause_or_start, R.id.station_detail_task_cancel,R.id.scan_layout)
        top_bar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                presenter.cancelTask()
            }
        })
        intent.apply {
            parkGuid = getStringExtra(PARAMS_PARKGUID_K)
            smallAreaGuid = getStringExtra(PARAMS_SMALLAREAGUID_K)
            taskGuid = getStringExtra(PARAMS_TASKAGUID_K)
            taskName = getStringExtra(PARAMS_TASKNAME_K)
            timeZone = getLongExtra(PARAMS_TIMEZONE_K, 0)
            parkName = getStringExtra(PARAMS_PARKNAME_K)
            taskType = getIntExtra(TASK_TYPE, 0)
        }
        // Both openActivity overloads always write these, so the -1 defaults appear only if the
        // activity is started by some other route.
        val startElec = intent.getIntExtra(PARAMS_BATTERY_CHANGE_START_ELEC, -1)
        val endElec = intent.getIntExtra(PARAMS_BATTERY_CHANGE_END_ELEC, -1)
        val bikeTypes = intent.getIntegerArrayListExtra(PARAMS_BATTERY_CHANGE_BIKE_TYPES)
        // This activity is passed in three argument positions, together with the charge range, the
        // bike types and the fragment manager.
        presenter = EBikeBatteryExChangeWaitingListPresenterImpl(this, this, this, startElec, endElec, bikeTypes, supportFragmentManager)

        station_detail_task_name.text = taskName
        station_detail_task_dead_time.text = ResourceUtils.getFormattedString(
                R.string.change_battery_switch_task_dead_line,
                DateTimeUtils.formatTime(timeZone,
                        ResourceUtils.getString(R.string.change_battery_time_format_HH_mm))
        )
        // Show the task detail tips only on the first visit
        if (PreferencesHelper.getPreferences(this).getBoolean("key_change_battery_first_park_list", true)) {
            showAlert("", "", getString(
                    R.string.change_battery_swich_task_detail_tips),
                    getString(R.string.change_battery_swich_task_ok), null, null, null)
            // The flag is cleared right after the tips are shown, so later visits skip the alert
            // even if it was dismissed straight away.
            PreferencesHelper.getPreferences(this).edit().putBoolean("key_change_battery_first_park_list", false).apply()
        }

        // Visibility depends on three cases. In forced dispatch, the deadline and pause/start are
        // shown and the price is hidden. In on-the-way dispatch, the price is shown and the task
        // controls appear only for taskType 2. In any other mode, only the cancel button stays.
        if ("forceDispatch" == PreferencesHelper.getPreferences(this).getString("key_exchange_is_switch", "")) {
            station_detail_task_dead_time.showView()
            station_detail_task_pause_or_start.showView()
            totalPriceLayout.goneView()
        } else {
            if (ExchangeSwitchHelper.isOnTheWayDispatch(this)) {
                totalPriceLayout.showView()
                // For example, taskType 0 in on-the-way mode hides the deadline, cancel,
                // pause/start and the rl_station_detail block, leaving just the price row.
                if (taskType == 2) {
                    station_detail_task_name.text = getString(R.string.business_change_battery_must_do_task)
                    station_detail_task_dead_time.showView()
                    station_detail_task_pause_or_start.showView()
                    station_detail_task_cancel.showView()//显示取消任务按钮
                } else {
                    station_detail_task_dead_time.goneView()
                    station_detail_task_cancel.goneView()//取消任务按钮
                    station_detail_task_pause_or_start.goneView()
                    rl_station_detail.goneView()
                }
            } else {
                station_detail_task_pause_or_start.goneView()
                station_detail_task_cancel.showView()//取消任务按钮
                station_detail_task_dead_time.goneView()//删除时间
                totalPriceLayout.goneView()
            }
        }


    }

    /**
     * Uses a subject-less when on v.id. Ids outside the five registered in init fall to the empty
     * else branch.
     */
    override fun onClick(v: View) {
        when {
            v.id == R.id.navi_view -> presenter.loadData()
            // The scan button only stops the presenter's polling; nothing else happens here.
            v.id == R.id.scan_layout -> presenter.stopPolling()

            v.id == R.id.area_detail_tv -> presenter.loadParkInfo(parkGuid)
            // The tag holds the Int that updateTaskStatusView writes for the paused and cancelled
            // states (always 1 there); until one of those states has been applied, a click does
            // nothing.
            v.id == R.id.station_detail_task_pause_or_start -> (station_detail_task_pause_or_start.tag as? Int)?.let { presenter.queryTaskStatus(taskGuid, parkGuid, it) }
            // The cancel button goes through confirmPrice with the current task and park, not
            // straight to cancelTask; only the top bar's right action calls cancelTask.
            v.id == R.id.station_detail_task_cancel -> presenter.confirmPrice(taskGuid, parkGuid)
            else -> {
            }
        }
    }

    /**
     * Refreshing on every resume reloads the task after the user comes back from any screen opened
     * from here.
     */
    override fun onResume() {
        super.onResume()
        refresh()

    }


    /**
     * A null parkGuid is sent as "". In on-the-way dispatch the stored switch mode and taskType
     * are sent; in any other mode both are null.
     */
    override fun refresh() {
        if (ExchangeSwitchHelper.isOnTheWayDispatch(this)) {
            presenter.submitExchange(smallAreaGuid, if (parkGuid.isNullOrEmpty()) "" else parkGuid, taskGuid, taskName, PreferencesHelper.getPreferences(this).getString("key_exchange_is_switch", ""), taskType)
        } else {
            presenter.submitExchange(smallAreaGuid, if (parkGuid.isNullOrEmpty()) "" else parkGuid, taskGuid, taskName, null, null)
        }
    }

    /**
     * Each id must exist in the current layout; the activity itself becomes the listener.
     */
    private fun setViewOnClick(vararg resId: Int) {
        resId.forEach { findViewById<View>(it).setOnClickListener(this) }
    }

    override fun updateHeadView(parkName: String?, address: String?) {
        area_name_tv.text = parkName
        // The address is inserted into a formatted string resource; a null address is passed to
        // the formatter unchanged.
        area_addr_tv.text = getString(R.string.change_battery_battery_exchange_waiting_list_park_addr_str, address)
    }


    /**
     * Each call builds two new fragments and a new adapter, replacing whatever pages were shown
     * before. The deadline text is recomputed from the bean's expireTime.
     */
    override fun updateBikeList(eBikeBatteryExchangeBikeParkListBean: EBikeBatteryExchangeBikeParkListBean) {
        station_detail_task_dead_time.text = ResourceUtils.getFormattedString(R.string.change_battery_switch_task_dead_line,
                DateTimeUtils.formatTime(eBikeBatteryExchangeBikeParkListBean.expireTime, ResourceUtils.getString(R.string.change_battery_time_format_HH_mm)))

        val bikes = eBikeBatteryExchangeBikeParkListBean.bikes
        val processBikes = eBikeBatteryExchangeBikeParkListBean.processBikes

        val args = Bundle()
        args.putParcelableArrayList("bike_list", bikes)
        // A null priceType is sent to both fragments as 0.
        args.putInt("price_type", eBikeBatteryExchangeBikeParkListBean.priceType ?: 0)
        // bike_type tells the shared fragment class which list it holds: true for bikes still
        // waiting, false for processed ones.
        args.putBoolean("bike_type", true)
        args.putInt("task_type", taskType)
        // A null list counts as 0, so its tab reads "待换(0)".
        waitForChangeAccount = bikes?.size ?: 0
        val args2 = Bundle()
        args2.putParcelableArrayList("bike_list", processBikes)
        args2.putInt("price_type", eBikeBatteryExchangeBikeParkListBean.priceType ?: 0)
        args2.putBoolean("bike_type", false)
        args2.putInt("task_type", taskType)
        alreadyChangeAccount = processBikes?.size ?: 0

        val waitForChangeFragment = SmartBatteryChangeBikeListFragment()
        val alreadyChangeFragment = SmartBatteryChangeBikeListFragment()
        waitForChangeFragment.data = args
        alreadyChangeFragment.data = args2
        val fragmentList = java.util.ArrayList<Fragment>()
        val tabTitleList = java.util.ArrayList<String>()
        // For example, 3 waiting and 2 processed bikes give the titles "待换(3)" and "已处理(2)".
        tabTitleList.add("待换(" + waitForChangeAccount + ")")
        tabTitleList.add("已处理" + "(" + alreadyChangeAccount + ")")
        fragmentList.add(waitForChangeFragment)
        fragmentList.add(alreadyChangeFragment)
        setFragmentCallback(fragmentList, tabTitleList, waitForChangeFragment, alreadyChangeFragment, eBikeBatteryExchangeBikeParkListBean)
    }


    /**
     * Installs the pager adapter and tab layout, then attaches the callbacks. They are set on the
     * fragment instances directly rather than passed through their arguments Bundle.
     */
    private fun setFragmentCallback(
            fragmentList: java.util.ArrayList<Fragment>,
            tabTitleList: java.util.ArrayList<String>,
            waitForChangeFragment: SmartBatteryChangeBikeListFragment,
            alreadyChangeFragment: SmartBatteryChangeBikeListFragment,
            eBikeBatteryExchangeBikeParkListBean: EBikeBatteryExchangeBikeParkListBean) {
        val bikeListFragmentAdapter = BikeListFragmentAdapter(supportFragmentManager, fragmentList, tabTitleList)
        viewPager.adapter = bikeListFragmentAdapter
        switchTabLayout.setupWithViewPager(viewPager)

        waitForChangeFragment.bikeBellingCallback = {
            bike ->
            presenter.bindBike(bike, parkGuid, taskType)
        }
        waitForChangeFragment.bikeDetailClickedCallback = {
            bikeNo ->
            presenter.queryPrice(bikeNo)
        }
        // On the waiting list a null parkGuid is sent as "", matching refresh.
        waitForChangeFragment.markOutAreaBikeCallback = {
            bike ->
            presenter.bindBikeList(bike, intent.getStringArrayListExtra(SMALL_AREA_GUID_LIST), if (parkGuid.isNullOrEmpty()) "" else parkGuid)
        }
        // The confirm dialog's tag is this class's canonical name. On confirm, the task id comes
        // from the bean rather than the taskGuid field.
        waitForChangeFragment.troubleBikeClickCallback = {
            bike ->
            showAlert(EBikeBatteryExChangeWaitingListActivity::class.java.canonicalName, getString(R.string.business_change_battery_are_you_sure_this_bike_cannot_change_battery), "", getString(R.string.change_battery_sure), getString(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
                override fun onConfirm() {
                    presenter.bindParkBike(eBikeBatteryExchangeBikeParkListBean.taskGuid, bike, taskType)
                }
            }, null)

        }

        alreadyChangeFragment.bikeBellingCallback = {
            bike ->
            presenter.bindBike(bike, parkGuid, taskType)
        }
        alreadyChangeFragment.bikeDetailClickedCallback = {
            bikeNo ->
            presenter.queryPrice(bikeNo)
        }
        // Here parkGuid is passed as it stands, so it can be null.
        alreadyChangeFragment.markOutAreaBikeCallback = {
            bike ->
            presenter.bindBikeList(bike, intent.getStringArrayListExtra(SMALL_AREA_GUID_LIST), parkGuid)
        }
        // A trouble click on the processed list does nothing.
        alreadyChangeFragment.troubleBikeClickCallback = {
            bike ->
        }

    }

    /**
     * priceType 1 shows the estimated-total label and the real-time floating note. Any other
     * value, null included, shows the plain total label. Each branch passes its own offset pair
     * (5, 6 or 3, 4) to SpanUtils.colorTextSpan with the orange colour.
     */
    override fun updatePriceView(priceType: Int?, totalPrice: String, priceSnapshot: String?) {
        when (priceType) {
            1 -> {
                totalPriceLabelTextView.text = SpanUtils.colorTextSpan(getString(
                        R.string.business_change_battery_estimate_total_price),
                        R.color.color_ffff8b45, 5, 6)
                totalPriceTextView.text = totalPrice
                priceSnapshotTextView.text = getString(R.string.business_change_battery_site_price_real_time_floating)
            }
            else -> {
                totalPriceLabelTextView.text = SpanUtils.colorTextSpan(getString(
                        R.string.business_change_battery_total_price),
                        R.color.color_ffff8b45, 3, 4)
                totalPriceTextView.text = totalPrice
                // When priceSnapshot is null the snapshot line keeps whatever text it had before.
                if (priceSnapshot != null) {
                    priceSnapshotTextView.text =
                            java.lang.String.format("%1s更新，不影响已换车辆", priceSnapshot)
                }
            }

        }
    }

    /**
     * Maps the status code to the status icon, text and layout visibility. Only the -3 and -2
     * branches touch the pause/start button and set its tag to 1, which onClick needs before it
     * will query the status; other codes leave the tag unchanged. A null status takes the else
     * branch.
     */
    override fun updateTaskStatusView(currentTaskStatus: Int?) {

        when (currentTaskStatus) {
            //暂停
            -3 -> {
                task_status_layout.visibility = View.VISIBLE
                task_operate_status_layout.visibility = View.VISIBLE
                station_detail_task_status_icon.setImageResource(R.drawable.business_changebattery_status_pause)
                station_detail_task_status_txt.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_pause_p)
                station_detail_task_pause_or_start.showView()
                station_detail_task_pause_or_start.text = "暂停"
                station_detail_task_pause_or_start.tag = 1
            }
            //取消
            -2 -> {
                task_status_layout.goneView()
                task_operate_status_layout.showView()
                station_detail_task_status_icon.setImageResource(R.drawable.business_changebattery_status_cancel)
                station_detail_task_status_txt.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_pause_p)
                station_detail_task_pause_or_start.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_pause)
                station_detail_task_pause_or_start.tag = 1
            }
            //超时
            -1 -> {
                task_status_layout.showView()
                task_operate_status_layout.goneView()
                station_detail_task_dead_time.goneView()
                station_detail_task_status_icon.setImageResource(R.drawable.business_changebattery_status_cancel)
                station_detail_task_status_txt.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_cancel_time_out)

            }
            //取消中
            3 -> {
                task_status_layout.showView()
                task_operate_status_layout.goneView()
                station_detail_task_dead_time.goneView()
                station_detail_task_status_icon.setImageResource(R.drawable.business_changebattery_status_cancel)
                station_detail_task_status_txt.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_cancel_operate)
            }
            //完成
            1 -> {
                task_status_layout.showView()
                task_operate_status_layout.goneView()
                // Only the finished state hides the whole bottom layout.
                bottom_layout.goneView()
                station_detail_task_dead_time.goneView()
                station_detail_task_status_icon.setImageResource(R.drawable.business_changebattery_status_finished)
                station_detail_task_status_txt.text = ResourceUtils.getString(R.string.change_battery_battery_exchange_waiting_list_task_status_has_finished)
            }
            else -> {
                // Clears the icon and text but leaves task_operate_status_layout and the
                // pause/start tag as they were.
                task_status_layout.goneView()
                station_detail_task_status_icon.setImageDrawable(null)
                station_detail_task_status_txt.text = ""
            }
        }
    }

    /**
     * The dialog text depends on the dispatch mode. Its cancel action dismisses the dialog and
     * also finishes this activity, so the user cannot stay on the list after dismissing the tip.
     */
    override fun showTips(mode: String?) {
        if (exchangeDialogTipsDialog == null) {
            exchangeDialogTipsDialog = ExchangeDialogTipsDialog(this)
        }
        // A null or unrecognised mode gets the temporary-switch tip.
        val s = when (mode) {
            "onTheWayDispatch" -> ResourceUtils.getString(R.string.change_battery_exchange_tips_the_way_switch)
            "forceDispatch" ->
                ResourceUtils.getString(R.string.change_battery_exchange_tips_goto_strong_switch)
            else -> ResourceUtils.getString(R.string.change_battery_exchange_tips_goto_temp_switch)
        }
        exchangeDialogTipsDialog?.setTipsText(s)
        exchangeDialogTipsDialog?.show()
        // Set after show() and replaced on every call; all calls install the same
        // dismiss-and-finish action.
        exchangeDialogTipsDialog?.setCancelListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                exchangeDialogTipsDialog?.dismiss()
                finish()
            }
        })
    }

    /**
     * Pages come from the given fragment list and titles. getCount uses the title count, so the
     * two lists must be the same length or getItem goes out of bounds.
     */
    class BikeListFragmentAdapter(fragmentManager: FragmentManager,
                                  fragmentList: java.util.ArrayList<Fragment>,
                                  titles: java.util.ArrayList<String>)
        : FragmentStatePagerAdapter(fragmentManager) {

        var fragmentList: java.util.ArrayList<Fragment>
        var titles: java.util.ArrayList<String>

        init {
            this.fragmentList = fragmentList
            this.titles = titles
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
         * rebuild it.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }

}
