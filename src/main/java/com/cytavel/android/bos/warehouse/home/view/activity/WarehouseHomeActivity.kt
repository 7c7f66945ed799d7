/*
 * Runs the warehouse home screen, which has a title bar, a warehouse chooser header, a banner, a
 * grid of maintainer icons and three tabbed lists of menu entrances for bike, inventory and
 * approval. init builds the views first, then creates the presenter and asks it to load data. The
 * presenter calls back through the WarehouseHomeView methods to show or hide sections and to
 * create or refresh each list's adapter. The three list pages are inflated once and shown by a
 * ViewPager whose pages are keyed by position and linked to the custom tab layout. A warehouse
 * switch screen is opened for a result with request code 1001, and the warehouse it returns is
 * written back through the presenter.
 */
package com.cytavel.android.bos.warehouse.home.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.support.design.widget.TabLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseMenuEntrance
import com.cytavel.android.bos.warehouse.home.presenter.contract.WarehouseHomePresenter
import com.cytavel.android.bos.warehouse.home.presenter.impl.WarehouseHomePresenterImpl
import com.cytavel.android.bos.warehouse.home.util.DebounceGuard
import com.cytavel.android.bos.warehouse.home.view.adapter.GridSpaceItemDecoration
import com.cytavel.android.bos.warehouse.home.view.adapter.WarehouseMaintainerAdapter
import com.cytavel.android.bos.warehouse.home.view.adapter.WarehouseMenuVPAdapter
import com.cytavel.android.bos.warehouse.home.view.customview.CustomTabLayout
import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.home.service.ServiceHolder
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * The annotation maps this activity to the path warehouse/main for the router library.
 */
@RouterUri(path = ["warehouse/main"])
class WarehouseHomeActivity : BasePlatformBackActivity(), WarehouseHomePresenter.WarehouseHomeView {

    /**
     * Set by the presenter through setKeycodeBack. When false, onKeyDown turns the back key into a
     * double-press exit instead of the default back behavior.
     */
    private var canBack = true

    companion object {
        /**
         * Tab indices. They match the order in which initTabLayout adds the tabs and the order of
         * the pages in the ViewPager list.
         */
        private const val CAR_TAB_POS = 0
        private const val INVENTORY_TAB_POS = 1
        private const val APPROVAL_TAB_POS = 2
        /**
         * Time of the last back press that showed the exit hint. It lives in the companion, so all
         * instances of this activity share it for the life of the process. It starts at 0, so the
         * first press shows the hint.
         */
        private var lastTime: Long = 0
    }

    /**
     * Created in init. Every member that uses it, including onResume and the whGuid and whSn
     * getters, needs init to have run first, or lateinit throws.
     */
    private lateinit var mPresenter: WarehouseHomePresenter

    /**
     * Each adapter stays null until the matching set*EntranceUI method builds its list. The
     * update* methods do nothing while it is null.
     */
    private var bikeVPAdapter: WarehouseMenuVPAdapter? = null
    private var inventoryVPAdapter: WarehouseMenuVPAdapter? = null
    private var approvalVPAdapter: WarehouseMenuVPAdapter? = null

    /**
     * Inflated in initWarehouseMenuVPList without a parent. The ViewPager adapter attaches and
     * detaches them, and the set*EntranceUI methods look up the RecyclerView inside each one.
     */
    private lateinit var bikePage: View
    private lateinit var inventoryPage: View
    private lateinit var approvalPage: View

    override fun getContentView(): Int {
        return R.layout.warehouse_home_activity
    }

    override fun getTopBarId(): Int {
        return R.id.warehouse_home_topbar
    }

    /**
     * Returns an empty string when the presenter's warehouse info has no guid.
     */
    val whGuid: String
        get() {
            return mPresenter.getWarehouseInfo().guid ?: ""
        }

    val whSn: String
        get() {
            return mPresenter.getWarehouseInfo().whSn ?: ""
        }

