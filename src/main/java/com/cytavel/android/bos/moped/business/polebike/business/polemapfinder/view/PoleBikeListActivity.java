/*
 * Shows a pull-to-refresh list of MapPointBike rows supplied by a PoleFinderPresenter and
 * implements that presenter's view callbacks. Callers start it through openActivity, which packs a
 * guid, name, type, coordinates and a JSON-encoded filter into the intent. In init the views and
 * adapter are wired up before a ParkDetailPresenter is created and asked to refreshFilter. The
 * presenter then pushes results back through onDataListRefresh, onListEmptyStateChange,
 * onLoadFinish and setBottomText. Row actions, pull-to-refresh and the right action button are all
 * forwarded to that same presenter.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.adapter.MapPointBikeAdapter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter.ParkDetailPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleFinderPresenter;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoleBikeListActivity extends BaseBackActivity implements PoleFinderPresenter.PoleFinderView,
    ElectricBikeInfoView.Callback, XListView.XListViewListener {

    /**
     * Keys under which openActivity stores its arguments in the launching Intent.
     */
    public final static String PARKING_GUID_EXTRA = "park_guid";
    public final static String PARKING_TYPE_EXTRA = "park_type";
    public static final String PARKING_NAME_EXTRA = "park_name";
    public static final String PARKING_LAT_EXTRA = "park_lat";
    public static final String PARKING_LNG_EXTRA = "park_lng";
    public static final String PARKING_FILTER_EXTRA = "park_filter";

    private PoleFinderPresenter presenter;

    private MapPointBikeAdapter bikeListAdapter;

    private XListView xListView;

    private TextView emptyMsgTv;
    private TextView tvBottomText;

    private void initView() {
        xListView = findViewById(R.id.xlv_list);
        emptyMsgTv = findViewById(R.id.tv_empty_msg);
        tvBottomText = findViewById(R.id.tv_bottom_text);
    }

    /**
     * A null filter is replaced by an empty HashMap before JacksonUtils.toJson, so the filter
     * extra holds the JSON of an empty map rather than of null. The type goes in as an int extra
     * and lat and lng as double extras.
     */
    public static void openActivity(Context context,
        Map filter,
        String guid,
        String name,
        int type,
        double lat, double lng) {
        Intent intent = new Intent(context, PoleBikeListActivity.class);
        if (filter == null) {
            filter = new HashMap();
        }
        intent.putExtra(PARKING_GUID_EXTRA, guid);
        intent.putExtra(PARKING_NAME_EXTRA, name);
        intent.putExtra(PARKING_TYPE_EXTRA, type);
        intent.putExtra(PARKING_FILTER_EXTRA, JacksonUtils.toJson(filter));
        intent.putExtra(PARKING_LAT_EXTRA, lat);
        intent.putExtra(PARKING_LNG_EXTRA, lng);
        context.startActivity(intent);
    }

    /**
     * Adapter row callback: the action code is ignored and only the tapped bike is passed to
     * presenter.selectBike.
     */
    @Override
    public void action(int action, MapPointBike obj) {
        presenter.selectBike(obj);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pole_bike_list;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        presenter = new ParkDetailPresenter(this, this);

        bikeListAdapter = new MapPointBikeAdapter();
        bikeListAdapter.setCallback(this);
        xListView.setAdapter(bikeListAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);

        presenter.onCreate();
        presenter.refreshFilter();
    }

    /**
     * Has the public void (View) form that a layout onClick attribute calls; the view itself is
     * unused and the presenter reloads poles.
     */
    public void onCatClick(View view) {
        presenter.loadPoles();
    }

    @Override
    public void onDataListRefresh(List<MapPointBike> datas) {
        // Guarded because the adapter only exists once init has run.
        if (bikeListAdapter != null) {
            bikeListAdapter.updateSource(datas);
            bikeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        emptyMsgTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // When the list turns empty the adapter is cleared as well, so old rows do not remain
        // under the empty message. A non-empty state leaves the adapter's data untouched.
        if (isEmpty) {
            if (bikeListAdapter != null) {
                bikeListAdapter.clearDataSource();
                bikeListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFinish() {
        // Stops both the refresh and the load-more indicators, whichever one was running.
        xListView.stopRefresh();
        xListView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // A pull-down repeats the same refreshFilter call that init makes.
        presenter.refreshFilter();
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        // After the base class has handled the right action, the presenter's bike selection is
        // cleared.
        presenter.clearSelection();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setBottomText(String content) {
        tvBottomText.setText(content);
    }
}
