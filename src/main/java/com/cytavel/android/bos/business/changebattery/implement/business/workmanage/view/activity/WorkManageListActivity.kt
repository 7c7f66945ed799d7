/*
 * Lists large areas as groups and their small areas as children in an expandable list that the
 * presenter fills. init wires the adapter, the clear button and the search box, then asks the
 * presenter to load the city guid; onResume also forwards to the presenter. Submitting the search
 * from the keyboard reloads the list with the trimmed text. Toggling a child's switch calls
 * collectArea with both guids, and tapping a child asks the presenter to open its detail. The
 * presenter answers through showListData, showContent and showEmpty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.adapter.WorkManageExListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.LargeAreaSMSBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl.WorkManageListPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkManageListActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
        View.OnClickListener, WorkManageExListAdapter.ControlListener,
        WorkManageExListAdapter.ChildClickListener, WorkManageListContract.View
{
    // Assigned in init before the presenter is first used, because the callbacks that update the
    // list go through it.
    private lateinit var workManageExListAdapter: WorkManageExListAdapter

    private val presenter by lazy { WorkManageListPresenterImpl(this, this, this) }

    companion object
    {
        @JvmStatic
        fun launch(context: Context)
        {
            AppMethodBeat.i(119995)
            context.startActivity(Intent(context, WorkManageListActivity::class.java))
            AppMethodBeat.o(119995)
        }
    }

    override fun getContentView(): Int
    {
        return R.layout.business_changebattery_activity_work_manage_list
    }

    override fun init()
    {
        AppMethodBeat.i(120002)
        super.init()
        // The adapter is created before any listener is set on it or the list is bound to it.
        workManageExListAdapter = WorkManageExListAdapter(this)
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener(this)
        val etSearch = findViewById<EditText>(R.id.et_search)
        etSearch.setOnEditorActionListener(actionListener)
        val elvArea = findViewById<ExpandableListView>(R.id.elv_area)
        elvArea.setAdapter(workManageExListAdapter)
        workManageExListAdapter.setChildClickListener(this)
        presenter.loadCityGuid()
        //修改开关状态
        workManageExListAdapter.setControlListener(this)
        AppMethodBeat.o(120002)
    }

    // Forwards the new switch state with the large- and small-area guids identifying the child.
    override fun onChangeControl(control: Boolean, largerAreaGuid: String, smallAreaGuid: String)
    {
        AppMethodBeat.i(120008)
        presenter.collectArea(control, largerAreaGuid, smallAreaGuid)
        AppMethodBeat.o(120008)

    }

    // Reloads only on a keyboard action, never on each keystroke.
    private val actionListener: TextView.OnEditorActionListener =
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean
                {
                    AppMethodBeat.i(119996)
                    // IME_NULL covers the Enter key as well as the search action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_NULL)
                    {
                        SystemUtils.hideSoftInput(this@WorkManageListActivity)
                        // Trimming drops spaces and control characters at both ends, so "  east "
                        // is searched as "east"; an all-blank box searches with an empty string.
                        presenter.loadAreaList(findViewById<EditText>(R.id.et_search)
                                .text.toString().trim { it <= ' ' })
                        AppMethodBeat.o(119996)
                        // Returning true consumes the action; other actions return false and get
                        // default handling.
                        return true
                    }

                    AppMethodBeat.o(119996)
                    return false
                }
            }

    override fun onChildClick(view: View, groupPosition: Int, childPosition: Int): Boolean
    {
        AppMethodBeat.i(120006)
        presenter.openDetail(groupPosition, childPosition)
        AppMethodBeat.o(120006)
        // True marks the child click as handled by the list.
        return true
    }

    @Instrumented
    override fun onClick(view: View)
    {
        AppMethodBeat.i(120007)
        ClickTracker.trackViewClick(view)
        when (view.id)
        {
            R.id.iv_clear -> {
                val etSearch = findViewById<EditText>(R.id.et_search)
                // Clearing the box only empties the text; the list reloads when the next search is
                // submitted.
                etSearch.setText("")
            }
        }
        AppMethodBeat.o(120007)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    override fun onResume()
    {
        AppMethodBeat.i(120001)
        super.onResume()
        // Runs after super.onResume, so the presenter acts on each return to the screen, including
        // the first.
        presenter.onResume()
        AppMethodBeat.o(120001)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean)
    {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun showContent()
    {
        AppMethodBeat.i(120003)
        // Only the empty hint is toggled; the list view itself is left as it is.
        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
        AppMethodBeat.o(120003)
    }

    override fun showEmpty()
    {
        AppMethodBeat.i(120004)
        findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
        AppMethodBeat.o(120004)
    }

    override fun showListData(beanList: List<LargeAreaSMSBean>)
    {
        AppMethodBeat.i(120005)
        // The new list is set before notifying, and groupCount is read after the update. With 3
        // large areas, groups 0 to 2 are expanded, so every small area shows without a tap.
        workManageExListAdapter.setLargeAreaList(beanList)
        workManageExListAdapter.notifyDataSetChanged()
        for (i in 0 until workManageExListAdapter.groupCount)
            findViewById<ExpandableListView>(R.id.elv_area).expandGroup(i)
        AppMethodBeat.o(120005)
    }
}
