/*
 * Builds a form for a battery transfer apply order that runs in one of two modes. The launch
 * helpers put a mode flag into the intent, and for mode 2 they also add prefilled order fields and
 * rows. init reads these, fills the form, and wires the remark counter, the depot pickers and the
 * per-row quantity inputs. It then either asks the presenter for the initial rows or shows the
 * rows that were passed in. The presenter answers through updateList and the depot-name callbacks,
 * and submit hands the adapter's row objects to it with the quantities typed into them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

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
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.watcher.EditTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersProcurementContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.CreateTransfersApplyInOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView

class CreateTransfersApplyOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), TransfersProcurementContract.View {

    private lateinit var adapter: SingleTypeRecycleAdapter<BatterySpuList>
    /**
     * Created on first use inside init, so it is not built until the screen is set up.
     */
    private val presenter by lazy { CreateTransfersApplyInOrderPresenterImpl(this, this, this) }
    /**
     * Mode flag, defaulting to 1 here and in getIntExtra. Only 2 reads the prefilled extras. Any
     * value other than 1 takes the editApply branch on submit and shows applySkuVoList instead of
     * loading rows.
     */
    private var type = 1
    private var applySkuVoList = arrayListOf<BatterySpuList>()

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_transfers_apply_order
    }

    override fun init() {
        super.init()

        intent?.run {
            this@CreateTransfersApplyOrderActivity.type = getIntExtra(TYPE, 1)
            if (this@CreateTransfersApplyOrderActivity.type == 2) {
                // These rows are what the adapter shows in this mode; they are added at the end of
                // init.
                applySkuVoList = getParcelableArrayListExtra(SKU_LIST)
                // RELATED_SN holds the logisticsName argument of launch, so that value lands in
                // the company name field.
                findViewById<FormEditView>(R.id.fevCompanyName)
                        .setMiddleText(getStringExtra(RELATED_SN))
                // LOGISTICS_SN, the logisticsSn argument, fills the company order field.
                findViewById<FormEditView>(R.id.fevCompanyOrder)
                        .setMiddleText(getStringExtra(LOGISTICS_SN))
                findViewById<FormEditView>(R.id.fevOutStore)
                        .setMiddleText(getStringExtra(DEPOT_OUT_NAME))
                findViewById<FormEditView>(R.id.fevInStore)
                        .setMiddleText(getStringExtra(DEPOT_IN_NAME))
                findViewById<EditText>(R.id.etRemark)
                        .setText(getStringExtra(REMARK))
                val depotInGuid = getStringExtra(DEPOT_IN_GUID)
                val depotInName = getStringExtra(DEPOT_IN_NAME)
                val depotInAddress = getStringExtra(DEPOT_IN_ADDRESS)
                val depotOutGuid = getStringExtra(DEPOT_OUT_GUID)
                val depotOutName = getStringExtra(DEPOT_OUT_NAME)
                val depotOutAddress = getStringExtra(DEPOT_OUT_ADDRESS)
                val orderNo = getStringExtra(ORDER_NO)
                // Hands GUIDs, addresses and the order number to the presenter; of these values
                // only the depot names are also shown on screen.
                presenter.setDepotInfo(depotInGuid, depotInName, depotInAddress, depotOutGuid, depotOutName,
                        depotOutAddress, orderNo)
            }
        }

        // Seeds the counter from any prefilled remark, so an edited remark of 12 characters starts
        // with 12 formatted in. An empty create form formats 0 here.
        findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getFormattedString(
                R.string.change_battery_each_battery_remark_limit, findViewById<EditText>(R.id.etRemark).text.length)

        findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // When the remark is cleared, the listener shows the plain limit text instead of a
                // formatted 0, unlike the initial value above.
                if (editable.isNotEmpty()) {
                    val length = editable.length
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getFormattedString(R.string.change_battery_each_battery_remark_limit, length)
                } else {
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_battery_remark_limit)
                }
            }
        })

        // Submit reads the order and company fields, the adapter's row objects and the remark. The
        // two lambdas let the presenter show and hide loading around its work.
        findViewById<TextView>(R.id.tvCreateProcurement).setOnClickListener {
            if (type == 1)
                presenter.createApply(findViewById<FormEditView>(R.id.fevCompanyOrder).getMiddleEditString(),
                        findViewById<FormEditView>(R.id.fevCompanyName).getMiddleEditString(),
                        adapter.dataSource, findViewById<EditText>(R.id.etRemark).text.toString(), {
                    showLoading()
                }, {
                    hideLoading()
                })

            else {
                presenter.editApply(findViewById<FormEditView>(R.id.fevCompanyOrder).getMiddleEditString(),
                        findViewById<FormEditView>(R.id.fevCompanyName).getMiddleEditString(),
                        adapter.dataSource, findViewById<EditText>(R.id.etRemark).text.toString(), {
                    showLoading()
                }, {
                    hideLoading()
                })

            }
        }
        // 1001 picks the inbound depot, 1002 the outbound one
        findViewById<FormEditView>(R.id.fevInStore)
                .setOnEnterClickListener {
                    // This request code comes back through onActivityResult, which passes it to
                    // the presenter unchanged.
                    presenter.selectCity(this@CreateTransfersApplyOrderActivity,
                            1001)
                }
        findViewById<FormEditView>(R.id.fevOutStore)
                .setOnEnterClickListener {
                    presenter.selectCity(this@CreateTransfersApplyOrderActivity,
                            1002)
                }

        // The applicant field shows the user name from the current session store.
        findViewById<FormEditView>(R.id.fevProposer).setMiddleText(DbUserSessionStore.getInstance().userInfo.userName)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        // Each row is one BatterySpuList item with an editable quantity. Row views are recycled,
        // so the binding must not leave listeners tied to an earlier item.
        adapter = object : SingleTypeRecycleAdapter<BatterySpuList>(this, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(holder: CommonViewHolder?, data: BatterySpuList?, position: Int) {
                holder?.run {
                    // Watchers from the previous bind are kept in a tag keyed by R.id.fevTitle and
                    // removed here. Without this, setMiddleText below would fire an old numWatcher
                    // and write this row's text into the previously bound item's num.
                    val oldWatchers = (getView(R.id.fevTitle) as FormEditView).middleEditView.getTag(R.id.fevTitle) as? List<*>
                    oldWatchers?.forEach { (getView(R.id.fevTitle) as FormEditView).middleEditView.removeTextChangedListener(it as TextWatcher) }
                    (getView(R.id.fevTitle) as FormEditView).setLeftText(data?.title)
                    (getView(R.id.fevTitle) as FormEditView).setRightUnit(data?.unit)
                    // An empty or null num shows blank text with the input hint; otherwise the
                    // stored quantity is shown.
                    if (TextUtils.isEmpty(data?.num)) {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText("")
                        (getView(R.id.fevTitle) as FormEditView)
                                .setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    } else {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText(data?.num)
                    }
                    // Watchers are attached only after the text is set, so filling the field
                    // during binding does not trigger them.
                    val inputWatcher = EditTextWatcher((getView(R.id.fevTitle) as FormEditView).middleEditView)
                    (getView(R.id.fevTitle) as FormEditView)
                            .middleEditView.addTextChangedListener(inputWatcher)
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.inputType = 2
                    val numWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(editable: Editable?) {
                            // Clearing the field restores the hint.
                            if (TextUtils.isEmpty(editable.toString())) {
                                (getView(R.id.fevTitle) as FormEditView)
                                        .setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                            }
                            // Writes the typed text back into the row item, which is the same
                            // object submit sends through adapter.dataSource. Clearing the field
                            // stores an empty string, not null.
                            data?.num = editable.toString()
                        }
                    }
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(numWatcher)
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.setTag(R.id.fevTitle, listOf(inputWatcher, numWatcher))
                }
            }

            // Returns false, so row clicks are not consumed.
            override fun onItemClick(view: View?, data: BatterySpuList?, position: Int): Boolean = false
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Mode 1 colours the button text from index 5 to the end of the string with
        // color_99_white, then requests initial rows, which arrive in updateList.
        if (type == 1) {
            findViewById<TextView>(R.id.tvCreateProcurement).text =
                    SpanUtils.colorStringRes(R.string.change_battery_create_order_form, R.color.color_99_white, 5,
                            ResourceUtils.getString(R.string.change_battery_create_order_form).length)
            topBar.setTitle(R.string.change_battery_create_transfer_order)
            presenter.loadApplyInit()
        } else {
            findViewById<TextView>(R.id.tvCreateProcurement).text = ResourceUtils.getString(R.string.change_battery_save)
            topBar.setTitle(R.string.change_battery_edit_transfer_order)
            // Shows the rows passed through the intent without any presenter call.
            adapter.addData(applySkuVoList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Depot selection results are handled entirely by the presenter.
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun updateList(data: ProcurementInitBean?) {
        // Replaces the rows rather than appending, so a repeated load does not duplicate them. A
        // null bean passes null to updateData.
        adapter.updateData(data?.batterySpuList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val TYPE = "type"
        private const val SKU_LIST = "applySkuVoList"
        private const val RELATED_SN = "relatedSn"
        private const val LOGISTICS_SN = "logisticsSn"
        private const val REMARK = "remark"
        private const val DEPOT_OUT_NAME = "depotOutName"
        private const val DEPOT_IN_NAME = "depotInName"
        private const val ORDER_NO = "orderNo"
        private const val DEPOT_IN_GUID = "depotInGuid"
        private const val DEPOT_IN_ADDRESS = "depotInAddress"
        private const val DEPOT_OUT_GUID = "depotOutGuid"
        private const val DEPOT_OUT_ADDRESS = "depotOutAddress"

        /**
         * Puts only the mode into the intent, so the extras that mode 2 reads in init are absent.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, CreateTransfersApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }

        /**
         * Carries every prefilled field. Note that logisticsName is stored under RELATED_SN, not
         * under a key of its own.
         */
        fun launch(context: Context, type: Int, applySkuVoList: ArrayList<BatterySpuList>?, depotOutGuid: String?,
                   depotOutName: String?, depotOutAddress: String?, depotInGuid: String?, depotInName: String?,
                   depotInAddress: String?, logisticsSn: String?, logisticsName: String?, remark: String?, orderNo: String?) {
            val intent = Intent(context, CreateTransfersApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(DEPOT_OUT_GUID, depotOutGuid)
            intent.putExtra(DEPOT_OUT_NAME, depotOutName)
            intent.putExtra(DEPOT_OUT_ADDRESS, depotOutAddress)
            intent.putExtra(DEPOT_IN_GUID, depotInGuid)
            intent.putExtra(DEPOT_IN_NAME, depotInName)
            intent.putExtra(DEPOT_IN_ADDRESS, depotInAddress)
            intent.putExtra(LOGISTICS_SN, logisticsSn)
            intent.putExtra(RELATED_SN, logisticsName)
            intent.putExtra(REMARK, remark)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putParcelableArrayListExtra(SKU_LIST, applySkuVoList)
            context.startActivity(intent)
        }
    }
    /**
     * Called with the chosen inbound depot's name; the name is shown in the form.
     */
    override fun updateInDepotName(name: String?) {
        findViewById<FormEditView>(R.id.fevInStore).setMiddleText(name)
    }

    /**
     * Outbound counterpart of updateInDepotName, filling fevOutStore.
     */
    override fun updateOutDepotName(name: String?) {
        findViewById<FormEditView>(R.id.fevOutStore).setMiddleText(name)
    }
}
