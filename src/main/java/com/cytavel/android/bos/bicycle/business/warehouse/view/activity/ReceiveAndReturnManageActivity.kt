/*
 * Shows per-staff receive records for one repertory, whose guid and name arrive as intent extras
 * from openActivity. init builds the list adapter and passes both extras to the presenter through
 * submitReceive. From then on the presenter drives the screen by calling showUserList. Taps on the
 * receive button go to loadUsers, the title bar's right action goes to confirmReceive, returning
 * to the screen goes to refresh, and tapping a row goes to selectRecord. init must finish
 * assigning the adapter before the presenter calls showUserList.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveAndReturnPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveAndReturnPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_receive_and_return_manage.*

class ReceiveAndReturnManageActivity : BaseBackActivity(), View.OnClickListener, ReceiveAndReturnPresenter.ReceiveRecordView {

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_and_return_manage
    }

    // Built by lazy on first use, so the first touch (in init or a callback) creates it, passing
    // this activity twice to the presenter constructor.
    private val mPresenter: ReceiveAndReturnPresenter by lazy {
        ReceiveAndReturnPresenterImpl(this, this)
    }
    // Assigned only in init; if showUserList ran before init, reading it would throw
    // UninitializedPropertyAccessException.
    private lateinit var mAapter: BaseListAdapter<ReceiveRecordItem>

    companion object {
        private const val REPERTORY_GUID = "repertory_guid"
        private const val REPERTORY_NAME = "repertory_name"

        // Stores the guid and name under the same keys that init reads back.
        fun openActivity(context: Context, repertoryGuid: String, repertoryName: String) {
            AppMethodBeat.i(98963);
            val intent = Intent(context, ReceiveAndReturnManageActivity::class.java)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            intent.putExtra(REPERTORY_NAME, repertoryName)
            context.startActivity(intent)
            AppMethodBeat.o(98963);
        }
    }

    override fun init() {
        AppMethodBeat.i(98972);
        super.init()
        tv_receive.setOnClickListener(this)
        mAapter = object : BaseListAdapter<ReceiveRecordItem>(this, R.layout.business_bicycle_item_receive_staff) {

            override fun convert(holder: ViewHolder?, item: ReceiveRecordItem?, position: Int) {
                AppMethodBeat.i(98964);
                holder?.setText(R.id.tv_name, item?.userName)
                // Formats the amount into a string resource and shows it in the view with id
                // tv_phone; a null item passes null as the format argument.
                holder?.setText(R.id.tv_phone, getString(R.string.warehouse_receive_record_staff_sum,
                        item?.receiveAmount))
                AppMethodBeat.o(98964);
            }

            override fun onItemClick(item: ReceiveRecordItem?, position: Int) {
                AppMethodBeat.i(98966);
                mPresenter.selectRecord(item)
                AppMethodBeat.o(98966);
            }
        }
        lv_list.adapter = mAapter
        // Starts the first load using the extras stored by openActivity.
        mPresenter.submitReceive(intent.getStringExtra(REPERTORY_GUID),
                intent.getStringExtra(REPERTORY_NAME))
        AppMethodBeat.o(98972);
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(98973);
        ClickTracker.trackClick(v)
        when (v?.id) {
            R.id.tv_receive -> mPresenter.loadUsers()
        }
        AppMethodBeat.o(98973);
    }

    // Runs when the user comes back to this stopped activity, for example after a screen it
    // started is closed, so the presenter can reload its data.
    override fun onRestart() {
        AppMethodBeat.i(98974);
        super.onRestart()
        mPresenter.refresh()
        AppMethodBeat.o(98974);
    }

    // Runs the base class handling first, then asks the presenter to confirm the receive.
    override fun onRightAction() {
        AppMethodBeat.i(98975);
        super.onRightAction()
        mPresenter.confirmReceive()
        AppMethodBeat.o(98975);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun showUserList(dataList: MutableList<ReceiveRecordItem>) {
        AppMethodBeat.i(98976);
        // Replaces the adapter's source and then notifies it, so the list redraws with the new
        // rows.
        mAapter.updateSource(dataList)
        mAapter.notifyDataSetChanged()
        AppMethodBeat.o(98976);
    }
}
