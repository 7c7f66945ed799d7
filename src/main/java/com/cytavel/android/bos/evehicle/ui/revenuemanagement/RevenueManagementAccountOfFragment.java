/*
 * Shows one account tab: a summary card above a list of account rows, both fed by a view model
 * that loads data for the title and type passed in as fragment arguments. onCreate reads those
 * arguments, onCreateView inflates the card, and onViewCreated binds the card, builds the list
 * with the card as its header, then wires the observers and starts the first load. A successful
 * load rebinds the card and rows, and a successful export opens the export result screen. A change
 * in dialog visibility opens the unconfirmed screen, and an OK result from it triggers a reload.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseDataBindingFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.ExportBillData;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementAccountOfViewModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementItemAccountOfViewModel;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueAccountBinding;
import com.cytavel.evehicle.databinding.RevenueManagementAccountOfCardBinding;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueManagementAccountOfFragment
        extends BaseDataBindingFragment<RevenueAccountBinding, RevenueManagementAccountOfViewModel> {

    /**
     * Header card inflated in onCreateView and shown as the list's first row; it must exist before
     * setupRecycler runs.
     */
    private RevenueManagementAccountOfCardBinding cardBinding;
    private BaseListAdapter<RevenueManagementItemAccountOfViewModel> adapter;

    /**
     * Set from the arguments in onCreate and passed to the view model before the first refresh;
     * both stay null when no arguments bundle was given.
     */
    public String title;
    public String type;

    private void setupRecycler() {
        AppMethodBeat.i(127578);
        adapter = BaseListAdapter.create(getContext(), viewModel.items, R.layout.business_evehicle_item_revenue_management_account_of, BR.viewModel);
        // The card is added as a header around the item adapter, so list positions are one higher
        // than indexes into viewModel.items.
        HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(adapter);
        headerFooterAdapter.addHeader(cardBinding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(headerFooterAdapter);
        AppMethodBeat.o(127578);
    }

    private void setupObservers() {
        AppMethodBeat.i(127579);
        // Parameters are set before observing and refreshing so the first load already uses this
        // tab's title and type.
        viewModel.setAccountParams(title, type);
        // Both observers cast the host activity to BaseActivity, so this fragment may only be
        // hosted by a BaseActivity.
        viewModel.accountOfResult.observe(this, new AccountOfObserver((BaseActivity) getActivity()));
        viewModel.exportResult.observe(this, new ExportResultObserver((BaseActivity) getActivity()));
        viewModel.refresh();

        // The listener is set here, so setupRecycler must run first; until it does, adapter is
        // null.
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // Position 1, the first row below the card, opens the bill detail of
                // viewModel.items.get(0).
                AppMethodBeat.i(127570);
                // the list starts after the header card
                viewModel.items.get(position - 1).openBillDetail(getActivity());
                AppMethodBeat.o(127570);
            }
        });

        // The received value is not read, so any emission, true or false, starts the unconfirmed
        // screen.
        viewModel.dialogVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                AppMethodBeat.i(127571);
                // Request code 2000 marks this launch, but onActivityResult reloads on any OK
                // result regardless of the code.
                HelloRouter.buildRequest(getActivity(), "/ebrevenue/management/unconfirmed").setRequestCode(2000).start();
                AppMethodBeat.o(127571);
            }
        });
        AppMethodBeat.o(127579);
    }

    @Override
    protected Class<RevenueManagementAccountOfViewModel> getViewModelClass() {
        return RevenueManagementAccountOfViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_fragment_revenue_management_account_of;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127580);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled return leaves the current data on screen.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.refresh();
        }
        AppMethodBeat.o(127580);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127575);
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // These keys must match the ones RevenueManagementMineActivity writes when it creates
            // each tab page.
            title = b.getString("extra_recover_revenue_management_account_of_title");
            type = b.getString("extra_recover_revenue_management_account_of_type");
        }
        AppMethodBeat.o(127575);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127576);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The card takes its layout params from contentLayout but is not attached to it, because
        // the header adapter adds it to the list later.
        cardBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.business_evehicle_view_revenue_management_account_of_card,
                binding.contentLayout,
                false);
        AppMethodBeat.o(127576);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127577);
        super.onViewCreated(view, savedInstanceState);
        // The card needs the view model before the list shows it, and the recycler must be set up
        // before setupObservers touches adapter.
        cardBinding.setViewModel(viewModel);
        setupRecycler();
        setupObservers();
        AppMethodBeat.o(127577);
    }

    private class AccountOfObserver extends ResourceObserver<Resource<AccountOfData>> {

        private AccountOfObserver(BaseActivity activity) {
            super(activity, true, true);
        }

        @Override
        protected void onSuccess(Resource<AccountOfData> data) {
            AppMethodBeat.i(127573);
            viewModel.bindAccountOf(data.getData());
            // Notifies the header-wrapping adapter rather than the item adapter, so the card and
            // all rows redraw together.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            AppMethodBeat.o(127573);
        }
    }

    private class ExportResultObserver extends ResourceObserver<Resource<ExportBillData>> {

        private ExportResultObserver(BaseActivity activity) {
            super(activity, true, true);
        }

        @Override
        protected void onSuccess(Resource<ExportBillData> data) {
            AppMethodBeat.i(127574);
            viewModel.dismissTimeRangePicker();
            ExportBillData exportBillDataData = data.getData();
            // The three extras carry the application time, content and email under keys that
            // RevenueManagementExportResultActivity.onCreate reads back.
            HelloRouter.buildRequest(getActivity(), "/ebrevenue/management/export/done")
                    .putExtra("extra_recover_revenue_management_export_date", exportBillDataData.getApplicationTime())
                    .putExtra("extra_recover_revenue_management_export_content", exportBillDataData.getContent())
                    .putExtra("extra_recover_revenue_management_export_mail", exportBillDataData.getEmail()).start();
            AppMethodBeat.o(127574);
        }
    }
}
