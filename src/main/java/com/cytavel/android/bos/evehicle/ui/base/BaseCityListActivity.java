package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TRecyclerView;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for a city's list screens (the city's stores): the list of the last selected city, loaded
 * on every resume, each row bound to its item under the subclass's variable; a tapped row goes to
 * onItemSelected with its index in items.
 */
public abstract class BaseCityListActivity<V extends ViewModel, T> extends BaseInjectableActivity<V> {
    protected final List<T> items = new ArrayList<>();
    private BaseListAdapter<T> adapter;
    private TRecyclerView recyclerView;

    protected abstract int getTitleResId();

    protected abstract void onItemSelected(int position);

    /** Loads the list for the city code. */
    protected abstract void loadData(String cityCode);

    protected abstract int getEmptyTitleResId();

    protected abstract int getBindingVariableId();

    protected abstract int getItemLayoutResId();

    protected abstract LiveData getDataLiveData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_evehicle_city_storage_list);
        setupActionBar(false, getTitleResId());
        recyclerView = (TRecyclerView) findViewById(R.id.recyclerView);
        adapter = BaseListAdapter.create(this, items, getItemLayoutResId(), getBindingVariableId());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.color_split, false, false));
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView view, View itemView, int position) {
                onItemSelected(position);
            }
        });
        getDataLiveData().observe(this, new Observer<Resource<List<T>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<T>> resource) {
                switch (resource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        adapter.addItems(resource.getData(), true);
                        refreshListView();
                        break;
                    case 2:
                        toastShort(resource.getMessage());
                        dismissLoadingDialog();
                        refreshListView();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void refreshListView() {
        if (!EvehicleUtils.isEmpty(adapter.getItems()) && recyclerView.isShowingEmptyAdapter()) {
            recyclerView.setAdapter(adapter);
        }
        if (EvehicleUtils.isEmpty(adapter.getItems())) {
            recyclerView.setEmptyTitle(getEmptyTitleResId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData(EvehicleUtils.getLastCityCode(this));
    }
}
