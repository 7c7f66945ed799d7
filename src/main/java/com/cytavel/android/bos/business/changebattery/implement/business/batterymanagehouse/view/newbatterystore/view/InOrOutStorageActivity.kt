/*
 * Shows the batteries bound to one delivery, with scan progress toward the required count, and
 * lets the user remove a battery or confirm the delivery. init reads the parameters passed by
 * navigation, sets up the list and title, wires the delete dialog to the presenter, and then
 * requests both the binding progress and the battery list. The overridden contract callbacks below
 * receive the outcomes. queryBindingDTOsSuccess rebuilds the progress block and the confirm button
 * on every call, including after a removal. A confirmed delivery finishes the activity with result
 * CONFIRM_DELIVERY_SUCCESS.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterySpec
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.EverySpecBatteryBindingResult
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.adapter.BatteryListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract.InOrOutStorageContract
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.InOrOutStoragePresenter
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_in_or_out_storage.*
import java.util.Locale

/**
 * 提车或者收车的activity
 */
public class InOrOutStorageActivity: BusinessChangeBatteryBaseBackActivity(), InOrOutStorageContract.View {
    companion object {

        /**
         * Extra key for the parameters; init and queryBindingDTOsSuccess both read the parameters
         * back from the intent with it.
         */
        private const val PARAMETERS = "parameters";

        private const val REQUEST_CODE = 0x1001

        /**
         * This is a result code, not a request code; confirmDeliverySuccess passes it to
         * setResult.
         */
        public const val CONFIRM_DELIVERY_SUCCESS = 0x1000

        /**
         * Starts the screen for a result under REQUEST_CODE, so the calling activity is the one
         * that receives CONFIRM_DELIVERY_SUCCESS.
         */
        fun navigation(activity:Activity,parameters:ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters) {
            // Tracing marker; every i call in this class is matched by an o call with the same id
            // before the method returns.
            AppMethodBeat.i(109663);
            val intent = Intent(activity, InOrOutStorageActivity::class.java)
            intent.putExtra(PARAMETERS, parameters)
            activity.startActivityForResult(intent, REQUEST_CODE)
            AppMethodBeat.o(109663);
        }
    }

    /**
     * Assigned in init; the callbacks that touch it assume init has already run.
     */
    private lateinit var batteryListAdapter: BatteryListAdapter

    /**
     * Built lazily on first use, which is the query calls at the end of init.
     */
    private val presenter: InOrOutStoragePresenter by lazy { InOrOutStoragePresenter(this,this) }