    /**
     * Views and listeners are set up before the presenter is created, so the pager pages are
     * already inflated when presenter callbacks arrive.
     */
    override fun init() {
        super.init()
        initTitleBar()
        initTabLayout()
        initWarehouseMenuVPList()
        attachTabLayoutAndViewPager()
        initUtilView()
        // The activity is passed as both constructor arguments.
        mPresenter = WarehouseHomePresenterImpl(this, this)
        mPresenter.onRefresh()
        Logger.logInfoWithTag("WarehouseHomePresenterImpl", "trying to get warehouse info from server...")
        mPresenter.loadEntrances()

        // The warehouse header is shown here. updateChooseWarehouseView and showErrorView may hide
        // it again later.
        val headLayout = findViewById<RelativeLayout>(R.id.warehouse_home_layout)
        headLayout.visibility = View.VISIBLE
        mPresenter.onKeyBack()
        mPresenter.onMapLoaded()
        mPresenter.loadWarehouseInfo()
    }

    /**
     * Each icon ignores taps that DebounceGuard reports as repeated, then routes to the profile,
     * message or income screen.
     */
    private fun initTitleBar() {
        findViewById<ImageView>(R.id.iv_warehouse_part_time_usr_icon).setOnClickListener {
            if (DebounceGuard.isRepeatedTap()) {
                return@setOnClickListener
            }
            HelloRouter.buildRequest(this, "BicycleProfilePath")
                .putExtra("noPermission", false)
                .open()
        }
        findViewById<ImageView>(R.id.iv_warehouse_part_time_message_icon).setOnClickListener {
            if (DebounceGuard.isRepeatedTap()) {
                return@setOnClickListener
            }
            HelloRouter.buildRequest(this, "/app/mineMessage").open()
        }
        findViewById<ImageView>(R.id.iv_warehouse_part_time_salary_icon).setOnClickListener {
            if (DebounceGuard.isRepeatedTap()) {
                return@setOnClickListener
            }
            FlutterRouter.open(this, URL("/bicycle/incomecenter/index"))
        }
    }

