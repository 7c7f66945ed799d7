/*
 * Drives a form for applying to take batteries out of a store, in create mode or in modify mode
 * for an existing order. On view creation it reads its arguments, sets which buttons show and asks
 * the network service for the city's battery rows. The answer comes back through updateData, which
 * fills the list adapter and prefills counts from the order being modified. Rows keep the counts
 * the user types, and buildSkuList turns them into the SKU list that both submit paths validate
 * and send. A success response opens the order screen for the returned order number and closes
 * this one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.CreateApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OrderMainVo
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.StoreSelectedActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatterySpuWithCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatterySpuEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.InitOutBoundApplyInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderMainVoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.InputDataInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ModifyOutBoundApplyRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mapbundle.LocationManagerImpl
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every network answer arrives through updateData and every failure through netWorkError, both
 * called by the NetCallProxyFragment base. The adapter must exist before either submit button or a
 * response reads it.
 */
class CreateOutStoreFormApplicationFragment : NetCallProxyFragment<Any>() {
    private lateinit var batteryAdapter: BatterySpuWithCountAdapter
    /**
     * Taken from the arguments and shown in the store field; it does not set cityInfo.
     */
    private var storeName: String? = ""
    /**
     * Order being edited; only the modify request sends it.
     */
    private var orderNumber: String? = ""
    /**
     * JSON of the order's existing lines, set only in modify mode; bindBatteryList uses it to
     * prefill row counts.
     */
    private var spuInfo: String? = ""
    /**
     * Warehouse picked in StoreSelectedActivity; it stays null until the picker returns, and
     * submitCreateForm refuses to send without it.
     */
    private var cityInfo: CityInfoEntity? = null
    /**
     * One pattern is used for every timestamp in a request, so create, update and apply times
     * share a format.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * Any returned Intent is read as a store pick, whatever the request or result code; it
     * replaces cityInfo and overwrites the store field with the depot name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(110034);
        if (data != null) {
            cityInfo = data.extras?.get("selectedCity") as CityInfoEntity
            requireView().findViewById<EditText>(R.id.nameOfStore).setText(cityInfo?.depotName?:"")
        }
        AppMethodBeat.o(110034);
    }

    override fun getContentView(): Int = R.layout.fragment_create_store_out_application_form

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(110031);
        storeName = arguments?.getString("storeName", "")
        requireView().findViewById<EditText>(R.id.nameOfStore).setText(storeName ?: "")
        // Built before the fetch so that the lateinit adapter is set before updateData, or a tap
        // on either submit button, reads it.
        batteryAdapter = BatterySpuWithCountAdapter(context!!, R.layout.business_change_battery_input_item_apply)
        val status = arguments?.getString("formStatus")
        orderNumber = arguments?.getString("orderNumber")
        // A null or empty status toggles nothing, so the layout's own visibility and enabled
        // states stay in effect.
        if (!status.isNullOrEmpty()) {
            // Status "1" is modify mode: the store field is locked, only the modify button shows,
            // and the order's lines and remark are loaded for prefill.
            if (status == "1") {
                requireView().findViewById<EditText>(R.id.nameOfStore).isEnabled = false
                requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.createOutStoreFormButton).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.clickMarker).visibility = View.GONE
                spuInfo = arguments?.getString("spuInfo")
                val remarkText = arguments?.getString("remark")
                if (!remarkText.isNullOrEmpty()) {
                    requireView().findViewById<EditText>(R.id.etRemark).setText(remarkText)
                }
            } else {
                requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.createOutStoreFormButton).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.clickMarker).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.nameOfStore).isEnabled = true
            }
        }
        // 获取指定城市的电池数据
        netService.fetchOutInputBatteryCountRequest(InputDataInitRequest().apply {
            // Order type "6" matches the orderType sent by submitCreateForm, and the city comes
            // from the last chosen city saved in preferences.
            orderNo = ""
            orderType = "6"
            cityGuid = PreferencesHelper.getPreferences(this@CreateOutStoreFormApplicationFragment.context!!).getString("last_city_guid", "")
        })
        requireView().findViewById<TextView>(R.id.modifyOutStoreFormButton).setOnClickListener {
            AppMethodBeat.i(110025)
            ClickTracker.trackClick(it)
            submitModifyForm()
            AppMethodBeat.o(110025)
        }
        requireView().findViewById<TextView>(R.id.createOutStoreFormButton).text =
            BatteryOperationHelper.formatColoredText("创建申请单", "(通知仓库)","#86c9fc");
        requireView().findViewById<TextView>(R.id.createOutStoreFormButton).setOnClickListener {
            AppMethodBeat.i(110026)
            ClickTracker.trackClick(it)
            submitCreateForm()
            AppMethodBeat.o(110026)
        }
        requireView().findViewById<RelativeLayout>(R.id.storeView).setOnClickListener {
            AppMethodBeat.i(110027)
            ClickTracker.trackClick(it)
            // The picker's result comes back through onActivityResult with REQUEST_STORE.
            StoreSelectedActivity.start(this@CreateOutStoreFormApplicationFragment,REQUEST_STORE)
            AppMethodBeat.o(110027)
        }

        AppMethodBeat.o(110031);
    }

    /**
     * Attaches the adapter, replaces its rows only when the server sent some, and then overlays
     * the counts from spuInfo. An empty response therefore leaves the current rows in place.
     */
    private fun bindBatteryList(data: List<BatterySpuEntity>?) {
        AppMethodBeat.i(110036);
        // 设置数据
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        requireView().findViewById<RecyclerView>(R.id.batteryInfoRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.batteryInfoRecyclerView).adapter = batteryAdapter
        batteryAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.batteryInfoRecyclerView))
        if (!data.isNullOrEmpty()) {
            batteryAdapter.setNewData(data)
        }

        if (!spuInfo.isNullOrEmpty()) {
            // Every spuInfo entry is matched to every row by inventorySkuName, so rows sharing a
            // name all take the count. If several entries share a name, the last one wins. For
            // example, an entry with num "20" sets count "20" on the row whose name matches it.
            val boxMainInfo = JacksonUtils.fromJson(spuInfo, BoxMainInfoList::class.java)
            val numI = boxMainInfo.size
            for (i in 0 until numI) {
                val num = batteryAdapter.itemCount
                for (j in 0 until num) {
                    if (boxMainInfo[i].inventorySkuName == (batteryAdapter.data as List<BatterySpuEntity>)[j].inventorySkuName) {
                        (batteryAdapter.data as List<BatterySpuEntity>)[j].count = boxMainInfo[i]?.num ?: ""
                    }
                }
            }
            // Counts were written into the row objects directly, so the list must be redrawn for
            // them to show.
            batteryAdapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(110036);
    }

    /**
     * Needs at least one row whose computed num is neither blank nor "0". The SKU list is rebuilt
     * when the request is built, so it reflects the rows at that moment.
     */
    private fun submitModifyForm() {
        AppMethodBeat.i(110032)
        val itemList = buildSkuList()
        if (itemList.isNotEmpty()) {
            // A blank field becomes a null num and counts as zero, as does a literal "0"; the
            // request is refused when every row is blank or "0".
            val zeroItems = itemList.filter { it.num.isNullOrEmpty() || it.num == "0" }
            // For example, rows with num null, "0" and "2" give two zero rows out of three, so the
            // request is sent.
            if (zeroItems.size != itemList.size) {
                showLoading()

                // The order fields are positional. Store name and remark are trimmed, and the
                // warehouse guid and address fall back to "" when no store was picked on this
                // screen.
                val requestParam = ModifyOutBoundApplyRequest(context!!).apply {
                    orderMainVo = OrderMainVoEntity(
                        orderNumber,
                        DbUserSessionStore.getInstance().userInfo.guid,
                        DbUserSessionStore.getInstance().userInfo.userName,
                        DbUserSessionStore.getInstance().userInfo.maintUserRoleName,
                        DbUserSessionStore.getInstance().userInfo.userPhone,
                        requireView().findViewById<EditText>(R.id.nameOfStore).text.trim().toString(),
                        requireView().findViewById<EditText>(R.id.etRemark).text.trim().toString(),
                        dateFormat.format(Date()),
                        "",
                        "",
                        "0",
                        Date().time.toString(),
                        cityInfo?.guid?:"",
                        "",
                        "",
                        cityInfo?.guid?:"",
                        cityInfo?.depotAddress?:"",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "")
                    skuVOList = buildSkuList()
                    cityGuid = PreferencesHelper.getPreferences(this@CreateOutStoreFormApplicationFragment.context).getString("last_city_guid", "")
                }
                netService.fetchModifyOutBoundApply(requestParam)
            } else {
                ToastMaster.showToast("请输入申请数量！")
            }
        } else {
            ToastMaster.showToast("请输入申请数量！")
        }
        AppMethodBeat.o(110032)
    }

    /**
     * Unlike the modify path, this one first requires a picked warehouse, then applies the same
     * empty and all-zero checks before it sends anything.
     */
    private fun submitCreateForm() {
        AppMethodBeat.i(110033)
        if (cityInfo != null) {
            val itemList = buildSkuList()
            if (itemList.isEmpty()) {
                ToastMaster.showToast("请输入申请数量！")
                // Each early return closes the AppMethodBeat trace opened at the top, so enter and
                // exit calls stay paired.
                AppMethodBeat.o(110033)
                return
            }
            val zeroItems = buildSkuList().filter { it.num.isNullOrEmpty() || it.num == "0" }
            // For example, two rows whose num values are null and "0" are both counted as zero, so
            // 2 == 2 and the toast is shown instead of a request.
            if (zeroItems.size == buildSkuList().size) {
                ToastMaster.showToast("请输入申请数量！")
                AppMethodBeat.o(110033)
                return
            }
            showLoading()
            // Each SKU becomes a bean with integer fields; a null num or pkgNum stays null after
            // the safe toInt call.
            val list = arrayListOf<BatterySpuListBean>().apply {
                buildSkuList().forEach {
                    add(
                        BatterySpuListBean(
                            it.inventorySku,
                            it.inventoryName,
                            it.inventorySkuName,
                            "",
                            it.num?.toInt(),
                            it.pkgNum?.toInt(),
                            it.capacity?.toInt()
                        )
                    )
                }
            }
            // Sent as typed, unlike the modify path, which trims the remark.
            val remarkText = requireView().findViewById<EditText>(R.id.etRemark).text.toString()
            netService.fetchCreateOutApplyOrderByInputRequest(
                CreateApplyOrderRequest(context!!).apply {
                    orderMainVo = OrderMainVo()
                    orderMainVo?.whSn = cityInfo?.guid
                    orderMainVo?.depotAddress = cityInfo?.depotAddress
                    orderMainVo?.whName = cityInfo?.depotName
                    orderMainVo?.remark = remarkText
                    cityGuid = PreferencesHelper.getPreferences(this@CreateOutStoreFormApplicationFragment.context!!).getString("last_city_guid", "")?:""
                    // The request carries the device position as LocationManagerImpl reports it
                    // when the button is tapped.
                    lat = LocationManagerImpl.getInstance().latLng.latitude
                    lng = LocationManagerImpl.getInstance().latLng.longitude
                    orderType = 6
                    skuVOList = list
                    // whetherSweep is 0 when the saved flag pull_ele_is_grey_city is true, and 1
                    // otherwise or when the flag was never stored.
                    whetherSweep = if (PreferencesHelper.getPreferences(this@CreateOutStoreFormApplicationFragment.context).getBoolean("pull_ele_is_grey_city", false)) 0
                        else 1
                }
            )
        }else {
            ToastMaster.showToast("请选择仓库")
        }
        AppMethodBeat.o(110033)
    }

    /**
     * Builds one SkuVOEntity for each adapter row, blank rows included, so the list's size always
     * equals the row count. Callers tell filled rows from blank ones only by num.
     */
    private fun buildSkuList(): MutableList<SkuVOEntity> {
        AppMethodBeat.i(110035);
        val skuList = mutableListOf<SkuVOEntity>()
        val now = Date()
        dateFormat.format(now)
        // Values are read from the adapter items, which the rows' watchers keep up to date, as the
        // rows show them: a row scrolled off the screen has no views to read.
        repeat(batteryAdapter.itemCount) { position ->
            val item = (batteryAdapter.data as List<BatterySpuEntity>)[position]
            val battery = item.title
            // A blank count yields "", which picks the first branch below; otherwise the count and
            // the row's unit are joined into one string.
            val unit = if (item.count.isNullOrEmpty()) "" else item.count + item.unit
            // num is the count divided by capacity with integer division, so capacity must be a
            // non-zero integer string. For example, count "20" with capacity "4" gives "5", while
            // count "3" with capacity "4" gives "0", which the submit checks treat as zero.
            val numberOfBattery = if (item.count.isNullOrEmpty()) "" else (item.count.toInt() / item.capacity.toInt()).toString()
            // Rows with no count get pkgNum "0" and a null num.
            if (unit.trim().isEmpty()) {
                SkuVOEntity(
                    inventorySku = (batteryAdapter.data as List<BatterySpuEntity>)[position].spuCode,
                    generationNo = "",
                    pkgNum = 0.toString(),
                    num = if (TextUtils.isEmpty(numberOfBattery)) null else numberOfBattery,
                    createTime = dateFormat.format(now),
                    updateTime = dateFormat.format(now),
                    orderNo = "",
                    generation = battery,
                    boxAmount = 0.toInt(),
                    batteryAmount = 0.toInt(),
                    actualAmount = 0.toInt(),
                    loseAmount = 0.toInt(),
                    applySku = null,
                    remainBoxAmount = "",
                    inventoryName = (batteryAdapter.data as List<BatterySpuEntity>)[position].inventoryName,
                    remainBatteryAmount = "",
                    inventorySkuName = (batteryAdapter.data as List<BatterySpuEntity>)[position].inventorySkuName,
                    boxApplyAmount = "",
                    batteryApplyAmount = "",
                    fullBoxAmount = "",
                    underBoxList = null,
                    codelessBatteryList = null,
                    applyNum = "")
            } else {
                // Drops the last character of the joined string. With a one-character unit this
                // leaves the count, so "20" plus that unit gives pkgNum "20".
                val unitStr = unit.trim().subSequence(
                    0,
                    unit.trim().length - 1).toString()
                SkuVOEntity(
                    inventorySku = (batteryAdapter.data as List<BatterySpuEntity>)[position].spuCode,
                    generationNo = "",
                    pkgNum = unitStr,
                    num = if (TextUtils.isEmpty(numberOfBattery)) null else numberOfBattery,
                    createTime = dateFormat.format(now),
                    updateTime = dateFormat.format(now),
                    orderNo = "",
                    generation = battery,
                    boxAmount = 0.toInt(),
                    batteryAmount = 0.toInt(),
                    actualAmount = 0.toInt(),
                    loseAmount = 0.toInt(),
                    applySku = null,
                    remainBoxAmount = "",
                    inventoryName = (batteryAdapter.data as List<BatterySpuEntity>)[position].inventoryName,
                    remainBatteryAmount = "",
                    inventorySkuName = (batteryAdapter.data as List<BatterySpuEntity>)[position].inventorySkuName,
                    boxApplyAmount = "",
                    batteryApplyAmount = "",
                    fullBoxAmount = "",
                    underBoxList = null,
                    codelessBatteryList = null,
                    applyNum = "")
            }.apply(skuList::add)
        }
        AppMethodBeat.o(110035);
        return skuList
    }

    /**
     * Hides the empty view and the spinner for any answer, then dispatches on the payload type. A
     * null payload closes the screen, and a type not listed here is ignored.
     */
    override fun updateData(data: Any?) {
        AppMethodBeat.i(110029);
        hideEmptyView()
        hideLoading()
        data?.run {
            when (data) {
                is CreateEntity -> {
                    // The create-by-input response carries the new order number in its data field;
                    // a missing value is passed on as "".
                    BatteryStoreOutApplicationFormActivity.launcher.launch(context!!, data.data ?: "")
                    finish()
                }
                is InitOutBoundApplyInfoEntity -> {
                    // The adapter rows read title and spuCode, so the server's inventoryName and
                    // inventorySku are copied into them before binding.
                    data.batterySpuList.forEach {
                        it.title = it.inventoryName
                        it.spuCode = it.inventorySku
                    }
                    bindBatteryList(data.batterySpuList)
                    // If the server sends no creator, the logged-in user's name is shown as the
                    // applicant.
                    requireView().findViewById<TextView>(R.id.nameOfApply).text = if (data.creatorName.isNullOrEmpty()) DbUserSessionStore.getInstance().userInfo.userName else data.creatorName
                }
                is CreateApplyOrderBean -> {
                    // Result of submitCreateForm: opens the order screen for the returned orderNo
                    // and closes this form.
                    BatteryStoreOutApplicationFormActivity.launcher.launch(context!!, data.orderNo)
                    finish()
                }
                else -> Unit
            }
        } ?: run {
            finish()
        }
        AppMethodBeat.o(110029);
    }

    /**
     * The base class shows and hides this view; updateData hides it on every answer.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(110028);
        val view: View = requireView().findViewById(R.id.emptyView)
        AppMethodBeat.o(110028);
        return view;
    }

    /**
     * Only the spinner is cleared, so the form and its typed counts stay for another try.
     */
    override fun netWorkError(errorCode: Int, errorMessage: String?) {
        AppMethodBeat.i(110030);
        hideLoading()
        AppMethodBeat.o(110030);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(110042);
        super.onDestroyView()
        AppMethodBeat.o(110042);
    }

    companion object {
        /**
         * Passed to the store picker. onActivityResult does not compare against it.
         */
        private const val REQUEST_STORE = 1001
    }
}
