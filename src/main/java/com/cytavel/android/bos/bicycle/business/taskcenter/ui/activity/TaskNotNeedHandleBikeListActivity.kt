/*
 * Lists the bikes of a task that need no handling. init attaches a vertical RecyclerView to a
 * BikeListAdapter, reads the task guid from the intent and asks a new presenter to load the bikes;
 * the presenter returns them through showBikes, which gives them to the adapter. The presenter is
 * kept only as a local in init, not in a field.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskNotNeedHandleBikeListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.BikeListView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.BikeListAdapter
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_task_not_need_handle_bike.*

class TaskNotNeedHandleBikeListActivity : BaseBackActivity(), BikeListView.BikeListCallback {

    // Built when the activity object is constructed, before init runs; this same instance is
    // attached to the list and later receives the bikes.
    private val adapter = BikeListAdapter(this)
    override fun getContentView() = R.layout.business_bicycle_activity_task_not_need_handle_bike

    override fun init() {
        super.init()
        rv_bike_list.layoutManager = LinearLayoutManager(this)
        rv_bike_list.adapter = adapter
        // Null when the activity was started without the extra; the value is passed to the loader
        // unchanged.
        val taskGuid = intent.getStringExtra(EXTRA_TASK_GUID)
        val presenter = TaskNotNeedHandleBikeListPresenterImpl(this, this)
        presenter.loadNotNeedHandleBikes(taskGuid)
    }

    override fun showBikes(bikeList: List<BikeInfo>) {
        adapter.setBikes(bikeList)
    }

    companion object launcher {
        private const val EXTRA_TASK_GUID = "extra_task_guid"

        /**
         * Puts the guid under the private key that init reads back.
         */
        fun start(context: Context, taskGuid: String) {
            val intent = Intent(context, TaskNotNeedHandleBikeListActivity::class.java)
            intent.putExtra(EXTRA_TASK_GUID, taskGuid)
            context.startActivity(intent)
        }
    }
}
