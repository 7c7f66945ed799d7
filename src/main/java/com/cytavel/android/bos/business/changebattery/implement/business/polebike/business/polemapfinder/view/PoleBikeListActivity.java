/*
 * Shows a pull-to-refresh list of the bikes at one parking spot. openActivity packs the spot's
 * guid, name, type, latitude, longitude and a filter map (as JSON text) into the Intent. init
 * connects an ElectricBikeInfoAdapter and this activity to the XListView. It then creates a
 * ParkBikeListPresenter with this activity as its ListView and calls onCreate and loadMore. The
 * presenter sends results back through onDataListRefresh, onListEmptyStateChange, setBottomText
 * and onLoadFinish. Pull-down refresh, item actions, the right action and onCatClick all call back
 * into the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter.ElectricBikeInfoAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.ParkBikeListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.ParkBikeListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoleBikeListActivity extends BusinessChangeBatteryBaseBackActivity implements
        ElectricBikeInfoView.ActionListener,
        ParkBikeListPresenter.ListView,
        XListView.XListViewListener {

    /**
     * Intent extra keys written by openActivity; the filter extra holds the filter map as a JSON
     * string rather than a Serializable map.
     */
    public static final String PARKING_GUID_EXTRA = "park_guid";
    public static final String PARKING_NAME_EXTRA = "park_name";
    public static final String PARKING_TYPE_EXTRA = "park_type";
    public static final String PARKING_LNG_EXTRA = "park_lng";
    public static final String PARKING_LAT_EXTRA = "park_lat";
    public static final String PARKING_FILTER_EXTRA = "park_filter";

    private ParkBikeListPresenter presenter;
    private ElectricBikeInfoAdapter bikeListAdapter;
    private TextView emptyMsgTv;
    private TextView tvBottomText;
    private XListView xListView;

    /**
     * Binds the three views that the presenter callbacks write to; init calls this before the
     * presenter exists, so those callbacks never meet null view fields.
     */
    private void initView() {
        AppMethodBeat.i(106914);
        xListView = findViewById(R.id.xlv_list);
        emptyMsgTv = findViewById(R.id.tv_empty_msg);
        tvBottomText = findViewById(R.id.tv_bottom_text);
        AppMethodBeat.o(106914);
    }

    /**
     * A null filterMap becomes an empty HashMap, so the filter extra is always the JSON of a map
     * and never the JSON of null. The caller passes latitude before longitude, and each is stored
     * as a double under its own key.
     */
    public static void openActivity(Context context, Map filterMap, String parkGuid, String parkName,
            int parkType, double parkLat, double parkLng) {
        AppMethodBeat.i(106912);
        Intent intent = new Intent(context, PoleBikeListActivity.class);
        if (filterMap == null) {
            filterMap = new HashMap<>();
        }
        intent.putExtra(PARKING_GUID_EXTRA, parkGuid);
        intent.putExtra(PARKING_NAME_EXTRA, parkName);
        intent.putExtra(PARKING_TYPE_EXTRA, parkType);
        intent.putExtra(PARKING_FILTER_EXTRA, JacksonUtils.toJson(filterMap));
        intent.putExtra(PARKING_LAT_EXTRA, parkLat);
        intent.putExtra(PARKING_LNG_EXTRA, parkLng);
        context.startActivity(intent);
        AppMethodBeat.o(106912);
    }

    @Override
    public void action(int action, MapPointBike item) {
        AppMethodBeat.i(106921);
        presenter.locateBike(item);
        AppMethodBeat.o(106921);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106913);
        super.init();
        initView();
        presenter = new ParkBikeListPresenter(this, this);
        bikeListAdapter = new ElectricBikeInfoAdapter();
        bikeListAdapter.setCallback(this);
        xListView.setAdapter(bikeListAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);
        presenter.onCreate();
        presenter.loadMore();
        AppMethodBeat.o(106913);
    }

    public void onCatClick(View view) {
        // Unlike a pull-down refresh, this calls presenter.refresh instead of loadMore.
        AppMethodBeat.i(106922);
        presenter.refresh();
        AppMethodBeat.o(106922);
    }

    @Override
    public void onDataListRefresh(List<MapPointBike> list) {
        AppMethodBeat.i(106915);
        // Skipped while the adapter has not yet been created in init; otherwise the rows are
        // replaced with the new list and redrawn.
        if (bikeListAdapter != null) {
            bikeListAdapter.updateSource(list);
            bikeListAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(106915);
    }

    @Override
    public void onListEmptyStateChange(boolean listIsEmpty) {
        AppMethodBeat.i(106918);
        // An empty result shows the message and also clears the adapter, so rows from an earlier
        // load do not stay on screen. A non-empty result only hides the message; the rows
        // themselves arrive through onDataListRefresh.
        emptyMsgTv.setVisibility(listIsEmpty ? View.VISIBLE : View.GONE);
        if (listIsEmpty && bikeListAdapter != null) {
            bikeListAdapter.clearDataSource();
            bikeListAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(106918);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(106916);
        // Stops both indicators, whichever one was running, so a finished load never leaves a
        // spinner on screen.
        xListView.stopRefresh();
        xListView.stopLoadMore();
        AppMethodBeat.o(106916);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(106920);
        // Pull-down refresh reloads through loadMore, the same entry point init uses for the first
        // load.
        presenter.loadMore();
        AppMethodBeat.o(106920);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(106919);
        // After the base class handles the right action, the presenter is asked to clear the list.
        super.onRightAction();
        presenter.clearList();
        AppMethodBeat.o(106919);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setBottomText(String text) {
        AppMethodBeat.i(106917);
        tvBottomText.setText(text);
        AppMethodBeat.o(106917);
    }
}
