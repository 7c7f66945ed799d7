/*
 * Shows the operation log of a task. init reads the task guid and creation time from the intent,
 * attaches a vertical RecyclerView to a TaskLogAdapter and asks a TaskOperateLogPresenterImpl to
 * load the logs; the presenter delivers them to showTaskLogs, which hands the list to the adapter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLogItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskOperateLogPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskLogView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskLogAdapter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_task_operate_log.*

class TaskOperateLogActivity : BaseBackActivity(), TaskLogView.TaskLogListCallback {

    // Both fields are assigned only in init, so showTaskLogs depends on init having run first.
    lateinit var presenter: TaskLogView
    lateinit var adapter: TaskLogAdapter

    override fun getContentView() = R.layout.business_bicycle_activity_task_operate_log

    override fun init() {
        super.init()
        val taskGuid = intent?.getStringExtra(EXTRA_KEY_TASK_GUID)
        // With the safe call this is a Long? that is null without an intent, and 0 when the extra
        // is missing.
        val createTime = intent?.getLongExtra(EXTRA_KEY_CREATE_TIME, 0)
        presenter = TaskOperateLogPresenterImpl(this, this)
        rv_task_operate_log.layoutManager = LinearLayoutManager(this)
        adapter = TaskLogAdapter(this)
        rv_task_operate_log.adapter = adapter

        // Loading is requested only after the adapter is attached, so delivered logs go into the
        // list on screen.
        presenter.loadLogs(taskGuid, createTime)
    }

    override fun showTaskLogs(list: MutableList<TaskLogItem>) {
        // Passes the presenter's list straight to the adapter.
        adapter.setTaskLogItems(list)
    }

    companion object {
        private const val EXTRA_KEY_TASK_GUID = "extra_key_task_guid"
        private const val EXTRA_KEY_CREATE_TIME = "extra_key_create_time"

        /**
         * Stores the guid and creation time under the private keys that init reads back.
         */
        fun start(context: Context, taskGuid: String, createTime: Long) {
            val intent = Intent(context, TaskOperateLogActivity::class.java)
            intent.putExtra(EXTRA_KEY_TASK_GUID, taskGuid)
            intent.putExtra(EXTRA_KEY_CREATE_TIME, createTime)
            context.startActivity(intent)
        }
    }
}
