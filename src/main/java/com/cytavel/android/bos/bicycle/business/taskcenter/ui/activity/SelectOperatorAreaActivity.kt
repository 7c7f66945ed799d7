/*
 * Shows a searchable, multi-select list of operator areas and returns the chosen area names to the
 * caller. The launcher passes any preselected names as "extra_select_area", init gives them to
 * OperatorAreaAdapter, and the presenter loads areas through refresh and delivers them to
 * showOperatorAreas. Typing sends the trimmed search text to the presenter's showAreaName, and
 * selection changes update the count label. Confirm puts the adapter's selectedItems back under
 * the same extra key with RESULT_OK.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.SelectOperatorAreaPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.OperatorAreaView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.OperatorAreaAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_task_select_operator_area.*

class SelectOperatorAreaActivity : BasePlatformBackActivity(), OperatorAreaView.OperatorAreaListCallback {

    // Both are assigned in init before any listener is attached or refresh is called, so the
    // listeners and showOperatorAreas can rely on them.
    lateinit var mPresenter: OperatorAreaView
    lateinit var mAdapter: OperatorAreaAdapter

    companion object SelectOperatorAreaLauncher {
        /**
         * Adds the extra only when selectList has items, so a null and an empty list both reach
         * init as a missing extra; the copy into an ArrayList is needed because
         * putStringArrayListExtra takes that type.
         */
        fun start(activity: Activity, requestCode: Int, selectList: List<String>?) {
            AppMethodBeat.i(97890);
            val intent = Intent(activity, SelectOperatorAreaActivity::class.java)
            if (!selectList.isNullOrEmpty()) {
                intent.putStringArrayListExtra("extra_select_area", ArrayList(selectList))
            }
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(97890);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_task_select_operator_area
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(97898);
        super.init()
        // Null when nothing was preselected; the adapter receives that null as it is.
        val selectOperatorAreas = intent.getStringArrayListExtra("extra_select_area")
        mPresenter = SelectOperatorAreaPresenterImpl(this, this, this)
        mAdapter = OperatorAreaAdapter(this, selectOperatorAreas)
        plrv_operator_area.init()
        plrv_operator_area.setAdapter(mAdapter)
        // Pull and push refresh are both off, so loading is driven only by the presenter calls
        // made in this class.
        plrv_operator_area.setPushRefreshEnable(false)
        plrv_operator_area.setPullRefreshEnable(false)
        plrv_operator_area.setEmptyMsg(R.string.business_bicycle_task_operator_area_empty)
        // Rebuilds the label from selectedItems on every change, e.g. three selected areas format
        // the count string with 3.
        mAdapter.setSelectionListener(object : OperatorAreaAdapter.OperatorAreaSelectionListener {
            override fun onSelectionChanged() {
                AppMethodBeat.i(97891);
                val count = mAdapter.selectedItems.size
                tv_select_count.text = getString(R.string.business_bicycle_task_select_item_count, count)
                AppMethodBeat.o(97891);
            }
        })
        iv_clear_search.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(97892);
                ClickTracker.trackClick(v)
                // Setting empty text fires afterTextChanged, so the presenter is then called with
                // showAreaName("").
                et_search_operator_area.setText("")
                AppMethodBeat.o(97892);
            }
        })

        tv_grid_filter_reset.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(97893);
                ClickTracker.trackClick(v)
                // Only clears the adapter's selection; nothing is returned to the caller until
                // confirm.
                mAdapter.clearSelection()
                AppMethodBeat.o(97893);
            }
        })

        tv_grid_filter_confirm.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(97894);
                ClickTracker.trackClick(v)
                // An empty selection still returns RESULT_OK with an empty list, which lets the
                // caller tell a cleared selection from a cancelled screen.
                val selectList = mAdapter.selectedItems
                val intent = Intent()
                intent.putStringArrayListExtra("extra_select_area", ArrayList(selectList))
                setResult(Activity.RESULT_OK, intent)
                finish()
                AppMethodBeat.o(97894);
            }
        })

        et_search_operator_area.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(97895);
                // Trimmed so surrounding spaces do not change the query, e.g. " north " is sent as
                // "north".
                mPresenter.showAreaName(s.toString().trim())
                AppMethodBeat.o(97895);
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Requested last, after the adapter and listeners exist, so the delivered areas can be
        // shown and their selection counted.
        mPresenter.refresh()
        AppMethodBeat.o(97898);
    }

    // Presenter callback: a null or empty list shows the empty view with its message, and the
    // adapter still receives the list, null included.
    override fun showOperatorAreas(areas: List<OperatorAreaItem>?) {
        AppMethodBeat.i(97899);
        plrv_operator_area.showEmptyView(areas == null || areas.isEmpty())
        mAdapter.setData(areas)
        AppMethodBeat.o(97899);
    }

override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
        }
}
