/*
 * Connects a GridDailyWorkFragment to the views of its inflated layout. The constructor looks up
 * each required view by id in the source view, stores it in the matching fragment field, and
 * attaches listeners that forward clicks to the fragment's handler methods. Views that carry a
 * listener are also kept in this object's own fields, which is what lets unbind later detach those
 * listeners. Construction belongs on the UI thread. Unbind succeeds once, and any later call
 * throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTopView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class GridDailyWorkFragment_ViewBinding implements Unbinder {
    private GridDailyWorkFragment target;
    /**
     * These nine fields keep only the views that got a listener, so unbind can remove each
     * listener from the same view instance.
     */
    private View searchView;
    private View mapModelView;
    private View zoomModelView;
    private View listModelView;
    private View taskListView;
    private View mapCurPosView;
    private View mapRefreshView;
    private View mapPlusView;
    private View mapMinusView;

    @UiThread
    public GridDailyWorkFragment_ViewBinding(final GridDailyWorkFragment fragment, View source) {
        // Every i call here is matched by an o call with the same number before each exit, and the
        // listener bodies pair their own numbers the same way.
        AppMethodBeat.i(95282);
        this.target = fragment;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view is not a DailyWorkTopView, so a layout change surfaces here rather
        // than as a later NullPointerException.
        fragment.dailyWorkTopView = Utils.findRequiredViewAsType(source, R.id.daily_work_top, "field 'dailyWorkTopView'", DailyWorkTopView.class);
        fragment.filterTotalCountTV = Utils.findRequiredViewAsType(source, R.id.filter_total_count, "field 'filterTotalCountTV'", TextView.class);
        fragment.filterInViewCountTV = Utils.findRequiredViewAsType(source, R.id.filter_inview_count, "field 'filterInViewCountTV'", TextView.class);
        // The search view serves both a field and a click method. It is found once as a plain
        // View, then cast for the field, so the same instance receives the listener.
        View search = Utils.findRequiredView(source, R.id.search, "field 'searchImageView' and method 'onSearchClick'");
        fragment.searchImageView = Utils.castView(search, R.id.search, "field 'searchImageView'", ImageView.class);
        this.searchView = search;
        // DebouncingOnClickListener drops further clicks until the main loop runs again, so a
        // double tap calls onSearchClick once.
        search.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95273);
                fragment.onSearchClick();
                AppMethodBeat.o(95273);
            }
        });
        View mapModel = Utils.findRequiredView(source, R.id.map_model, "field 'mapModelImageView' and method 'onMapModelClick'");
        fragment.mapModelImageView = Utils.castView(mapModel, R.id.map_model, "field 'mapModelImageView'", ImageView.class);
        this.mapModelView = mapModel;
        mapModel.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95274);
                fragment.onMapModelClick();
                AppMethodBeat.o(95274);
            }
        });
        View zoomModel = Utils.findRequiredView(source, R.id.zoom_map_model, "field 'zoomModelImageView' and method 'onZoomMapModel'");
        fragment.zoomModelImageView = Utils.castView(zoomModel, R.id.zoom_map_model, "field 'zoomModelImageView'", ImageView.class);
        this.zoomModelView = zoomModel;
        zoomModel.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95275);
                fragment.onZoomMapModel();
                AppMethodBeat.o(95275);
            }
        });
        View listModel = Utils.findRequiredView(source, R.id.list_model, "field 'listModelImageView' and method 'onListModelClick'");
        fragment.listModelImageView = Utils.castView(listModel, R.id.list_model, "field 'listModelImageView'", ImageView.class);
        this.listModelView = listModel;
        listModel.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95276);
                fragment.onListModelClick();
                AppMethodBeat.o(95276);
            }
        });
        // The task list takes an item-click listener, not a click listener. That is why it is
        // handled through AdapterView here and again in unbind.
        View taskList = Utils.findRequiredView(source, R.id.task_list, "field 'taskListView' and method 'onItemClick'");
        fragment.taskListView = Utils.castView(taskList, R.id.task_list, "field 'taskListView'", ListView.class);
        this.taskListView = taskList;
        ((AdapterView) taskList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(95277);
                // The click is reported to ClickTracker with parent, view and position before the
                // fragment handler runs. The handler itself receives only the position; the id
                // argument is unused.
                ClickTracker.trackItemClick(parent, view, position);
                fragment.onItemClick(position);
                AppMethodBeat.o(95277);
            }
        });
        // The map, layouts, view stub and empty-message views are field-only bindings with no
        // listener, so nothing about them is stored on this object.
        fragment.mapView = Utils.findRequiredViewAsType(source, R.id.amap_view, "field 'mapView'", TextureMapView.class);
        fragment.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", RelativeLayout.class);
        fragment.monitorBikePopViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_monitor_bike_pop, "field 'monitorBikePopViewStub'", ViewStub.class);
        fragment.refreshImageView = Utils.findRequiredViewAsType(source, R.id.map_cur_refresh, "field 'refreshImageView'", ImageView.class);
        fragment.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", RelativeLayout.class);
        fragment.mapZoomLayout = Utils.findRequiredViewAsType(source, R.id.map_zoom_layout, "field 'mapZoomLayout'", LinearLayout.class);
        fragment.filterResultLayout = Utils.findRequiredViewAsType(source, R.id.filter_result_layout, "field 'filterResultLayout'", LinearLayout.class);
        fragment.msgEmptyTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'msgEmptyTV'", TextView.class);
        // These last four views are bound only for their click methods. The fragment gets no field
        // for them, so the references held here are the only ones unbind can use.
        View mapCurPos = Utils.findRequiredView(source, R.id.map_cur_pos, "method 'curPosClick'");
        this.mapCurPosView = mapCurPos;
        mapCurPos.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95278);
                fragment.curPosClick();
                AppMethodBeat.o(95278);
            }
        });
        // Refresh clicks come from map_refresh_flt, while the refreshImageView field is bound to
        // the separate map_cur_refresh id.
        View mapRefresh = Utils.findRequiredView(source, R.id.map_refresh_flt, "method 'refreshClick'");
        this.mapRefreshView = mapRefresh;
        mapRefresh.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95279);
                fragment.refreshClick();
                AppMethodBeat.o(95279);
            }
        });
        View mapPlus = Utils.findRequiredView(source, R.id.map_plus, "method 'onMapPlusClick'");
        this.mapPlusView = mapPlus;
        mapPlus.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95280);
                fragment.onMapPlusClick();
                AppMethodBeat.o(95280);
            }
        });
        View mapMinus = Utils.findRequiredView(source, R.id.map_minus, "method 'onMapMinusClick'");
        this.mapMinusView = mapMinus;
        mapMinus.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppMethodBeat.i(95281);
                fragment.onMapMinusClick();
                AppMethodBeat.o(95281);
            }
        });
        AppMethodBeat.o(95282);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95283);
        // The local copy lets the null check and the clearing below work on one snapshot of the
        // target.
        GridDailyWorkFragment target = this.target;
        if (target != null) {
            // Clearing target first means a second unbind finds null and reaches the exception
            // below.
            this.target = null;
            // Nulling each fragment field drops the fragment's references to views of a layout
            // that is being torn down.
            target.dailyWorkTopView = null;
            target.filterTotalCountTV = null;
            target.filterInViewCountTV = null;
            target.searchImageView = null;
            target.mapModelImageView = null;
            target.zoomModelImageView = null;
            target.listModelImageView = null;
            target.taskListView = null;
            target.mapView = null;
            target.mapLayout = null;
            target.monitorBikePopViewStub = null;
            target.refreshImageView = null;
            target.controlLayout = null;
            target.mapZoomLayout = null;
            target.filterResultLayout = null;
            target.msgEmptyTV = null;
            // Each listener is removed before its view reference is dropped. The listener captures
            // the fragment, so this stops the view from keeping the fragment reachable.
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.mapModelView.setOnClickListener(null);
            this.mapModelView = null;
            this.zoomModelView.setOnClickListener(null);
            this.zoomModelView = null;
            this.listModelView.setOnClickListener(null);
            this.listModelView = null;
            ((AdapterView) this.taskListView).setOnItemClickListener(null);
            this.taskListView = null;
            this.mapCurPosView.setOnClickListener(null);
            this.mapCurPosView = null;
            this.mapRefreshView.setOnClickListener(null);
            this.mapRefreshView = null;
            this.mapPlusView.setOnClickListener(null);
            this.mapPlusView = null;
            this.mapMinusView.setOnClickListener(null);
            this.mapMinusView = null;
            AppMethodBeat.o(95283);
            return;
        }
        // The exception is created before the o call so the trace exit is recorded on the throwing
        // path as well.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(95283);
        throw illegalStateException;
    }
}
