/*
 * Shows the accessories held by one staff member as a list of group header rows and item rows,
 * driven by a presenter. openActivity packs five nullable strings into the intent. init reads them
 * back, sets the title, attaches the adapter and hands all five to the presenter. The presenter
 * returns rows through showList, which replaces the adapter data. A tap on the batch-return view
 * calls loadAccessories, returning from the stopped state calls confirm, and activity results are
 * forwarded to the presenter. AppMethodBeat.i/o pairs with the same number bracket each method for
 * Matrix tracing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveStaffRecordPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryListPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class ReceiveStaffRecordActivity : BaseBackActivity(), View.OnClickListener, AccessoryListPresenter.AccessoryListView {

    companion object {

        private const val INFO_GUID = "info_guid"

        private const val USER_GUID = "user_guid"

        private const val USER_NAME = "user_name"

        private const val REPERTORY_GUID = "repertory_guid"

        private const val REPERTORY_NAME = "repertory_name"

        /**
         * Every argument may be null; getStringExtra in init then reads null back for that key,
         * and the keys written here are the same constants init reads.
         */
        fun openActivity(context: Context, infoGuid: String?, userGuid: String?, userName: String?, repertoryGuid: String?, repertoryName: String?) {
            AppMethodBeat.i(99056)
            val intent = Intent(context, ReceiveStaffRecordActivity::class.java)
            intent.putExtra(INFO_GUID, infoGuid)
            intent.putExtra(USER_GUID, userGuid)
            intent.putExtra(USER_NAME, userName)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            intent.putExtra(REPERTORY_NAME, repertoryName)
            context.startActivity(intent)
            AppMethodBeat.o(99056)
        }
    }

    /**
     * Built lazily on first use, which is in init after super.init; the activity is passed twice,
     * both as Context and as the list view that receives showList.
     */
    private val mPresenter: AccessoryListPresenter by lazy {
        AppMethodBeat.i(99062)
        val presenter = ReceiveStaffRecordPresenterImpl(this, this)
        AppMethodBeat.o(99062)
        presenter
    }

    /**
     * Stays null until init assigns it; showList uses safe calls, so data arriving before init is
     * dropped silently.
     */
    private var mAdapter: MultiItemCommonRecycleAdapter<AccessoryDetail>? = null

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_staff_record
    }

    override fun init() {
        AppMethodBeat.i(99065)
        super.init()
        // The title comes from the user-name extra and is null when the caller passed none.
        topBar.setTitle(intent.getStringExtra(USER_NAME))
        findViewById<TextView>(R.id.tv_batch_return).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_staff_stock).layoutManager = LinearLayoutManager(this)
        // The adapter gets two row layouts, and onBind compares its type argument against these
        // same layout ids, so a row's type is the resource id of its layout.
        mAdapter = object : MultiItemCommonRecycleAdapter<AccessoryDetail>(this,
                R.layout.business_bicycle_item_group_receive_staff_record,
                R.layout.business_bicycle_item_receive_staff_record) {
            override fun onBind(holder: CommonViewHolder, data: AccessoryDetail, position: Int, type: Int) {
                AppMethodBeat.i(99059)
                if (type == R.layout.business_bicycle_item_group_receive_staff_record) {
                    val groupSplit = holder.getView(R.id.v_group_split)
                    // The split view is hidden only for the row at position 0, so the first group
                    // header has no divider above it; a header at position 3 shows it.
                    groupSplit.visibility = if (position == 0) View.GONE else View.VISIBLE
                    holder.setText(R.id.tv_group_text, data.accessoryName)
                } else if (type == R.layout.business_bicycle_item_receive_staff_record) {
                    holder.setText(R.id.tv_name, data.accessoryName)
                    // The amount is shown as its plain toString text, with no formatting.
                    holder.setText(R.id.tv_stock_num, data.accessoryAmount.toString())
                }
                AppMethodBeat.o(99059)
            }

            // Row taps do nothing here and return false.
            override fun onItemClick(view: View, data: AccessoryDetail, position: Int, type: Int): Boolean {
                AppMethodBeat.i(99057)
                AppMethodBeat.o(99057)
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv_staff_stock).adapter = mAdapter
        // This runs last, after the adapter is attached to the RecyclerView, so rows delivered
        // through showList have somewhere to go.
        mPresenter.submitAccessoryRequest(intent.getStringExtra(INFO_GUID),
                intent.getStringExtra(USER_GUID),
                intent.getStringExtra(USER_NAME),
                intent.getStringExtra(REPERTORY_GUID),
                intent.getStringExtra(REPERTORY_NAME))
        AppMethodBeat.o(99065)
    }

    /**
     * Forwards to the presenter with the intent first, an argument order that differs from this
     * override's own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(99069)
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(99069)
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(99066)
        ClickTracker.trackViewOnClick(v)
        // Only the batch-return view is handled; a null view or any other id matches no branch.
        when (v?.id) {
            R.id.tv_batch_return -> mPresenter.loadAccessories()
        }
        AppMethodBeat.o(99066)
    }

    /**
     * onRestart runs only when the activity comes back after being stopped, not on first launch,
     * so confirm is never called during the initial load.
     */
    override fun onRestart() {
        AppMethodBeat.i(99068)
        super.onRestart()
        mPresenter.confirm()
        AppMethodBeat.o(99068)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Replaces the whole data set and redraws every row, with no per-item change notifications.
     */
    override fun showList(dataList: MutableList<AccessoryDetail>) {
        AppMethodBeat.i(99067)
        mAdapter?.updateData(dataList)
        mAdapter?.notifyDataSetChanged()
        AppMethodBeat.o(99067)
    }
}
