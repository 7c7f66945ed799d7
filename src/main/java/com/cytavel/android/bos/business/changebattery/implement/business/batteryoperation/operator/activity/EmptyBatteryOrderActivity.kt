/*
 * Shows a paged, pull-to-refresh list of empty-battery orders and, when the launcher allows it, a
 * button to create a new one. The activity owns the list widget and its adapter, while
 * EmptyBatteryOrderPresenterImpl owns loading. onResume, pull-down and scroll-to-end each call
 * into the presenter. The EmptyOrderView callbacks further down replace, append, reset or flag the
 * list. Tapping a row passes its handover number to the presenter, and the create button asks the
 * presenter to open the battery input page. init must run before any callback that touches
 * adapter, because adapter is only assigned there.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyOrderItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.EmptyBatteryOrderPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class EmptyBatteryOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), EmptyOrderContract.EmptyOrderView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Built on first access, which is the first onResume at the latest. The activity fills all
     * three constructor arguments.
     */
    private val presenter: EmptyBatteryOrderPresenterImpl by lazy { EmptyBatteryOrderPresenterImpl(this, this, this) }
    /**
     * Assigned in init. The view callbacks below read it, so any of them called before init would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<EmptyOrderItemBean>

    companion object {
        // @JvmStatic lets Java callers write EmptyBatteryOrderActivity.start(...) without going
        // through Companion.
        @JvmStatic
        fun start(context: Context, canCreate: Boolean) {
            AppMethodBeat.i(110807);
            val intent = Intent(context, EmptyBatteryOrderActivity::class.java);
            // A non-Activity context, such as the Application, has no task to launch into, so
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Read back in init, where false hides the create button.
            intent.putExtra("can_create", canCreate);
            context.startActivity(intent);
            AppMethodBeat.o(110807);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_empty_battery_order;
    }

    override fun init() {
        AppMethodBeat.i(110817);
        super.init();
        findViewById<PullLoadRecyclerView>(R.id.recycler).setLinearLayout();
        findViewById<PullLoadRecyclerView>(R.id.recycler).addItemDecoration(DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)), 10));
        findViewById<PullLoadRecyclerView>(R.id.recycler).setLinearLayout();
        findViewById<PullLoadRecyclerView>(R.id.recycler).setPullRefreshEnable(true);
        findViewById<PullLoadRecyclerView>(R.id.recycler).setPushRefreshEnable(true);
        // Pull-down refresh and load-more are both enabled above, and their callbacks arrive here
        // as onRefresh and onLoadMore.
        findViewById<PullLoadRecyclerView>(R.id.recycler).setOnPullLoadMoreListener(this);
        this.adapter = object : SingleTypeRecycleAdapter<EmptyOrderItemBean>(this as Context, R.layout.business_changebattery_empty_order_item) {
            fun bindEmptyOrder(holder: CommonViewHolder?, item: EmptyOrderItemBean?, position: Int) {
                AppMethodBeat.i(110808);
                // A null holder or a null item leaves the row's views unchanged.
                if (holder != null && item != null) {
                    (holder.getView(R.id.tvApplyPersonName) as FormEditView).setMiddleText(item.applyName);
                    (holder.getView(R.id.tvCreateTime) as FormEditView).setMiddleText(item.createTime);
                    (holder.getView(R.id.tvDeliveryNum) as FormEditView).setMiddleText(item.batteryAmount);
                }
                AppMethodBeat.o(110808);
            }

            fun onEmptyOrderClick(view: View?, item: EmptyOrderItemBean?, position: Int): Boolean {
                AppMethodBeat.i(110810);
                if (item != null) {
                    val handoverNO = item.handoverNO;
                    // A tap on a row with no handover number does nothing; otherwise the presenter
                    // opens that handover order.
                    if (handoverNO != null) {
                        presenter.openHandoverOrder(handoverNO);
                    }
                }
                AppMethodBeat.o(110810);
                // Returns false in every case, whether or not the tap opened an order.
                return false;
            }

            override fun onBind(holder: CommonViewHolder?, item: EmptyOrderItemBean?, position: Int) {
                AppMethodBeat.i(110809);
                bindEmptyOrder(holder, item, position);
                AppMethodBeat.o(110809);
            }

            override fun onItemClick(view: View?, item: EmptyOrderItemBean?, position: Int): Boolean {
                AppMethodBeat.i(110811);
                val onEmptyOrderClick = onEmptyOrderClick(view, item, position);
                AppMethodBeat.o(110811);
                return onEmptyOrderClick;
            }
        };
        findViewById<PullLoadRecyclerView>(R.id.recycler).setAdapter(this.adapter);
        // A missing extra counts as true, so the create button shows unless the launcher
        // explicitly passed false.
        if (intent.getBooleanExtra("can_create", true)) {
            findViewById<TextView>(R.id.tvCreate).setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(view: View) {
                    AppMethodBeat.i(110812);
                    ClickTracker.trackClick(view);
                    presenter.openBatteryInputPage();
                    AppMethodBeat.o(110812);
                }
            });
        } else {
            findViewById<TextView>(R.id.tvCreate).goneView();
        }
        AppMethodBeat.o(110817);
    }

    override fun onResume() {
        AppMethodBeat.i(110818);
        super.onResume();
        // Runs on every return to the foreground, not only the first show, so the list reloads
        // after coming back from the input page or a handover order. Pull-to-refresh passes false
        // instead of true.
        presenter.refreshOrders(true);
        AppMethodBeat.o(110818);
    }

    override fun onRefresh() {
        AppMethodBeat.i(110819);
        presenter.refreshOrders(false);
        AppMethodBeat.o(110819);
    }

    override fun onLoadMore() {
        AppMethodBeat.i(110820);
        // Moves to the following page through the presenter rather than reloading from the start.
        presenter.nextPage();
        AppMethodBeat.o(110820);
    }

    override fun showEmptyOrders(data: List<EmptyOrderItemBean>?) {
        AppMethodBeat.i(110821);
        // Replaces the whole data set, whereas appendEmptyOrders adds to the existing rows. Both
        // then redraw the full list.
        this.adapter.updateData(data);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(110821);
    }

    override fun appendEmptyOrders(data: List<EmptyOrderItemBean>?) {
        AppMethodBeat.i(110822);
        this.adapter.addData(data);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(110822);
    }

    // Stops a running pull-to-refresh or load-more.
    override fun clearEmptyOrders() {
        AppMethodBeat.i(110823);
        // Each indicator is reset only while it is active, so a call when neither is running
        // changes nothing.
        if (findViewById<PullLoadRecyclerView>(R.id.recycler).isRefreshing()) {
            findViewById<PullLoadRecyclerView>(R.id.recycler).setRefreshing(false);
        }
        if (findViewById<PullLoadRecyclerView>(R.id.recycler).isLoadMore()) {
            findViewById<PullLoadRecyclerView>(R.id.recycler).setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(110823);
    }

    override fun setEmptyOrderLoading(hasMore: Boolean) {
        AppMethodBeat.i(110824);
        // Only forwards the has-more flag to the list widget, which decides whether further
        // load-more pulls are allowed.
        findViewById<PullLoadRecyclerView>(R.id.recycler).setHasMore(hasMore);
        AppMethodBeat.o(110824);
    }

    override fun setEmptyOrderRefreshing(isRefresh: Boolean) {
        AppMethodBeat.i(110825);
        // true empties the adapter and shows the empty view. false hides the empty view and keeps
        // the current rows.
        if (isRefresh) {
            this.adapter.clearDataSource();
            this.adapter.notifyDataSetChanged();
        }
        val recyclerView = findViewById<PullLoadRecyclerView>(R.id.recycler);
        recyclerView.showEmptyView(isRefresh);
        AppMethodBeat.o(110825);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
