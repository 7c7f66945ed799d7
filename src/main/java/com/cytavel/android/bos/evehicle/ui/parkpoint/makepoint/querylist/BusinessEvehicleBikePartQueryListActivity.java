/*
 * Shows a searchable, paged list of bike parts for a vehicle. The model guid, spec guid and bike
 * number come from Intent extras and are passed to the view model. Pull-to-refresh, the keyboard
 * search action and the initial open all call viewModel.refresh(), while scrolling to the end
 * calls loadMore(). Each result arrives through the observed LiveData. On success the page is
 * stamped with the current keyword and merged into the view model's data, and load-more is then
 * enabled or disabled by comparing the server total with the merged list size.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikePartQueryViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BikePartQueryBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/eb/park/query/bikepart")
public class BusinessEvehicleBikePartQueryListActivity extends BaseInjectableActivity<EVehicleBikePartQueryViewModel> {

    /**
     * Filled from Intent extras in onCreate; each is null when its extra is missing.
     */
    String modelGuid;
    String specGuid;
    String bikeNo;
    private BikePartQueryBinding mBinding;

    /**
     * Stops both indicators, because the same result observer serves requests started by either
     * pull-to-refresh or load-more.
     */
    private void finishLoading() {
        AppMethodBeat.i(126117);
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        AppMethodBeat.o(126117);
    }

    /**
     * Compares the reported total with the merged list size. With a total of 25, 20 loaded items
     * keep load-more on, and 25 loaded items turn it off. If components is null the current
     * load-more setting is left unchanged.
     */
    private void setLoadMoreByCount(int count) {
        AppMethodBeat.i(126116);
        if (viewModel.getPartInfo().getComponents() != null) {
            // more items remain only while the total exceeds what is already loaded
            if (count <= viewModel.getPartInfo().getComponents().size()) {
                mBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(true);
            }
        }
        AppMethodBeat.o(126116);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126115);
        modelGuid = getIntent().getStringExtra("extra_part_model_guid");
        specGuid = getIntent().getStringExtra("extra_spec_guid");
        bikeNo = getIntent().getStringExtra("extra_bike_no");
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(BusinessEvehicleBikePartQueryListActivity.this, R.layout.business_evehicle_bike_part_query_activity);
        mBinding.setQueryViewModel(viewModel);
        // The three extras are stored through the view model's city, district and area code
        // setters. This happens before the refresh at the end of onCreate.
        viewModel.setCityCode(modelGuid);
        viewModel.setDistrictCode(specGuid);
        viewModel.setAreaCode(bikeNo);
        // Status values per the case comments: 4 means loading, 1 success and 2 failure. Any other
        // status just closes the dialog and stops the indicators.
        viewModel.getResults().observe(this, new Observer<Resource<BikePartInfo>>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable Resource<BikePartInfo> listResource) {
                AppMethodBeat.i(126110);
                switch (listResource.getStatus()) {
                    case 4: { // loading
                        showLoadingDialog(R.string.evehicle_loading, false, null);
                    }
                    break;
                    case 1: { // success
                        dismissLoadingDialog();
                        finishLoading();
                        BikePartInfo info = listResource.getData();
                        if (info != null) {
                            // Records the search text current at the time of the response on the
                            // page before it is merged.
                            info.setKeyWord(viewModel.getKeyWord().get());
                            // The total is read from the fresh page. After mergeResult, it is
                            // checked against the size of the view model's merged components list.
                            int total = info.getTotal();
                            viewModel.mergeResult(info);
                            setLoadMoreByCount(total);
                        }


                    }
                    break;
                    case 2: { // failed
                        dismissLoadingDialog();
                        finishLoading();
                        toastShort(listResource.getMessage());
                    }
                    break;
                    default: {
                        finishLoading();
                        dismissLoadingDialog();
                    }
                    break;
                }
                AppMethodBeat.o(126110);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(126112);
                viewModel.refresh();
                AppMethodBeat.o(126112);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppMethodBeat.i(126113);
                viewModel.loadMore();
                AppMethodBeat.o(126113);
            }
        });
        // Only the keyboard's search action starts a new query. Returning false for other actions
        // leaves them to the default handling.
        mBinding.queryEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(126114);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.refresh();
                }
                boolean handled = actionId == EditorInfo.IME_ACTION_SEARCH;
                AppMethodBeat.o(126114);
                return handled;
            }
        });
        // Runs the first query as soon as the screen is set up.
        viewModel.refresh();
        AppMethodBeat.o(126115);
    }

    // reports window focus changes to the Matrix trace
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
