/*
 * Shows a paged, pull-to-refresh list of maintenance records for one cabinet and lets the user
 * mark a record's validation result. The activity acts as the view for a presenter: onResume asks
 * it for the history, pull gestures call reload or loadNextPage, and the presenter answers through
 * updateList, onLoadMoreEnable, onListEmptyStateChange and onLoadActionFinished. The cabinet id
 * arrives as an Intent extra, is read once in init and is sent with every history request. Each
 * row shows either a main-board layout or a child-board layout, and its validation buttons send a
 * new status back through the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.MaintenanceHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.MaintenanceHistoryContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.MaintenanceHistoryPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.VerificationStatusText
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_maintenance_history.*

class MaintenanceHistoryActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), MaintenanceHistoryContract.MaintenanceHistoryView, PullLoadRecyclerView.OnPullLoadMoreListener {

    companion object {
        private const val CABINET_ID = "cabinetId"
        /**
         * Puts cabinetId into the Intent under CABINET_ID; a null id is stored as is and comes
         * back as null in init.
         */
        fun launch(context: Context, cabinetId: String?) {
            AppMethodBeat.i(114266);
            val intent = Intent(context, MaintenanceHistoryActivity::class.java)
            intent.putExtra(CABINET_ID, cabinetId)
            context.startActivity(intent)
            AppMethodBeat.o(114266);
        }
    }

    // Built on first use, so the first call that touches it creates it, whether that is onResume
    // or a row click.
    private val presenter by lazy { MaintenanceHistoryPresenterImpl(this, this, this) }
    private lateinit var adapter: SingleTypeRecycleAdapter<MaintenanceHistoryListBean>

    private var cabinetId: String? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_maintenance_history
    }

    override fun init() {
        AppMethodBeat.i(114277);
        super.init()
        // The id is kept in a field because onResume sends it again on every load, not only on the
        // first one.
        cabinetId = intent?.getStringExtra(CABINET_ID)

        adapter = object : SingleTypeRecycleAdapter<MaintenanceHistoryListBean>(this@MaintenanceHistoryActivity, R.layout.business_changebattery_item_maintenance_history) {
            // Both holder and bean must be non-null before anything is bound; otherwise the row
            // keeps whatever it showed last.
            override fun onBind(holder: CommonViewHolder?, bean: MaintenanceHistoryListBean?, position: Int) {
                AppMethodBeat.i(114270);
                if (holder != null && bean != null) {
                    holder.setText(R.id.tvCreateUser, ResourceUtils.getFormattedString(R.string.change_battery_operation_bd_with_name, bean.createUserName))
                    holder.setText(R.id.tvCabinetId, ResourceUtils.getFormattedString(R.string.change_battery_cabinet_id_with_name, bean.cabinetNo))
                    // TextUtils.isEmpty treats null and "" alike, so the memo is added only when
                    // it has text. For reasonDesc "A" and memo "B" the reason reads "A,B"; with no
                    // memo it reads just "A".
                    if (TextUtils.isEmpty(bean.memo)) {
                        holder.setText(R.id.tvReason, ResourceUtils.getFormattedString(R.string.change_battery_fault_reason_with_name, bean.reasonDesc))
                    } else {
                        holder.setText(R.id.tvReason, ResourceUtils.getFormattedString(R.string.change_battery_fault_reason_with_name, bean.reasonDesc + "," + bean.memo))
                    }
                    holder.setText(R.id.tvStatus, ResourceUtils.getFormattedString(R.string.change_battery_status_with_name, VerificationStatusText.getVerificationText(bean.workStats)))
                    holder.setText(R.id.tvDate, DateTimeUtils.formatDate(bean.createDate, ResourceUtils.getString(R.string.date_show_str_pattern_3)))
                    holder.setText(R.id.tvPhone, ResourceUtils.getFormattedString(R.string.change_battery_cabinet_phone, bean.userPhone))
                    // Reads back the phone text set on the line above and colours it from index 3
                    // to its end; for a 15-character text the coloured span is 3 to 15.
                    holder.setText(R.id.tvPhone, SpanUtils.colorText((holder.getView(R.id.tvPhone) as TextView).text.toString(), R.color.color_0b82f1, 3, (holder.getView(R.id.tvPhone) as TextView).text.length))
                    // A workType of 1 selects the main-board layout. Any other value, including 0
                    // or unknown codes, selects the child-board layout. Each branch sets every
                    // board view to shown or gone because a recycled holder keeps the visibility
                    // from the row it showed before.
                    if (bean.workType == 1) {
                        holder.getView(R.id.tvOldMainBoard).showView()
                        holder.getView(R.id.tvNewMainBoard).showView()
                        holder.getView(R.id.tvChangeGridNo).goneView()
                        holder.getView(R.id.tvOldChildBoard).goneView()
                        holder.getView(R.id.tvNewChildBoard).goneView()
                        holder.setText(R.id.tvOldMainBoard, ResourceUtils.getFormattedString(R.string.change_battery_old_main_board_id_with_name, bean.mainBoardNo))
                        holder.setText(R.id.tvNewMainBoard, ResourceUtils.getFormattedString(R.string.change_battery_new_main_board_id_with_name, bean.newMainBoardNo))
                        holder.setText(R.id.tvTitle, ResourceUtils.getString(R.string.change_battery_change_main_board))
                    } else {
                        holder.getView(R.id.tvChangeGridNo).showView()
                        holder.getView(R.id.tvOldChildBoard).showView()
                        holder.getView(R.id.tvNewChildBoard).showView()
                        holder.getView(R.id.tvOldMainBoard).goneView()
                        holder.getView(R.id.tvNewMainBoard).goneView()
                        holder.setText(R.id.tvOldChildBoard, ResourceUtils.getFormattedString(R.string.change_battery_old_child_board_id_with_name, bean.doorNo))
                        holder.setText(R.id.tvChangeGridNo, ResourceUtils.getFormattedString(R.string.change_battery_change_cabinet_door_with_name, bean.gridNo))
                        holder.setText(R.id.tvNewChildBoard, ResourceUtils.getFormattedString(R.string.change_battery_new_child_board_id_with_name, bean.newDoorNo))
                        holder.setText(R.id.tvTitle, ResourceUtils.getString(R.string.change_battery_change_child_board))
                    }
                    // Validation actions are only offered for work states 1 and 2
                    if (bean.workStats == 2 || bean.workStats == 1) {
                        holder.getView(R.id.llValidation).showView()
                    } else {
                        holder.getView(R.id.llValidation).goneView()
                    }

                    // The listeners are set again on every bind, so the guid each one captures
                    // belongs to the row now shown. Success sends status 3 and failure sends
                    // status 4 for that record.
                    holder.getView(R.id.tvValidationSuccess).setOnClickListener {
                        AppMethodBeat.i(114267);
                        presenter.updateWorkStatus(bean.guid, 3)
                        AppMethodBeat.o(114267);
                    }
                    holder.getView(R.id.tvValidationFailed).setOnClickListener {
                        AppMethodBeat.i(114268);
                        presenter.updateWorkStatus(bean.guid, 4)
                        AppMethodBeat.o(114268);
                    }
                    // Tapping the phone line dials the record's userPhone, not the formatted and
                    // coloured text shown in the row.
                    holder.getView(R.id.tvPhone).setOnClickListener {
                        AppMethodBeat.i(114269);
                        SystemUtils.callPhone(this@MaintenanceHistoryActivity, bean.userPhone)
                        AppMethodBeat.o(114269);
                    }
                }
                AppMethodBeat.o(114270);
            }

            override fun onItemClick(view: View?, data: MaintenanceHistoryListBean?, position: Int): Boolean {
                return false
            }
        }

        // The recycler is set up for both pull-to-refresh and push-to-load-more. This activity is
        // its listener, so gestures reach onRefresh and onLoadMore.
        recycler.init()
        recycler.setPullRefreshEnable(true)
        recycler.setPushRefreshEnable(true)
        recycler.setOnPullLoadMoreListener(this)
        recycler.adapter = adapter
        recycler.setEmptyMsg(R.string.change_battery_empty_data)
        AppMethodBeat.o(114277);
    }

    override fun onListEmptyStateChange(empty: Boolean) {
        AppMethodBeat.i(114283);
        // On an empty result the old rows are cleared so they do not stay behind the empty view. A
        // non-empty result leaves the data alone and only hides the empty view.
        if (empty) {
            adapter.clearDataSource()
            adapter.notifyDataSetChanged()
        }
        recycler.showEmptyView(empty)
        AppMethodBeat.o(114283);
    }

    override fun onLoadActionFinished() {
        AppMethodBeat.i(114281);
        // Stops whichever indicator is running; both are checked because the load that just ended
        // may have been a refresh or a load-more.
        if (recycler.isRefresh()) {
            recycler.setRefreshing(false)
        }
        if (recycler.loading()) {
            recycler.finishLoadMore()
        }
        AppMethodBeat.o(114281);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(114279);
        presenter.loadNextPage()
        AppMethodBeat.o(114279);
    }

    override fun onLoadMoreEnable(enable: Boolean) {
        AppMethodBeat.i(114282);
        // Passes the presenter's has-more flag to the recycler, which decides whether another push
        // can load a page.
        recycler.setHasMore(enable)
        AppMethodBeat.o(114282);
    }

    override fun onRefresh() {
        AppMethodBeat.i(114278);
        presenter.reload()
        AppMethodBeat.o(114278);
    }

    // Reloads the first page each time the activity comes back to the foreground, so changes made
    // elsewhere show up on return.
    override fun onResume() {
        AppMethodBeat.i(114284);
        super.onResume()
        presenter.loadHistory(cabinetId, true)
        AppMethodBeat.o(114284);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    override fun updateList(list: List<MaintenanceHistoryListBean>, refresh: Boolean) {
        AppMethodBeat.i(114280);
        // A refresh replaces the adapter's data, and a later page is added after the current rows.
        // The whole list is then redrawn in both cases.
        if (refresh) {
            adapter.updateData(list)
        } else {
            adapter.addData(list)
        }
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(114280);
    }

}
