/*
 * Shows work tasks on an AMap map and hands nearly every user action and lifecycle event to a
 * TaskMapPresenter built in init() around a MapController for the map view. The presenter calls
 * back into this activity's view methods, each of which inflates one ViewStub popup on first use,
 * reuses it later, fills it with data and wires its buttons to the presenter or to a shared,
 * lazily created reassign presenter. After layout, each popup's height becomes the bottom margin
 * of the left-bottom control container, lifting it above the popup; the hide methods reset that
 * margin to the padding_12 dimension. Map lifecycle events are forwarded to the TextureMapView,
 * and a member picker result under request code 3333 comes back through onActivityResult to
 * reassign a work order.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.AutoReassignRecommendationInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskBoardResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskLocationDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMapBikeDetail;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.ReassignTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskMapPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.AutoReassignView;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskMapPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.CancelTaskDialogHelper;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.TaskPriorityInfoDialog;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMapBikeDetailStatusView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMapCityManagementUrgentPopView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMapDispensePointPopView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMapLocationDetailView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMapMustPutPointPopView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ProgressView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * 任务地图
 */
public class TaskMapActivity extends BaseActivity
        implements TaskMapPresenter.TaskMapView, AutoReassignView.AutoReassignCallback, AppointmentView.AppointmentCallback {
    
    /**
     * The only view whose layout changes at runtime: setBottomContainerMargin rewrites its bottom
     * margin so it sits above whichever popup is showing.
     */
    @BindView(R.id.ll_left_bottom_container)
    LinearLayout llLeftBottomContainer;
    
    @BindView(R.id.dispenses_status_view)
    DispensesTaskStatusView mDispensesStatusView;
    
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    
    /**
     * Each stub is inflated at most once, guarded by a null check on its cached popup field,
     * because ViewStub.inflate throws an IllegalStateException once the stub has already replaced
     * itself in the hierarchy.
     */
    @BindView(R.id.view_stub_detail_location)
    ViewStub monitorLocationPopViewStub;
    
    @BindView(R.id.view_stub_detail_bike)
    ViewStub monitorBikePopViewStub;
    
    @BindView(R.id.view_stub_detail_must_put_point)
    ViewStub viewStubDetailMustPutPoint;
    
    @BindView(R.id.view_stub_dispense_point)
    ViewStub viewStubDispensePoint;
    @BindView(R.id.view_stub_detail_city)
    ViewStub viewStubDetailCity;
    
    @BindView(R.id.map_task_progress)
    ProgressView mTaskProgressView;
    
    @BindView(R.id.appointment)
    TextView appointmentTV;
    
    @BindView(R.id.filter_progress)
    View mFilterView;
    
    /**
     * Assigned in init(); every click handler and view callback dereferences it, so none of them
     * may run before init().
     */
    private TaskMapPresenter taskMapPresenter;
    /**
     * Stays null until one of the four popup methods creates it; those methods share the one
     * instance rather than each building their own.
     */
    private AutoReassignView reassignPresenter;
    
    private TaskMapLocationDetailView locationDetailView;
    private TaskMapBikeDetailStatusView bikeDetailView;
    /**
     * Root of the inflated bike stub; bikeDetailView is its bike_view child, and showing or hiding
     * toggles the container rather than the child.
     */
    private View bikeDetailContainer;
    private TaskMapMustPutPointPopView mustPutPointView;
    private TaskMapDispensePointPopView dispensePointView;
    private TaskMapCityManagementUrgentPopView cityManagementView;
    /**
     * Built on the first board request and then reused, with only its data replaced.
     */
    private TaskPriorityInfoDialog priorityInfoDialog;
    
    public static void start(Context context) {
        // Each AppMethodBeat.i/o pair marks method entry and exit for Matrix tracing, and every
        // early return calls o() first so the pairs stay balanced.
        AppMethodBeat.i(85060);
        context.startActivity(new Intent(context, TaskMapActivity.class));
        AppMethodBeat.o(85060);
    }
    
    /**
     * With autoAssign, FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance
     * of this activity in the task before delivering the intent; without it, a new instance is
     * simply pushed.
     */
    public static void startWithNewTask(Context context, boolean autoAssign) {
        AppMethodBeat.i(85061);
        Intent intent = new Intent(context, TaskMapActivity.class);
        if (autoAssign) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(85061);
    }
    
    /**
     * Reassigns the work order shown in the city-management popup to the member picked in the
     * selector. Any missing link (no popup, no data source, no work order info, empty guid)
     * returns silently. When cityManagementView exists, reassignPresenter is non-null too, because
     * focusLocation creates both.
     */
    private void handleSelectedMember(Intent data) {
        AppMethodBeat.i(85093);
        if (cityManagementView == null) {
            AppMethodBeat.o(85093);
            return;
        }
        TaskLocationDetail dataSource = cityManagementView.getDataSource();
        if (dataSource == null) {
            AppMethodBeat.o(85093);
            return;
        }
        
        if (dataSource.getWorkOrderInfo() == null) {
            AppMethodBeat.o(85093);
            return;
        }
        
        if (TextUtils.isEmpty(dataSource.getWorkOrderInfo().getWorkOrderGuid())) {
            AppMethodBeat.o(85093);
            return;
        }
        
        // No check is made on the extra; if it is absent, null is passed on to reassignBike
        // unchanged.
        String selectedUserGuid = data.getStringExtra("selectedUserGuid");
        reassignPresenter.reassignBike(dataSource.getWorkOrderInfo().getWorkOrderGuid(), selectedUserGuid, 5);
        AppMethodBeat.o(85093);
    }
    
    /**
     * Keeps the left, top and right margins and replaces only the bottom one. For example, a 420px
     * popup gives a 420px bottom margin. The cast requires the container's parent to be a
     * RelativeLayout, and setLayoutParams triggers the relayout.
     */
    private void setBottomContainerMargin(int margin) {
        AppMethodBeat.i(85086);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llLeftBottomContainer.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin);
        llLeftBottomContainer.setLayoutParams(params);
        AppMethodBeat.o(85086);
    }
    
    /**
     * Presenter-driven refresh takes the same path as the map_task_refresh button.
     */
    @Override
    public void refresh() {
        AppMethodBeat.i(85094);
        taskMapPresenter.onZoomOut();
        AppMethodBeat.o(85094);
    }
    
    @Override
    public void setZoomLevel(float zoomLevel) {
        AppMethodBeat.i(85090);
        mTaskProgressView.setProgress(zoomLevel);
        AppMethodBeat.o(85090);
    }
    
    /**
     * Does nothing until showBikeDetail has inflated the bike popup.
     */
    @Override
    public void setAppointmentTab(int position) {
        AppMethodBeat.i(85088);
        if (bikeDetailView != null) {
            bikeDetailView.changeAppointmentStatus(position);
        }
        AppMethodBeat.o(85088);
    }
    
    /**
     * Called with a location's details. The first call inflates the popup and attaches its
     * listener once; later calls only make it visible again. In both cases the popup gets the new
     * data.
     */
    @Override
    public void showLocationMarker(TaskLocationDetail detail) {
        AppMethodBeat.i(85084);
        if (locationDetailView == null) {
            locationDetailView = (TaskMapLocationDetailView) monitorLocationPopViewStub.inflate();
            // Detail taps query the bike through the presenter, which later answers with
            // showBikeDetail; reassign taps go to the reassign presenter.
            locationDetailView.setLocationDetailListener(new TaskMapLocationDetailView.LocationDetailListener() {
                @Override
                public void onLocationDetailClick(String workOrderId, String bikeNo) {
                    AppMethodBeat.i(85034);
                    taskMapPresenter.queryBikeDetail(workOrderId, bikeNo);
                    AppMethodBeat.o(85034);
                }
                
                @Override
                public void onReassignClick( String workOrderId) {
                    AppMethodBeat.i(85035);
                    reassignPresenter.showBikeNo(workOrderId);
                    AppMethodBeat.o(85035);
                }
            });
        } else {
            locationDetailView.setVisibility(View.VISIBLE);
        }
        
        locationDetailView.setDataSource(detail);
        
        if (reassignPresenter == null) {
            reassignPresenter = new ReassignTaskPresenterImpl(this, this);
        }
        
        // Posted because a freshly inflated view reports zero height until it has been laid out;
        // read directly, getHeight() would leave the container under the popup.
        locationDetailView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85036);
                setBottomContainerMargin(locationDetailView.getHeight());
                AppMethodBeat.o(85036);
            }
        });
        AppMethodBeat.o(85084);
    }
    
    /**
     * The first call inflates the bike popup and registers this activity as its error, loading,
     * alert and message view. Later calls re-show the container. The callback is replaced on every
     * call because it captures the current detail, whose bike id, latitude and longitude the
     * appointment click uses.
     */
    @Override
    public void showBikeDetail(final TaskMapBikeDetail detail) {
        AppMethodBeat.i(85079);
        if (bikeDetailView == null) {
            bikeDetailContainer = monitorBikePopViewStub.inflate();
            bikeDetailView = (TaskMapBikeDetailStatusView) bikeDetailContainer.findViewById(R.id.bike_view);
            bikeDetailView.initPresenter(2);
            bikeDetailView.setErrorMessageView(this);
            bikeDetailView.setLoadingView(this);
            bikeDetailView.setAlertMessageView(this);
            bikeDetailView.setMessageView(this);
        } else {
            bikeDetailContainer.setVisibility(View.VISIBLE);
        }
        
        if (reassignPresenter == null) {
            reassignPresenter = new ReassignTaskPresenterImpl(this, this);
        }
        
        // The appointment state comes from the presenter, keyed by this bike's id, so the popup
        // reflects any appointment made earlier.
        bikeDetailView.setBikeInfo(detail, taskMapPresenter.getAppointmentStatus(detail.getBikeId()));
        bikeDetailView.setCallBack(new TaskMapBikeDetailStatusView.CallBack() {
            
            @Override
            public void gotoAutoReassignTask(String bikeNo) {
                AppMethodBeat.i(85042);
                reassignPresenter.showReason(bikeNo);
                AppMethodBeat.o(85042);
            }
            
            @Override
            public void gotoBikeNotFoundFeedback() {
                AppMethodBeat.i(85039);
                taskMapPresenter.loadTaskMarkers();
                AppMethodBeat.o(85039);
            }
            
            @Override
            public void gotoDetail() {
                AppMethodBeat.i(85038);
                UbtReporter.recordClickEvent(TaskMapActivity.this, UbtPageConfig.taskMapBikeDetail);
                taskMapPresenter.onTaskListClick();
                AppMethodBeat.o(85038);
            }
            
            @Override
            public void gotoReassignTask(String workOrderGuid, String oldExecutorGuid, boolean recovered, boolean tooLong) {
                AppMethodBeat.i(85041);
                reassignPresenter.showReassignDialog(workOrderGuid, oldExecutorGuid, recovered, tooLong);
                AppMethodBeat.o(85041);
            }
            
            @Override
            public void gotoTaskDetail() {
                AppMethodBeat.i(85043);
                UbtReporter.recordClickEvent(TaskMapActivity.this, UbtPageConfig.taskMapTaskDetail);
                taskMapPresenter.showBikeInfo();
                AppMethodBeat.o(85043);
            }
            
            @Override
            public void onHandleClick() {
                AppMethodBeat.i(85040);
                taskMapPresenter.clearMarkers();
                AppMethodBeat.o(85040);
            }
            
            @Override
            public void appointmentClick(int status) {
                AppMethodBeat.i(85037);
                // Status 2 checks an existing appointment, status 1 submits a new one at the
                // bike's coordinates, and any other value is ignored.
                if (status == 2) {
                    taskMapPresenter.checkAppointment(detail.getBikeId());
                } else if (status == 1) {
                    taskMapPresenter.submitAppointment(detail.getBikeId(), detail.getLat(), detail.getLng());
                }
                AppMethodBeat.o(85037);
            }
            
        });
        
        bikeDetailContainer.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85044);
                setBottomContainerMargin(bikeDetailContainer.getHeight());
                AppMethodBeat.o(85044);
            }
        });
        
        AppMethodBeat.o(85079);
    }
    
    /**
     * Creates the priority dialog once, then refreshes its list and shows it on every call.
     */
    @Override
    public void showTaskBoard(List<TaskBoardResult> results) {
        AppMethodBeat.i(85089);
        if (priorityInfoDialog == null) {
            priorityInfoDialog = new TaskPriorityInfoDialog(this);
        }
        priorityInfoDialog.setData(results);
        priorityInfoDialog.show();
        AppMethodBeat.o(85089);
    }
    
    /**
     * The filter button's selected state mirrors the loading flag.
     */
    @Override
    public void setLocationLoading(boolean loading) {
        AppMethodBeat.i(85091);
        mFilterView.setSelected(loading);
        AppMethodBeat.o(85091);
    }
    
    /**
     * Dereferences bikeDetailView without a null check, so it relies on showBikeDetail having
     * inflated the bike popup first.
     */
    @Override
    public void showRecommendation(boolean tooLong, @NotNull AutoReassignRecommendationInfo reassignRecommendationInfo) {
        AppMethodBeat.i(85062);
        bikeDetailView.showAutoReassignDialog(tooLong, reassignRecommendationInfo);
        AppMethodBeat.o(85062);
    }
    
    /**
     * Hides rather than discards the popup, so the next showBikeDetail only re-shows it, and moves
     * the container back to its default margin.
     */
    @Override
    public void hideBikeDetail() {
        AppMethodBeat.i(85080);
        if (bikeDetailContainer != null) {
            bikeDetailContainer.setVisibility(View.GONE);
        }
        setBottomContainerMargin(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_12));
        AppMethodBeat.o(85080);
    }
    
    /**
     * Shows the city-management popup. Its listener is replaced on every call, and reassign opens
     * the member picker under request code 3333. The result is later matched against whatever data
     * source the popup holds at that time.
     */
    @Override
    public void focusLocation(TaskLocationDetail detail) {
        AppMethodBeat.i(85081);
        if (cityManagementView == null) {
            cityManagementView = (TaskMapCityManagementUrgentPopView) viewStubDetailCity.inflate();
        }
        
        if (reassignPresenter == null) {
            reassignPresenter = new ReassignTaskPresenterImpl(this, this);
        }
        
        cityManagementView.setVisibility(View.VISIBLE);
        cityManagementView.setTaskMapCityDetailsListener(new TaskMapCityManagementUrgentPopView.TaskMapCityDetailListener() {
            @Override
            public void onLookDetailClick(@NotNull String bikeNO) {
                AppMethodBeat.i(85045);
                // The bike number travels with the city-management task type's string value, so
                // the presenter can query this task type's bike detail.
                taskMapPresenter.queryBikeDetail(bikeNO, TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.getStrValue());
                AppMethodBeat.o(85045);
            }
            
            @Override
            public void onReassignClick() {
                AppMethodBeat.i(85046);
                TaskSelectMemberActivity.start(TaskMapActivity.this, 3333);
                AppMethodBeat.o(85046);
            }
        });
        cityManagementView.setDataSource(detail);
        
        cityManagementView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85047);
                setBottomContainerMargin(cityManagementView.getHeight());
                AppMethodBeat.o(85047);
            }
        });
        
        AppMethodBeat.o(85081);
    }
    
    /**
     * Hides all four location popups, but not the bike popup, which hideBikeDetail handles; the
     * margin reset applies whichever popups were open.
     */
    @Override
    public void hideLocationDialog() {
        AppMethodBeat.i(85085);
        if (locationDetailView != null) {
            locationDetailView.setVisibility(View.GONE);
        }
        if (cityManagementView != null) {
            cityManagementView.setVisibility(View.GONE);
        }
        
        if (mustPutPointView != null) {
            mustPutPointView.setVisibility(View.GONE);
        }
        
        if (dispensePointView != null) {
            dispensePointView.setVisibility(View.GONE);
        }
        
        setBottomContainerMargin(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_12));
        AppMethodBeat.o(85085);
    }
    
    /**
     * Shows the must-put-point popup for the given location, creating it and the reassign
     * presenter if needed. Its reassign, cancel and complete buttons go to the reassign presenter,
     * the cancel-reason dialog and the finish screen respectively.
     */
    @Override
    public void addLocationMarker(TaskLocationDetail locationDetail) {
        AppMethodBeat.i(85082);
        if (mustPutPointView == null) {
            mustPutPointView = (TaskMapMustPutPointPopView) viewStubDetailMustPutPoint.inflate();
        }
        
        if (reassignPresenter == null) {
            reassignPresenter = new ReassignTaskPresenterImpl(this, this);
        }
        
        mustPutPointView.setVisibility(View.VISIBLE);
        
        mustPutPointView.setDataSource(locationDetail);
        
        mustPutPointView.setListener(new TaskMapMustPutPointPopView.TaskMapMustPutPointListener() {
            @Override
            public void onReassignClick(@NotNull String bikeNO) {
                AppMethodBeat.i(85050);
                reassignPresenter.showBikeNo(bikeNO);
                AppMethodBeat.o(85050);
            }
            
            @Override
            public void onCancelTaskClick(@NotNull final TaskLocationDetail locationDetail) {
                AppMethodBeat.i(85051);
                // The cancel dialog reports back through a Kotlin Function2; once a reason is
                // confirmed, the location, reason and dialog go to the presenter together.
                CancelTaskDialogHelper.INSTANCE.show(TaskMapActivity.this, new Function2() {
                    public Unit onReasonConfirmed(String noOpReason, DialogFragment cancelTaskDialog) {
                        AppMethodBeat.i(85048);
                        taskMapPresenter.showLocationDialog(locationDetail, noOpReason, cancelTaskDialog);
                        AppMethodBeat.o(85048);
                        return null;
                    }
                    
                    @Override
                    public Object invoke(Object reason, Object dialog) {
                        AppMethodBeat.i(85049);
                        Unit result = onReasonConfirmed((String) reason, (DialogFragment) dialog);
                        AppMethodBeat.o(85049);
                        return result;
                    }
                });
                AppMethodBeat.o(85051);
            }
            
            @Override
            public void onCompleteTaskClick(@NotNull String orderGUID, @NotNull String bikeNO, int taskType) {
                AppMethodBeat.i(85052);
                // Completing a task opens the finish screen with the order guid, bike number and
                // task type from the popup.
                MustPutPointTaskFinishActivity.MustPutPointTaskFinishLauncher.start(TaskMapActivity.this, orderGUID, bikeNO, taskType);
                AppMethodBeat.o(85052);
            }
        });
        mustPutPointView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85053);
                setBottomContainerMargin(mustPutPointView.getHeight());
                AppMethodBeat.o(85053);
            }
        });
        AppMethodBeat.o(85082);
    }
    
    /**
     * The cur_map_pos button calls the presenter's onZoomIn.
     */
    @OnClick(R.id.cur_map_pos)
    public void curPosClick() {
        AppMethodBeat.i(85075);
        taskMapPresenter.onZoomIn();
        AppMethodBeat.o(85075);
    }
    
    /**
     * Shows the dispense-point popup for the given location. It mirrors addLocationMarker step for
     * step: lazy inflation, lazy reassign presenter, and the same three button actions. Only the
     * popup type and its stub differ.
     */
    @Override
    public void removeLocationMarker(TaskLocationDetail locationDetail) {
        AppMethodBeat.i(85083);
        if (dispensePointView == null) {
            dispensePointView = (TaskMapDispensePointPopView) viewStubDispensePoint.inflate();
        }
        
        if (reassignPresenter == null) {
            reassignPresenter = new ReassignTaskPresenterImpl(this, this);
        }
        
        dispensePointView.setVisibility(View.VISIBLE);
        
        dispensePointView.setDataSource(locationDetail);
        
        dispensePointView.setListener(new TaskMapDispensePointPopView.TaskMapDispensePointListener() {
            @Override
            public void onReassignClick(@NotNull String bikeNO) {
                AppMethodBeat.i(85056);
                reassignPresenter.showBikeNo(bikeNO);
                AppMethodBeat.o(85056);
            }
            
            @Override
            public void onCancelTaskClick(@NotNull final TaskLocationDetail detail) {
                AppMethodBeat.i(85057);
                CancelTaskDialogHelper.INSTANCE.show(TaskMapActivity.this, new Function2() {
                    public Unit onReasonConfirmed(String noOpReason, DialogFragment cancelTaskDialog) {
                        AppMethodBeat.i(85054);
                        taskMapPresenter.showLocationDialog(detail, noOpReason, cancelTaskDialog);
                        AppMethodBeat.o(85054);
                        return null;
                    }
                    
                    @Override
                    public Object invoke(Object reason, Object dialog) {
                        AppMethodBeat.i(85055);
                        Unit result = onReasonConfirmed((String) reason, (DialogFragment) dialog);
                        AppMethodBeat.o(85055);
                        return result;
                    }
                });
                AppMethodBeat.o(85057);
            }
            
            @Override
            public void onCompleteTaskClick(@NotNull String orderGUID, @NotNull String bikeNO, int taskType) {
                AppMethodBeat.i(85058);
                MustPutPointTaskFinishActivity.MustPutPointTaskFinishLauncher.start(TaskMapActivity.this, orderGUID, bikeNO, taskType);
                AppMethodBeat.o(85058);
            }
        });
        
        dispensePointView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85059);
                setBottomContainerMargin(dispensePointView.getHeight());
                AppMethodBeat.o(85059);
            }
        });
        AppMethodBeat.o(85083);
    }
    
    /**
     * A null or empty line hides the tip; otherwise the line is placed into the formatted
     * remaining-time string and the tip is shown.
     */
    @Override
    public void showAppointmentTip(String line) {
        AppMethodBeat.i(85087);
        if (TextUtils.isEmpty(line)) {
            appointmentTV.setVisibility(View.GONE);
        } else {
            appointmentTV.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_tem_screening_time_left, line));
            appointmentTV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(85087);
    }
    
    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_map_v2;
    }
    
    /**
     * Tapping the filter button asks the presenter to show task details.
     */
    @OnClick(R.id.filter_progress)
    void gotoSelectTaskFilter() {
        AppMethodBeat.i(85077);
        taskMapPresenter.showTaskDetail();
        AppMethodBeat.o(85077);
    }
    
    /**
     * Binding must precede presenter creation, because the MapController is built from mMapView's
     * map. The four message-view registrations hook the dispense status view to this activity.
     * Startup ends with the location layer switched off.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(85069);
        super.init();
        ButterKnife.bind(this);
        taskMapPresenter = new TaskMapPresenterImpl(this, TaskMapActivity.this, this, new MapController(this, mMapView.getMap(), true));
        // The map's size is only known after layout, which is why the bounds
        // are computed in a posted runnable rather than directly in init().
        mMapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(85033);
                // The first Point is the bottom-left corner and the second the top-right, in the
                // map view's own pixels. For example, a 1080x1600 map gives (0, 1600) and (1080, 0).
                taskMapPresenter.updateMapBounds(new Point(0, mMapView.getHeight()), new Point(mMapView.getWidth(), 0));
                AppMethodBeat.o(85033);
            }
        });
        mDispensesStatusView.setErrorMessageView(this);
        mDispensesStatusView.setLoadingView(this);
        mDispensesStatusView.setAlertMessageView(this);
        mDispensesStatusView.setMessageView(this);
        // Passes false here at startup; the progress layout click passes true.
        taskMapPresenter.toggleLocationLayer(false);
        AppMethodBeat.o(85069);
    }
    
    /**
     * The list_task button asks the presenter to locate.
     */
    @OnClick(R.id.list_task)
    public void listClick() {
        AppMethodBeat.i(85074);
        taskMapPresenter.onLocateClick();
        AppMethodBeat.o(85074);
    }
    
    @OnClick(R.id.map_task_refresh)
    void mapTaskRefresh() {
        AppMethodBeat.i(85076);
        taskMapPresenter.onZoomOut();
        AppMethodBeat.o(85076);
    }
    
    /**
     * Only RESULT_OK (-1) with request code 3333 is consumed here, and a null data intent then
     * ends quietly without reassigning. Every other combination, including 3333 with a cancel, is
     * passed to the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(85092);
        super.onActivityResult(requestCode, resultCode, data);
        if (-1 == resultCode) {
            if (requestCode == 3333) {
                if (data != null) {
                    handleSelectedMember(data);
                }
                AppMethodBeat.o(85092);
                return;
            }
        }
        
        taskMapPresenter.onActivityResult(data, requestCode, resultCode);
        
        AppMethodBeat.o(85092);
    }
    
    /**
     * Tapping the appointment tip refreshes the map markers.
     */
    @OnClick(R.id.appointment)
    public void onAppointmentClick() {
        AppMethodBeat.i(85070);
        taskMapPresenter.refreshMarkers();
        AppMethodBeat.o(85070);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(85063);
        super.onCreate(savedInstanceState);
        // mMapView is only assigned by ButterKnife.bind in init(), so this line relies on
        // super.onCreate having already run init(); the map view then needs onCreate with the
        // saved state before it draws.
        mMapView.onCreate(savedInstanceState);
        UbtReporter.recordPageView(this, UbtPageConfig.taskMap);
        AppMethodBeat.o(85063);
    }
    
    /**
     * The map view is destroyed after the superclass, and the null check covers a destroy that
     * happens before binding assigned the view.
     */
    @Override
    protected void onDestroy() {
        AppMethodBeat.i(85065);
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        AppMethodBeat.o(85065);
    }
    
    @OnClick(R.id.text_left)
    public void onLeftClick() {
        AppMethodBeat.i(85071);
        finish();
        AppMethodBeat.o(85071);
    }
    
    /**
     * Lets the map view release its caches when the system runs low on memory.
     */
    @Override
    public void onLowMemory() {
        AppMethodBeat.i(85068);
        super.onLowMemory();
        mMapView.onLowMemory();
        AppMethodBeat.o(85068);
    }
    
    /**
     * The map_minus button calls the presenter's onMyLocationClick.
     */
    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(85073);
        taskMapPresenter.onMyLocationClick();
        AppMethodBeat.o(85073);
    }
    
    /**
     * The map_plus button calls the presenter's onMapLoaded.
     */
    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(85072);
        taskMapPresenter.onMapLoaded();
        AppMethodBeat.o(85072);
    }
    
    @Override
    protected void onPause() {
        AppMethodBeat.i(85066);
        super.onPause();
        // Each lifecycle step is forwarded so the map view pauses rendering along with the
        // activity.
        mMapView.onPause();
        AppMethodBeat.o(85066);
    }
    
    /**
     * Turns the location layer on and records a data-board click event.
     */
    @OnClick(R.id.progress_layout)
    void onProgressLayoutClick() {
        AppMethodBeat.i(85078);
        taskMapPresenter.toggleLocationLayer(true);
        UbtReporter.recordClickEvent(this, UbtPageConfig.taskMapDataBoard);
        AppMethodBeat.o(85078);
    }
    
    /**
     * Dispense status is requested again on every resume, so it refreshes after returning from the
     * finish or picker screens.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(85064);
        super.onResume();
        mDispensesStatusView.getDispensesStatus();
        mMapView.onResume();
        AppMethodBeat.o(85064);
    }
    
    /**
     * Saves the map view's state into the same bundle that onCreate later hands back to
     * mMapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
    
    /**
     * This is the PersistableBundle overload. The framework calls it only for activities declared
     * persistable; the single-Bundle overload above writes the map's instance state otherwise.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        AppMethodBeat.i(85067);
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
        AppMethodBeat.o(85067);
    }
    
    /**
     * Reports each window focus change to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }
}
