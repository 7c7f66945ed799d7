/*
 * Hosts a TransferTaskFragment on a screen opened through the launch helpers. The helpers pack
 * optional area ids and JSON-serialized staff and task-type lists into the Intent extras. init
 * reads those extras back under the same keys and hands them to the fragment, so the companion
 * keys must match on both sides. The activity registers with the default EventBus in init and
 * unregisters in onDestroy. While it is registered, any posted CheckRefreshEvent closes the
 * screen.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.event.CheckRefreshEvent
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskCenterItemBikeMapPresenter
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TransferTaskActivity : BaseBackActivity() {

    companion object {

        /**
         * Extra keys shared by launch and init; a key missing from the Intent reads back as null
         * in init.
         */
        private const val AREA_OR_STAFF = "area_or_staff"
        private const val AREA_FILTER_JSON = "area_filter_json"
        private const val TASK_TYPE_LIST = "task_type_list"

        @JvmStatic
        fun launch(context: Context) {
            AppMethodBeat.i(57580);
            // Delegates with every filter null, so the Intent carries a null area list and no
            // staff or type extra.
            launch(context, null, null, null);
            AppMethodBeat.o(57580);
        }


        @JvmStatic
        fun launch(context: Context, areaGuid: ArrayList<String>?, staffSelected: List<TaskMemberInfo>?, typeList: List<TaskGroupBean>?) {
            AppMethodBeat.i(57581);
            val intent = Intent(context, TransferTaskActivity::class.java);
            // The area list is written even when null, unlike the two JSON extras below.
            intent.putStringArrayListExtra(AREA_FILTER_JSON, areaGuid);
            // Null lists are skipped rather than serialized, so init gets null for these keys.
            if (staffSelected != null) {
                intent.putExtra(AREA_OR_STAFF, JacksonUtils.toJson(staffSelected));
            }
            if (typeList != null) {
                intent.putExtra(TASK_TYPE_LIST, JacksonUtils.toJson(typeList))
            }
            context.startActivity(intent);
            AppMethodBeat.o(57581);
        }
    }

    lateinit var transferTaskFragment: TransferTaskFragment
    lateinit var presenter: TaskCenterItemBikeMapPresenter

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_transfer_task
    }

    override fun init() {
        AppMethodBeat.i(57586);
        super.init()
        // The check stops a repeated init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Passes the raw JSON strings on, not parsed lists.
        transferTaskFragment = TransferTaskFragment.newInstance(intent.getStringArrayListExtra(AREA_FILTER_JSON),
                intent.getStringExtra(AREA_OR_STAFF), intent.getStringExtra(TASK_TYPE_LIST))
        // replace swaps out whatever fragment is in taskFragmentContainer and tags the new one
        // with its toString() value.
        FragmentTransactions.replace(this, transferTaskFragment, transferTaskFragment.toString(), R.id.taskFragmentContainer)
        AppMethodBeat.o(57586);
    }

    /**
     * No threadMode is set, so this runs on the posting thread, and it finishes on any
     * CheckRefreshEvent whatever it contains.
     */
    @Subscribe
    fun onCheckRefresh(event: CheckRefreshEvent) {
        AppMethodBeat.i(57587);
        finish()
        AppMethodBeat.o(57587);
    }

    override fun onDestroy() {
        AppMethodBeat.i(57588);
        super.onDestroy()
        // Mirrors the guard in init, so unregister is only called while registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppMethodBeat.o(57588);
    }
}
