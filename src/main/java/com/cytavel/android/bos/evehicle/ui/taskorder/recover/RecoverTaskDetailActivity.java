/*
 * Shows one recover order. onCreate reads the order id from the launching intent and binds the
 * page layout to the injected view model. It also binds a separately inflated info view to the
 * same view model and makes that view the header of the record list. loadOrderDetail then observes
 * the view model's detail result through DetailObserver and starts the load; on success the
 * observer binds the order, refreshes the record rows and sets the load status. When a screen
 * started with request code 2305 returns RESULT_OK, the order is reloaded and this screen also
 * reports RESULT_OK to its caller.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskRecordItemViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LoadStatus;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RecoverTaskDetailBinding;
import com.cytavel.evehicle.databinding.RecoverTaskDetailBindingBase;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/recover/detail")
public class RecoverTaskDetailActivity extends BaseInjectableActivity<RecoverTaskDetailViewModel> {

    /**
     * Read in onCreate from the "extra_recover_order_detail_id" extra; a null value closes the
     * screen without loading.
     */
    public String orderId;

    RecoverTaskDetailBinding binding;
    /**
     * Info section bound to the same view model; it is never attached to its layout parent but
     * shown as the first row of the record list.
     */
    RecoverTaskDetailBindingBase infoBinding;
    private BaseListAdapter<RecoverTaskRecordItemViewModel> recordAdapter;

    /**
     * Must run after both bindings exist, because the header view comes from infoBinding.
     */
    private void setupRecordList() {
        AppMethodBeat.i(128619);
        recordAdapter = BaseListAdapter.create(this, viewModel.recordItems, R.layout.business_evehicle_item_recover_task_detail_record, BR.item);
        // Wrapping the record adapter lets the info view scroll with the records as a header row
        // above them.
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(recordAdapter);
        adapter.addHeader(infoBinding.getRoot());
        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRecord.setAdapter(adapter);
        AppMethodBeat.o(128619);
    }

    /**
     * The reload refreshes this screen, and RESULT_OK lets whoever opened it learn that the order
     * changed.
     */
    private void handleResult(int resultCode) {
        AppMethodBeat.i(128622);
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadOrder();
            setResult(Activity.RESULT_OK);
        }
        AppMethodBeat.o(128622);
    }

    private void loadOrderDetail() {
        AppMethodBeat.i(128620);
        // Only null is rejected; an empty string is passed to the view model and loaded like any
        // other id.
        if (orderId == null) {
            Logger.logWarning("追车单ID不存在");
            finish();
        } else {
            viewModel.orderId.set(orderId);
            // The observer is registered before loadOrder is called, so it is in place when the
            // request posts its states.
            viewModel.detailResult.observe(this, new DetailObserver(this));
            viewModel.loadOrder();
        }
        AppMethodBeat.o(128620);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(128621);
        super.onActivityResult(requestCode, resultCode, data);
        // Only 2305 is handled here; other request codes reach super and nothing else.
        switch (requestCode) {
            case 2305:
                handleResult(resultCode);
                break;
        }
        AppMethodBeat.o(128621);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128618);
        // Read before super.onCreate, so the id is already set while the base class sets up.
        orderId = getIntent().getStringExtra("extra_recover_order_detail_id");
        super.onCreate(savedInstanceState);
        binding = (RecoverTaskDetailBinding)
                DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_recover_task_detail);
        infoBinding = (RecoverTaskDetailBindingBase)
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_evehicle_view_recover_task_detail_info, binding.containerTop, false);
        setupActionBar(true, getString(R.string.business_evehicle_recover_task_detail));
        binding.setViewModel(viewModel);
        infoBinding.setViewModel(viewModel);
        // setupRecordList needs both bindings, and loadOrderDetail must come after it because
        // DetailObserver uses recordAdapter and the recycler's adapter.
        setupRecordList();
        loadOrderDetail();
        AppMethodBeat.o(128618);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Maps the detail result's states onto the view model's load status, after ResourceObserver
     * runs its own loading and error handling.
     */
    private class DetailObserver extends ResourceObserver<Resource<RecoverTaskOrder>> {

        private DetailObserver(BaseActivity context) {
            super(context, false, false);
        }

        @Override
        protected void onSuccess(Resource<RecoverTaskOrder> data) {
            AppMethodBeat.i(128615);
            viewModel.bindOrder(data.getData());
            recordAdapter.setItems(viewModel.recordItems);
            // Notifies the outer header adapter rather than recordAdapter, so the header and every
            // record row rebind.
            binding.recyclerRecord.getAdapter().notifyDataSetChanged();
            viewModel.setLoadStatus(LoadStatus.SUCCUESS);
            AppMethodBeat.o(128615);
        }

        @Override
        protected void onLoading(Resource<RecoverTaskOrder> data) {
            AppMethodBeat.i(128616);
            super.onLoading(data);
            viewModel.setLoadStatus(LoadStatus.LOADING);
            AppMethodBeat.o(128616);
        }

        @Override
        protected void onError(Resource<RecoverTaskOrder> data) {
            AppMethodBeat.i(128617);
            super.onError(data);
            viewModel.setLoadStatus(LoadStatus.FAIL);
            AppMethodBeat.o(128617);
        }
    }
}
