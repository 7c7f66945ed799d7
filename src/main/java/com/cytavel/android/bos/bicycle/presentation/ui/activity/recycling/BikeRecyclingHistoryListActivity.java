package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.BikeRecyclingHistoryListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.RecyclingListAdapter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.Calendar;
import java.util.List;

/**
 * The recycling history (the mark list's right action): one day's recycling records of the city, by
 * mark type (tab 1 marked bikes, tab 2 scheduled ones), page by page; a record opens its detail.
 */
public class BikeRecyclingHistoryListActivity extends BaseBackActivity implements RecyclingView.RecyclingCallback {

    private RecyclingView presenter;
    private RecyclingListAdapter adapter;
    private TextView dateTV;
    private TextView markTab;
    private TextView scheduleTab;
    private TextView moreTV;
    private TextView emptyTV;
    private String date;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BikeRecyclingHistoryListActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_recycling_history_list;
    }

    @Override
    protected void init() {
        super.init();
        setTitle(getString(R.string.business_bicycle_recycling_history_title));
        dateTV = findViewById(R.id.tv_date);
        markTab = findViewById(R.id.tv_tab_mark);
        scheduleTab = findViewById(R.id.tv_tab_schedule);
        moreTV = findViewById(R.id.tv_load_more);
        emptyTV = findViewById(R.id.tv_empty);
        adapter = new RecyclingListAdapter(2);
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.addRecycling((RecyclingItem) adapter.getItem(position));
            }
        });
        presenter = new BikeRecyclingHistoryListPresenterImpl(this, this);
        markTab.setOnClickListener(v -> selectTab(1));
        scheduleTab.setOnClickListener(v -> selectTab(2));
        moreTV.setOnClickListener(v -> presenter.loadRecyclings());
        dateTV.setOnClickListener(v -> pickDate());
        date = DateTimeUtils.formatDate(new java.util.Date(), "yyyy-MM-dd");
        dateTV.setText(date);
        selectTab(1);
    }

    private void selectTab(int tab) {
        presenter.selectPosition(tab);
        presenter.searchRecycling(date);
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, day);
                date = DateTimeUtils.formatDate(picked.getTime(), "yyyy-MM-dd");
                dateTV.setText(date);
                presenter.searchRecycling(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The presenter hands the selected tab here.
     */
    @Override
    public void showCount(int tab) {
        markTab.setSelected(tab == 1);
        scheduleTab.setSelected(tab == 2);
    }

    @Override
    public void showEmpty() {
        emptyTV.setVisibility(View.GONE);
    }

    @Override
    public void showRecyclings(List<RecyclingItem> list) {
        adapter.updateSource(list);
        adapter.notifyDataSetChanged();
        emptyTV.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendRecyclings(List<RecyclingItem> list) {
        adapter.addSource(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The presenter says here whether another page may follow.
     */
    @Override
    public void setRefreshing(boolean more) {
        moreTV.setVisibility(more ? View.VISIBLE : View.GONE);
    }
}
