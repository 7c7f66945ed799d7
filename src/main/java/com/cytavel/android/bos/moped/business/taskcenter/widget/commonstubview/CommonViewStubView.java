/*
 * A frame that shows one content view at a time for the task-center map screen. Each show method
 * first removes every child, then builds or reuses a view, gives it data and a callback, and adds
 * it at full width and content height. Task cards and station map pickers are created anew on each
 * call. The schedule pick view and the station info view are created once and kept in fields for
 * reuse, and getStationView exposes the kept info view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.DepotSelectMapPopView;
import com.cytavel.android.bos.moped.business.taskcenter.view.MapPointSelectCallback;
import com.cytavel.android.bos.moped.business.taskcenter.view.RecyclerAreaSelectMapPopView;
import com.cytavel.android.bos.moped.business.taskcenter.view.ScheduleInOutMapPickPointView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.BikeTaskMapView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.GeneralTaskMapView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleTaskMapView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScoutTaskMapView;
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CommonViewStubView extends FrameLayout {

    /**
     * Created on the first showStationInfoView call; the same instance is re-added on each later
     * call.
     */
    private ElectricBikeServiceStationInfoView stationInfoView;
    /**
     * Created on the first showScheduleMapPickView call; the same instance is re-added on each
     * later call.
     */
    private ScheduleInOutMapPickPointView scheduleMapPickView;

    public CommonViewStubView(@NonNull Context context) {
        this(context, null);
    }

    public CommonViewStubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonViewStubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The card class is chosen by task type: bike, schedule and scout each have their own view,
     * and every other type falls to the general view, which binds through bind instead of
     * bindTask. lastIndex and the listener are passed on unchanged.
     */
    public void showTaskView(TaskViewType viewType, TaskListBean taskListBean, int lastIndex, OnStubClickListener onStubClickListener) {
        AppMethodBeat.i(49258);
        // Clearing first keeps at most one child in the frame; every show method starts this way.
        removeAllViews();
        View targetView;
        switch (viewType) {
            case BIKE_TASK_MAP_VIEW:
                BikeTaskMapView bikeTaskMapView = new BikeTaskMapView(getContext());
                bikeTaskMapView.bindTask(taskListBean, lastIndex);
                bikeTaskMapView.setOnCommonStubClickListener(onStubClickListener);
                targetView = bikeTaskMapView;
                break;
            case SCHEDULE_TASK_MAP_VIEW:
                ScheduleTaskMapView scheduleTaskMapView = new ScheduleTaskMapView(getContext());
                scheduleTaskMapView.bindTask(taskListBean, lastIndex);
                scheduleTaskMapView.setOnCommonStubClickListener(onStubClickListener);
                targetView = scheduleTaskMapView;
                break;
            case SCOUT_TASK_MAP_VIEW:
                ScoutTaskMapView scoutTaskMapView = new ScoutTaskMapView(getContext());
                scoutTaskMapView.bindTask(taskListBean, lastIndex);
                scoutTaskMapView.setOnCommonStubClickListener(onStubClickListener);
                targetView = scoutTaskMapView;
                break;
            default:
                GeneralTaskMapView generalTaskMapView = new GeneralTaskMapView(getContext());
                generalTaskMapView.bind(taskListBean, lastIndex);
                generalTaskMapView.setOnCommonStubClickListener(onStubClickListener);
                targetView = generalTaskMapView;
                break;
        }
        targetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(targetView);
        AppMethodBeat.o(49258);
    }

    /**
     * The picker is chosen by station type: types 2 and 3 share DepotSelectMapPopView and type 1
     * uses RecyclerAreaSelectMapPopView. For any other type nothing is added, so the frame stays
     * empty after the clear.
     */
    public void showStationMapView(LocationMonitor locationMonitor, int lastIndex, MapPointSelectCallback callback) {
        AppMethodBeat.i(49257);
        removeAllViews();

        View targetView;
        if (locationMonitor.getStationType() == 3 || locationMonitor.getStationType() == 2) {
            DepotSelectMapPopView depotSelectMapPopView = new DepotSelectMapPopView(getContext());
            depotSelectMapPopView.setCallback(callback);
            depotSelectMapPopView.updateDataSource(locationMonitor, lastIndex);
            depotSelectMapPopView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            targetView = depotSelectMapPopView;
            addView(targetView);
        } else if (locationMonitor.getStationType() == 1) {
            RecyclerAreaSelectMapPopView recyclerAreaSelectMapPopView = new RecyclerAreaSelectMapPopView(getContext());
            recyclerAreaSelectMapPopView.setCallback(callback);
            recyclerAreaSelectMapPopView.updateDataSource(locationMonitor, lastIndex);
            recyclerAreaSelectMapPopView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            targetView = recyclerAreaSelectMapPopView;
            addView(targetView);
        }

        AppMethodBeat.o(49257);
    }

    public void showStationDetail(LocationMonitor locationMonitor, StubActionListener onStubClickListener) {
        AppMethodBeat.i(49259);
        removeAllViews();
        // Inflated with attachToRoot false so the layout params set below take effect when addView
        // attaches it. "See detail" calls goToBikeList, and the schedule text calls goToSchedule
        // with a code chosen from the station type.
        View targetView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_stub_schedule_road_search_location_detail, this, false);
        targetView.setVisibility(VISIBLE);
        targetView.findViewById(R.id.tv_see_detail).setOnClickListener(view -> {
            onStubClickListener.goToBikeList();
        });

        TextView targetScheduleTextView = targetView.findViewById(R.id.tv_schedule);
        TextView houseNameView = targetView.findViewById(R.id.tv_house_name);
        // Removes every compound drawable that the layout puts on the name view.
        houseNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        // Type 1 maps to code 1, type 2 to 7 and type 3 to 6; for example, tapping schedule on a
        // type-3 station calls goToSchedule(6). Any other type keeps code 1 and leaves the name
        // text as inflated.
        int targetCode = 1;
        switch (locationMonitor.getStationType()) {
            case 1:
                houseNameView.setText(ResourceUtils.getString(R.string.recovery_zone_name, locationMonitor.getSiteName()));
                targetCode = 1;
                break;
            case 2:
                houseNameView.setText(ResourceUtils.getString(R.string.manager_house_name, locationMonitor.getSiteName()));
                targetCode = 7;
                break;
            case 3:
                houseNameView.setText(ResourceUtils.getString(R.string.elec_bike_store_house_name, locationMonitor.getSiteName()));
                targetCode = 6;
                break;
        }
        // The lambda can capture only effectively final values, and targetCode is reassigned in
        // the switch, so it is copied here.
        final int finalTargetCode = targetCode;
        targetScheduleTextView.setOnClickListener(view -> {
            onStubClickListener.goToSchedule(finalTargetCode);
        });

        TextView bikeNumberView = targetView.findViewById(R.id.tv_bike_number);
        bikeNumberView.setText(ResourceUtils.getString(R.string.already_have_bikes, locationMonitor.getBikeCount()));

        targetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(targetView);
        AppMethodBeat.o(49259);
    }

    /**
     * The one kept pick view gets a new callback and new data on each call before it is re-added;
     * lastIndex is passed on unchanged.
     */
    public void showScheduleMapPickView(ElectricBikeParkingInfoResult parkingInfoResult, int lastIndex, ScheduleInOutMapPickPointView.Callback callback) {
        AppMethodBeat.i(49256);
        removeAllViews();
        if (scheduleMapPickView == null) {
            scheduleMapPickView = new ScheduleInOutMapPickPointView(getContext());
        }
        scheduleMapPickView.setCallback(callback);
        scheduleMapPickView.updateDataSource(parkingInfoResult, lastIndex);

        scheduleMapPickView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scheduleMapPickView);
        AppMethodBeat.o(49256);
    }


    /**
     * The one kept info view gets a new callback and new data on each call before it is re-added.
     */
    public void showStationInfoView(ElectricBikeParkingInfoResult parkingInfoResult, ElectricBikeServiceStationInfoView.Callback callback) {
        AppMethodBeat.i(49255);
        removeAllViews();
        if (stationInfoView == null) {
            stationInfoView = new ElectricBikeServiceStationInfoView(getContext());
        }
        stationInfoView.setCallback(callback);
        stationInfoView.updateDataSource(parkingInfoResult);

        stationInfoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(stationInfoView);
        AppMethodBeat.o(49255);
    }

    /**
     * Null until showStationInfoView first runs. After that it returns the kept view, even when
     * another show method has removed it from the frame.
     */
    public ElectricBikeServiceStationInfoView getStationView() {
        return stationInfoView;
    }

    /**
     * Actions from the station detail card; dispatchCode is the value chosen in showStationDetail,
     * which is 1, 6 or 7.
     */
    public interface StubActionListener {

        void goToSchedule(int dispatchCode);

        void goToBikeList();
    }
}
