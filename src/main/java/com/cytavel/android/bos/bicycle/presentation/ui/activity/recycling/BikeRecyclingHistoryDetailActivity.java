package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.BikeRecyclingHistoryDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.RecyclingHistoryDetailListAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

/**
 * One recycling record of the history list: its bikes with the marking and recycling person. The
 * record's mark type is the history tab it was opened from; a row of tab 2 opens its scheduling map.
 */
public class BikeRecyclingHistoryDetailActivity extends BaseBackActivity implements RecyclingDetailView.RecyclingDetailCallback {

    private RecyclingDetailView presenter;
    private RecyclingHistoryDetailListAdapter adapter;

    public static void launch(Context context, String guid, String recordDate, int markType) {
        Intent intent = new Intent(context, BikeRecyclingHistoryDetailActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("recordDate", recordDate);
        intent.putExtra("markType", markType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_recycling_history_detail;
    }

    @Override
    protected void init() {
        super.init();
        setTitle(getString(R.string.business_bicycle_recycling_history_detail_title));
        final int markType = getIntent().getIntExtra("markType", -1);
        adapter = new RecyclingHistoryDetailListAdapter();
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.showDetailAt((RecyclingDetailItem) adapter.getItem(position), markType);
            }
        });
        presenter = new BikeRecyclingHistoryDetailPresenterImpl(this, this);
        presenter.showInfo(getIntent().getStringExtra("recordDate"), getIntent().getStringExtra("guid"));
    }

    @Override
    public void showDetails(List<RecyclingDetailItem> list) {
        adapter.updateSource(list);
        adapter.notifyDataSetChanged();
    }
}
