/*
 * Lets the user pick a warehouse in a city and hands the choice back to the screen that opened it.
 * init reads the city guid and name from the launching intent, wraps a WarehouseListAdapter in a
 * LoadMoreAdapter, creates the presenter and starts the first load. The presenter reports back
 * through showList, togleSwipeRefresh and onLoadFinish. Tapping the city label or the down icon
 * opens a Flutter city list, and the chosen city comes back through a method-channel handler that
 * reloads the list and updates mCurrentWarehouseInfo. goBackToHome saves the pick and finishes
 * with RESULT_OK.
 */
package com.cytavel.android.bos.warehouse.home.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.cytavel.android.bos.publicbundle.adapter.recycler.LoadMoreAdapter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.warehouse.home.R
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.presenter.contract.SwitchCityPresenter
import com.cytavel.android.bos.warehouse.home.presenter.impl.WarehouseSwitchCityPresenterImpl
import com.cytavel.android.bos.warehouse.home.view.adapter.WarehouseListAdapter
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.log.Logger
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.sankuai.waimai.router.annotation.RouterUri
import flutter.channel.common.method.bus.MethodChannelBus
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.android.synthetic.main.warehouse_switch_activity.*

@RouterUri(path = ["/warehouse/warehouse_switch"])
class WarehouseSwitchCityActivity : BasePlatformActivity(), SwipeRefreshLayout.OnRefreshListener, SwitchCityPresenter.SwitchCityView {
    private lateinit var mAdapter: WarehouseListAdapter
    private lateinit var mLoadMoreWrapperAdapter: LoadMoreAdapter
    private lateinit var mPresenter: SwitchCityPresenter
    // Holds the city currently shown; init and the channel handler set only its cityGuid and
    // cityName, and onRefresh reloads by that guid.
    private var mCurrentWarehouseInfo: WarehouseInfoResult = WarehouseInfoResult()

    override fun getContentView(): Int {
        return R.layout.warehouse_switch_activity
    }

    /**
     * 调用此方法返回到首页
     */
    fun goBackToHome(warehouseInfo: WarehouseInfoResult) {
        // The presenter saves the warehouse before the result is set and the activity finishes.
        mPresenter.saveWarehouseInfo(warehouseInfo) // 保存好warehouse info 再返回

        val intent = Intent()
        // The caller reads the chosen warehouse from the "warehouse_info" extra.
        intent.putExtra("warehouse_info", warehouseInfo)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    private fun initAdapters() {
        mAdapter = WarehouseListAdapter(this, R.layout.wareshouse_switch_list_item)
        // The RecyclerView is given this wrapper, not mAdapter, so data goes into mAdapter but
        // change notices must go to the wrapper.
        mLoadMoreWrapperAdapter = LoadMoreAdapter(mAdapter)
        mLoadMoreWrapperAdapter.setOnLoadListener(object : LoadMoreAdapter.LoadMoreListener {
            override fun onLoadMore() {
                Logger.logInfoWithTag(TAG, "on loading more  ....")
                // mPresenter is only assigned in init after initAdapters returns, so this listener
                // must not fire while initAdapters is still running.
                mPresenter.loadNextPage()
            }

            override fun onRetry() {
                Logger.logInfoWithTag(TAG, "retry  ....")
            }
        })
    }

    private fun initClickListeners() {
        // 返回
        iv_warehouse_switch_back_icon.setOnClickListener {
            // 返回
            finish()
        }

        // 切换城市
        tv_warehouse_city.setOnClickListener {
            // Request code 1002 is the one onActivityResult checks for.
            FlutterRouter.openForResult(this@WarehouseSwitchCityActivity,
                    URL("/bicycle/city/list"), 1002)
        }
        iv_warehouse_select_down_icon.setOnClickListener {
            FlutterRouter.openForResult(this@WarehouseSwitchCityActivity,
                    URL("/bicycle/city/list"), 1002)
        }

        val id: String = "HL/BOS/Warehose/CityList"
        // The channel id is added to the bus first and the handler is then registered under the
        // same id; the Flutter side calls "selectCityresultback" with a map holding cityGuid and
        // cityName.
        MethodChannelBus.getInstance().addChannel(id)
        MethodChannelBus.getInstance().register(object :MethodChannel.MethodCallHandler {
            override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                when (call.method) {
                    "selectCityresultback" -> {
                        // 参数为Flutter端传回的Map
                        val map = call.arguments as Map<String, String>
                        val cityGuid : String? = map?.get("cityGuid")?.let { it }
                        val cityName : String? = map?.get("cityName")?.let { it }
                        // Both values must be non-empty, so a map of cityGuid "g1" with cityName
                        // "" is only logged and the list, label and current city stay unchanged.
                        if (cityGuid == null || cityGuid.isNullOrEmpty() || cityName == null || cityName.isNullOrEmpty()) {
                            Logger.logVerboseWithTag(TAG, "city guid/name is NULL or empty ")
                        } else {
                            // Passes true, as onRefresh does, unlike the first load in init.
                            mPresenter.loadWarehouses(cityGuid, true)
                            tv_warehouse_city.text = cityName
                            // 更新当前城市信息
                            mCurrentWarehouseInfo.cityGuid = cityGuid
                            mCurrentWarehouseInfo.cityName = cityName
                        }
                    }
                }
            }
        }, id)
    }

