/*
 * Hosts one NewTaskListFragment for a chosen area or staff page and optionally offers an
 * arrange-status action in the title bar. Callers start it through open, which packs the area id,
 * name and page type into Intent extras, plus JSON copies of the picker nodes, selected pop items
 * and date bean when those are present. init reads the same extras back, builds the fragment with
 * them, places it in fl_container and sets the title to the area name. Tapping the right action
 * hands control to WorkStatusPresenter.start.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.WorkStatusPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.NewTaskListFragment
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mopedmaintain.R

class AreaTaskListActivity : BaseBackActivity(), TaskPresenter.TaskCenterView {
    /**
     * Assigned in init, before the right action is set up, so onRightAction can call start on it.
     */
    private lateinit var presenter: TaskPresenter

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_area_task_list
    }

    override fun init() {
        super.init()
        presenter = WorkStatusPresenter(this, this)
        val areaId = intent.getStringExtra(AREA_ID)
        val areaName = intent.getStringExtra(AREA_NAME)
        // Missing string extras reach the fragment as null; the page type falls back to AREA's
        // type when PAGE_TYPE is absent.
        val fragment = NewTaskListFragment.newInstance(areaId, areaName,
                intent.getIntExtra(PAGE_TYPE, TaskSelectMode.AREA.type),
                intent.getStringExtra(TASK_TYPE_JSON),
                intent.getStringExtra(TASK_RESULT_JSON),
                intent.getStringExtra(DATE_TYPE_BEAN))
        FragmentTransactions.replace(this, fragment, fragment.toString(), R.id.fl_container)


        // The action is added only when the area id differs from GAP_AREA_ID and the page type is
        // not STAFF; e.g. an AREA page for area "12" gets it, and a STAFF page never does. A null
        // area id counts as different.
        if (GAP_AREA_ID != intent.getStringExtra(AREA_ID)
                && intent.getIntExtra(PAGE_TYPE, TaskSelectMode.AREA.type) != TaskSelectMode.STAFF.type) {
            setRightAction(getString(R.string.business_moped_arrange_status))
            setRightActionColor(R.color.color_0084FF)
        }
        setTitle(intent.getStringExtra(AREA_NAME))
    }

    override fun onRightAction() {
        super.onRightAction()
        presenter.start()
    }

    /**
     * Extra keys shared by open and init; init reads back exactly the keys open writes, so both
     * sides must change together.
     */
    companion object {
        const val AREA_ID = "area_id"
        private const val AREA_NAME = "area_name"
        private const val PAGE_TYPE = "page_type"
        private const val TASK_TYPE_JSON = "task_type_json"

        //已选defaultItems
        private const val TASK_RESULT_JSON = "task_result_json"

        //日期选择DateBean
        private const val DATE_TYPE_BEAN = "date_type_bean"

        private const val GAP_AREA_ID = "999"

        /**
         * Each optional argument becomes a JSON extra only when non-null, and for popViewModel
         * only when it returns selected items; otherwise init reads null for that key. The click
         * is tracked after the activity start is requested.
         */
        @JvmStatic
        fun open(context: Context, areaGuid: String, areaName: String,
                 mode: TaskSelectMode, list: List<PickerNode>?,
                 popViewModel: PopViewModel?, dateBean: DateBean?) {
            context.startActivity(Intent(context, AreaTaskListActivity::class.java)
                    .run {
                        putExtra(AREA_ID, areaGuid)
                        putExtra(AREA_NAME, areaName)
                        putExtra(PAGE_TYPE, mode.type)
                        list?.let {
                            putExtra(TASK_TYPE_JSON, JacksonUtils.toJson(it))
                        }
                        popViewModel?.getSelectedItems()?.let {
                            putExtra(TASK_RESULT_JSON, JacksonUtils.toJson(it))
                        }
                        dateBean?.let {
                            putExtra(DATE_TYPE_BEAN, JacksonUtils.toJson(it))
                        }
                        // run must yield the Intent itself so startActivity receives the filled-in
                        // Intent.
                        this
                    })
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey54)
        }
    }
}
