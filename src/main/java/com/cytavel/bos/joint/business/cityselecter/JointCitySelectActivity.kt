/*
 * Shows a searchable, refreshable list of cities and hands each user action to a
 * CitySelectPresenter, which answers through the CitySelectView callbacks implemented here. init
 * reads four display flags from the launching intent, builds the presenter with them and starts
 * the first load. From then on the presenter decides which vehicle tabs, search box and all-city
 * label appear, and it pushes the city list back through showCities. Tab clicks, swipe refresh,
 * search text and item taps all go to the presenter, and the screen only shows what it reports
 * back.
 */
package com.cytavel.bos.joint.business.cityselecter

import android.graphics.drawable.ColorDrawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.business.cityselecter.model.bean.CityInService
import com.cytavel.bos.joint.business.cityselecter.presenter.CitySelectPresenter
import com.cytavel.bos.joint.business.cityselecter.presenter.JointCitySelectPresenterImpl
import com.cytavel.bos.joint.widget.SearchView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

class JointCitySelectActivity : JointBaseBackActivity(),
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        CitySelectPresenter.CitySelectView,
        SearchView.SearchCallback {

    private var normalBicycleTab: TextView? = null
    private var electricBikeTab: TextView? = null
    private var searchViewStub: ViewStub? = null
    private var allCityText: TextView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var cityListView: RecyclerView? = null
    private var searchView: SearchView? = null

    private var cityAdapter: SingleTypeRecycleAdapter<CityInService>? = null
    private var presenter: CitySelectPresenter? = null

    /**
     * Unlike the other three flags, which are locals in init, this one keeps its false default
     * when the intent has no such extra.
     */
    private var showAllCity = false

    override fun getTopBar(): TopBar? = null

    override fun getContentView(): Int = R.layout.business_joint_activity_city_select

    /**
     * Order matters: views must be found before listeners and the adapter are attached, and the
     * tabs are hidden before loadCities so that only the presenter's setSwitchEnabled can reveal
     * them.
     */
    override fun init() {
        super.init()

        initViews()

        refreshLayout?.setOnRefreshListener(this)

        cityAdapter = object : SingleTypeRecycleAdapter<CityInService>(this, R.layout.business_joint_item_city_select) {
            override fun onBind(holder: CommonViewHolder, cityBean: CityInService, position: Int) {
                holder.setText(R.id.tv_city_name, cityBean.name)
            }

            override fun onItemClick(view: View, data: CityInService, position: Int): Boolean {
                // Qualified this is needed because a plain this here would be the anonymous
                // adapter, not the activity.
                this@JointCitySelectActivity.presenter?.onCityItemSelected(data)
                return false
            }
        }
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val decoration = DividerDecoration(1,
                ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
                1)
        cityListView?.addItemDecoration(decoration)
        cityListView?.layoutManager = layoutManager
        cityListView?.adapter = cityAdapter

        val notShowServiceArea: Boolean
        val showNormalBicycle: Boolean
        val showElectricBicycle: Boolean

        val intent = intent
        if (intent != null) {
            // A missing extra and a null intent both give false, so every flag defaults to off.
            notShowServiceArea = if (intent.hasExtra("notShowServiceArea")) intent.getBooleanExtra("notShowServiceArea", false) else false
            showNormalBicycle = if (intent.hasExtra("showNormalBicycle")) intent.getBooleanExtra("showNormalBicycle", false) else false
            showElectricBicycle = if (intent.hasExtra("showElectricBicycle")) intent.getBooleanExtra("showElectricBicycle", false) else false
            if (intent.hasExtra("showAllCity")) {
                showAllCity = intent.getBooleanExtra("showAllCity", false)
            }
        } else {
            notShowServiceArea = false
            showNormalBicycle = false
            showElectricBicycle = false
        }

        // The flags are read once and handed over at construction, so the presenter never re-reads
        // the intent.
        presenter = JointCitySelectPresenterImpl(this, notShowServiceArea, showNormalBicycle, showElectricBicycle, showAllCity, this)

        normalBicycleTab?.visibility = View.GONE
        electricBikeTab?.visibility = View.GONE

        // The first load passes true, while a swipe refresh passes false.
        presenter?.loadCities(true)
    }

    private fun initViews() {
        normalBicycleTab = findViewById(R.id.tv_normal_bicycle_tab)
        electricBikeTab = findViewById(R.id.tv_electric_bike_tab)
        searchViewStub = findViewById(R.id.vs_search)
        allCityText = findViewById(R.id.tv_all_city)
        refreshLayout = findViewById(R.id.srl_refresh)
        cityListView = findViewById(R.id.rv_city_list)

        // Only the back button and the two tabs are routed to onClick; list items use the
        // adapter's own click handling.
        setClickListeners(this,
                R.id.ib_left,
                R.id.tv_normal_bicycle_tab,
                R.id.tv_electric_bike_tab)
    }

    @Instrumented
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        val id = v.id
        if (id == R.id.ib_left) {
            finish()
        } else if (id == R.id.tv_normal_bicycle_tab) {
            // Index 1 means the normal-bicycle tab and 2 the electric tab, matching the checks in
            // updateSwitchIndex.
            presenter?.switchTab(1)
        } else if (id == R.id.tv_electric_bike_tab) {
            presenter?.switchTab(2)
        }
    }

    /**
     * Any other index, such as 0, leaves both tabs unselected.
     */
    override fun updateSwitchIndex(switchedIndex: Int) {
        normalBicycleTab?.isSelected = switchedIndex == 1
        electricBikeTab?.isSelected = switchedIndex == 2
    }

    override fun onRefresh() {
        presenter?.loadCities(false)
    }

    /**
     * Both steps are skipped if the adapter has not yet been built in init.
     */
    override fun showCities(cityList: List<CityInService>) {
        if (cityAdapter != null) {
            cityAdapter!!.updateData(cityList)
        }
        if (cityAdapter != null) {
            cityAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * With both tabs enabled, they get left- and right-rounded backgrounds that join into one
     * control. With only one enabled, it gets a fully rounded background on its own. With none,
     * both tabs are hidden.
     */
    override fun setSwitchEnabled(normalBicycleEnabled: Boolean, electricBicycleEnabled: Boolean) {
        if (normalBicycleEnabled && electricBicycleEnabled) {
            normalBicycleTab?.visibility = View.VISIBLE
            electricBikeTab?.visibility = View.VISIBLE
            normalBicycleTab?.setBackgroundResource(R.drawable.business_joint_selector_rectangle_w_str1_b_b_left_rd5_selected)
            electricBikeTab?.setBackgroundResource(R.drawable.business_joint_selector_rectangle_w_str1_b_b_right_rd5_selected)
        } else if (normalBicycleEnabled) {
            electricBikeTab?.visibility = View.GONE
            normalBicycleTab?.visibility = View.VISIBLE
            normalBicycleTab?.setBackgroundResource(R.drawable.business_joint_selector_rectange_w_rad5_str1_b_b_rad5_selected)
        } else if (electricBicycleEnabled) {
            normalBicycleTab?.visibility = View.GONE
            electricBikeTab?.visibility = View.VISIBLE
            electricBikeTab?.setBackgroundResource(R.drawable.business_joint_selector_rectange_w_rad5_str1_b_b_rad5_selected)
        } else {
            normalBicycleTab?.visibility = View.GONE
            electricBikeTab?.visibility = View.GONE
        }
    }

    override fun setCityListVisible(visible: Boolean) {
        allCityText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so the first show inflates it and wires the callbacks;
     * later calls only toggle visibility.
     */
    override fun setSearchVisible(visible: Boolean) {
        if (visible) {
            if (searchView == null) {
                val view = searchViewStub?.inflate()
                searchView = view?.findViewById(R.id.searchView)
                searchView?.setCallback(this)
                searchView?.setEnableOnTextChangedListen(true) //设置文本变化是否启用回调
                searchView?.setEnableOnEditorAction(true) //设置是否启用回车键回调监听
                searchView?.setSearchWhereHint(getString(R.string.joint_hint_search_city))
            } else {
                searchView?.visibility = View.VISIBLE
                // Clearing on every re-show and hide stops an old query from lingering in the box.
                searchView?.clearText()
            }
        } else {
            // Hiding before the search view was ever inflated does nothing.
            if (searchView != null) {
                searchView?.visibility = View.GONE
                searchView?.clearText()
            }
        }
    }

    override fun resetView() {
        // Only a running refresh spinner is stopped.
        if (refreshLayout != null && refreshLayout!!.isRefreshing) {
            refreshLayout?.isRefreshing = false
        }
    }

    /**
     * Typing and submitting a search both call onMatchCodeChanged with the current text, so they
     * filter the list the same way.
     */
    override fun onTextChanged(where: String) {
        presenter?.onMatchCodeChanged(where)
    }

    override fun onSearchDone() {
        // Only the keyboard is hidden. The list was already filtered by onSearch or
        // onTextChanged.
        SystemUtils.hideSoftInput(this)
    }

    override fun onSearch(where: String) {
        presenter?.onMatchCodeChanged(where)
    }

    companion object
}
