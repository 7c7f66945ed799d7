/*
 * Lists one of a launch record detail's two string lists in a RecyclerView. Both instances share
 * the hosting activity's view model and observe both the bike-code and the remark LiveData.
 * tabType decides which list each instance actually shows, so setTabType must be called before
 * values arrive. The list only fills after onViewCreated has built the adapter.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.RentBikeRecordDetailTabAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordDetailViewModel;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import android.arch.lifecycle.Observer;

import java.util.List;

public class EnteringBikeRecordDetailTabFragment extends BaseFragment {
    private RentBikeRecordDetailTabAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Defaults to 1, so a fragment whose type is never set shows bike codes.
     */
    private int tabType = 1;

    private void setupRecyclerView() {
        AppMethodBeat.i(125745);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ColorDrawable mDrawableActivityRight = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.color_split));
        recyclerView.addItemDecoration(new DividerDecoration(1, mDrawableActivityRight, 1));
        adapter = new RentBikeRecordDetailTabAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        AppMethodBeat.o(125745);
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    /**
     * A null list is dropped rather than clearing the rows, and so is any call made before
     * setupRecyclerView has created the adapter.
     */
    public void updateItems(List<String> items) {
        AppMethodBeat.i(125746);
        if (items == null) {
            AppMethodBeat.o(125746);
            return;
        }
        if (adapter == null) {
            AppMethodBeat.o(125746);
            return;
        }
        adapter.updateItems(items, true);
        AppMethodBeat.o(125746);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125743);
        View contentView = inflater.inflate(R.layout.business_evehicle_fragment_record_detail_tab, container, false);
        AppMethodBeat.o(125743);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125744);
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        // No factory is passed, so this returns the instance the activity already stored with its
        // injected factory. That is how both tabs observe the LiveData the activity posts to.
        EnteringBikeRecordDetailViewModel viewModel = ViewModelProviders.of(getActivity()).get(EnteringBikeRecordDetailViewModel.class);
        // The adapter is created before the observers are attached, because updateItems drops any
        // values that arrive while it is still null.
        setupRecyclerView();
        viewModel.getBikeCodesData().observe(this, new Observer() {
            public void handleItems(@Nullable List<String> bikeCodes) {
                AppMethodBeat.i(125739);
                // Every instance receives both lists, and this check keeps the bike codes out of
                // the remark tab.
                if (tabType == 1) {
                    updateItems(bikeCodes);
                }
                AppMethodBeat.o(125739);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125740);
                handleItems((List) o);
                AppMethodBeat.o(125740);
            }
        });
        viewModel.getRemarksData().observe(this, new Observer() {
            public void handleItems(@Nullable List<String> remarks) {
                AppMethodBeat.i(125741);
                // Likewise, only the type 2 tab takes the remarks.
                if (tabType == 2) {
                    updateItems(remarks);
                }
                AppMethodBeat.o(125741);
            }

            @Override
            public void onChanged(@Nullable Object o) {
                AppMethodBeat.i(125742);
                handleItems((List) o);
                AppMethodBeat.o(125742);
            }
        });
        AppMethodBeat.o(125744);
    }
}