    /**
     * 构造匹配的spannable
     */
    private fun showScanCodeProgress(currentNum :Int,totalNum:Int):SpannableStringBuilder {
        // Builds prefix + "current/total" + suffix and colours only the count. For example, with a
        // 5-character prefix and 3/10, the span covers 5..9 and is red because 3 < 10; 10/10 is
        // coloured blue instead.
        AppMethodBeat.i(109680);
        val totalScanned  = getString(R.string.change_battery_total_scanned);
        val stringBuilder = SpannableStringBuilder(totalScanned)
        val scanNumStr = String.format("%d/%d", currentNum, totalNum)

        stringBuilder.append(scanNumStr)
        stringBuilder.append(getString(R.string.change_battery_count_of_battery))
        // The span ends at prefix length plus count length, so the suffix appended earlier stays
        // uncoloured.
        stringBuilder.setSpan(if (currentNum < totalNum) ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff0000)) else ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff0084ff)),
            totalScanned.length,
            (totalScanned+scanNumStr).length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AppMethodBeat.o(109680);
        return stringBuilder;

    }

    override fun getContentView():Int {
        return R.layout.business_changebattery_in_or_out_storage
    }

    override fun init() {
        AppMethodBeat.i(109674);
        super.init();
        batteryListAdapter = BatteryListAdapter(this)
        // The divider is added once here because init runs only once per activity.
        val itemDecoration = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)),2)
        (batteryListRecyclerView as PullLoadRecyclerView).addItemDecoration(itemDecoration)
        (batteryListRecyclerView as PullLoadRecyclerView).refresh(false)
        (batteryListRecyclerView as PullLoadRecyclerView).setEmptyMsg(R.string.change_battery_empty_data)
        (batteryListRecyclerView as PullLoadRecyclerView).setPullRefreshEnable(false)
        (batteryListRecyclerView as PullLoadRecyclerView).setPushRefreshEnable(false)
        // Precondition: the activity must be started through navigation, because the code
        // dereferences parameters without a null check.
        val parameters = intent.getParcelableExtra<ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters>(PARAMETERS);
        // If groupId is neither 1 nor 2, the top bar keeps its default title.
        val groupId = NewDeliveryType.getGroupId(parameters.deliveryType);
        //如果是收车的话 显示收车的title
        //如果是提车的话 显示提车的title
        if (groupId == 2) {
            topBar.setTitle(getString(R.string.change_battery_store_title_list_in))
        } else if (groupId == 1) {
            topBar.setTitle(getString(R.string.change_battery_store_title_list_out))
        }
        //设置删除点击事件
        batteryListAdapter.onItemDeleteClickListener = {
            batterySpec,position->
            showAlert(InOrOutStorageActivity::class.java.name,
                getString(R.string.change_battery_remove_battery),
                String.format(getString(R.string.change_battery_battery_code_rule),
                    batterySpec.batteryNo),
                getString(R.string.change_battery_sure),
                getString(R.string.change_battery_cancel),
                object : DialogView.ConfirmListener {
                    // Only confirming removes the battery, since the cancel listener is null. The
                    // position is sent along so the presenter can hand it back to
                    // removeBatterySuccess.
                    override public fun onConfirm() {
                        presenter.removeBattery(parameters.deliveryNo,
                            parameters.deliveryType,
                            batterySpec,
                            position,
                            parameters.batteryType,
                            parameters.batteryArea,
                            parameters.batteryQualityType)
                    }
                },
                null)
        }
        // Progress and list are requested separately, and each result is handled by its own
        // callback.
        presenter.queryBindingDTOs(parameters.deliveryNo,parameters.deliveryType,parameters.deliverGuid)
        presenter.fetchBatteryList(parameters.deliveryNo,parameters.deliveryType)
        AppMethodBeat.o(109674);
    }

    /**
     * The adapter is attached only when data arrives, so an empty result leaves the list without
     * an adapter and showing the empty message set in init.
     */
    override fun fetchBatteryListSuccess(batteryList: List<BatterySpec>) {
        AppMethodBeat.i(109675);
        if (batteryList.isEmpty()) {
            (batteryListRecyclerView as PullLoadRecyclerView).setHasMore(false);
        } else {
            (batteryListRecyclerView as PullLoadRecyclerView).setHasMore(true)
            batteryListAdapter.addData(batteryList)
            batteryListRecyclerView.setAdapter(batteryListAdapter)
        }
        AppMethodBeat.o(109675);
    }

    /**
     * On failure the only action is to turn off more-loading; the list keeps whatever it already
     * shows.
     */
    override fun fetchBatteryListFail() {
        AppMethodBeat.i(109676);
        (batteryListRecyclerView as PullLoadRecyclerView).setHasMore(false)
        AppMethodBeat.o(109676);
    }

    /**
     * Hides the whole progress block. The confirm button keeps its layout state because no binding
     * result has configured it.
     */
    override fun queryBindingDTOsFail() {
        AppMethodBeat.i(109681);
        scanProgressLayout.visibility = View.GONE
        AppMethodBeat.o(109681);
    }

    override fun queryBindingDTOsSuccess(bindingResult: EverySpecBatteryBindingResult) {
        AppMethodBeat.i(109679);
        // Holds a string resource id, chosen by the branch below.
        val buttonString: Int
        // The parameters are read again from the intent instead of being kept from init.
        val parameters = intent.getParcelableExtra<ScanToAddBatteryActivity.Companion.ScanCodeToAddBatteryParameters>(PARAMETERS)
        val groupId = NewDeliveryType.getGroupId(parameters.deliveryType)

        scanProgressLayout.visibility = View.VISIBLE
        // The button is disabled only while scanning is incomplete. For example, 3/5 disables it
        // with the "not enough" text, while 5/5 and 0/0 both enable it, because a zero total
        // counts as done.
        if (bindingResult.totalNum != 0 && bindingResult.currentNum < bindingResult.totalNum) {
            //扫描没有完成的时候 确认按钮不可点击
            confirmOutStorageTextView.isEnabled = false
            // Any group other than 1 gets the inbound wording here, although the title in init
            // checks specifically for 2.
            buttonString = if (groupId != 1) R.string.change_battery_not_enough_battery_to_in else R.string.change_battery_not_enough_battery_to_out
        } else {
            confirmOutStorageTextView.isEnabled = true
            // Within group 1, deliveryType 1 shows the scan-done text; other types show
            // confirm-outbound.
            buttonString = if (groupId != 1) R.string.change_battery_confirm_to_in else if (parameters.deliveryType == 1) R.string.change_battery_scan_done else R.string.change_battery_confirm_to_out
        }
        confirmOutStorageTextView.text = getString(buttonString)

        //设置点击事件
        confirmOutStorageTextView.setOnClickListener(View.OnClickListener {
            if (parameters.deliveryType == 1) {
                confirmDeliverySuccess();
            } else {
                showAlert(InOrOutStorageActivity::class.java.name,
                    getString(if (NewDeliveryType.getGroupId(parameters.deliveryType) == 2) R.string.change_battery_confirm_to_in_bound else R.string.change_battery_confirm_to_out_bound),
                    "",
                    getString(R.string.change_battery_sure),
                    getString(R.string.change_battery_cancel),
                    object : DialogView.ConfirmListener {
                        override public fun onConfirm() {
                            presenter.confirmDelivery(parameters.deliverGuid)
                        }
                    },
                    null);
            }
        })

        //每次都清理一下这个progressLayout
        scanProgressLayout.removeAllViews();
        // The header with the coloured count always comes first, and per-spec rows follow only for
        // group 2.
        val layoutInflater = LayoutInflater.from(this);
        val headerView = layoutInflater.inflate(R.layout.business_changebattery_item_head_in_or_out_storage,scanProgressLayout,false) as TextView
        headerView.text = showScanCodeProgress(bindingResult.currentNum,bindingResult.totalNum);
        val headerLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        headerLp.bottomMargin = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_13);
        scanProgressLayout.addView(headerView,headerLp);
        //只有收车才显示这个 扫入的历史
        if (NewDeliveryType.getGroupId(parameters.deliveryType) == 2) {
            val dimensionPixelSize = ResourceUtils.getDimensionPixelSize2(R.dimen.padding_9);
            // If bindingDTOS is null, no rows are added and only the header remains.
            bindingResult.bindingDTOS?.forEach {
                val batteryStatusTextView = layoutInflater.inflate(R.layout.business_changebattery_item_battery_speac,scanProgressLayout,false) as TextView;
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.bottomMargin = dimensionPixelSize
                // Each row is formatted with Locale.CHINA from the spec's battery type, current
                // count and maximum count.
                batteryStatusTextView.text = String.format(Locale.CHINA,getString(R.string.change_battery_battery_spec_and_count_regex),it.batteryType,it.currentNum,it.maxNum);
                scanProgressLayout.addView(batteryStatusTextView , lp)
            }

        }
        AppMethodBeat.o(109679);
    }


    override fun removeBatteryFail(errorMessage: String) {
        AppMethodBeat.i(109678);
        // The error is shown as a toast, and the list and the progress stay unchanged.
        toast(errorMessage);
        AppMethodBeat.o(109678);
    }

    /**
     * The removal result carries the updated progress. It is passed to queryBindingDTOsSuccess,
     * which refreshes the count and the button without making a new query.
     */
    override fun removeBatterySuccess(batterySpec: BatterySpec, position: Int, result: EverySpecBatteryBindingResult) {
        AppMethodBeat.i(109677);
        batteryListAdapter.removeData(batterySpec)
        batteryListAdapter.notifyDataSetChanged()
        (batteryListRecyclerView as PullLoadRecyclerView).setHasMore(batteryListAdapter.itemCount != 0)
        queryBindingDTOsSuccess(result);
        AppMethodBeat.o(109677);
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to the tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Besides the presenter callback, the confirm click also calls this directly when deliveryType
     * is 1.
     */
    override fun confirmDeliverySuccess(){
        AppMethodBeat.i(109682);
        setResult(CONFIRM_DELIVERY_SUCCESS)
        finish()
        AppMethodBeat.o(109682);
    }

    override fun confirmDeliveryFail(errorMessage: String) {
        AppMethodBeat.i(109683);
        // The screen stays open so the user can try confirming again.
        toast(errorMessage);
        AppMethodBeat.o(109683);
    }
}
