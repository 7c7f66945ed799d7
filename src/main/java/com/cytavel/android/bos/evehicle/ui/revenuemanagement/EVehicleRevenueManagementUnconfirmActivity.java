/*
 * Lists unconfirmed revenue bills under a header row that shows their total count, with pull to
 * refresh and no paging. A refresh, started automatically in onCreate or by pulling, asks the view
 * model to reload. The observer then stores the bills in the view model, feeds them to the list
 * adapter and updates the header. Tapping a bill opens its detail screen with request code 1001,
 * and a RESULT_OK from that screen reloads this list and passes RESULT_OK on to this screen's
 * caller. The binding's selected flag is set in onCreate and cleared on a null, success or error
 * result.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfrimBill;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementUnconfirmViewModel;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueUnconfirmBinding;
import com.cytavel.evehicle.databinding.TitleTextBaseBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/ebrevenue/management/unconfirmed"})
public class EVehicleRevenueManagementUnconfirmActivity
        extends BaseDataBindingActivity<EVehicleRevenueManagementUnconfirmViewModel, RevenueUnconfirmBinding>
        implements OnRefreshListener {

    // Adapter for the bill rows, bound to each row layout through the BR.bill variable.
    private BaseListAdapter<RevenueUnconfrimBill> billAdapter;
    // Wraps billAdapter and puts the count header in front of it, which shifts every bill position
    // by one.
    private HeaderFooterAdapter concatAdapter;
    // Binding for the header view whose title shows the bill count.
    private TitleTextBaseBinding totalSizeBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_revenue_manage_unconfirm;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(127556);
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when a bill row opens the detail screen.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            binding.refreshLayout.autoRefresh();
            // Passes the success on so that the screen which opened this list can react too.
            setResult(RESULT_OK);
        }
        AppMethodBeat.o(127556);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127555);
        super.onCreate(savedInstanceState);
        setupActionBar(false, getString(R.string.business_evehicle_revenue_un_confirmed_bill));
        // Marks the screen selected until a load result clears the flag in the observer.
        binding.setSelected(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                R.dimen.padding_10, R.dimen.padding_15, R.dimen.padding_15, R.color.color_translucent));
        billAdapter = BaseListAdapter.create(this, viewModel.getBills(), R.layout.business_evehicle_revenue_manage_unconfirm_bill_item,
                BR.bill);
        billAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                AppMethodBeat.i(127552);
                // the header row takes the first position
                int dataPosition = position - 1;
                List<RevenueUnconfrimBill> datas = viewModel.getBills();
                // Example: with two bills, a tap at position 3 gives index 2, which fails the size
                // check and is ignored.
                if (datas == null || datas.size() <= dataPosition) {
                    AppMethodBeat.o(127552);
                    return;
                }
                String billId = datas.get(dataPosition).getBillId();
                // Sends the bill id as extra_order_id, which the detail screen reads back; the
                // request code ties its result to onActivityResult.
                HelloRouter.buildRequest(EVehicleRevenueManagementUnconfirmActivity.this,
                        "/ebrevenue/management/unconfirmed/detail")
                        .putExtra("extra_order_id", billId)
                        .setRequestCode(1001).start();
                AppMethodBeat.o(127552);
            }
        });

        concatAdapter = new HeaderFooterAdapter(billAdapter);
        totalSizeBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.business_evehicle_revenue_unconfirm_bill_list_total_size, null, false);
        concatAdapter.addHeader(totalSizeBinding.getRoot());

        binding.recyclerView.setAdapter(concatAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // Paging is off, so each refresh replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        // Starts the first load; the refresh layout calls onRefresh, which asks the view model to
        // reload.
        binding.refreshLayout.autoRefresh();

        observeBills();
        AppMethodBeat.o(127555);
    }

    private void observeBills() {
        AppMethodBeat.i(127557);
        viewModel.getResult().observe(this, new Observer<Resource<RevenueUnconfirmBean>>() {
            public void onResourceChanged(@Nullable Resource<RevenueUnconfirmBean> loadResource) {
                AppMethodBeat.i(127553);
                if (loadResource == null) {
                    binding.setSelected(false);
                    AppMethodBeat.o(127553);
                    return;
                }
                // status: 1 success, 2 error
                switch (loadResource.getStatus()) {
                    case 1:
                        // The refresh spinner is stopped before the null-data check, so it does
                        // not stay open on an empty success.
                        binding.refreshLayout.finishRefresh();
                        RevenueUnconfirmBean bean = loadResource.getData();
                        // A success with no body returns early. The old list stays, and the
                        // selected flag is cleared.
                        if (bean == null) {
                            binding.setSelected(false);
                            AppMethodBeat.o(127553);
                            return;
                        }
                        binding.setUnconfirmBean(bean);
                        viewModel.setBills(bean.getBills());
                        Spanned sumText = Html.fromHtml(getResources()
                                .getString(R.string.buisness_evehicle_revenue_unconfirm_order_count,
                                        bean.getCount()));
                        totalSizeBinding.titleView.setText(sumText);
                        billAdapter.setItems(viewModel.getBills());
                        // The wrapper is notified too, because it is the adapter set on the
                        // RecyclerView.
                        concatAdapter.notifyDataSetChanged();
                        binding.setSelected(false);
                        break;
                    case 2:
                        binding.setSelected(false);
                        binding.refreshLayout.finishRefresh();
                        // On error the old rows stay and the message is shown as a short toast.
                        toastShort(loadResource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127553);
            }

            @Override
            public void onChanged(@Nullable Resource<RevenueUnconfirmBean> resource) {
                AppMethodBeat.i(127554);
                onResourceChanged(resource);
                AppMethodBeat.o(127554);
            }
        });
        AppMethodBeat.o(127557);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        AppMethodBeat.i(127558);
        // The results come back through the observer set up in observeBills.
        viewModel.refresh();
        AppMethodBeat.o(127558);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
