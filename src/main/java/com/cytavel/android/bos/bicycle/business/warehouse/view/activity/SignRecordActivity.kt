/*
 * Lists the sign records of one in/out warehouse entry in a ListView, or shows an empty-state text
 * instead. openActivity passes a single guid. init builds and attaches the adapter, then asks the
 * presenter to load records for that guid. The presenter answers through showSignRecord. Tapping a
 * row that has a guid calls openDetail on the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.SignRecordPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class SignRecordActivity : BaseBackActivity(), SignRecordPresenter.SignRecordView {

    companion object {

        private const val INOUT_WAREHOUSE_GUID = "inout_warehouse_guid"

        /**
         * The guid is non-null here and is stored under the same key that init reads.
         */
        fun openActivity(context: Context, inOutWarehouseGuid: String) {
            AppMethodBeat.i(99073)
            val intent = Intent(context, SignRecordActivity::class.java)
            intent.putExtra(INOUT_WAREHOUSE_GUID, inOutWarehouseGuid)
            context.startActivity(intent)
            AppMethodBeat.o(99073)
        }
    }

    private val mPresenter: SignRecordPresenter by lazy {
        AppMethodBeat.i(99079)
        val presenter = SignRecordPresenterImpl(this, this)
        AppMethodBeat.o(99079)
        presenter
    }

    /**
     * Assigned only in init; if showSignRecord ran before that with a non-empty list, it would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseListAdapter<SignRecordItem>

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_sign_record
    }

    override fun init() {
        AppMethodBeat.i(99084)
        super.init()
        adapter = object : BaseListAdapter<SignRecordItem>(this, R.layout.business_bicycle_item_sign_record_list) {
            override fun convert(holder: ViewHolder, item: SignRecordItem, position: Int) {
                AppMethodBeat.i(99074)
                holder.setText3(R.id.tv_status, item.signTypeName)
                // A null createDate skips formatting and passes null on to setText3.
                holder.setText3(R.id.tv_time, item.createDate?.let { DateTimeUtils.formatTime(it) })
                // The operator name is substituted into a formatted string resource, so a null
                // name shows as the text "null".
                holder.setText3(R.id.tv_user, getString(R.string.warehouse_warehouse_operator, item.signUserName))
                AppMethodBeat.o(99074)
            }

            override fun onItemClick(item: SignRecordItem, position: Int) {
                AppMethodBeat.i(99076)
                // Rows whose guid is null ignore taps.
                item.guid?.apply { mPresenter.openDetail(this) }
                AppMethodBeat.o(99076)
            }
        }
        findViewById<ListView>(R.id.lv_sign_record).adapter = adapter
        mPresenter.loadSignRecord(intent.getStringExtra(INOUT_WAREHOUSE_GUID))
        AppMethodBeat.o(99084)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun showSignRecord(signRecordList: List<SignRecordItem>) {
        AppMethodBeat.i(99085)
        // An empty result only swaps visibility and leaves the adapter's earlier rows in place; a
        // non-empty one replaces the source and redraws the list.
        if (signRecordList.isEmpty()) {
            findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            findViewById<ListView>(R.id.lv_sign_record).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            findViewById<ListView>(R.id.lv_sign_record).visibility = View.VISIBLE
            adapter.updateSource(signRecordList)
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(99085)
    }
}
