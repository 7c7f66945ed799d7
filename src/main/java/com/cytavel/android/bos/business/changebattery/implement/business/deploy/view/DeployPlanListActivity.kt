/*
 * Shows a paged list of deploy plans for one city, where the city first comes from the device
 * location and can then be picked from a dropdown under the top bar's right action. init registers
 * a location listener, asks the presenter for supported cities, and sets up pull-to-refresh,
 * load-more and the plan rows. The presenter answers through showDeploySupportCity, which builds
 * the dropdown, and showDeployPlanList, which fills or extends the rows. The first plan list
 * unregisters the location listener, so later location fixes no longer reset the city; onDestroy
 * removes it if no list ever arrived.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.support.v7.widget.ListPopupWindow
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.LocationSource
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DeployPlanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.City
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DeployPlan
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter.DeployPlanListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mapbundle.LocationManager
import kotlinx.android.synthetic.main.business_changebattery_activity_deploy_plan_list.*

class DeployPlanListActivity : BusinessChangeBatteryBaseBackActivity(), DeployPlanListContract.DeployPlanListView {
    // Built on first access, which happens inside init through loadSupportCities or the location
    // callback.
    private val presenter by lazy { DeployPlanListPresenter(this, this, this) }
    private var adapter: SingleTypeRecycleAdapter<DeployPlan>? = null
    private var popupWindow: ListPopupWindow? = null
    // Shared by showDeployPlanList and onDestroy; null means the listener has already been
    // removed, so neither removes it twice.
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_deploy_plan_list
    }

    override fun init() {
        super.init()

        // On each location fix the label becomes the current district, the presenter's city code
        // becomes the current ad code, and the list refreshes.
        onLocationChangedListener = object : LocationSource.OnLocationChangedListener {
            override fun onLocationChanged(location: Location?) {
                topBar.setRightAction(LocationManager.getInstance().curAMapLocation.district)
                presenter.setCityCode(LocationManager.getInstance().curAdCode)
                presenter.refreshPlans()
            }
        }
        LocationManager.getInstance().addLocationListener(onLocationChangedListener)

        // The dropdown exists only after showDeploySupportCity runs; until then popupWindow is
        // null and tapping the right action or its image does nothing.
        presenter.loadSupportCities()

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                adjustShowPopupWindow()
            }
        })
        topBar.setOnRightImgActionClickListener(object : TopBar.OnRightImgClickListener {
            override fun onAction() {
                adjustShowPopupWindow()
            }
        })
        // The right action text is limited to one ellipsized line with a down arrow after it, and
        // its parent LinearLayout is set to fill the space to the end of the title.
        topBar.findViewById<TextView>(R.id.right_action).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.business_changebattery_down, 0)
            compoundDrawablePadding = DimenUtils.dp2px(8)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            params.addRule(RelativeLayout.END_OF, R.id.ll_title)
            (parent as LinearLayout).layoutParams = params
        }


        deployPlanRecyclerView.setLinearLayout()
        deployPlanRecyclerView.setColorSchemeResources(R.color.color_ff0084ff)
        deployPlanRecyclerView.setPullRefreshEnable(true)
        deployPlanRecyclerView.setPushRefreshEnable(true)
        // Pulling down calls reloadPlans and pushing up calls loadNextPage; both results return
        // through showDeployPlanList.
        deployPlanRecyclerView.setOnPullLoadMoreListener(object : PullLoadRecyclerView.OnPullLoadMoreListener {
            override fun onLoadMore() {
                presenter.loadNextPage()
            }

            override fun onRefresh() {
                presenter.reloadPlans()
            }
        })
        deployPlanRecyclerView.addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1))

        adapter = object : SingleTypeRecycleAdapter<DeployPlan>(this, R.layout.business_changebattery_item_deploy_plan) {
            override fun onBind(holder: CommonViewHolder, plan: DeployPlan, position: Int) {
                holder.setText(R.id.planNameTextView, plan.planName)
                // A null creator is formatted as the text "null".
                holder.setText(R.id.creatorTextView, String.format("创建人：%1s", plan.creator))
                holder.setText(R.id.createDateTextView, plan.createTime)
            }

            override fun onItemClick(view: View?, plan: DeployPlan, position: Int): Boolean {
                // Opens the map screen for the tapped plan's id.
                DeployPlanMapActivity.open(this@DeployPlanListActivity, plan.planId)
                return false
            }
        }
        deployPlanRecyclerView.setAdapter(adapter)
    }


    override fun onDestroy() {
        // Needed when no plan list ever arrived, since the listener is otherwise still registered
        // with the shared LocationManager singleton.
        onLocationChangedListener?.let {
            LocationManager.getInstance().removeLocationListener(it)
            onLocationChangedListener = null
        }
        super.onDestroy()
    }

    // Toggles the city dropdown open or closed.
    private fun adjustShowPopupWindow() {
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            } else {
                it.show()
            }
        }
    }

    // setForceIgnoreOutsideTouch is a restricted support-library API, hence the lint suppression.
    @SuppressLint("RestrictedApi")
    override fun showDeploySupportCity(cityList: ArrayList<City>) {
        // Each call builds a new popup and replaces the stored reference.
        popupWindow = ListPopupWindow(this)
        val cityListAdapter = CityListAdapter(this, cityList)
        popupWindow?.setAdapter(cityListAdapter)
        // Outside touches do not close the popup, so it closes through the toggle or by choosing a
        // city.
        popupWindow?.setForceIgnoreOutsideTouch(true)
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.anchorView = topBar.findViewById(R.id.right_action)
        popupWindow?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                popupWindow?.dismiss()
                // A chosen city replaces the label and city code, then refreshes, just as a
                // location fix does.
                val city: City = cityListAdapter.getItem(position) as City
                topBar.setRightAction(city.cityName)
                presenter.setCityCode(city.cityCode)
                presenter.refreshPlans()
            }
        })
    }

    // Once any plan list arrives, the city is no longer driven by location, so the listener is
    // dropped here.
    override fun showDeployPlanList(planList: ArrayList<DeployPlan>, isRefresh: Boolean) {
        onLocationChangedListener?.let {
            LocationManager.getInstance().removeLocationListener(it)
            onLocationChangedListener = null
        }
        // Ends whichever spinner, refresh or load-more, started this request.
        if (deployPlanRecyclerView.isRefreshing()) {
            deployPlanRecyclerView.setRefreshing(false)
        }
        if (deployPlanRecyclerView.isLoadingMore()) {
            deployPlanRecyclerView.finishLoadMore()
        }
        // A page of 20 or more rows keeps load-more enabled; for example, 15 rows marks the end of
        // the list.
        deployPlanRecyclerView.setHasMore(planList.size >= 20)
        // A refresh replaces all rows; a next page is appended to the existing ones.
        if (isRefresh) {
            adapter?.updateData(planList)
        } else {
            adapter?.addData(planList)
        }
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts this screen from any context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, DeployPlanListActivity::class.java))
        }
    }

    // Adapter for the city dropdown: each row is inflated from the city item layout and shows one
    // city's name.
    class CityListAdapter(private val context: Context,
                          cityList: ArrayList<City>
    ) : SimpleListAdapter<City, CityListAdapter.ViewHolder>(cityList) {

        override fun onCreateHolder(index: Int, parentView: ViewGroup?): CityListAdapter.ViewHolder {
            val mView = LayoutInflater.from(context).inflate(
                    R.layout.business_changebattery_item_city,
                    parentView,
                    false
            )
            return ViewHolder(mView)
        }

        override fun onViewHolderUpdate(holder: CityListAdapter.ViewHolder, position: Int) {
            // Items come back untyped from getItem, so they are cast to City to read the name.
            holder.cityNameTextView.text = (getItem(position) as City).cityName
        }

        class ViewHolder(itemView: View) : SimpleListAdapter.ItemHolder(itemView) {
            val cityNameTextView: TextView = itemView.findViewById(R.id.cityNameTextView)
        }
    }
}
