/*
 * Shows the bikes that belong to one task, identified by a task guid passed in by the launcher.
 * init checks the guid, sets up the list, and asks the presenter to load. The presenter calls back
 * into showDeliveryBikes, which sets the adapter and puts the bike count into the title. The title
 * reads 0 until a usable result arrives.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DeliveryBikeListResult
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.MustPutPointBikeListPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DeliveryBikeView
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DeliveryBikeView.DeliveryBikeListCallback
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.DeliveryBikeAdapter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.business_bicycle_activity_must_put_bike_list.*

/**
 * @see MustPutBikeListLauncher.start
 */
class MustPutPointBikeListActivity : BaseBackActivity() , DeliveryBikeListCallback{
    companion object MustPutBikeListLauncher {
        private const val EXTRA_TASK_GUID = "extra_task_guid"

        @JvmStatic
        fun start(context: Context, taskGuid: String) {
            AppMethodBeat.i(97838);
            context.startActivity(Intent(context, MustPutPointBikeListActivity::class.java).putExtra(EXTRA_TASK_GUID, taskGuid))
            AppMethodBeat.o(97838);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Created lazily on first use in init, so the presenter gets a fully constructed activity as
    // both context and callback.
    private val presenter: DeliveryBikeView by lazy {
        AppMethodBeat.i(97840);
        MustPutPointBikeListPresenterImpl(this, this).also {
            AppMethodBeat.o(97840);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_must_put_bike_list
    }

    override fun init() {
        AppMethodBeat.i(97843);
        super.init()
        // Sets the title with a count of 0 first, so it stays at 0 if no data ever arrives.
        setTitle(getString(R.string.business_bicycle_task_details_put_bike_list_title, 0))
        val taskGuid = intent?.getStringExtra(EXTRA_TASK_GUID)
        // A missing or blank guid closes the screen without calling the presenter; the else branch
        // keeps the list setup from running in that case.
        if (taskGuid == null || taskGuid.isBlank()) finish()
        else {
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(DividerDecoration(1, ColorDrawable(ContextCompat.getColor(this, R.color.color_split)), 1))
            presenter.showBikeNo(taskGuid)
        }
        AppMethodBeat.o(97843);
    }

    override fun showDeliveryBikes(result: DeliveryBikeListResult?) {
        AppMethodBeat.i(97844);
        // Returning AppMethodBeat.o still closes the trace on early exits. A null result or list
        // leaves the screen as it was.
        result ?: return AppMethodBeat.o(97844)
        val data = result.deliveryBikeList ?: return AppMethodBeat.o(97844)
        // Only the first list entry is shown. For example, if the first entry has 5 itemData, the
        // title shows 5 and any later entries are ignored. A null itemData shows 0. An empty list
        // keeps the previous adapter and title.
        if (data.isNotEmpty()) {
            recyclerView.adapter = DeliveryBikeAdapter(data[0])
            setTitle(getString(R.string.business_bicycle_task_details_put_bike_list_title, data[0].itemData?.size
                    ?: 0))
        }
        AppMethodBeat.o(97844);
    }
}
