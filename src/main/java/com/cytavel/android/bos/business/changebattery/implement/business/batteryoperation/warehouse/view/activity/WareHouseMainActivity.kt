/*
 * Hosts a warehouse screen with two tabs that swap fragments in one container: an operations tab
 * showing WareHouseMainFragment and a voucher tab showing WareHouseVoucherFragment. The top bar
 * title doubles as a depot picker. On init the activity styles the window, opens the operations
 * tab, then asks the presenter for the user's depots. The presenter answers through updateData or
 * netError. The chosen depot's guid and name are kept in preferences under per-user keys held in
 * ID and NAME, and every new choice is pushed to the operations fragment through GetData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListTagBean
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.BatteryListPopWindow
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DepotListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.WareHouseMainPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment.WareHouseMainFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment.WareHouseVoucherFragment
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.UserDepotListBean
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.setRightDrawable
import com.cytavel.android.bos.changebattery.business.basic.visibility.setTopDrawable
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_ware_house_main.*

class WareHouseMainActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), DepotListContract.View {
    companion object {

        @JvmOverloads
        fun launch(context: Context, offWork: Boolean = true) {
            AppMethodBeat.i(113431);
            context.startActivity(Intent(context, WareHouseMainActivity::class.java).apply {
                putExtra(OFF_WORK, offWork)
            })
            AppMethodBeat.o(113431);
        }

        private const val OFF_WORK = "offWork"
    }

    // Created on first use, which is the loadUserDepotList call at the end of init; the activity
    // itself fills all three constructor arguments.
    private val presenter: WareHouseMainPresenterImpl by lazy {
        AppMethodBeat.i(113436);
        val _lam = WareHouseMainPresenterImpl(this, this, this)
        AppMethodBeat.o(113436);
        return@lazy _lam
    }


    // Reassigned every time the operations tab is shown. selectFirst and the popup listener cast
    // it to GetData, so the cast throws there if it is null or does not implement GetData.
    private var driverFragment: WareHouseMainFragment? = null
    // ID and NAME hold preference key names, not the depot values; for a token "abc" they become
    // "abcID" and "abcNAME".
    private var ID = ""
    private var NAME = ""
    private var popWindow: BatteryListPopWindow? = null
    // Filled from each updateData call and handed to the popup as its item list.
    private val repositoryList: MutableList<BatteryListTagBean> = mutableListOf()

    // Runs during construction, before onCreate, so the session's login info must already be
    // available at that point.
    init {
        AppMethodBeat.i(113445);
        // preference keys for the selected depot, scoped to the logged-in user
        ID = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        NAME = DbUserSessionStore.getInstance().loginInfo.token + "NAME"
        AppMethodBeat.o(113445);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_ware_house_main
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun init() {
        AppMethodBeat.i(113440);
        super.init()
        // These three lines replace a translucent status bar with a solid status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourceUtils.getColor(R.color.color_0b82f1)

        // The title is capped at 10 ems and ellipsized at the end, so long depot names do not push
        // the arrow drawable off the bar.
        topBar.titleTv.maxEms = 10
        topBar.titleTv.ellipsize = TextUtils.TruncateAt.END
        // Shows the last saved depot name straight away, before the network list arrives; the
        // default warehouse title is used when none is stored.
        val savedName = PreferencesHelper.getPreferences(this).getString(NAME, null)
        if (savedName != null) {
            topBar.titleTv.text = savedName
        } else {
            topBar.titleTv.text = ResourceUtils.getString(R.string.change_battery_battery_ware_hose)
        }
        topBar.titleTv.setRightDrawable(R.drawable.business_battery_change_svg_arrow_down)

        // Writes a fixed value under "userRolePosition" every time the screen initialises.
        PreferencesHelper.getEditor(this).putInt("userRolePosition", 7032).apply()

        // The operations tab uses a blue theme: blue bar, white title and back icon, gradient
        // container. The voucher handler below switches to a white bar and a light grey container.
        // Each handler also swaps which tab icon shows as selected.
        driverOperationView.setOnClickListener { view ->
            AppMethodBeat.i(113432);
            ClickTracker.trackClick(view)
            showDriverOperationFragment()
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_0b82f1))
            topBar.setTitleColor(R.color.color_ffffff)
            topBar.setLeftImage(R.drawable.business_changebattery_back_white)
            topBar.titleTv.setRightDrawable(R.drawable.business_battery_change_svg_arrow_down)
            businessFragmentContainer.background = ResourceUtils.getDrawable(R.drawable.business_changebattery_bg_shape_blue_grdiate)
            driverOperationView.setTopDrawable(R.drawable.business_change_battery_up_down_option_selected)
            voucherOperation.setTopDrawable(R.drawable.business_change_battery_voucher)
            AppMethodBeat.o(113432);
        }

        voucherOperation.setOnClickListener { view ->
            AppMethodBeat.i(113433);
            ClickTracker.trackClick(view)
            showVoucherFragment()
            topBar.setBackgroundColor(ResourceUtils.getColor(R.color.color_ffffff))
            topBar.setTitleColor(R.color.color_black)
            topBar.setLeftImage(R.drawable.publicbundle_back_icon)
            topBar.titleTv.setRightDrawable(R.drawable.business_battery_change_svg_arrow_down)
            businessFragmentContainer.setBackgroundColor(ResourceUtils.getColor(R.color.color_f6f6f6))
            driverOperationView.setTopDrawable(R.drawable.business_change_battery_up_down_option)
            voucherOperation.setTopDrawable(R.drawable.business_change_battery_voucher_selected)
            AppMethodBeat.o(113433);
        }

        // Fires the operations handler programmatically, so that tab is shown first and
        // driverFragment is assigned before the depot list is requested.
        driverOperationView.callOnClick()

        // Tapping the title opens the picker only once updateData has built a popup, which needs a
        // non-empty list, and only when the popup is not already showing.
        topBar.setOnTitleClickListener(object : TopBar.OnTitleClickListener {
            override fun onTitleClick() {
                AppMethodBeat.i(113434);
                if (popWindow != null && !popWindow!!.isShowing) {
                    topBar.titleTv.setRightDrawable(R.drawable.business_battery_change_svg_arrow_down)
                    popWindow?.show()
                }
                AppMethodBeat.o(113434);
            }
        })
        presenter.loadUserDepotList()
        AppMethodBeat.o(113440);
    }

    private fun showDriverOperationFragment() {
        AppMethodBeat.i(113443);
        // Reuses the operations fragment through the shared container and passes this activity's
        // extras. The result is cast to a nullable WareHouseMainFragment.
        driverFragment = FragmentManagementUtil.showFragment(this, supportFragmentManager, R.id.businessFragmentContainer, WareHouseMainFragment::class.java, "", intent.extras, true) as WareHouseMainFragment?
        AppMethodBeat.o(113443);
    }

    private fun showVoucherFragment() {
        AppMethodBeat.i(113444);
        FragmentManagementUtil.showFragmentByClass(this, supportFragmentManager, R.id.businessFragmentContainer, WareHouseVoucherFragment::class.java, true)
        AppMethodBeat.o(113444);
    }

    // A null list, or a list that is empty after removing nulls, resets the title and clears the
    // saved choice. For example, with saved guid "g2" and depots [g1, g2], g2 is marked and
    // selected in the popup. With saved guid "g9", g1 is chosen and saved instead.
    override fun updateData(depotBeans: List<UserDepotListBean?>?) {
        AppMethodBeat.i(113441);
        val depotBeanList = depotBeans?.filterNotNull()
        if (depotBeanList != null) {
            repositoryList.addAll(depotBeanList.map {
                BatteryListTagBean(it.depotName, it.guid)
            })
            if (repositoryList.isEmpty()) {
                resetTitle()
            } else {
                popWindow = BatteryListPopWindow(this, repositoryList)
                var tempId = PreferencesHelper.getPreferences(this).getString(ID, null)

                if (!tempId.isNullOrEmpty()) {
                    //判断 可以选择的
                    depotBeanList.firstOrNull { it.guid == tempId } ?: kotlin.run {
                        selectFirst(depotBeanList)
                        tempId = depotBeanList[0].guid
                    }
                    // Sets each item's selected flag by comparing guids and passes the matching
                    // item to the popup's select.
                    popWindow?.list?.forEach {
                        it.isSelected = it.depotGuid == tempId
                        if (it.depotGuid == tempId) {
                            popWindow?.select(it)
                        }
                    }
                } else {
                    selectFirst(depotBeanList)
                }
                // Anchors the dropdown to the top bar.
                popWindow?.setAnchorView(topBar)
                popWindow?.setDropDownGravity(Gravity.TOP)
                // A pick from the popup saves the guid and name, asks the operations fragment to
                // reload, then shows the name in the title.
                popWindow?.setOnBatteryListSelectedListener(object : BatteryListPopWindow.OnBatteryListSelectedListener {
                    override fun selectedItem(bean: BatteryListTagBean) {
                        AppMethodBeat.i(113437);
                        PreferencesHelper.getEditor(this@WareHouseMainActivity).putString(ID, bean.depotGuid).apply()
                        PreferencesHelper.getEditor(this@WareHouseMainActivity).putString(NAME, bean.name).apply()
                        (driverFragment as GetData).getData()
                        findViewById<TopBar>(R.id.top_bar).titleTv.text = bean.name
                        AppMethodBeat.o(113437);
                    }
                })
            }
        } else {
            resetTitle()
        }
        AppMethodBeat.o(113441);
    }

    // Saves element 0 as the current depot, titles the bar with it and triggers a fragment reload.
    // Callers pass only non-empty lists.
    private fun selectFirst(depotBeanList: List<UserDepotListBean>?) {
        PreferencesHelper.getEditor(this).putString(ID, depotBeanList!![0].guid).apply()
        PreferencesHelper.getEditor(this).putString(NAME, depotBeanList[0].depotName).apply()
        findViewById<TopBar>(R.id.top_bar).titleTv.text = depotBeanList[0].depotName
        (driverFragment as GetData).getData()
    }

    // Putting null under both keys removes the stored selection. The title falls back to the
    // default string, and popWindow is left as it was.
    private fun resetTitle() {
        topBar.titleTv.text = ResourceUtils.getString(R.string.change_battery_battery_ware_hose)
        PreferencesHelper.getEditor(this).putString(ID, null).apply()
        PreferencesHelper.getEditor(this).putString(NAME, null).apply()
    }

    // On a network failure the stored depot selection is cleared, but the title keeps whatever it
    // currently shows.
    override fun netError() {
        AppMethodBeat.i(113442);
        PreferencesHelper.getEditor(this).putString(ID, null).apply()
        PreferencesHelper.getEditor(this).putString(NAME, null).apply()
        AppMethodBeat.o(113442);
    }

    // The operations fragment is expected to implement this so a depot change can make it fetch
    // data again.
    interface GetData {
        fun getData()
    }
}
