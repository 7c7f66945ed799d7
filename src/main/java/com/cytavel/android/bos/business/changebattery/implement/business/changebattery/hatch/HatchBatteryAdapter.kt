/*
 * Binds one HatchListBean to a recycled row for a cabinet slot. Every bind shows the charge level,
 * grid number, battery id and voltage. offLineGlag, then gridState, picks whether the empty-slot
 * layout (rl_empty) or the occupied layout (rl_hatch) is visible, and the status icons inside it
 * are set from openState, gridStatus, chargeState and gridException. A long press passes the row's
 * battery and grid numbers to onItemLongClickCallback, which callers assign after construction.
 * AppMethodBeat.i/o pairs wrap each method for Matrix method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.hatch

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.HatchListBean
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.hideView
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.changebattery.business.basic.visibility.setVisible
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import java.math.BigDecimal

open class HatchBatteryAdapter(context: Context, layoutId: Int) : SingleTypeRecycleAdapter<HatchListBean>(context, layoutId) {
    /**
     * Receives (batteryNo, gridNo) in that order. When it is null, a long press is still consumed
     * but nothing else happens.
     */
    var onItemLongClickCallback: ((String, String) -> Unit)? = null

    override fun onBind(viewHolder: CommonViewHolder, hatchListBean: HatchListBean, position: Int) {
        AppMethodBeat.i(113618);
        // Only 0..100 is covered: 20 takes the first color and 21 the second. A value such as -1
        // or 101 matches no branch, so the text keeps the color the recycled view last had.
        when (hatchListBean.batteryLife) {
            in 0..20 -> (viewHolder.getView(R.id.tv_electricity) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_db3838))
            in 21..80 -> (viewHolder.getView(R.id.tv_electricity) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_e29d1c))
            in 81..100 -> (viewHolder.getView(R.id.tv_electricity) as TextView).setTextColor(ResourceUtils.getColor(R.color.color_1fa656))
        }

        // The text is set even when the unrecognized-battery branch below hides this view.
        viewHolder.setText(R.id.tv_electricity, ResourceUtils.getFormattedString(R.string.change_battery_battery_life, hatchListBean.batteryLife))
        if (hatchListBean.unrecognizedBattery()) {
            viewHolder.getView(R.id.unrecognizedBatteryTextView).setVisible(true)
            viewHolder.getView(R.id.tv_electricity).setVisible(false)
        } else {
            viewHolder.getView(R.id.tv_electricity).setVisible(true)
            viewHolder.getView(R.id.unrecognizedBatteryTextView).setVisible(false)
        }
        viewHolder.setText(R.id.tv_position, hatchListBean.gridNo)
        viewHolder.setText(R.id.tv_ele_id, ResourceUtils.getFormattedString(R.string.change_battery_id, hatchListBean.batteryNo))
        // With an integer batteryVoltage, 52365 gives 52 here. The next line takes 52365/10%100 =
        // 36 as 0.36, which rounds half-up to 0.4, so 52.4 is shown. The third digit is dropped
        // before rounding, and 52950 gives 52 + 1.0 = 53.0.
        val jUnit = hatchListBean.batteryVoltage / 1000
        val xiaoshu1 = BigDecimal.valueOf((hatchListBean.batteryVoltage / 10 % 100).toLong(), 2)
        var xiaoshu2 = xiaoshu1.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        viewHolder.setText(R.id.tv_ele_voltage, ResourceUtils.getFormattedString(R.string.change_battery_voltage, (jUnit + xiaoshu2)))

        // This is checked before gridState, so an offline slot always uses the empty layout with
        // the offline text, whatever its gridState.
        if (hatchListBean.offLineGlag) {//豁免仓位
            viewHolder.setText(R.id.tv_empty_hatch, ResourceUtils.getString(R.string.change_battery_short_positions_offline))
            viewHolder.getView(R.id.rl_empty).showView()
            viewHolder.getView(R.id.rl_hatch).hideView()
            // Any gridStatus other than 0 hides the maintenance icon here.
            if (hatchListBean.gridStatus == 0) {
                (viewHolder.getView(R.id.iv_empty_main_tain) as ImageView).showView()
            } else {
                (viewHolder.getView(R.id.iv_empty_main_tain) as ImageView).hideView()
            }
            // An openState other than 0 or 1 changes nothing, so the status view keeps its
            // visibility from the row's previous binding.
            if (hatchListBean.openState == 1) {
                viewHolder.getView(R.id.tv_empty_hatch_status).showView()
            } else if (hatchListBean.openState == 0) {
                viewHolder.getView(R.id.tv_empty_hatch_status).goneView()
            }
            viewHolder.getView(R.id.emptyCabinetAbnormalImageView).setVisible(hatchListBean.gridException)
            if (hatchListBean.unrecognizedBattery()) {
                viewHolder.getView(R.id.emptyUnrecognizedBatteryTextView).setVisible(true)
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(false)
            } else {
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(true)
                viewHolder.getView(R.id.emptyUnrecognizedBatteryTextView).setVisible(false)
            }
        } else if (hatchListBean.gridState == 0 ) {//空仓
            viewHolder.setText(R.id.tv_empty_hatch, ResourceUtils.getString(R.string.change_battery_short_positions))
            viewHolder.getView(R.id.rl_empty).showView()
            viewHolder.getView(R.id.rl_hatch).hideView()
            if (hatchListBean.unrecognizedBattery()) {
                viewHolder.getView(R.id.emptyUnrecognizedBatteryTextView).setVisible(true)
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(false)
            } else {
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(true)
                viewHolder.getView(R.id.emptyUnrecognizedBatteryTextView).setVisible(false)
            }

            if (hatchListBean.gridStatus == 0) {
                (viewHolder.getView(R.id.iv_empty_main_tain) as ImageView).showView()
            } else {
                (viewHolder.getView(R.id.iv_empty_main_tain) as ImageView).hideView()
            }
            if (hatchListBean.openState == 1) {
                viewHolder.getView(R.id.tv_empty_hatch_status).showView()
            } else if (hatchListBean.openState == 0) {
                viewHolder.getView(R.id.tv_empty_hatch_status).goneView()
            }
            viewHolder.getView(R.id.emptyCabinetAbnormalImageView).setVisible(hatchListBean.gridException)
        } else if (hatchListBean.gridState == 1) {//有仓
            viewHolder.getView(R.id.rl_empty).hideView()
            viewHolder.getView(R.id.rl_hatch).showView()
            // Only 1 and 3 show an icon, each with its own image. The condition on the next branch
            // is true for every other value, 0 included, so those values hide the icon.
            if (hatchListBean.chargeState == 1) {//充满电
                (viewHolder.getView(R.id.iv_ele_status) as ImageView).setImageResource(R.drawable.business_changebattery_ele_status)
                viewHolder.getView(R.id.iv_ele_status).showView()
            } else if (hatchListBean.chargeState == 0 || hatchListBean.chargeState != 3) {//正在充电
                viewHolder.getView(R.id.iv_ele_status).hideView()
            } else {
                (viewHolder.getView(R.id.iv_ele_status) as ImageView).setImageResource(R.drawable.business_changebattery_small_ele)
                viewHolder.getView(R.id.iv_ele_status).showView()
            }
            if (hatchListBean.openState == 1) {//仓门开关
                viewHolder.getView(R.id.tv_hatch_status).showView()
            } else if (hatchListBean.openState == 0) {
                viewHolder.getView(R.id.tv_hatch_status).goneView()
            }
            // Unlike the empty branches, only gridStatus 1 hides the icon here. Any other value
            // keeps the previous visibility.
            if (hatchListBean.gridStatus == 0) {//仓门故障
                viewHolder.getView(R.id.iv_main_tain).showView()
            } else if (hatchListBean.gridStatus == 1) {
                viewHolder.getView(R.id.iv_main_tain).goneView()
            }
            viewHolder.getView(R.id.cabinetAbnormalImageView).setVisible(hatchListBean.gridException)
            if (hatchListBean.unrecognizedBattery()) {
                viewHolder.getView(R.id.unrecognizedBatteryTextView).setVisible(true)
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(false)
            } else {
                viewHolder.getView(R.id.tv_empty_hatch).setVisible(true)
                viewHolder.getView(R.id.unrecognizedBatteryTextView).setVisible(false)
            }
        }
        // The listener is replaced on every bind so that a recycled row never keeps a previous
        // item's bean. Offline rows get none, and returning true consumes the long press.
        if (!hatchListBean.offLineGlag) {
            viewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    AppMethodBeat.i(113617);
                    onItemLongClickCallback?.invoke(hatchListBean.batteryNo, hatchListBean.gridNo)

                    AppMethodBeat.o(113617);
                    return true
                }
            })
        } else {
            viewHolder.itemView.setOnLongClickListener(null)
        }
        // Runs for every state, so tvNotInPlace is recomputed on each bind.
        viewHolder.getView(R.id.tvNotInPlace).setGone(hatchListBean.hidePointSwitch())
        AppMethodBeat.o(113618);
    }

    /**
     * No click handling. The item is ignored and false is returned.
     */
    override fun onItemClick(view: View, hatchListBean: HatchListBean, position: Int): Boolean {
        AppMethodBeat.i(113620);
        AppMethodBeat.o(113620);
        return false
    }

    init {
        AppMethodBeat.i(113622);
        AppMethodBeat.o(113622);
    }
}