    /**
     * Tab titles are added in car, inventory, approval order, which the position constants rely
     * on.
     */
    private fun initTabLayout() {
        findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).addTab(resources.getString(R.string.warehouse_home_tab_car))
        findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).addTab(resources.getString(R.string.warehouse_home_tab_inventory))
        findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).addTab(resources.getString(R.string.warehouse_home_tab_approval))
    }

    /**
     * 初始化三个菜单列表，使用ViewPager加载列表
     */
    private fun initWarehouseMenuVPList() {
        bikePage = LayoutInflater.from(this).inflate(R.layout.warehouse_home_menu_vp, null)
        inventoryPage = LayoutInflater.from(this).inflate(R.layout.warehouse_home_menu_vp, null)
        approvalPage = LayoutInflater.from(this).inflate(R.layout.warehouse_home_menu_vp, null)

        val viewSet = ArrayList<View>()
        viewSet.add(bikePage)
        viewSet.add(inventoryPage)
        viewSet.add(approvalPage)

        // Pages are keyed by their Integer position instead of by the view. instantiateItem
        // returns the position and isViewFromObject maps it back, so key 1 resolves to
        // inventoryPage.
        findViewById<ViewPager>(R.id.vp_warehouse_menu_list).adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == viewSet[`object` as Int]
            }

            override fun getCount(): Int {
                return viewSet.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(viewSet[position])
                // This runs each time a page is attached, so any per-tab setup here can run more
                // than once for the same page.
                initTabClickListeners(position)
                return position
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(viewSet[position])
            }
        }
    }

    private fun initTabClickListeners(pos: Int) {
        when(pos) {
            CAR_TAB_POS -> {

            }
            INVENTORY_TAB_POS -> {

            }
        }
    }

    /**
     * Hands the pager to the custom tab layout and also registers a standard page listener on its
     * inner TabLayout, so swiping between pages updates the selected tab.
     */
    private fun attachTabLayoutAndViewPager() {
        findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).setupWithViewPager(findViewById<ViewPager>(R.id.vp_warehouse_menu_list))
        findViewById<ViewPager>(R.id.vp_warehouse_menu_list).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).getTabLayout()))
    }

    /**
     * Shows or hides the tab strip, its two dividers and the pager together.
     */
    override fun setTabVisibility(visibility: Int) {
        findViewById<View>(R.id.divider2).visibility = visibility
        findViewById<CustomTabLayout>(R.id.tl_warehouse_menu_tab).visibility = visibility
        findViewById<View>(R.id.divider3).visibility = visibility
        findViewById<ViewPager>(R.id.vp_warehouse_menu_list).visibility = visibility
    }

    /**
     * When canBack is true, the full-time header is shown and the part-time header is hidden. When
     * it is false, the reverse happens.
     */
    override fun setTitleBarUI(canBack: Boolean) {
        findViewById<View>(R.id.warehouse_home_fulltime_hdr).visibility = if (canBack) View.VISIBLE else View.GONE
        findViewById<View>(R.id.warehouse_home_parttime_hdr).visibility = if (canBack) View.GONE else View.VISIBLE
    }

    override fun setKeycodeBack(canBack: Boolean) {
        this.canBack = canBack
    }

    /**
     * Opens the switch screen with the current city and warehouse as extras. onActivityResult
     * checks for the 1001 request code.
     */
    private fun setWarehouseSwitchListener() {
        findViewById<TextView>(R.id.tv_warehouse_switch_btn).setOnClickListener {
            if (DebounceGuard.isRepeatedTap()) {
                return@setOnClickListener
            }
            HelloRouter.buildRequest(this, "/warehouse/warehouse_switch")
                    .putExtra("city_guid", mPresenter.getWarehouseInfo().cityGuid)
                    .putExtra("city_name", mPresenter.getWarehouseInfo().cityName)
                    .putExtra("warehouse_guid", mPresenter.getWarehouseInfo().whSn)
                    .putExtra("warehouse_name", mPresenter.getWarehouseInfo().whName)
                    .requestCode(1001).open()
        }
    }

    /**
     * Only an OK result from the switch screen that carries a warehouse_info parcel is applied. A
     * cancelled result or a missing extra leaves the current warehouse unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val newInfo = data?.getParcelableExtra<WarehouseInfoResult>("warehouse_info")
            if (newInfo != null) {
                findViewById<TextView>(R.id.tv_warehouse_name).text = newInfo.whName
                mPresenter.saveWarehouseInfo(newInfo)
            }
        }
    }

    /**
     * The switch listener is attached only when the chooser header becomes visible.
     */
    override fun setChooseWarehouseUI(visibility: Int) {
        findViewById<View>(R.id.warehouse_home_choose_warehouse_hdr).visibility = visibility
        if (visibility == View.VISIBLE) {
            setWarehouseSwitchListener()
        }
    }

    /**
     * Example: with lastTime at 0, a press at 10000 ms shows the exit hint and stores 10000. A
     * second press at 11500 ms comes 1500 ms later, under 3000, so all activities are finished.
     * Both cases consume the event by returning true. Other keys, and any key while canBack is
     * true, go to the default handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (!canBack && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastTime > 3000) {
                toast(R.string.warehouse_home_msg_exit_app)
                lastTime = System.currentTimeMillis()
            } else {
                BasePlatformActivity.finishAllActivity(this)
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * When visible, the banner hosts the view created by the service. isPadding adds 10 dp above
     * and below it.
     */
    override fun setBannerUI(visibility: Int, isPadding: Boolean) {
        findViewById<FrameLayout>(R.id.warehouse_home_banner).visibility = visibility
        if(visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.warehouse_home_banner).addView(ServiceHolder.getService().createView(this))
        }
        if(isPadding) {
            findViewById<FrameLayout>(R.id.warehouse_home_banner).setPadding(0, ScreenUtils.dpToPx(this, 10f), 0, ScreenUtils.dpToPx(this, 10f))
        }
    }

    /**
     * Non-null info shows the header with the warehouse name. Null hides the header.
     */
    override fun updateChooseWarehouseView(warehouseInfo: WarehouseInfoResult?) {
        warehouseInfo?.let {
            findViewById<RelativeLayout>(R.id.warehouse_home_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_warehouse_name).text = warehouseInfo.whName
        }
        if (warehouseInfo == null) {
            findViewById<RelativeLayout>(R.id.warehouse_home_layout).visibility = View.GONE
        }
    }

    /**
     * Swaps new data into the existing adapter. setBikeEntranceUI must have run first for the
     * change to show.
     */
    override fun updateBikeEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        bikeVPAdapter?.run {
            dataList = entranceList
            notifyDataSetChanged()
        }
    }

    /**
     * Creates a vertical list and its adapter on the bike page. updateBikeEntranceUI later reuses
     * this adapter.
     */
    override fun setBikeEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        val screenPositionList = bikePage.findViewById<RecyclerView>(R.id.rc_warehouse_menu_vp)
        screenPositionList.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false)
        bikeVPAdapter = WarehouseMenuVPAdapter(this, entranceList)
        screenPositionList.adapter = bikeVPAdapter
    }

    /**
     * Builds a four-column grid. The decoration receives a rect with 20 dp top and bottom and a
     * column count of 4.
     */
    override fun setMaintainerEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        val screenPositionList = findViewById<RecyclerView>(R.id.rc_warehouse_maintainer_icons)
        screenPositionList.layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rc_warehouse_maintainer_icons).addItemDecoration(GridSpaceItemDecoration(Rect(0, ScreenUtils.dpToPx(this, 20f), 0, ScreenUtils.dpToPx(this, 20f)), 4))
        findViewById<RecyclerView>(R.id.rc_warehouse_maintainer_icons).adapter = WarehouseMaintainerAdapter(this, entranceList)
    }

    /**
     * Does nothing until setInventoryEntranceUI has created the adapter.
     */
    override fun updateInventoryEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        inventoryVPAdapter?.run {
            dataList = entranceList
            notifyDataSetChanged()
        }
    }

    override fun setInventoryEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        val screenPositionList = inventoryPage.findViewById<RecyclerView>(R.id.rc_warehouse_menu_vp)
        screenPositionList.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false)
        inventoryVPAdapter = WarehouseMenuVPAdapter(this, entranceList)
        screenPositionList.adapter = inventoryVPAdapter
    }

    /**
     * Does nothing until setApprovalEntranceUI has created the adapter.
     */
    override fun updateApprovalEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        approvalVPAdapter?.run {
            dataList = entranceList
            notifyDataSetChanged()
        }
    }

    override fun setApprovalEntranceUI(entranceList: List<WarehouseMenuEntrance>) {
        val screenPositionList = approvalPage.findViewById<RecyclerView>(R.id.rc_warehouse_menu_vp)
        screenPositionList.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false)
        approvalVPAdapter = WarehouseMenuVPAdapter(this, entranceList)
        screenPositionList.adapter = approvalVPAdapter
    }

    /**
     * If a warehouse is already chosen, the chooser and back behavior are refreshed on every
     * resume, such as after returning from the switch screen. Entrances are re-initialised either
     * way.
     */
    override fun onResume() {
        super.onResume()
        if (mPresenter.isWarehouseChosen()) {
            mPresenter.onChooseWarehouse()
            mPresenter.onKeyBack()
        }
        mPresenter.initEntrances()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun initUtilView() {
        // A tap on the tool icon asks the service to refresh, unless DebounceGuard reports a
        // repeated tap.
        findViewById<ImageView>(R.id.iv_util_icon).setOnClickListener {
            if (DebounceGuard.isRepeatedTap()) {
                return@setOnClickListener
            }
            ServiceHolder.getService().refresh(this)
        }
    }

    /**
     * A VISIBLE request becomes GONE when the service reports it is disabled. Any other visibility
     * is applied as given.
     */
    override fun setToolUtilView(visibility: Int) {
        findViewById<ImageView>(R.id.iv_util_icon).visibility = visibility
        if(visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_util_icon).visibility = if(ServiceHolder.getService().isEnabled(this)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Posts its work to the UI thread, so it can be called from a background thread. It hides the
     * header, shows a centered message and covers the content root with an error layer. A tap
     * removes the layer and retries loadEntrances. A later call adds a new layer.
     */
    override fun showErrorView() {
        runOnUiThread {
            findViewById<RelativeLayout>(R.id.warehouse_home_layout).visibility = View.GONE
            showMessage("该用户未绑定仓库，请联系省仓管", Gravity.CENTER)
            val root: ViewGroup = window.decorView.findViewById(android.R.id.content)
            val errorLayer = View.inflate(this, R.layout.warehouse_home_error_layer, null)
            root.addView(errorLayer)
            errorLayer.setOnClickListener {
                root.removeView(errorLayer)
                mPresenter.loadEntrances()
            }
        }
    }
}
