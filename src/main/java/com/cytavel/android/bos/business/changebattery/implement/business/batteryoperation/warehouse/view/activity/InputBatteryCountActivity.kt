/*
 * Shows the battery SKU rows passed in by openActivity and turns what the user entered into a JSON
 * list for the scan step. init reads the order number and the parcelable SKU list from the intent,
 * fills the adapter and wires the scan button. On each click, getInputData builds one SkuVOEntity
 * per row with a non-blank total. It reads each row's on-screen views, or falls back to values
 * derived from the row's entity when the row has no views. The JSON, the number 2 and the order
 * number, passed twice, go to EmptyBatteryScanExtendActivity. Network data is ignored, and errors
 * only show a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.EmptyBatteryScanExtendActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.NewBatterySpuAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.NewBatterySpuEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class InputBatteryCountActivity : NetCallProxyBackActivity<Any>() {

    private lateinit var batteryAdapter: NewBatterySpuAdapter
    /**
     * One formatter fills both time fields of every entity built in a single click, at minute
     * precision.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    companion object {
        const val ORDER_NUMBER = "orderNumber"
        const val SKU_VO_LIST = "skuVOList"
        fun openActivity(
            context: Context,
            orderNumber: String,
            skuVOList: ArrayList<NewBatterySpuEntity>?
        ) {
            AppMethodBeat.i(113309)
            with(Intent(context, InputBatteryCountActivity::class.java)) {
                putExtra(ORDER_NUMBER, orderNumber)
                // A null list is stored as a null extra. init passes that null on, and
                // initInputAdapter treats it as no rows.
                putParcelableArrayListExtra(SKU_VO_LIST, skuVOList)
                context.startActivity(this)
            }
            AppMethodBeat.o(113309)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_battery_change_input_battery_count_activity
    }

    /**
     * A bare TextView is the empty view, so an empty list shows nothing in its place.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(113313)
        val textView = TextView(this)
        AppMethodBeat.o(113313)
        return textView
    }

    override fun init() {
        AppMethodBeat.i(113311)
        super.init()
        // The adapter must exist before initInputAdapter binds it and before any click runs
        // getInputData.
        batteryAdapter = NewBatterySpuAdapter(
            this,
            R.layout.business_change_battery_input_item_apply
        )
        val orderNo = intent.getStringExtra(ORDER_NUMBER)
        val skuVOList = intent.getParcelableArrayListExtra<NewBatterySpuEntity>(SKU_VO_LIST)
        initInputAdapter(skuVOList)
        // The input is read at click time, so edits made after the screen opened are included.
        findViewById<LinearLayout>(R.id.scanButton).setOnClickListener {
            EmptyBatteryScanExtendActivity.start(
                this,
                2,
                JacksonUtils.toJson(getInputData()),
                orderNo,
                orderNo
            )
        }
        AppMethodBeat.o(113311)
    }

    override fun updateData(data: Any?) {

    }

    /**
     * Only the message is shown, and the code is not used.
     */
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(113314)
        ToastMaster.showToast(msg)
        AppMethodBeat.o(113314)
    }

    private fun initInputAdapter(batterySpuList: List<NewBatterySpuEntity>?) {
        AppMethodBeat.i(113312)
        val mManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.batteryInfoRecyclerView).run {
            layoutManager = mManager
            adapter = batteryAdapter
        }
        // Binding lets getInputData look up row views by position. A row that is not laid out
        // yields null there, and that null triggers the fallbacks.
        batteryAdapter.bindToRecyclerView(findViewById(R.id.batteryInfoRecyclerView))

        batterySpuList?.let {
            if (it.isNotEmpty()) {
                batteryAdapter.addData(it)
            }
        }
        AppMethodBeat.o(113312)
    }

    private fun getInputData(): MutableList<SkuVOEntity> {
        AppMethodBeat.i(113315)
        val items1 = mutableListOf<SkuVOEntity>()
        val now = Date()
        dateFormat.format(now)
        for (i in 0 until batteryAdapter.itemCount) {
            // Splits the SKU name on "_": "A_B_C" gives "B" for the last field. A null name gives
            // null. A name with no underscore also gives null.
            val list = (batteryAdapter.getData()[i] as NewBatterySpuEntity).inventorySkuName?.split("_")
            // A row scrolled off the screen has no views and is read from its type, as the row shows
            // it: the name's first part, the count its watcher kept and that count's total.
            val count = (batteryAdapter.getData()[i] as NewBatterySpuEntity).count.orEmpty()
            // For a row without a view, the name "T1_12" gives "T1", and a null name gives "".
            val productTime = (batteryAdapter.getViewByPosition(i, R.id.generationOfBattery) as TextView?)?.text ?: list?.get(0).orEmpty()
            val ed_input = (batteryAdapter.getViewByPosition(i, R.id.etGenerationOne) as EditText?)?.text ?: count
            // Without a row view, the total is the count times the name's second part. For
            // example, count "2" and name "T1_12" give "24". A missing second part counts as "0",
            // and an empty count gives "". Both parts go through toInt, so they must be digits.
            val tvUnit = (batteryAdapter.getViewByPosition(i, R.id.unit) as TextView?)?.text ?: if (count.isEmpty()) "" else (count.toInt() * (list?.getOrNull(1) ?: "0").toInt()).toString()
            // Rows with a blank total, such as rows with no count entered, are left out of the
            // list.
            if (tvUnit.trim().isNotEmpty()) {
                // The positional arguments take the row's SKU and its total without the trailing
                // "颗". They also take the entered count, the same time twice, the generation text
                // twice, the name and the name's second part. The rest are fixed blanks, zeros and
                // nulls.
                items1.add(
                    SkuVOEntity(
                        (batteryAdapter.getData()[i] as NewBatterySpuEntity).inventorySku,
                        "",
                        tvUnit.trim().toString().removeSuffix("颗"),
                        ed_input.toString(),
                        dateFormat.format(now),
                        dateFormat.format(now),
                        "",
                        productTime.toString(),
                        0,
                        0,
                        0,
                        0,
                        null,
                        "",
                        productTime.toString(),
                        "",
                        (batteryAdapter.getData()[i] as NewBatterySpuEntity).inventorySkuName,
                        "",
                        "",
                        "",
                        null,
                        null,
                        "",
                        list?.getOrNull(1)
                    )
                )
            }
        }
        AppMethodBeat.o(113315)
        return items1
    }
}
