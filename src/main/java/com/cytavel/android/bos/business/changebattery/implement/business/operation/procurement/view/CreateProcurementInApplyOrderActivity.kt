/*
 * Drives a screen for creating or editing a battery procurement in-apply order, chosen by the type
 * extra. In create mode (type 1) it asks the presenter for the initial SKU list; in every other
 * mode it shows the list and depot fields passed in through launch. Each row's quantity watcher
 * writes edits back into its BatterySpuList item, so adapter.dataSource carries the entered
 * quantities to submitCreateApply or submitEditApply. The presenter answers through updateList and
 * updateDepotName, and activity results are forwarded to it after selectCity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.watcher.EditTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ProcurementInitContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl.CreateProcurementApplyInOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class CreateProcurementInApplyOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ProcurementInitContract.View {

    /**
     * Built on first access, which happens inside init, so the activity is fully created before
     * the presenter sees it.
     */
    private val presenter by lazy { CreateProcurementApplyInOrderPresenterImpl(this, this, this) }
    /**
     * 1 means create; any other value takes the edit branches in the submit click and at the end
     * of init, though only 2 preloads fields.
     */
    private var type = 1
    /**
     * Replaced by the SKU_LIST extra in edit mode, which can leave it null if that extra is
     * absent.
     */
    private var applySkuVoList: ArrayList<BatterySpuList>? = ArrayList()

    /**
     * Assigned near the end of init; the submit listener reads it only when clicked, after init
     * has returned.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<BatterySpuList>

    /**
     * Intent extra keys shared by both launch overloads and init; BATTERY_MANUFACTURER's literal
     * is also used directly in init.
     */
    companion object {
        private const val TYPE = "type"
        private const val DEPOT_GUID = "depotGuid"
        private const val DEPOT_NAME = "depotName"
        private const val DEPOT_ADDRESS = "depotAddress"
        private const val LOGISTICS_SN = "logisticsSn"
        private const val RELATED_SN = "relatedSn"
        private const val REMARK = "remark"
        private const val ORDER_NO = "orderNo"
        private const val BATTERY_MANUFACTURER = "battery_manufacturer"
        private const val SKU_LIST = "applySkuVoList"

        fun launch(context: Context, type: Int) {
            // AppMethodBeat.i and AppMethodBeat.o with the same id mark entry and exit for Matrix
            // method tracing and appear in pairs around each body.
            AppMethodBeat.i(118400);
            val intent = Intent(context, CreateProcurementInApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
            AppMethodBeat.o(118400);
        }

        // Edit-mode entry; any string may be null, and the SKU list travels as a parcelable list
        // so init can read it back.
        fun launch(context: Context, type: Int, applySkuVoList: ArrayList<BatterySpuList>?, depotGuid: String?, depotName: String?, depotAddress: String?, logisticsSn: String?, relatedSn: String?, remark: String?, orderNo: String?, batteryManufacturer: String?) {
            AppMethodBeat.i(118401);
            val intent = Intent(context, CreateProcurementInApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(DEPOT_GUID, depotGuid)
            intent.putExtra(DEPOT_NAME, depotName)
            intent.putExtra(DEPOT_ADDRESS, depotAddress)
            intent.putExtra(LOGISTICS_SN, logisticsSn)
            intent.putExtra(RELATED_SN, relatedSn)
            intent.putExtra(REMARK, remark)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(BATTERY_MANUFACTURER, batteryManufacturer)
            intent.putParcelableArrayListExtra(SKU_LIST, applySkuVoList)
            context.startActivity(intent)
            AppMethodBeat.o(118401);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_procurement_order
    }

    override fun init() {
        AppMethodBeat.i(118421);
        super.init()
        if (intent != null) {
            // A missing extra falls back to 1, so the screen opens in create mode.
            type = intent.getIntExtra(TYPE, 1)
            if (type == 2) {
                //编辑状态，加载数据
                applySkuVoList = intent.getParcelableArrayListExtra(SKU_LIST)
                findViewById<EditText>(R.id.etRemark).setText(intent.getStringExtra(REMARK))
                // RELATED_SN fills fevCompanyName and LOGISTICS_SN fills fevCompanyOrder; the
                // submit calls read these two views back in the order fevCompanyOrder, then
                // fevCompanyName.
                findViewById<FormEditView>(R.id.fevCompanyName).setMiddleText(intent.getStringExtra(RELATED_SN))
                findViewById<FormEditView>(R.id.fevCompanyOrder).setMiddleText(intent.getStringExtra(LOGISTICS_SN))
                findViewById<FormEditView>(R.id.fevInStore).setMiddleText(intent.getStringExtra(DEPOT_NAME))
                // The manufacturer field is set only when the extra is present; otherwise the view
                // keeps its layout default.
                intent.getStringExtra("battery_manufacturer")?.let {
                    findViewById<FormEditView>(R.id.batteryManufacturerEditView).setMiddleText(it)
                }
                // Depot guid, name, address and order number go to the presenter before any
                // submit, since the edit submit passes none of them itself.
                presenter.setDepotInfo(intent.getStringExtra(DEPOT_GUID),
                        intent.getStringExtra(DEPOT_NAME),
                        intent.getStringExtra(DEPOT_ADDRESS),
                        intent.getStringExtra(ORDER_NO))

            }
        }

        // The counter starts from the current remark length, so a remark preloaded in edit mode is
        // counted at once.
        findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_each_battery_remark_limit, findViewById<EditText>(R.id.etRemark).text.length)
        findViewById<EditText>(R.id.etRemark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                AppMethodBeat.i(118402);
                // Non-empty text shows its length; for example "abc" renders the limit string with
                // 3.
                if (editable.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_each_battery_remark_limit, editable.length)
                } else {
                    findViewById<TextView>(R.id.tvMarkLimit).text = ResourceUtils.getString(R.string.change_battery_battery_remark_limit)
                    // The listener is removed around setText("") because that call fires
                    // afterTextChanged again; re-adding it keeps later edits counted.
                    findViewById<EditText>(R.id.etRemark).removeTextChangedListener(this)
                    findViewById<EditText>(R.id.etRemark).setText("")
                    findViewById<EditText>(R.id.etRemark).addTextChangedListener(this)
                }
                AppMethodBeat.o(118402);
            }
        })
        // Both branches pass the same fields plus adapter.dataSource, whose num values the row
        // watchers have already updated; the two lambdas show and hide loading around the request.
        findViewById<TextView>(R.id.tvCreateProcurement).setOnClickListener {
            AppMethodBeat.i(118411);
            ClickTracker.trackClick(it)
            if (type == 1) {
                presenter.submitCreateApply(findViewById<FormEditView>(R.id.fevCompanyOrder).getMiddleEditString(), findViewById<FormEditView>(R.id.fevCompanyName).getMiddleEditString(), findViewById<FormEditView>(R.id.batteryManufacturerEditView).getMiddleEditString(), adapter.dataSource, findViewById<EditText>(R.id.etRemark).text.toString(), {
                    AppMethodBeat.i(118403);
                    showLoading()
                    AppMethodBeat.o(118403);
                }, {
                    AppMethodBeat.i(118405);
                    hideLoading()
                    AppMethodBeat.o(118405);
                })
            } else {
                presenter.submitEditApply(findViewById<FormEditView>(R.id.fevCompanyOrder).getMiddleEditString(), findViewById<FormEditView>(R.id.fevCompanyName).getMiddleEditString(), findViewById<FormEditView>(R.id.batteryManufacturerEditView).getMiddleEditString(), adapter.dataSource, findViewById<EditText>(R.id.etRemark).text.toString(), {
                    AppMethodBeat.i(118407);
                    showLoading()
                    AppMethodBeat.o(118407);
                }, {
                    AppMethodBeat.i(118409);
                    hideLoading()
                    AppMethodBeat.o(118409);
                })
            }
            AppMethodBeat.o(118411);
        }

        // selectCity starts a flow whose result comes back through onActivityResult, and the
        // presenter then reports the chosen name through updateDepotName.
        findViewById<FormEditView>(R.id.fevInStore).setOnEnterClickListener {
            AppMethodBeat.i(118412);
            ClickTracker.trackClick(it)
            presenter.selectCity(this)
            AppMethodBeat.o(118412);
        }

        // The proposer is the logged-in user's name, read once from the session store.
        findViewById<FormEditView>(R.id.fevProposer).setMiddleText(DbUserSessionStore.getInstance().userInfo.userName)

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<BatterySpuList>(this, R.layout.business_changebattery_item_formeditview) {
            // Row views are recycled, so each bind first detaches the watcher stored in the view's
            // tag by the previous bind; without that, typing would also overwrite the num of the
            // item shown earlier.
            override fun onBind(viewHolder: CommonViewHolder?, t: BatterySpuList?, position: Int) {
                AppMethodBeat.i(118414);
                viewHolder?.run {
                    ((getView(R.id.fevTitle) as FormEditView).middleEditView.getTag(R.id.fevTitle) as? TextWatcher)?.let { (getView(R.id.fevTitle) as FormEditView).middleEditView.removeTextChangedListener(it) }
                    (getView(R.id.fevTitle) as FormEditView).setLeftText(t?.title)
                    (getView(R.id.fevTitle) as FormEditView).setRightUnit(t?.unit)
                    // An empty num clears the field and restores the hint, so a recycled row never
                    // shows the previous item's number.
                    if (TextUtils.isEmpty(t?.num)) {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText("")
                        (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    } else {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText(t?.num)
                    }
                    // only whole numbers can be entered
                    if ((getView(R.id.fevTitle) as FormEditView).middleEditView.getTag(R.id.fevTitle) == null) (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(EditTextWatcher((getView(R.id.fevTitle) as FormEditView).middleEditView))
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.inputType = InputType.TYPE_CLASS_NUMBER
                    // A fresh watcher is added after setMiddleText, so filling the field above
                    // does not write back into any item.
                    val itemWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(editable: android.text.Editable?) {
                            AppMethodBeat.i(118413);
                            // When the field is cleared, the input hint is shown again.
                            if (TextUtils.isEmpty(editable.toString())) {
                                (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                            }
                            // Stores the raw text, so an item whose field was cleared holds an
                            // empty string; typing "12" in a row leaves that item's num as "12"
                            // for the next submit.
                            t?.num = editable.toString()
                            AppMethodBeat.o(118413);
                        }
                    }
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(itemWatcher)
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.setTag(R.id.fevTitle, itemWatcher)
                }
                AppMethodBeat.o(118414);
            }

            // Every row click returns false, and no click action is attached to rows here.
            override fun onItemClick(view: View?, data: BatterySpuList?, position: Int): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        if (type == 1) {
            // SpanUtils colors the label from character index 5 to its end with color_99_white;
            // for a 12-character string that is indices 5 to 11.
            findViewById<TextView>(R.id.tvCreateProcurement).text = SpanUtils.colorStringRes(R.string.change_battery_create_order_form, R.color.color_99_white, 5, ResourceUtils.getString(R.string.change_battery_create_order_form).length)
            topBar.setTitle(R.string.change_battery_create_procurement_order)
            // The list is not filled here; it arrives when the presenter calls updateList.
            presenter.loadProcurementInit()
        } else {
            findViewById<TextView>(R.id.tvCreateProcurement).text = ResourceUtils.getString(R.string.change_battery_save)
            topBar.setTitle(R.string.change_battery_edit_procurement_order)
            // Edit mode shows the passed list directly, so its items already hold num values that
            // onBind puts into the fields.
            adapter.addData(applySkuVoList)
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(118421);
    }

    /**
     * The super call runs first; the presenter then gets every result and sorts it by requestCode
     * itself.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(118424);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(118424);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Called by the presenter once a depot has been chosen.
     */
    override fun updateDepotName(depotName: String?) {
        AppMethodBeat.i(118423);
        findViewById<FormEditView>(R.id.fevInStore).setMiddleText(depotName)
        AppMethodBeat.o(118423);
    }

    override fun updateList(data: ProcurementInitBean?) {
        AppMethodBeat.i(118422);
        // The rows are replaced with the presenter's batterySpuList; a null bean passes null to
        // updateData.
        adapter.updateData(data?.batterySpuList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118422);
    }

}
