/*
 * Shows a list of scheduling detail items on a map and lets two text buttons ask a presenter to
 * load or refresh that list. start serializes the items to JSON in the launch intent. init binds
 * the views, builds a SchedulingMapPresenterImpl around a MapController with this activity as its
 * view, decodes the same JSON and hands the list to the presenter. The presenter reports back
 * through setListLoading and setListEmpty, which only recolor the two buttons. Each lifecycle
 * callback is forwarded to the map view after the superclass call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling.SchedulingMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingListContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class SchedulingMapActivity extends BaseBackActivity implements SchedulingListContract.SchedulingListView {
    /**
     * Created in init and used by both click handlers.
     */
    private SchedulingListContract presenter;
    @BindView(2131428315)
    CustTextureMapView mapView;
    @BindView(2131428421)
    TextView openLockTV;
    @BindView(2131427527)
    TextView closeLockTV;

    /**
     * The list crosses the activity boundary as a JSON string under schedulingDetailList; init
     * reads that same key back, so the two must stay equal.
     */
    public static void start(Context context, List<SchedulingDetailItem> items) {
        AppMethodBeat.i(93753);
        Intent intent = new Intent(context, SchedulingMapActivity.class);
        intent.putExtra("schedulingDetailList", JacksonUtils.toJson(items));
        context.startActivity(intent);
        AppMethodBeat.o(93753);
    }

    /**
     * Presenter callback: while loading, the open button text takes color_R3, otherwise color_L.
     */
    @Override
    public void setListLoading(boolean loading) {
        AppMethodBeat.i(93757);
        TextView textView = this.openLockTV;
        int color_R3;
        if (loading) {
            color_R3 = R.color.color_R3;
        } else {
            color_R3 = R.color.color_L;
        }
        textView.setTextColor(ResourceUtils.getColor4(color_R3));
        AppMethodBeat.o(93757);
    }

    /**
     * Presenter callback: an empty list turns the close button text color_B, otherwise color_L.
     */
    @Override
    public void setListEmpty(boolean empty) {
        AppMethodBeat.i(93758);
        TextView textView = this.closeLockTV;
        int color_B;
        if (empty) {
            color_B = R.color.color_B;
        } else {
            color_B = R.color.color_L;
        }
        textView.setTextColor(ResourceUtils.getColor4(color_B));
        AppMethodBeat.o(93758);
    }

    /**
     * The close button asks the presenter to refresh, while the open button (openLock below) asks
     * it to load.
     */
    @OnClick({2131427527})
    public void closeLock() {
        AppMethodBeat.i(93756);
        this.presenter.refreshList();
        AppMethodBeat.o(93756);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scheduling_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93754);
        super.init();
        // Binding must come before the presenter is built, because the MapController passed to it
        // takes mapView's map.
        ButterKnife.bind(this);
        this.presenter = new SchedulingMapPresenterImpl(this, new MapController(this, this.mapView.getMap(), false), this);
        // The TypeReference tells Jackson the element type of the list; the decoded result is
        // passed to showList as it is.
        List showList = JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("schedulingDetailList"), new TypeReference<List<SchedulingDetailItem>>() {
        });
        this.presenter.showList(showList);
        AppMethodBeat.o(93754);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(93759);
        super.onCreate(savedInstanceState);
        // mapView must already be bound when super.onCreate returns, or this forward fails.
        this.mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(93759);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93763);
        super.onDestroy();
        // Forwarded after super so the map view follows each lifecycle stage the activity goes
        // through; the same pattern holds for the callbacks below.
        this.mapView.onDestroy();
        AppMethodBeat.o(93763);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93764);
        super.onLowMemory();
        this.mapView.onLowMemory();
        AppMethodBeat.o(93764);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93761);
        super.onPause();
        this.mapView.onPause();
        AppMethodBeat.o(93761);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93760);
        super.onResume();
        this.mapView.onResume();
        AppMethodBeat.o(93760);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(93762);
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(93762);
    }

    @OnClick({2131428421})
    public void openLock() {
        AppMethodBeat.i(93755);
        this.presenter.loadList();
        AppMethodBeat.o(93755);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at reports each window focus change to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
