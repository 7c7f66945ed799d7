/*
 * Lists scenic items, reached through the router path on the class, and hands the tapped item's
 * data to a presenter. init binds views, sets up the adapter, creates the presenter with this
 * activity passed twice, asks it to load and records a click event. The presenter later delivers
 * the list through showScenicList.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.SelectScenicItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scenic.ScenicListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic.ScenicContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SelectItemListAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

@RouterUri(path = "/bicycle/menu/scenic_parking_point")
public class ScenicListActivity extends BaseBackActivity
        implements ScenicContract.ScenicView {

    @BindView(R.id.scenic_list)
    public ListView listView;

    private ScenicContract presenter;
    private SelectItemListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scenic_list;
    }

    @Override
    protected void init() {
        super.init();
        // Binding must come before setAdapter, because ButterKnife assigns listView only here.
        ButterKnife.bind(this);
        adapter = new SelectItemListAdapter();
        adapter.setAlwaysShowArrow(true);
        listView.setAdapter(adapter);
        presenter = new ScenicListPresenterImpl(this, this);
        presenter.loadScenics();
        UbtReporter.recordClickEvent(this, UbtPageConfig.scenicParking);
    }

    @Override
    public void showScenicList(List<SelectScenicItem> items) {
        // The adapter's source is replaced wholesale, then notifyDataSetChanged makes the ListView
        // redraw its rows.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.scenic_list)
    public void onScenicItemClick(int position) {
        // The position is the tapped row's index in the adapter, whose items are the
        // SelectScenicItem entries from the last showScenicList call.
        SelectScenicItem item = (SelectScenicItem) adapter.getItem(position);
        presenter.selectScenic(item.getData());
    }
}
