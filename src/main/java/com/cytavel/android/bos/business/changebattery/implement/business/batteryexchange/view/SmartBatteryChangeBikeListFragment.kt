/*
 * Shows a vertical list of bikes for a battery-exchange task, with the price, the problem and the
 * action buttons of each row driven by the bike's taskBikeStatus. The caller fills the data
 * Bundle, using the companion keys, before the view is created. It also sets the callbacks,
 * because onViewCreated reads the Bundle once and each row's clicks forward the bike to those
 * callbacks. Row binding reads priceType and taskType lazily, so the values loaded from the Bundle
 * after the adapter is built still apply. An empty list swaps in a text whose wording depends on
 * the BIKE_TYPE flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBike
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

class SmartBatteryChangeBikeListFragment : BaseFragment() {

    /**
     * Keys for the data Bundle. BIKE_LIST holds a parcelable list of bikes, BIKE_TYPE a boolean,
     * and TASK_TYPE and PRICE_TYPE ints that default to 0.
     */
    companion object {
        const val BIKE_LIST = "bike_list"
        const val BIKE_TYPE = "bike_type"
        const val TASK_TYPE = "task_type"
        const val PRICE_TYPE = "price_type"
    }

    private var waitForProcessBikeType = false
    private var priceType = 0
    private var taskType = 0

    /**
     * Receives the row's bikeNo on an item click. The value can be null when the item is null.
     */
    var bikeDetailClickedCallback: ((bikeNo: String?) -> Unit)? = null
    var bikeBellingCallback: ((bike: EBikeBatteryExchangeBike) -> Unit)? = null
    var markOutAreaBikeCallback: ((bike: EBikeBatteryExchangeBike) -> Unit)? = null
    var troubleBikeClickCallback: ((bike: EBikeBatteryExchangeBike) -> Unit)? = null

    /**
     * Read only in onViewCreated. Assigning it afterwards does not refresh the list.
     */
    var data: Bundle? = null

    protected override fun getContentView(): Int {
        return com.cytavel.android.bos.business.changebattery.implement.R.layout.business_change_battery_fragment_bike_list
    }

    private lateinit var adapter: SingleTypeRecycleAdapter<EBikeBatteryExchangeBike>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is created only when an activity is attached. Without one it stays
        // uninitialised, and the Bundle handling below would fail on its first access.
        activity?.let { safeContext ->
            val layoutManager = LinearLayoutManager(safeContext)
            layoutManager.run {
                orientation = LinearLayoutManager.VERTICAL
            }
            val itemDecoration = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1)

            requireView().findViewById<RecyclerView>(R.id.waiting_list).addItemDecoration(itemDecoration)
            val recycler = requireView().findViewById<RecyclerView>(R.id.waiting_list)
            recycler.layoutManager = layoutManager
            // Captured once here and used for the price row. The out-area check further down
            // queries the helper again on every bind.
            val isOnWayDispatch = ExchangeSwitchHelper.isOnTheWayDispatch(safeContext)

            adapter = object :
                    SingleTypeRecycleAdapter<EBikeBatteryExchangeBike>(safeContext, R.layout.business_changebattery_fragment_battery_exchange_waiting_list_bike_item) {

                override fun onBind(holder: CommonViewHolder, item: EBikeBatteryExchangeBike?, position: Int) {
                    // Rows with a null item are left as previously bound.
                    if (item == null) return
                    holder.run {
                        setText(R.id.bike_info_tv, getString(R.string.change_battery_battery_exchange_waiting_list_bike_info_str, item.bikeNo))
                        if (isOnWayDispatch) {
                            val priceTextView = holder.getView(R.id.priceTextView)
                            priceTextView.setVisible(true)
                            // For example, a unitPrice of "3.5" gives "￥3.5" when priceType is 0,
                            // or the estimate label followed by 3.5 when priceType is 1. A null
                            // price shows "--" in place of the number.
                            val price = if (priceType == 1) {
                                getString(R.string.business_change_battery_estimate_price) + (item.unitPrice ?: "--")
                            } else {
                                "￥" + (item.unitPrice ?: "--")
                            }
                            holder.setText(R.id.priceTextView, price)
                        } else {
                            val priceTextView = holder.getView(R.id.priceTextView)
                            priceTextView.setVisible(false)
                        }

                        val troubleBikeTextView = holder.getView(R.id.troubleBikeTextView)
                        // This value is only provisional, because the when block below overrides
                        // the trouble view's enabled state for every status.
                        troubleBikeTextView.isEnabled = !(item.taskBikeStatus == 5 || item.taskBikeStatus == 3)

                        //当问题车type为3时，展示问题文案
                        val troubleBikeReasonTv = holder.getView(R.id.troubleBikeReasonTextView)
                        troubleBikeReasonTv.setVisible(item.taskBikeStatus == 3)
                        // This line decides the final price visibility: it is shown only in
                        // on-the-way dispatch, and never for status 3, which shows the problem
                        // reason instead.
                        holder.getView(R.id.priceTextView).setVisible(isOnWayDispatch && item.taskBikeStatus != 3)

                        //降序订单，不展示问题车按钮
                        troubleBikeTextView.setVisible(!ExchangeSwitchHelper.isLowerDispatch(safeContext))

                        val bikeOutTextView = holder.getView(R.id.out_area_tv) as TextView

                        // In on-the-way dispatch the out-area view is gone for taskType 1 and
                        // shown otherwise. Outside it, the view's visibility is not touched here.
                        if (ExchangeSwitchHelper.isOnTheWayDispatch(safeContext)) {
                            if (taskType == 1) {
                                bikeOutTextView.setGone(true)
                            } else {
                                bikeOutTextView.setGone(false)
                            }
                        }

                        // Holders are recycled and status 3 disables these two views, so they are
                        // re-enabled before each status is applied.
                        holder.getView(R.id.bike_bell_iv).isEnabled = true
                        holder.getView(R.id.bike_info_tv).isEnabled = true
                        // Statuses 1, 2 and 5 disable only the out-area and trouble views. Status
                        // 3 disables the bell, the info and both action views. Any other status
                        // enables all four.
                        when (item.taskBikeStatus) {
                            1 -> {
                                holder.getView(R.id.out_area_tv).isEnabled = false
                                troubleBikeTextView.isEnabled = false
                            }
                            2 -> {
                                //车不在站内，问题车，两个按钮都不可点击
                                holder.getView(R.id.out_area_tv).isEnabled = false
                                troubleBikeTextView.isEnabled = false
                            }
                            3 -> {
                                troubleBikeTextView.isEnabled = false
                                holder.getView(R.id.bike_bell_iv).isEnabled = false
                                holder.getView(R.id.bike_info_tv).isEnabled = false
                                holder.getView(R.id.out_area_tv).isEnabled = false
                            }
                            5 -> {
                                //问题车，车像铃铛，车不在站内，只有车像铃铛可以点击
                                holder.getView(R.id.out_area_tv).isEnabled = false
                                troubleBikeTextView.isEnabled = false
                            }
                            else -> {
                                //可标记车辆状态为我已骑走，车像铃铛，问题车，三个按钮都可点击
                                troubleBikeTextView.isEnabled = true
                                holder.getView(R.id.bike_bell_iv).isEnabled = true
                                holder.getView(R.id.bike_info_tv).isEnabled = true
                                holder.getView(R.id.out_area_tv).isEnabled = true
                            }
                        }

                        // A click on the out-area view reaches markOutAreaBikeCallback only while
                        // the trouble view is enabled. Otherwise it shows a toast. The trouble
                        // view applies the mirror-image check.
                        bikeOutTextView.setOnClickListener {
                            if (!troubleBikeTextView.isEnabled) {
                                ToastMaster.showToast("您已标记问题车辆，不可修改")
                            } else {
                                markOutAreaBikeCallback?.invoke(item)
                            }
                        }
                        holder.getView(R.id.bike_bell_iv).setOnClickListener {
                            bikeBellingCallback?.invoke(item)
                        }
                        troubleBikeTextView.setOnClickListener {
                            if (!bikeOutTextView.isEnabled) {
                                ToastMaster.showToast("您已标记不在站内，不可修改")
                            } else {
                                troubleBikeClickCallback?.invoke(item)
                            }
                        }
                    }
                }

                override fun onItemClick(view: View, item: EBikeBatteryExchangeBike?, position: Int): Boolean {
                    bikeDetailClickedCallback?.invoke(item?.bikeNo)
                    // Returning true marks the click as handled, after the detail callback has
                    // received the bike number.
                    return true
                }
            }
            requireView().findViewById<RecyclerView>(R.id.waiting_list).adapter = adapter
        }
        val bundleData = data
        if (bundleData != null) {
            priceType = bundleData.getInt(PRICE_TYPE, 0)
            taskType = bundleData.getInt(TASK_TYPE, 0)
            waitForProcessBikeType = bundleData.getBoolean(BIKE_TYPE)
            // A missing BIKE_TYPE reads as false, which selects the "no processed bikes" text when
            // the list is empty.
            val bikeList = bundleData.getParcelableArrayList<EBikeBatteryExchangeBike>(BIKE_LIST)

            // The adapter is always cleared. A null bikeList therefore leaves an empty list with
            // the empty-holder visibility unchanged.
            adapter.clearDataSource()
            if (bikeList != null) {
                if (bikeList.size > 0) {
                    requireView().findViewById<TextView>(R.id.emptyHolderTextView).setGone(true)
                    adapter.updateData(bikeList)
                    adapter.notifyDataSetChanged()
                } else {
                    requireView().findViewById<TextView>(R.id.emptyHolderTextView).setGone(false)
                    if (waitForProcessBikeType) {
                        requireView().findViewById<TextView>(R.id.emptyHolderTextView).text =
                                getString(R.string.business_change_battery_no_pending_bikes)
                    } else {
                        requireView().findViewById<TextView>(R.id.emptyHolderTextView).text =
                                getString(R.string.business_change_battery_no_processed_bikes)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
