/*
 * Shows the receive-car orders for one order id as a list and opens a detail page for a tapped
 * row. onCreate reads the launch extras, builds the RecyclerView around the shared orderList, sets
 * the view model's pending-only flag and asks the view model for the list. The order-list observer
 * turns loading, success and failure into a loading dialog, a rebuilt list or a toast. A second
 * observer treats each value of the remark-input LiveData as a phone number and offers to dial it.
 * A tap routes to the unaccepted-detail or completed-detail page depending on whether the row is
 * still waiting for collection.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.lib.rtui.support.PhoneUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.AbstractReceiveCarOrderItemBinding;
import com.cytavel.evehicle.databinding.AbstractStorageReceiveCarOrderListBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(
        path = {"/rent/accept/list"}
)
public class EvehicleReceiveCarOrderListActivity extends BaseDataBindingActivity<StorageReceiveCarOrderListViewModel, AbstractStorageReceiveCarOrderListBinding> {
    // Backing list that the adapter is built on; it is cleared and refilled in place, so it must
    // remain this same instance for the adapter to see new data.
    private List<ReceiveCarOrderBean.ItemBean> orderList;
    // Order id from the "id" extra, sent on every list request; it is null when the extra is
    // absent.
    String orderId;
    // Set inside createAdapter; the item-click setup and the list observer both use it, so
    // createAdapter must run first.
    private BaseListAdapter<ReceiveCarOrderBean.ItemBean> adapter;
    // The constructor sets true, but onCreate overwrites it from the intent, where a missing extra
    // gives false.
    boolean fromStoragePage;

    // AppMethodBeat.i/o pairs in this class bracket each method for Matrix trace timing and do not
    // affect results.
    public EvehicleReceiveCarOrderListActivity() {
        AppMethodBeat.i(126994);
        this.orderList = new ArrayList();
        this.fromStoragePage = true;
        AppMethodBeat.o(126994);
    }

    // Both observers are tied to this activity's lifecycle, so callbacks stop once it is
    // destroyed.
    private void observeViewModel() {
        AppMethodBeat.i(126997);
        ((StorageReceiveCarOrderListViewModel)this.viewModel).getRemarkInput().observe(this, new Observer<String>() {
            // Each value emitted by getRemarkInput is passed on as the phone number for the call
            // dialog.
            public void showCall(@Nullable String phone) {
                AppMethodBeat.i(126986);
                EvehicleReceiveCarOrderListActivity.this.showCallDialog(EvehicleReceiveCarOrderListActivity.this, phone);
                AppMethodBeat.o(126986);
            }

            @Override
            public void onChanged(@Nullable String value) {
                AppMethodBeat.i(126987);
                this.showCall(value);
                AppMethodBeat.o(126987);
            }
        });
        ((StorageReceiveCarOrderListViewModel)this.viewModel).getOrderListResult().observe(this, new Observer<Resource<ReceiveCarOrderBean>>() {
            // If the list is non-empty, the same adapter is attached again; otherwise the
            // RecyclerView gets an empty-state title.
            private void updateList() {
                AppMethodBeat.i(126989);
                if (!EvehicleUtils.isEmpty(EvehicleReceiveCarOrderListActivity.this.orderList)) {
                    ((AbstractStorageReceiveCarOrderListBinding)EvehicleReceiveCarOrderListActivity.this.binding).recyclerView.setAdapter(EvehicleReceiveCarOrderListActivity.this.adapter);
                } else {
                    ((AbstractStorageReceiveCarOrderListBinding)EvehicleReceiveCarOrderListActivity.this.binding).recyclerView.setEmptyTitle(R.string.business_evehicle_receive_car_no_info);
                }

                AppMethodBeat.o(126989);
            }

            // Statuses 0, 1 and 2 drive the loading, success and failure branches; any other
            // status does nothing.
            public void handleResource(@Nullable Resource<ReceiveCarOrderBean> resource) {
                AppMethodBeat.i(126988);
                switch(resource.getStatus()) {
                    // Shows the loading dialog with its second argument set to true and no
                    // listener.
                    case 0:
                        EvehicleReceiveCarOrderListActivity.this.showLoadingDialog(R.string.loading_msg, true, null);
                        break;
                    case 1:
                        EvehicleReceiveCarOrderListActivity.this.dismissLoadingDialog();
                        // Clearing first means a success always replaces the earlier rows instead
                        // of appending to them.
                        EvehicleReceiveCarOrderListActivity.this.orderList.clear();
                        ReceiveCarOrderBean bean = (ReceiveCarOrderBean)resource.getData();
                        // Pending entries go in before finished ones, so the header rule in
                        // convert sees a status change at the boundary between the two groups.
                        if (!EvehicleUtils.isEmpty(bean.getPendingHandleList())) {
                            EvehicleReceiveCarOrderListActivity.this.orderList.addAll(bean.getPendingHandleList());
                        }

                        if (!EvehicleUtils.isEmpty(bean.getHandleFinishedList())) {
                            EvehicleReceiveCarOrderListActivity.this.orderList.addAll(bean.getHandleFinishedList());
                        }

                        this.updateList();
                        // Must follow the refill; the adapter reads orderList directly and has to
                        // be told that its contents changed.
                        EvehicleReceiveCarOrderListActivity.this.adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        EvehicleReceiveCarOrderListActivity.this.dismissLoadingDialog();
                        // On failure orderList is left as it was, so rows from an earlier success
                        // stay visible under the toast.
                        EvehicleReceiveCarOrderListActivity.this.toastShort(resource.getMessage());
                        this.updateList();
                        EvehicleReceiveCarOrderListActivity.this.adapter.notifyDataSetChanged();
                }

                AppMethodBeat.o(126988);
            }

            @Override
            public void onChanged(@Nullable Resource<ReceiveCarOrderBean> resource) {
                AppMethodBeat.i(126990);
                this.handleResource(resource);
                AppMethodBeat.o(126990);
            }
        });
        AppMethodBeat.o(126997);
    }

    // Stores the adapter in the field and returns that same instance, so onCreate can attach it
    // and still use the field afterwards.
    private BaseListAdapter<ReceiveCarOrderBean.ItemBean> createAdapter() {
        AppMethodBeat.i(126998);
        this.adapter = new BaseListAdapter(this, this.orderList, R.layout.business_evehicle_receive_car_order_list_item) {
            protected void convert(ItemViewHolder holder, ReceiveCarOrderBean.ItemBean item, int position) {
                AppMethodBeat.i(126991);
                AbstractReceiveCarOrderItemBinding itemBinding = (AbstractReceiveCarOrderItemBinding)holder.getBinding();
                itemBinding.setItemBean(item);
                itemBinding.setViewModel((StorageReceiveCarOrderListViewModel)EvehicleReceiveCarOrderListActivity.this.viewModel);
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the bottom line is drawn in a
                // software layer.
                itemBinding.bottomLine.setLayerType(1, null);
                // shown only where the status differs from the previous item's
                boolean showContent = false;
                // Example: rows [pending status 1, pending status 1, finished status 2] give no
                // header at 0 (first row), none at 1 (same status) and one at 2, as long as row 2
                // is not waiting for collection; waiting rows never get one.
                if (position > 0 && !item.isWaitForCollect() && ((ReceiveCarOrderBean.ItemBean)this.items.get(position - 1)).getStatus() != item.getStatus()) {
                    showContent = true;
                }

                // A hidden header takes no space.
                itemBinding.contentLayout.setVisibility(showContent ? View.VISIBLE : View.GONE);
                holder.getBinding().executePendingBindings();
                AppMethodBeat.o(126991);
            }

            @Override
            protected void convert(ItemViewHolder holder, Object item, int position) {
                AppMethodBeat.i(126992);
                this.convert(holder, (ReceiveCarOrderBean.ItemBean)item, position);
                AppMethodBeat.o(126992);
            }
        };
        // convert casts holder.getBinding() to the item binding, so data-binding mode is switched
        // on before the adapter is used.
        this.adapter.setDataBinding(true);
        BaseListAdapter<ReceiveCarOrderBean.ItemBean> result = this.adapter;
        AppMethodBeat.o(126998);
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_receive_car_order_list_activity;
    }

    // The context parameter is used both for the dialog and for dialing, so it must be an
    // Activity-themed context able to host an AlertDialog.
    public void showCallDialog(final Context context, final String phone) {
        AppMethodBeat.i(126999);
        // A null or empty number returns without showing any dialog.
        if (TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(126999);
        } else {
            (new AlertDialog.Builder(context)).setView(R.layout.business_evehicle_confimation_dialog).setMessage(phone).setCancelable(true).setPositiveButton(R.string.make_call, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    AppMethodBeat.i(126993);
                    ClickTracker.trackClick(dialog, which);
                    // Dials only when the positive button is pressed; the negative button has no
                    // listener and only closes the dialog.
                    PhoneUtils.dial(context, phone);
                    AppMethodBeat.o(126993);
                }
            })).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener)null).show();
            AppMethodBeat.o(126999);
        }
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    // Order matters: the extras are read, the adapter is created and attached, pendingOnly is set,
    // the observers are registered and the click listener is added before requestOrderList starts
    // the first load.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126995);
        super.onCreate(savedInstanceState);
        this.setupActionBar(true);
        this.setTitle(this.getString(R.string.business_evehicle_receive_car_order_list_title));
        Intent intent = this.getIntent();
        this.orderId = intent.getStringExtra("id");
        // Sent to setPendingOnly before the first request, so it shapes that request's result.
        this.fromStoragePage = intent.getBooleanExtra("isFromStoragePage", false);
        ((AbstractStorageReceiveCarOrderListBinding)this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((AbstractStorageReceiveCarOrderListBinding)this.binding).recyclerView.addItemDecoration(new DividerItemDecoration(this, R.dimen.padding_10, R.dimen.padding_14, R.dimen.padding_14, R.color.color_translucent));
        ((AbstractStorageReceiveCarOrderListBinding)this.binding).recyclerView.setAdapter(this.createAdapter());
        ((StorageReceiveCarOrderListViewModel)this.viewModel).setPendingOnly(this.fromStoragePage);
        this.observeViewModel();
        this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                AppMethodBeat.i(126985);
                // The same guid goes under "guid" for waiting rows and under
                // "extra_pick_up_order_batch_id" for all others.
                if (((ReceiveCarOrderBean.ItemBean)EvehicleReceiveCarOrderListActivity.this.orderList.get(position)).isWaitForCollect()) {
                    HelloRouter.buildRequest(EvehicleReceiveCarOrderListActivity.this, "/rent/accept/detail_unaccepted").putExtra("guid", ((ReceiveCarOrderBean.ItemBean)EvehicleReceiveCarOrderListActivity.this.orderList.get(position)).getGuid()).start();
                } else {
                    HelloRouter.buildRequest(EvehicleReceiveCarOrderListActivity.this, "/rent/accept/detail_completed").putExtra("extra_pick_up_order_batch_id", ((ReceiveCarOrderBean.ItemBean)EvehicleReceiveCarOrderListActivity.this.orderList.get(position)).getGuid()).start();
                }

                AppMethodBeat.o(126985);
            }
        });
        ((StorageReceiveCarOrderListViewModel)this.viewModel).requestOrderList(this.orderId);
        AppMethodBeat.o(126995);
    }

    // Reloads using the orderId stored at creation; the extras of the new intent are not read.
    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(126996);
        super.onNewIntent(intent);
        ((StorageReceiveCarOrderListViewModel)this.viewModel).requestOrderList(this.orderId);
        AppMethodBeat.o(126996);
    }

    // Passes the focus change on to AppMethodBeat after the framework handles it.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
