/*
 * Shows the inventory plans of one depot that the user picks from a drop-down on the title bar, in
 * a pull-to-refresh, paged list. init builds the list and asks the presenter for depots.
 * refreshBatteryDepotList then settles the current depot, either the one saved in preferences or
 * the first one returned, and tells the presenter to switch to it. The presenter answers through
 * showInventoryPlanList, fetchInventoryPlanListFail and deleteInventoryPlanSuccess. depotGuid is
 * the shared state: the adapter's edit and scan actions read it, onResume needs it, and the depot
 * popup changes it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListTagBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.BatteryListPopWindow
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.PlanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.UserDepotListBean
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter.InventoryPlanPresenter
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.setRightDrawable
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class InventoryPlanActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), PlanListContract.PlanListView {
    // Preference keys for the selected depot, scoped to the current login token
    private val ID = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    /**
     * Both keys are built once, when the activity is constructed, from the login token held at
     * that moment.
     */
    private val NAME = DbUserSessionStore.getInstance().loginInfo.token + "NAME"
    /**
     * Created on first use, which is the refreshDepots call at the end of init unless a pull
     * gesture comes first.
     */
    private val presenter: InventoryPlanPresenter by lazy {
        InventoryPlanPresenter(
            this,
            this,
            this
        )
    }
    /**
     * Formats both the start and end time of each row as year/month/day hour:minute. The format is
     * shared by every bind.
     */
    val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
    /**
     * Stays null until refreshBatteryDepotList picks a depot. onResume skips fetching while it is
     * empty, and the edit and scan screens receive its current value.
     */
    var depotGuid: String? = null
    private var adapter: SingleTypeRecycleAdapter<InventoryPlan>? = null
    private var batteryListPopWindow: BatteryListPopWindow? = null

    companion object {
        /**
         * Applied as maxEms on the title, so a long depot name is cut off with an ellipsis at the
         * end.
         */
        private const val TITLE_MAX_LENGTH = 10

        fun open(context: Context) {
            context.startActivity(Intent(context, InventoryPlanActivity::class.java))
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_inventory_plan
    }

    /**
     * The adapter is attached before refreshDepots runs, so plan results that follow the depot
     * choice have somewhere to land.
     */
    override fun init() {
        super.init()
        topBar.titleTv.setRightDrawable(R.drawable.business_changebattery_pull_down)
        topBar.getTitleTv().compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.padding_5)
        topBar.getTitleTv().ellipsize = TextUtils.TruncateAt.END
        topBar.getTitleTv().maxEms = TITLE_MAX_LENGTH
        findViewById<TextView>(R.id.createNewInventoryPlanTextView).setOnClickListener {
            CreateNewInventoryPlanActivity.open(this)
        }
        val userInfo = DbUserSessionStore.getInstance().userInfo
        userInfo?.let {
            // The create-plan entry is visible only when the user's job property equals the common
            // maintenance role code. If there is no user info, its visibility is left as the
            // layout defines it.
            findViewById<FrameLayout>(R.id.createInventoryPlanLayout).setGone(it.userJobProperties != UserRoleConfig.MaintUserRoleCommon.code)
        }
        // Starts the spinner for the first load. showInventoryPlanList or
        // fetchInventoryPlanListFail turns it off.
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setRefreshing(true)
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setColorSchemeResources(R.color.color_ff0084ff)
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setPullRefreshEnable(true)
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setPushRefreshEnable(true)
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setOnPullLoadMoreListener(object :
            PullLoadRecyclerView.OnPullLoadMoreListener {
            // A pull down reloads from the start. The presenter keeps the paging position used by
            // loadNextPage.
            override fun onRefresh() {
                presenter.reloadPlanList()
            }

            override fun onLoadMore() {
                presenter.loadNextPage()
            }
        })
        val decoration = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 20)
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).addItemDecoration(decoration)
        // Listeners and visibility are set on every bind. Recycled holders therefore always act on
        // the plan now bound to them.
        adapter = object : SingleTypeRecycleAdapter<InventoryPlan>(this, R.layout.business_changebattery_item_inventory_plan) {
            override fun onBind(holder: CommonViewHolder, data: InventoryPlan, position: Int) {
                // Joins the warehouse name and the state label, e.g. name A gives "A（label）" with
                // full-width brackets.
                holder.setText(
                    R.id.wareHouseNameTextView, String.format(
                        "%1s（%2s）",
                        data.whName,
                        InventoryPlan.getStateLabel(data.state)
                    )
                )
                holder.setText(
                    R.id.planTimeTextView, String.format(
                        "%1s-%2s",
                        formatter.format(data.startTime),
                        formatter.format(data.endTime)
                    )
                )
                holder.setText(
                    R.id.realInventoryBatteryTextView, "${data.batteryCount}颗"
                )
                // The role is read again for each row. Operate buttons and their divider show only
                // for the common maintenance role, and only when canOperate accepts the plan's
                // state.
                val userInfo = DbUserSessionStore.getInstance().userInfo
                if (userInfo?.userJobProperties == UserRoleConfig.MaintUserRoleCommon.code) {
                    holder.getView(R.id.operateLayout).setGone(!InventoryPlan.canOperate(data.state))
                    holder.getView(R.id.dividerView).setGone(!InventoryPlan.canOperate(data.state))
                } else {
                    holder.getView(R.id.operateLayout).setGone(true)
                    holder.getView(R.id.dividerView).setGone(true)
                }
                // Rows in state 1 hide the real-inventory battery count.
                holder.getView(R.id.realInventoryBatteryLayout).setGone(data.state == 1)
                holder.getView(R.id.editLayout).setOnClickListener {
                    // Opens the create screen with this plan's order number and the current depot,
                    // so it edits this plan rather than creating a new one.
                    CreateNewInventoryPlanActivity.open(this@InventoryPlanActivity, data.orderNo, depotGuid)
                }
                holder.getView(R.id.deleteLayout).setOnClickListener {
                    // Deletion goes through the presenter only after the user confirms. The row is
                    // removed later, in deleteInventoryPlanSuccess.
                    showAlert(
                        "", getString(R.string.change_battery_are_you_sure_to_delete_inventory_plan), ""
                        , getString(R.string.change_battery_delete)
                        , getString(R.string.change_battery_cancel)
                        , object : AlertView.ConfirmCallback {
                            override fun onConfirm() {
                                presenter.deletePlan(data)
                            }
                        }, null
                    )
                }
            }


            override fun onItemClick(view: View?, data: InventoryPlan, position: Int): Boolean {
                // State 1 and any state other than 2 only show a toast. State 2 opens scanning for
                // this plan's order in the current depot.
                when (data.state) {
                    1 -> toast(getString(R.string.change_battery_inventory_not_started))
                    2 -> ScanToInventoryWithScannerActivity.open(this@InventoryPlanActivity, data.orderNo, depotGuid)
                    else -> toast(getString(R.string.change_battery_inventory_finished))
                }

                return false
            }
        }
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setAdapter(adapter)
        presenter.refreshDepots()
    }

    /**
     * Each return to this screen, such as after creating, editing or scanning, refetches the
     * current depot's plans. On the first resume depotGuid is still null, so the depot load
     * triggers the fetch through changeWarehouse.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(depotGuid)) {
            presenter.fetchPlanList(true)
        }
    }

    /**
     * The popup exists only after the depot list has arrived. A title tap before that does nothing
     * beyond the base action.
     */
    override fun onTitleAction() {
        super.onTitleAction()
        batteryListPopWindow?.show()
    }

    /**
     * Chooses the depot. With no saved name and a list [A, B], A is chosen and its guid and name
     * are saved. With a saved name, the saved guid is kept if the list contains it, otherwise the
     * first depot in the list is used. If the list is null or empty in that case, the title and
     * depotGuid become null and changeWarehouse receives null.
     */
    override fun refreshBatteryDepotList(depotBeanList: List<UserDepotListBean>?) {
        // Whether a choice was saved is judged by the saved name, not the saved guid.
        if (TextUtils.isEmpty(PreferencesHelper.getPreferences(this).getString(NAME, null))) {
            if (!CollectionUtils.isEmpty(depotBeanList)) {
                topBar.setTitle(depotBeanList?.get(0)?.depotName)
                presenter.changeWarehouse(depotBeanList?.get(0)?.guid)
                depotGuid = depotBeanList?.get(0)?.guid
                PreferencesHelper.getEditor(this).putString(ID, depotGuid).apply()
                PreferencesHelper.getEditor(this).putString(NAME, depotBeanList?.get(0)?.depotName).apply()
            } else {
                topBar.setTitle(getString(R.string.change_battery_store_house_title))
            }
        } else {
            val name = PreferencesHelper.getPreferences(this).getString(NAME, null)
            depotGuid = PreferencesHelper.getPreferences(this).getString(ID, null)
            if (null == depotBeanList?.firstOrNull { it.guid == depotGuid }) {
                topBar.setTitle(depotBeanList?.firstOrNull()?.depotName)
                depotGuid = depotBeanList?.firstOrNull()?.guid
                presenter.changeWarehouse(depotGuid)
            } else {
                topBar.setTitle(name)
                presenter.changeWarehouse(depotGuid)
            }
        }
        // The popup is rebuilt from the full depot list on each call, and it replaces any earlier
        // popup.
        val list = ArrayList<BatteryListTagBean>()
        depotBeanList?.forEach {
            list.add(BatteryListTagBean(it.depotName, it.guid))
        }
        val listPopWindow = BatteryListPopWindow(this, list)
        listPopWindow.setAnchorView(topBar)
        listPopWindow.setDropDownGravity(Gravity.BOTTOM)
        listPopWindow.setOnBatteryListSelectedListener(object : BatteryListPopWindow.OnBatteryListSelectedListener {
            // A pick is saved first, so the choice persists across launches, and then the title,
            // depotGuid and the presenter's warehouse are switched to it.
            override fun selectedItem(bean: BatteryListTagBean) {
                PreferencesHelper.getEditor(this@InventoryPlanActivity).putString(ID, bean.depotGuid).apply()
                PreferencesHelper.getEditor(this@InventoryPlanActivity).putString(NAME, bean.name).apply()
                topBar.setTitle(bean.name)
                depotGuid = bean.depotGuid
                presenter.changeWarehouse(bean.depotGuid)
            }
        })
        batteryListPopWindow = listPopWindow
    }

    /**
     * Both the refresh spinner and the load-more state are ended before the data is applied, so
     * either gesture can finish here.
     */
    override fun showInventoryPlanList(planList: List<InventoryPlan>, isRefresh: Boolean) {
        if (findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).isRefreshing) {
            findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).isRefreshing = false
        }
        if (findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).isLoadingMore) {
            findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setLoadMoreCompleted()
        }
        // A full page of 20 or more keeps load-more enabled, e.g. 20 items allows another page,
        // while 7 marks the end.
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setHasMore(planList.size >= 20)
        // A refresh replaces the rows and a next page appends to them. Either way the whole list
        // is redrawn.
        if (isRefresh) {
            adapter?.updateData(planList)
        } else {
            adapter?.addData(planList)
        }
        adapter?.run { this.notifyDataSetChanged() }
    }

    /**
     * The refresh spinner is cleared even if it was not running. An error is shown only when a
     * message is present.
     */
    override fun fetchInventoryPlanListFail(msg: String?) {
        findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).isRefreshing = false
        if (findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).isLoadingMore) {
            findViewById<PullLoadRecyclerView>(R.id.inventoryPlanRecyclerView).setLoadMoreCompleted()
        }
        msg?.run { showError(this) }
    }

    /**
     * Drops the deleted plan from the adapter locally instead of fetching the list again.
     */
    override fun deleteInventoryPlanSuccess(plan: InventoryPlan) {
        adapter?.removeData(plan)
        adapter?.notifyDataSetChanged()
    }
}
