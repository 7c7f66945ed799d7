/*
 * Lets the user search park points by keyword and returns the chosen one to the caller. onCreate
 * sets up the list, gets the view model through createViewModel and gives it the "camera_position"
 * extra, wires the keyboard search action to viewModel.search, and attaches a click helper to the
 * list. observeViewModel swaps the list's adapter: a history list from the refresh stream, and
 * search hits or an empty view from the query stream. A row click fills the result intent and then
 * calls onParkPointSelected, which finishes; the helper is detached in onDestroy.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.EmptyResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.HistoryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.ParkPointQueryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.BottomDividerDecoration;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleParkPointActivityQueryParkPointBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

@RouterUri(path = "/eb/park/query")
public class EVehicleParkPointQueryActivity extends InjectableActivity {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private BusinessEvehicleParkPointActivityQueryParkPointBinding binding;
    private EVehicleParkPointQueryViewModel viewModel;
    /**
     * Attached to the recycler view in onCreate and detached in onDestroy.
     */
    private RecyclerClickListener itemClickHelper;

    @NonNull
    public EVehicleParkPointQueryViewModel createViewModel() {
        AppMethodBeat.i(125643);
        EVehicleParkPointQueryViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(EVehicleParkPointQueryViewModel.class);
        AppMethodBeat.o(125643);
        return viewModel;
    }

    /**
     * Runs after setResult, so the result intent is already in place when the page finishes.
     */
    protected void onParkPointSelected(ParkPointDataSource source) {
        AppMethodBeat.i(125644);
        finish();
        AppMethodBeat.o(125644);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125642);
        super.onCreate(savedInstanceState);
        // getParcelableExtra returns null when the caller sent no "camera_position".
        LatLng latLng = getIntent().getParcelableExtra("camera_position");
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_activity_query_park_point);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(this, R.color.color_eeeeee));
        viewModel = createViewModel();
        viewModel.setLocation(latLng);
        binding.setViewModel(viewModel);
        binding.etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(125636);
                // Returning true only for the search action consumes it; other actions fall back
                // to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.search();
                }
                boolean s = actionId == EditorInfo.IME_ACTION_SEARCH;
                AppMethodBeat.o(125636);
                return s;
            }
        });
        binding.etQuery.setHint(getResources().getString(R.string.business_evehicle_park_point_search_hint));
        itemClickHelper = new RecyclerClickListener(new RecyclerClickListener.ClickCallback() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                AppMethodBeat.i(125637);
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                // Clicks do nothing unless the current adapter is a ParkPointQueryAdapter, which
                // also covers HistoryAdapter.
                if (!(adapter instanceof ParkPointQueryAdapter)) {
                    AppMethodBeat.o(125637);
                    return;
                }
                ParkPointQueryAdapter queryAdapter = (ParkPointQueryAdapter) adapter;
                ParkPointDataSource source = queryAdapter.getItem(holder.getAdapterPosition());
                boolean isHistoryAdapter = queryAdapter instanceof HistoryAdapter;
                if (source == null) {
                    // The last history row carries no park point
                    if (isHistoryAdapter) {
                        // Only a tap on the final row of a history list asks the view model to
                        // show loading; a null item anywhere else is ignored.
                        if (holder.getAdapterPosition() == queryAdapter.getItemCount() - 1) {
                            viewModel.showLoading();
                        }
                    }
                    AppMethodBeat.o(125637);
                    return;
                }
                viewModel.selectPark(source);
                List<ParkPointDataSource> results = queryAdapter.getItems();
                Intent intent = new Intent();
                intent.putExtra("query_park_point", source);
                intent.putExtra("query_key_word", source.getName());
                // Search hits send the whole list, history sends only the picked point. For
                // example, picking the third of five search hits returns all five, while picking a
                // history row returns a list of one.
                if (results != null && !isHistoryAdapter) {
                    intent.putParcelableArrayListExtra("query_park_point_result", Lists.newArrayList(results));
                } else {
                    intent.putParcelableArrayListExtra("query_park_point_result", Lists.newArrayList(source));
                }
                setResult(RESULT_OK, intent);
                onParkPointSelected(source);
                AppMethodBeat.o(125637);
            }
        }, null);
        itemClickHelper.attach(binding.recyclerView);
        observeViewModel();
        viewModel.hideLoading();
        AppMethodBeat.o(125642);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    private void observeViewModel() {
        AppMethodBeat.i(125645);
        viewModel.getRefreshResult().observe(this, new Observer<Resource<List<ParkPointDataSource>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ParkPointDataSource>> resource) {
                AppMethodBeat.i(125638);
                // Any refresh result replaces the list with a history adapter built from its data.
                binding.recyclerView.setAdapter(new HistoryAdapter(resource.getData()));
                AppMethodBeat.o(125638);
            }
        });
        viewModel.getQueryResult().observe(this, new Observer<Resource<List<ParkPointDataSource>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ParkPointDataSource>> resource) {
                AppMethodBeat.i(125640);
                switch (resource.getStatus()) {
                    case 1:
                        dismissLoadingDialog();
                        List<ParkPointDataSource> result = resource.getData();
                        // A null or empty hit list shows the empty-query layout in place of
                        // results.
                        if (result == null || result.isEmpty()) {
                            binding.recyclerView.setAdapter(
                                    new EmptyResultAdapter(R.layout.business_evehicle_park_point_empty_query_view));
                            AppMethodBeat.o(125640);
                            return;
                        }
                        // The current keyword is passed in along with the hits.
                        binding.recyclerView.setAdapter(new ParkPointQueryAdapter(result, viewModel.getKeyword().get()));
                        break;
                    // Status 4 opens the loading dialog, 2 closes it and toasts the message, and
                    // other statuses leave the list unchanged.
                    case 4:
                        showLoadingDialog(R.string.evehicle_loading, true, null);
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(resource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(125640);
            }
        });
        AppMethodBeat.o(125645);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(125646);
        super.onDestroy();
        // Detaches the click listener from the list when the activity is destroyed.
        if (itemClickHelper != null) {
            itemClickHelper.detach();
        }
        AppMethodBeat.o(125646);
    }
}
