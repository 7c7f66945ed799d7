/*
 * Base fragment for a paged, pull-to-refresh list tied to one storage record. It reads the storage
 * info from the host activity's intent, wraps the subclass adapter with an empty-state view and an
 * optional header, and sends refresh and load-more gestures to the view model along with that
 * storage info. Results come back through dataList, and canLoadMore() decides whether each result
 * replaces the list or is appended to it. Messages become toasts, and a load state with status 2
 * ends whichever animation is pending. onViewCreated sets viewModel2 and adapter, so it must run
 * before observeData.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseDataBindingFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.BottomDividerDecoration;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleStorageBikeOrPartListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.EmptyStateAdapter;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.StorageBikeListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseStorageBikeOrPartListFragment<DataBean, T extends BaseEvehicleStorageBikeOrPartListViewModel>
        extends BaseDataBindingFragment<StorageBikeListBinding, T> {
    /**
     * Innermost adapter made by createAdapter. Items are added here, while change notifications go
     * to the outermost adapter set on the RecyclerView.
     */
    protected BaseListAdapter adapter;
    /**
     * Same object as the base class's viewModel, copied in onViewCreated. It is null until then,
     * so the listener and observers depend on that copy happening first.
     */
    public T viewModel2;
    /**
     * Null when the intent has no extra_storage_info. It is passed unchanged to every refresh and
     * page request.
     */
    private StorageInfo storageInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_fragment_storage_list;
    }

    public abstract BaseListAdapter createAdapter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle extras = getActivity().getIntent().getExtras();
        storageInfo = (extras != null && extras.containsKey("extra_storage_info"))
                ? (StorageInfo) extras.getSerializable("extra_storage_info") : null;

        viewModel2 = viewModel;

        adapter = createAdapter();

        // Adapter chain: the subclass adapter, then the empty-state wrapper, then a header wrapper
        // only when getHeaderLayoutId() is non-zero.
        EmptyStateAdapter emptyStateAdapter = new EmptyStateAdapter(adapter);
        emptyStateAdapter.setEmptyLayoutId(R.layout.business_evehicle_storage_part_empty);

        if (getHeaderLayoutId() != 0) {
            HeaderFooterAdapter headerFooterAdapter = new HeaderFooterAdapter(emptyStateAdapter);
            headerFooterAdapter.addHeader(getLayoutInflater().inflate(getHeaderLayoutId(), null));
            binding.recyclerView.setAdapter(headerFooterAdapter);
        } else {
            binding.recyclerView.setAdapter(emptyStateAdapter);
        }

        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(getActivity(), R.color.color_ffeeee));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel2.refresh(storageInfo);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel2.loadNextPage(storageInfo);
            }
        });
        // Triggers onRefresh, so the first data load is viewModel2.refresh(storageInfo).
        binding.smartRefreshLayout.autoRefresh();

        observeData();
    }

    /**
     * Zero means no header is added. Subclasses return a layout id to get one.
     */
    @LayoutRes
    protected int getHeaderLayoutId() {
        return 0;
    }

    protected void observeData() {
        viewModel2.dataList.observe(this, new Observer<List<DataBean>>() {
            @Override
            public void onChanged(@Nullable List<DataBean> dataBeans) {
                handleData(dataBeans);
            }

            public void handleData(@Nullable List<DataBean> dataBeans) {
                // When canLoadMore() is false, the result is handled as a fresh first page that
                // replaces the items. When it is true, the result is appended as the next page.
                if (!viewModel2.canLoadMore()) {
                    handleRefresh(dataBeans);
                } else {
                    handleLoadMore(dataBeans);
                }
            }

            private void handleRefresh(@Nullable List<DataBean> dataBeans) {

                binding.smartRefreshLayout.finishRefresh(true);
                // The flag is true here and false in handleLoadMore. The notify below targets the
                // outermost adapter so the wrappers update too.
                adapter.addItems(dataBeans, true);
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                // A null or empty result stops here, leaving load-more enabled or disabled as it
                // was before.
                if ((EvehicleUtils.isEmpty(dataBeans))) {
                    return;
                }

                // For example, 15 items disable load-more, while 20 or more enable it.
                if (dataBeans.size() < 20) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }

            private void handleLoadMore(@Nullable List<DataBean> dataBeans) {
                adapter.addItems(dataBeans, false);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // A page of 20 or more items ends loading normally. Fewer items, or none, end it
                // with no delay and mark that no more data remains, as in SmartRefreshLayout's
                // finishLoadMore(delay, success, noMoreData).
                if (!(EvehicleUtils.isEmpty(dataBeans)) && dataBeans.size() >= 20) {
                    binding.smartRefreshLayout.finishLoadMore(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore(0, true, true);
                }
            }
        });

        viewModel2.getMessageLiveData().observe(this, new Observer<CharSequence>() {
            @Override
            public void onChanged(@Nullable CharSequence charSequence) {
                showToast(charSequence);
            }
        });

        viewModel2.getLoadState().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                // Only status 2 is acted on. The animation that stops follows canLoadMore(), the
                // same test used for dataList.
                if (resource.getStatus() == 2) {
                    if (viewModel.canLoadMore()) {
                        binding.smartRefreshLayout.finishLoadMore();
                    } else {
                        binding.smartRefreshLayout.finishRefresh();
                    }
                }
            }
        });
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }
}
