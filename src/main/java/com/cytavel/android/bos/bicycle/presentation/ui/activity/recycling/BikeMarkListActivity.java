/*
 * Lists recycling items in a pull-to-load list under a horizontal row of marker tabs, with a
 * presenter doing the loading and calling back into this activity. init reads the isRecyclingMark
 * extra, builds the presenter and list adapter, and sets titles. It then builds the tab row before
 * asking the presenter to clear and highlight, because onMarkerSelected and showMarkerConfigs use
 * the tab adapter that initTopTab creates. The highlighted tab is kept in selectedCode, which only
 * onMarkerSelected changes after start, so a tab click asks the presenter to highlight and the row
 * redraws when that callback arrives. Load-more calls presenter.refreshMarkers, and results come
 * back through showMarkers, which replaces the list, or appendMarkers, which adds to it.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.config.mark.BikeMarkerConfigNew;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.BikeRecyclingListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingMarkerView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.RecyclingListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeMarkListActivity extends BaseBackActivity implements RecyclingMarkerView.RecyclingMarkerCallback {
    private RecyclingMarkerView presenter;

    @BindView(R.id.recycling_list)
    XListView listView;
    @BindView(R.id.bike_num)
    TextView bikeNumTV;
    @BindView(R.id.top_tab_rv)
    RecyclerView topTabRv;
    private RecyclingListAdapter recyclingAdapter;
    private SingleTypeRecycleAdapter<BikeMarkerConfigNew> topTabAdapter;
    /**
     * Code of the active tab; init passes this starting value to highlightMarker, and afterwards
     * only onMarkerSelected assigns it.
     */
    private int selectedCode = 2;

    /**
     * Opens the list in its default mode; init also reads a missing extra as false, so a launch
     * without the extra behaves the same way.
     */
    public static void start(Context context) {
        AppMethodBeat.i(93435);
        Intent intent = new Intent(context, BikeMarkListActivity.class);
        intent.putExtra("isRecyclingMark", false);
        context.startActivity(intent);
        AppMethodBeat.o(93435);
    }

    private void initTopTab() {
        AppMethodBeat.i(93438);
        // Raw adapter subclass: onBind and onItemClick receive Object and cast it to
        // BikeMarkerConfigNew before calling the typed helpers. This holds because the rows come
        // from showMarkerConfigs, which passes a List of that type.
        topTabAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_bike_put_top_tab) {
            public void bindTab(CommonViewHolder holder, BikeMarkerConfigNew item, int position) {
                AppMethodBeat.i(93432);
                BicycleSwitchBtn switchBtn = (BicycleSwitchBtn) holder.itemView;
                switchBtn.setTitle(item.getText());
                // A tab is active only when its code equals selectedCode; with selectedCode 2, the
                // tab with code 2 lights up and every other tab is drawn inactive.
                boolean equals = item.getCode() == selectedCode;
                switchBtn.setActive(equals);
                AppMethodBeat.o(93432);
            }

            public boolean onTabClick(View view, BikeMarkerConfigNew item, int position) {
                AppMethodBeat.i(93431);
                // Clicking the tab that is already active does nothing; otherwise the new code
                // goes to the presenter, and selectedCode stays unchanged until onMarkerSelected
                // reports it.
                if (selectedCode != item.getCode()) {
                    presenter.highlightMarker(item.getCode());
                    presenter.zoomToFit();
                }
                AppMethodBeat.o(93431);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, Object item, int position) {
                AppMethodBeat.i(93433);
                bindTab(holder, (BikeMarkerConfigNew) item, position);
                AppMethodBeat.o(93433);
            }

            @Override
            public boolean onItemClick(View view, Object item, int position) {
                AppMethodBeat.i(93434);
                boolean result = onTabClick(view, (BikeMarkerConfigNew) item, position);
                AppMethodBeat.o(93434);
                return result;
            }
        };

        StretchesChildLinearLayoutManager layoutManager = new StretchesChildLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTabRv.setLayoutManager(layoutManager);
        topTabRv.setAdapter(topTabAdapter);
        AppMethodBeat.o(93438);
    }

    /**
     * Same launch as start but with the extra set to true, which switches init to the
     * recycling-mark titles, count label and list adapter mode.
     */
    public static void startRecyclingMark(Context context) {
        AppMethodBeat.i(93436);
        Intent intent = new Intent(context, BikeMarkListActivity.class);
        intent.putExtra("isRecyclingMark", true);
        context.startActivity(intent);
        AppMethodBeat.o(93436);
    }

    @Override
    public void onMarkersReady() {
        AppMethodBeat.i(93444);
        // End the pending load-more state of the list
        if (listView.isPullLoading()) {
            listView.stopLoadMore();
        }
        AppMethodBeat.o(93444);
    }

    @Override
    public void onMarkerSelected(int code) {
        AppMethodBeat.i(93443);
        this.selectedCode = code;
        // Rebinding every tab makes bindTab compare each code against the new selectedCode, moving
        // the active state in one pass.
        topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93443);
    }

    @Override
    public void showMarkers(List<RecyclingItem> items) {
        AppMethodBeat.i(93439);
        // Replaces the list contents, while appendMarkers below adds to them; both notify
        // afterwards so the list redraws.
        recyclingAdapter.updateSource(items);
        recyclingAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93439);
    }

    @Override
    public void setMarkerLoading(boolean loadable) {
        AppMethodBeat.i(93445);
        // Lets the presenter override the load-more switch that init turns on.
        listView.setPullLoadEnable(loadable);
        AppMethodBeat.o(93445);
    }

    @Override
    public void appendMarkers(List<RecyclingItem> items) {
        AppMethodBeat.i(93440);
        recyclingAdapter.addSource(items);
        recyclingAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93440);
    }

    @Override
    public void showMarkerConfigs(List<BikeMarkerConfigNew> configs) {
        AppMethodBeat.i(93446);
        topTabAdapter.updateData(configs);
        topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93446);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_recycling_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93437);
        super.init();
        ButterKnife.bind(this);
        // Defaults to false when the extra is missing, which matches the start launcher.
        boolean isRecyclingMark = getIntent().getBooleanExtra("isRecyclingMark", false);
        presenter = new BikeRecyclingListPresenterImpl(this, isRecyclingMark, this);
        // A recycling-mark list shows each address's pending count, the other its pending/recycled counts.
        recyclingAdapter = new RecyclingListAdapter(isRecyclingMark ? 0 : 1);
        listView.setAdapter(recyclingAdapter);
        // Pull-to-refresh stays off, which is why onRefresh below is empty; only load-more reaches
        // the presenter.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                AppMethodBeat.i(93430);
                presenter.refreshMarkers();
                AppMethodBeat.o(93430);
            }
        });

        if (isRecyclingMark) {
            bikeNumTV.setText(R.string.item_recycling_bike_num_total);
            setRightAction(null);
            setTitle(getString(R.string.title_mark_recycling));
        } else {
            setTitle(getString(R.string.title_recycling));
            bikeNumTV.setText(R.string.item_recycling_bike_num);
            setRightAction(getString(R.string.title_recycling_history));
        }
        // The tab adapter must exist before the presenter calls that follow, because
        // onMarkerSelected and showMarkerConfigs dereference topTabAdapter.
        initTopTab();
        presenter.clearMarkers();
        // Asks the presenter to highlight the starting code; bindTab already treats that code as
        // active, so the row matches before any callback arrives.
        presenter.highlightMarker(selectedCode);
        AppMethodBeat.o(93437);
    }

    @OnItemClick(R.id.recycling_list)
    public void onRecyclingItemClick(int position) {
        AppMethodBeat.i(93441);
        // The click position counts one row more than the adapter index, so position 1 reads
        // adapter item 0 before the item goes to the presenter.
        presenter.showMarkerInfo((RecyclingItem) recyclingAdapter.getItem(position - 1));
        AppMethodBeat.o(93441);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93447);
        super.onResume();
        // Runs on every return to the foreground, not only the first, so the zoom is re-fitted
        // each time.
        presenter.zoomToFit();
        AppMethodBeat.o(93447);
    }

    @Override
    protected void onRightAction() {
        // Opens the history list; init gives the right action a label only when the list is not in
        // recycling-mark mode, and passes null in that mode.
        AppMethodBeat.i(93442);
        BikeRecyclingHistoryListActivity.start(this);
        AppMethodBeat.o(93442);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
