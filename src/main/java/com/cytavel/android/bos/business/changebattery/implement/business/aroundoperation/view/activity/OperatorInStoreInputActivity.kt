/*
 * Shows an in-store entry form where the operator picks a depot and enters a quantity for each
 * battery item, then submits the order. Loading, depot selection and submission are handed to
 * OperatorInStoreInputPresenterImpl, which reports back through the BatteryListContract.View
 * callbacks updateStoreName and updateList. Each list row is a FormEditView whose text watcher
 * writes the typed number straight into its bound BatterySpuListBean.num. On submit, the adapter's
 * data source, carrying those edited beans, is passed to the presenter. AppMethodBeat.i/o calls
 * bracket methods for Matrix method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BatteryListContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl.OperatorInStoreInputPresenterImpl
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalPointWatcher
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_operator_in_store_input.*

class OperatorInStoreInputActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BatteryListContract.View {
    companion object {
        init {
            AppMethodBeat.i(108185);
            AppMethodBeat.o(108185);
        }

        /**
         * Starts the screen with a plain intent that carries no extras, so all of its data comes
         * from the presenter's loadOperatorInit.
         */
        fun launch(context: Context) {
            AppMethodBeat.i(108176);
            context.startActivity(Intent(context, OperatorInStoreInputActivity::class.java))
            AppMethodBeat.o(108176);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_operator_in_store_input
    }


    // The presenter is built on first access, which happens inside init, so it never exists before
    // the views are set up.
    private val presenter: OperatorInStoreInputPresenterImpl by lazy {
        OperatorInStoreInputPresenterImpl(this, this, this)
    }


    override fun init() {
        AppMethodBeat.i(108187);

        super.init()
        recycler.layoutManager = LinearLayoutManager(this)
        // Each row binds one BatterySpuListBean to a FormEditView, with its name on the left, its
        // unit on the right and an editable count in the middle.
        adapter = object : SingleTypeRecycleAdapter<BatterySpuListBean>(this, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(holder: CommonViewHolder?, bean: BatterySpuListBean?, position: Int) {
                AppMethodBeat.i(108178);

                holder?.apply {
                    val formEditView = getView(R.id.fevTitle) as FormEditView
                    formEditView.setLeftText(bean?.inventoryName)
                    formEditView.setRightUnit(bean?.unit)
                    formEditView.setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    val middleEditView = formEditView.middleEditView
                    middleEditView.addTextChangedListener(DecimalPointWatcher(middleEditView))
                    middleEditView.inputType = InputType.TYPE_CLASS_NUMBER
                    // Digits-only input capped at 8 characters keeps the largest value at
                    // 99999999, well below Int's maximum, so toInt below cannot overflow.
                    middleEditView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
                    (middleEditView.getTag(R.id.fevTitle) as? SimpleTextWatcher)?.let { middleEditView.removeTextChangedListener(it) }
                    val numWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(editable: Editable?) {
                            AppMethodBeat.i(108177);

                            // Clearing the field puts the hint back and resets num to 0. For
                            // example, deleting "12" leaves num at 0, not at 12 or 1.
                            if (TextUtils.isEmpty(editable.toString())) {
                                (this@apply.getView(R.id.fevTitle) as FormEditView).apply {
                                    setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                                    bean?.num = 0
                                }
                            }
                            // With the digits-only input type, non-empty text such as "045" parses
                            // to 45.
                            if (!TextUtils.isEmpty(editable)) {
                                bean?.num = editable.toString().toInt()
                            }
                            AppMethodBeat.o(108177);
                        }
                    }
                    formEditView.middleEditView.addTextChangedListener(numWatcher)
                    // The watcher is stored under the fevTitle id as a tag key, so the next bind
                    // of this view can find and detach it.
                    middleEditView.setTag(R.id.fevTitle, numWatcher)

                }
                AppMethodBeat.o(108178);

            }

            override fun onItemClick(view: View?, data: BatterySpuListBean?, position: Int): Boolean {
                return false
            }
        }

        recycler.adapter = adapter
        // The adapter is assigned before loading starts, so a synchronous updateList call finds
        // the lateinit adapter initialised.
        presenter.loadOperatorInit()

        tvSelectDepotName.setOnEnterClickListener(View.OnClickListener {
            AppMethodBeat.i(108181);
            ClickTracker.trackClick(it)

            // The activity is passed so the presenter can start depot selection, and any result
            // returns through onActivityResult.
            presenter.selectStore(this)
            AppMethodBeat.o(108181);
        })

        tvCreateOrder.setOnClickListener(View.OnClickListener {
            AppMethodBeat.i(108182);
            ClickTracker.trackClick(it)

            // Submits the adapter's own list, so the num values written by the row watchers go
            // with it. Rows never edited keep whatever num they arrived with.
            presenter.submitApplyOrder(adapter.dataSource)
            AppMethodBeat.o(108182);
        })
        AppMethodBeat.o(108187);

    }

    private lateinit var adapter: SingleTypeRecycleAdapter<BatterySpuListBean>


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(108189);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the intent first and the codes after it, which is a different order
        // from this override's parameters.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(108189);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateStoreName(depotName: String?) {
        AppMethodBeat.i(108188);
        tvSelectDepotName.setMiddleText(depotName)
        AppMethodBeat.o(108188);
    }

    // Replaces the whole list and redraws every row, which rebinds each visible row and swaps in
    // fresh watchers.
    override fun updateList(batterySpuList: MutableList<BatterySpuListBean>?) {
        AppMethodBeat.i(108190);

        adapter.updateData(batterySpuList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(108190);
    }

    init {
        AppMethodBeat.i(108191);
        AppMethodBeat.o(108191);
    }

}
