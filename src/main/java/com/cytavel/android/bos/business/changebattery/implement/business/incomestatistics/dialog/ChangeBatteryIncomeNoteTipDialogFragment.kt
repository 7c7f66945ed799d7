/*
 * Shows a fixed help dialog that explains the income screen. Nothing is passed in from outside.
 * init wires the close button, sets up a vertical list and fills it from buildInfoList.
 * buildInfoList always returns the same two title and text pairs, read from string resources. Each
 * row binds one pair to its title and info text views.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.dialog

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_income_note_dialog_tip.*

class ChangeBatteryIncomeNoteTipDialogFragment : BaseDialogFragment() {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_income_note_dialog_tip
    }

    override fun init(view: View) {
        AppMethodBeat.i(116524);
        dismiss_iv.setOnClickListener {
            AppMethodBeat.i(116518);
            ClickTracker.trackClick(it)
            dismiss()
            AppMethodBeat.o(116518);
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        info_list_view
            .layoutManager = layoutManager
        // The adapter type is private InfoBean, so only buildInfoList can supply its rows.
        val adapter: SingleTypeRecycleAdapter<InfoBean>  = object : SingleTypeRecycleAdapter<InfoBean>(
            context,
            R.layout.business_changebattery_income_dialog_tip_item
        ) {
            override fun onBind(viewHolder: CommonViewHolder, infoBean: InfoBean, position: Int) {
                AppMethodBeat.i(116521);
                viewHolder.setText(R.id.title_tv, infoBean.title)
                viewHolder.setText(R.id.info_tv, infoBean.info)
                AppMethodBeat.o(116521);
            }

            override fun onItemClick(view: View, infoBean: InfoBean, position: Int): Boolean {
                AppMethodBeat.i(116519);
                AppMethodBeat.o(116519);
                return false;
            }
        }
        // The adapter is attached first and the data loaded afterwards. The explicit
        // notifyDataSetChanged then makes the list redraw with the new rows.
        info_list_view.adapter =
            adapter
        adapter.updateData(buildInfoList())
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(116524);
    }

    // The rows come in a fixed order: the salary-checked entry first, then the income entry.
    // getString needs the fragment attached to a context, so this is called from init and not
    // earlier.
    private fun buildInfoList(): List<InfoBean> {
        AppMethodBeat.i(116523);
        val infoList: MutableList<InfoBean> = mutableListOf()
        infoList.add(
            InfoBean(
                getString(R.string.change_battery_income_tip_salary_checked_title),
                getString(R.string.change_battery_income_tip_salary_checked_info)
            )
        )
        infoList.add(
            InfoBean(
                getString(R.string.change_battery_income_tip_income_title),
                getString(R.string.change_battery_income_tip_income_info)
            )
        )
        AppMethodBeat.o(116523);
        return infoList
    }

    override fun onDestroyView() {
        AppMethodBeat.i(116527);
        super.onDestroyView()
        AppMethodBeat.o(116527);
    }

    // A plain pair of non-null strings that exists only to feed this dialog's list.
    private class InfoBean(val title: String, val info: String) {
        init {
            AppMethodBeat.i(116517);
            AppMethodBeat.o(116517);
        }
    }
}
