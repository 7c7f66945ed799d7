package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables
import com.cytavel.android.bos.evehicle.lib.dispatch.DispatchLayoutIds
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderCreateBinding
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum
import com.cytavel.android.bos.evehicle.lib.rtui.widget.FixedCursorEditText
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderCreateViewModel
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.router.HelloRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmField

/**
 * 创建调度单
 */
@RouterUri(path = ["/dispatch/dispatch_order/create"])
class EvehicleDispatchOrderCreateActivity : BaseActivity() {

    /**
     * Fetched lazily on first use, which comes after the activity exists. ViewModelProviders
     * returns the same instance for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(EvehicleAllocationOrderCreateViewModel::class.java)
    }

    /**
     * Source position chosen on the query screen. Both position fields start null and are set only
     * in onActivityResult. Until both are set, updateButtonEnable keeps btnEnable false.
     */
    private var dispatchOutItem: PositionsInfoBean? = null
    private var dispatchInItem: PositionsInfoBean? = null

    /**
     * Read from the launching intent in onCreate and passed unchanged to both position queries, so
     * the source and destination searches use the same city.
     */
    @JvmField
    var cityCode = ""

    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    lateinit var dataBinding: AllocationOrderCreateBinding

    companion object {
        /**
         * Both picks open the same query route, so these distinct codes are how onActivityResult
         * tells a destination result (2001) from a source result (2002).
         */
        const val DISPATCH_IN_REQUEST_CODE = 2001
        const val DISPATCH_OUT_REQUEST_CODE = 2002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cityCode = intent.getStringExtra("extra_tab_city_code")
        // The layout must be inflated here, before the findViewById calls below and the binding of
        // the viewModel variable that the layout reads.
        dataBinding = DataBindingUtil.setContentView(this, DispatchLayoutIds.LayoutIds.business_evehicle_dispatch_order_create)
        setupActionBar(true, getString(DispatchLayoutIds.ResString.business_evehicle_dispatch_order_create_title))
        dataBinding.setVariable(BindingVariables.viewModel, viewModel)
        findViewById<EditTextWithNum>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_note).setInputTextHint(getString(DispatchLayoutIds.ResString.business_evehicle_remark_hint))
        bindListeners()
        observeCreateResult()
    }

    private fun observeCreateResult() {
        // Only the success branch is overridden. On success the caller receives RESULT_OK and this
        // screen closes.
        viewModel.createResult.observe(this, object : LoadingResultObserver<Resource<String>>(this, true) {
            override fun onSuccess(t: Resource<String>?) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change to the trace library's AppMethodBeat.
        AppMethodBeat.at(this, hasFocus)
    }

    private fun bindListeners() {
        // Tapping the destination field opens the position query for the current city with
        // dispatch_out false. The pick comes back through onActivityResult under
        // DISPATCH_IN_REQUEST_CODE.
        findViewById<EditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_in_place).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                ClickTracker.trackClick(view)
                HelloRouter.buildRequest(this@EvehicleDispatchOrderCreateActivity, "/dispatch/dispatch_order/main/query")
                        .putString("extra_tab_city_code", cityCode)
                        .putExtra("dispatch_out", false)
                        .requestCode(DISPATCH_IN_REQUEST_CODE)
                        .start()
            }
        })
        // Uses the same route as the destination field, but dispatch_out true and
        // DISPATCH_OUT_REQUEST_CODE mark this request as the source position.
        findViewById<EditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_out_place).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                ClickTracker.trackClick(view)
                HelloRouter.buildRequest(this@EvehicleDispatchOrderCreateActivity, "/dispatch/dispatch_order/main/query")
                        .putString("extra_tab_city_code", cityCode)
                        .putExtra("dispatch_out", true)
                        .requestCode(DISPATCH_OUT_REQUEST_CODE)
                        .start()
            }
        })
        // Recomputes the button state whenever allocationOrderBikeCount reports a change.
        viewModel.allocationOrderBikeCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateButtonEnable()
            }
        })
        findViewById<TextView>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_create_btn)
                .setOnClickListener(object : View.OnClickListener {
                    @Instrumented
                    override fun onClick(view: View?) {
                        ClickTracker.trackClick(view)
                        // Arguments go in order: source id and type, destination id and type, the
                        // raw bike field text, then the note. The non-null assertions rely on both
                        // positions having been picked, which is also the only case where
                        // updateButtonEnable sets btnEnable to true.
                        viewModel.createDispatchOrder(dispatchOutItem!!.positionId, dispatchOutItem!!.positionType,
                                dispatchInItem!!.positionId, dispatchInItem!!.positionType,
                                findViewById<FixedCursorEditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_bike).text.toString(),
                                findViewById<EditTextWithNum>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_note).getInputText())
                    }
                })
    }

    private fun updateButtonEnable() {
        // True only when all three hold: destination chosen, source chosen, and bike field
        // non-empty. For example, two picked positions with a blank bike field give false.
        // TextUtils.isEmpty treats both null and "" as empty.
        viewModel.btnEnable.set(
                    dispatchInItem !=null && dispatchOutItem != null
                            && !TextUtils.isEmpty(findViewById<FixedCursorEditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_order_bike).text)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result without data, leaves the current selections and fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                DISPATCH_IN_REQUEST_CODE, DISPATCH_OUT_REQUEST_CODE -> {
                    // Both request codes share one read of the parcelable under
                    // dispatch_order_query_result. The inner when then picks which slot and field
                    // receive it. The field shows only positionName, while the whole bean is kept
                    // for its id and type.
                    val selectItem: PositionsInfoBean = data.getParcelableExtra("dispatch_order_query_result")
                    when(requestCode) {
                        DISPATCH_IN_REQUEST_CODE -> {
                            dispatchInItem = selectItem
                            findViewById<EditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_in_place).setText(selectItem.positionName)
                        }
                        DISPATCH_OUT_REQUEST_CODE -> {
                            dispatchOutItem = selectItem
                            findViewById<EditText>(DispatchLayoutIds.DispatchIds.business_evehicle_dispatch_out_place).setText(selectItem.positionName)

                        }
                        else -> {
                        }
                    }
                    // Runs after either pick. Choosing a position does not change
                    // allocationOrderBikeCount, so the property callback would not refresh the
                    // button by itself.
                    updateButtonEnable()
                }
            }
        }
    }
}
