/*
 * Shows a dialog that lists manual income change records, one row per record with its time,
 * amount, content and remark. The caller hands the records to showDetailList, which keeps them in
 * beanList and opens the dialog only if there is at least one record. When the base dialog calls
 * init, the view builds a vertical list with divider lines and passes beanList to a single-type
 * adapter. So beanList must be set before init runs, and showDetailList sets it before calling
 * show. Each method is bracketed by AppMethodBeat.i/o calls for Matrix trace timing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog

import android.graphics.drawable.ColorDrawable
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeChangeDetailDataBean
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_income_dialog_change_detail_tip.*

class ChangeBatteryIncomeHandWorkTipDialogFragment : BaseDialogFragment() {

    // This is the only path for data from showDetailList to init. It stays null if the fragment is
    // shown any other way.
    private var beanList: List<IncomeChangeDetailDataBean>? = null
    // This is assigned in init, so reading it before the view is created throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: SingleTypeRecycleAdapter<IncomeChangeDetailDataBean>

    // Stores the records and shows the dialog with an empty tag. If the list is null or empty, it
    // does nothing and no dialog opens.
    fun showDetailList(
        fragmentManager: FragmentManager,
        dataList: List<IncomeChangeDetailDataBean>?
    ) {
        AppMethodBeat.i(116513);
        // Skipping empty input means the dialog never opens with zero rows through this path.
        if (!CollectionUtils.isEmpty(dataList)) {
            this.beanList = dataList
            show(fragmentManager, "")
        }
        AppMethodBeat.o(116513);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_income_dialog_change_detail_tip
    }

    override fun init(view: View) {
        AppMethodBeat.i(116512);
        // The tap is passed to ClickTracker before dismissing, so it is recorded even though the
        // dialog closes right away.
        dismiss_iv.setOnClickListener {
            AppMethodBeat.i(116507);
            ClickTracker.trackClick(it)
            dismiss()
            AppMethodBeat.o(116507);
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The divider takes its color from color_split, so the rows are drawn visually separated.
        val decoration = DividerDecoration(
            1,
            ColorDrawable(
                ResourceUtils.getColor4(R.color.color_split)
            ),
            1
        )
        info_list_view.addItemDecoration(decoration)
        info_list_view.setLayoutManager(layoutManager)
        adapter = object : SingleTypeRecycleAdapter<IncomeChangeDetailDataBean>(
            context,
            R.layout.business_changebattery_income_dialog_change_detail_tip_item
        ) {
            // The time is shown as it is. The amount, content and remark are each put into their
            // own format string resource before being shown.
            override fun onBind(
                viewHolder: CommonViewHolder,
                data: IncomeChangeDetailDataBean,
                position: Int
            ) {
                AppMethodBeat.i(116510);
                viewHolder.setText(R.id.time_tv, data.datetime)
                viewHolder.setText(
                    R.id.money_tv, ResourceUtils.getFormattedString(
                        R.string.change_battery_income_money,
                        data.amount
                    )
                )
                viewHolder.setText(
                    R.id.change_info_tv,
                    ResourceUtils.getFormattedString(
                        R.string.change_battery_income_hand_work_change_info_str,
                        data.content
                    )
                )
                viewHolder.setText(
                    R.id.change_case_tv,
                    ResourceUtils.getFormattedString(
                        R.string.change_battery_income_hand_work_change_case_str,
                        data.remark
                    )
                )
                AppMethodBeat.o(116510);
            }

            // Rows have no click action of their own.
            override fun onItemClick(
                view: View,
                data: IncomeChangeDetailDataBean,
                position: Int
            ): Boolean {
                AppMethodBeat.i(116508);
                AppMethodBeat.o(116508);
                return false;
            }
        }
        // The data is loaded before the adapter is attached, so the first layout already holds
        // every record from beanList.
        adapter.updateData(beanList)
        info_list_view.adapter =
            adapter
        AppMethodBeat.o(116512);
    }

    // This only calls the base implementation, wrapped in trace calls.
    override fun onDestroyView() {
        AppMethodBeat.i(116516);
        super.onDestroyView()
        AppMethodBeat.o(116516);
    }

}
