/*
 * Shows a list of battery SKUs passed in by the caller and lets the user edit each item's quantity
 * and enter a remark. It then submits the edited list with the order number to the presenter.
 * launch packs the list and the order number into the Intent. init unpacks them, binds the list to
 * a single-type adapter, and wires up the remark counter and the confirm button. Quantity edits
 * are written straight back into the EmptyInitPageBean objects held by the adapter, so the list
 * handed to makeCorrectionOrder carries whatever the user typed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseActionContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.RecyclerInStoreBatteryLosePresenterImpl
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class RecyclerInStoreBatteryLoseActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), WarehouseActionContract.View {
    companion object {
        private const val BOX_LIST = "boxList"
        private const val ORDER_NO = "orderNo"

        /**
         * The list and order number go into the Intent under the same keys that init reads back. A
         * null orderNumber is stored as a null extra and later reaches the presenter as null.
         */
        fun launch(context: Context, orderNumber: String?, emptyInitDataList: ArrayList<EmptyInitPageBean>) {
            AppMethodBeat.i(113339);
            val intent = Intent(context, RecyclerInStoreBatteryLoseActivity::class.java)
            intent.putParcelableArrayListExtra(BOX_LIST, emptyInitDataList)
            intent.putExtra(ORDER_NO, orderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(113339);
        }
    }

    /**
     * Built lazily, so the presenter is only created on the first confirm tap. This activity is
     * passed for all three constructor arguments.
     */
    private val presenter: RecyclerInStoreBatteryLosePresenterImpl by lazy {
        AppMethodBeat.i(113347);
        val it = RecyclerInStoreBatteryLosePresenterImpl(this, this, this)
        AppMethodBeat.o(113347);
        return@lazy it
    }

    /**
     * Assigned in init before the confirm button can read it through adapter.dataSource.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyInitPageBean>

    private var orderNumber: String? = null
    /**
     * Replaced by the Intent's list in init; the empty default only holds until then.
     */
    private var boxList: ArrayList<EmptyInitPageBean> = ArrayList()

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_recycler_in_store_battery_lose
    }

    override fun init() {
        AppMethodBeat.i(113350);
        super.init()
        // The keys read here must match the ones written by launch.
        intent?.let {
            boxList = it.getParcelableArrayListExtra(BOX_LIST)
            orderNumber = it.getStringExtra(ORDER_NO)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<EmptyInitPageBean>(this, R.layout.business_changebattery_item_recycler_in_store_battery_lose) {
            override fun onBind(holder: CommonViewHolder?, bean: EmptyInitPageBean?, position: Int) {
                AppMethodBeat.i(113341);
                // The trace exit is called before the early return, so every AppMethodBeat.i in
                // this method is matched by an o.
                if (holder == null || bean == null) {
                    AppMethodBeat.o(113341);
                    return
                }
                holder.setText(R.id.tvBatteryName, bean.inventorySkuName)
                holder.setText(R.id.tvApplyBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, bean.num))
                // Rows are recycled, so the watcher left on this EditText by an earlier bind is
                // taken from its tag and removed before setText. Otherwise, setting the text would
                // write this row's number into the previous row's bean.
                val etNum = holder.getView(R.id.etNum) as EditText
                (etNum.getTag(R.id.etNum) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
                (holder.getView(R.id.etNum) as EditText).setText(bean.num?.toString() ?: "")
                (holder.getView(R.id.etNum) as EditText).setSelection((bean.num?.toString() ?: "").length)
                // pkgNum is reset on every bind of the row, including rebinds after scrolling.
                bean.pkgNum = null
                // Parses the field back into bean.num. For example, typing 12 stores 12, and
                // clearing the field stores null. Because tvApplyBatteryNum is also filled from
                // bean.num, a later rebind of this row shows the edited value in that label too.
                val numWatcher = object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        AppMethodBeat.i(113340);
                        if (!TextUtils.isEmpty(editable)) {
                            bean.num = editable.toString().toInt()
                        } else {
                            bean.num = null
                        }
                        AppMethodBeat.o(113340);
                    }
                }
                etNum.addTextChangedListener(numWatcher)
                // The watcher is kept in the view's tag under the etNum id so that the next bind
                // of this view can find and remove it.
                etNum.setTag(R.id.etNum, numWatcher)
                AppMethodBeat.o(113341);
            }

            override fun onItemClick(view: View?, data: EmptyInitPageBean?, position: Int): Boolean {
                return false
            }
        }
        // The adapter is filled before it is attached to the RecyclerView below.
        adapter.updateData(boxList)
        adapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                AppMethodBeat.i(113344);
                // While there is text, the counter shows the current length; for example, 25 typed
                // characters are formatted into the limit string as 25. When the field is cleared,
                // it falls back to the plain limit text.
                if (editable.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getFormattedString(R.string.change_battery_each_battery_remark_limit, editable.length)
                } else {
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_battery_remark_limit)
                }
                AppMethodBeat.o(113344);
            }
        })
        findViewById<TextView>(R.id.tvMakeSure).setOnClickListener {
            AppMethodBeat.i(113345);
            ClickTracker.trackClick(it)
            // Sends the adapter's data source, which holds the same bean objects edited by the row
            // watchers, together with the raw remark text, which may be empty.
            presenter.makeCorrectionOrder(orderNumber, findViewById<EditText>(R.id.etRemark).text.toString(), adapter.dataSource)
            AppMethodBeat.o(113345);
        }
        AppMethodBeat.o(113350);
    }
}