    private fun initList() {
        rv_warehouse_switch_house_list.layoutManager = LinearLayoutManager(this)
        rv_warehouse_switch_house_list.adapter = mLoadMoreWrapperAdapter
    }

    override fun init() {
        super.init()
        srl_warehouse_list_refresh.setOnRefreshListener(this)
        // getStringExtra gives null when the extra is missing; then init makes no first load and
        // onRefresh just stops the spinner.
        mCurrentWarehouseInfo.cityGuid = intent.getStringExtra("city_guid")
        mCurrentWarehouseInfo.cityName = intent.getStringExtra("city_name")
        tv_warehouse_city.text = mCurrentWarehouseInfo.cityName

        rv_warehouse_switch_house_list.addItemDecoration(
                DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.bos_ui_background_F5F5F5)), 1))
        initAdapters()
        initList()
        // The presenter receives this activity twice, and it must exist before the first load and
        // before initClickListeners, whose handler calls it.
        mPresenter = WarehouseSwitchCityPresenterImpl(this, this)
        // 加载仓库信息表，首次进入默认加载相应城市的仓库
        mCurrentWarehouseInfo.cityGuid?.apply {
            // The loading indicator is shown only when there is a city guid to load.
            showLoading()
            mPresenter.loadWarehouses(this)
        }
        initClickListeners()
    }

    override fun onRefresh() {
        Logger.logInfoWithTag(TAG, "refreshing  ....")
        // apply returns its non-null receiver, so the elvis branch runs only when the guid is
        // null, turning the spinner off.
        mCurrentWarehouseInfo.cityGuid?.apply {
            // The refresh status set here is cleared again in showList once data arrives.
            mLoadMoreWrapperAdapter.setRefreshStatus(true)
            mPresenter.loadWarehouses(this, true)
        } ?: togleSwipeRefresh(false)
    }

    /**
     * 显示仓库列表
     */
    override fun showList(resultList: List<WarehouseInfoResult>) {
        mAdapter.updateData(resultList)
        // Clearing the refresh status before notifying lets the wrapper redraw in its normal
        // state.
        mLoadMoreWrapperAdapter.setRefreshStatus(false)
        mLoadMoreWrapperAdapter.notifyDataSetChanged()
    }

    override fun togleSwipeRefresh(isRefresh: Boolean) {
        srl_warehouse_list_refresh.isRefreshing = isRefresh
    }

    fun onLoadComplete() {
        mLoadMoreWrapperAdapter.onLoadComplete()
    }

    // Forwards the presenter's notice that loading has ended to the load-more wrapper.
    override fun onLoadFinish() {
        mLoadMoreWrapperAdapter.onLoadFinish()
    }



    companion object {
        const val TAG = "WarehouseSwitchCityActivity"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 取出city guid
        Logger.logInfoWithTag(TAG, "get returned city info requestCode = $requestCode resultCode = $resultCode")
        // The result is only logged here; the selected city is applied by the method-channel
        // handler registered in initClickListeners.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Logger.logInfoWithTag(TAG, "city guid = ${data?.getStringExtra("cityGuid")}")
        }
    }
}
