/*
 * Lists the bikes for a schedule task. init reads the task id and type from the launch intent and
 * closes the screen if either is blank. Otherwise it sets a linear layout and asks the presenter
 * to load. The presenter calls showRecoverBikes back with the result, which installs a new
 * adapter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.RecoverBike
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.ScheduleBikeListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.RecoverBikeView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.RecoverBikeAdapter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.business_bicycle_activity_schedule_bike_list.*

class ScheduleBikeListActivity : BaseBackActivity(), RecoverBikeView.RecoverBikeListCallback {

    // Lazy, so the presenter is first built by the recoverBike call in init, and only after the
    // extras check passes.
    private val presenter: RecoverBikeView by lazy { ScheduleBikeListPresenterImpl(this, this) }


    override fun showRecoverBikes(lists: MutableList<RecoverBike>?) {
        AppMethodBeat.i(97865);
        // A null list leaves the current adapter in place. Each non-null list replaces the adapter
        // rather than updating it.
        if (lists != null) {
            recyclerView.adapter = RecoverBikeAdapter(lists)
        }
        AppMethodBeat.o(97865);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_schedule_bike_list
    }

    override fun init() {
        AppMethodBeat.i(97864);
        super.init()
        val taskGuid = intent?.getStringExtra("extra_task_guid")
        val taskType = intent?.getStringExtra("extra_task_type")
        if (taskGuid.isNullOrBlank() || taskType.isNullOrBlank()) {
            finish()
            AppMethodBeat.o(97864);
            return
        }
        // RecyclerView lays out no items without a layout manager, so this is set before any
        // result can arrive.
        recyclerView.layoutManager = LinearLayoutManager(this)
        presenter.recoverBike(taskGuid, taskType)
        AppMethodBeat.o(97864);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }


    companion object ScheduleBikeListLauncher {


        /**
         * Lets Java callers call ScheduleBikeListActivity.start directly, without going through
         * the companion name.
         */
        @JvmStatic
        fun start(context: Context, taskGuid: String, taskType: String) {
            AppMethodBeat.i(97859);
            val intent = Intent(context, ScheduleBikeListActivity::class.java)
            intent.putExtra("extra_task_type", taskType)
            intent.putExtra("extra_task_guid", taskGuid)
            context.startActivity(intent)
            AppMethodBeat.o(97859);
        }
    }
}
