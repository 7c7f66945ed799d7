/*
 * Lets the user type a purchase count for each item the presenter loads, then sends the list to
 * the presenter when the scan button is tapped. The presenter delivers items through
 * showEmptyInitList, which fills the adapter. Each row shows one bean, and its count watcher
 * writes the typed number back into that bean's num. Before a row is bound again, the watchers
 * from its last bind are removed, so that setting the new text cannot write into the bean the row
 * showed before.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyInitListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.EmptyBatteryInputPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalPointWatcher
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import kotlinx.android.synthetic.main.business_changebattery_activity_empty_battery_input.*

/**
 *空电池录入（电池采购）
 */
class EmptyBatteryInputActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), EmptyInitListContract.EmptyInitListView {
    companion object {
        /**
         * Starts the screen with no extras, because the item list comes from the presenter and not
         * from the intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EmptyBatteryInputActivity::class.java))
        }
    }

    // Built on first use, which is the loadInitPage call in init.
    private val presenter by lazy { EmptyBatteryInputPresenterImpl(this, this, this) }

    override fun getContentView() = R.layout.business_changebattery_activity_empty_battery_input


    // Set in init, so showEmptyInitList must not run before init, or the lateinit access throws.
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyInitPageBean>
    override fun init() {
        super.init()
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<EmptyInitPageBean>(this, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(h: CommonViewHolder?, bean: EmptyInitPageBean?, p: Int) {
                h?.let {
                    (h.getView(R.id.fevTitle) as FormEditView).setLeftText(bean?.inventorySkuName)
                    (h.getView(R.id.fevTitle) as FormEditView).setRightUnit(bean?.unit)
                    (h.getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    val editView = (h.getView(R.id.fevTitle) as FormEditView).middleEditView
                    (editView.getTag(R.id.fevTitle) as? List<*>)?.forEach { editView.removeTextChangedListener(it as TextWatcher) }
                    val n = bean?.num
                    // A null or zero count shows an empty field so the hint is visible; for
                    // example, num 0 shows "" and num 12 shows "12".
                    editView.setText(if (n == null || n == 0) "" else n.toString())
                    val pointWatcher = DecimalPointWatcher(editView)
                    editView.addTextChangedListener(pointWatcher)
                    (h.getView(R.id.fevTitle) as FormEditView).middleEditView.inputType = InputType.TYPE_CLASS_NUMBER
                    //最大输入8个数字
                    (h.getView(R.id.fevTitle) as FormEditView).middleEditView.filters = arrayOf(InputFilter.LengthFilter(8))
                    val countWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(editable: Editable?) {
                            if (TextUtils.isEmpty(editable.toString())) {
                                (h.getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                                bean?.num = 0
                            } else {
                                // The 8-character limit keeps an all-digit value within Int range
                                // (at most 99999999), so this conversion cannot overflow for such
                                // text.
                                bean?.num = (editable.toString().toInt())
                            }
                        }
                    }
                    editView.addTextChangedListener(countWatcher)
                    // Saves both watchers on the view so the next bind of this row can remove
                    // them.
                    editView.setTag(R.id.fevTitle, listOf(pointWatcher, countWatcher))
                }
            }

            override fun onItemClick(view: View?, bean: EmptyInitPageBean?, p: Int): Boolean {
                return false
            }

        }
        recycler.adapter =adapter

        // Runs after the adapter is set, because the result is delivered through
        // showEmptyInitList, which writes into the adapter.
        presenter.loadInitPage()

        tvScanDriverIdCard.setOnClickListener {
            // Counts reach the presenter only through the num field that the row watchers set on
            // each bean; the cast requires dataSource to be an ArrayList.
            presenter.goToScanPage(adapter.dataSource as ArrayList<EmptyInitPageBean>)
        }
    }


    // Replaces all the data and redraws every row, which rebinds each visible field from its bean.
    override fun showEmptyInitList(list:List<EmptyInitPageBean>?){
        adapter.updateData(list)
        adapter.notifyDataSetChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
