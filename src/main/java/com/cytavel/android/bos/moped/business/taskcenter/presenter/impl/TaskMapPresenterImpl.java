/*
 * Drives a task map screen: it asks the server for the tasks and clusters inside the visible
 * bounds, using the filters and mode this presenter holds, and hands them to the view to draw. The
 * picker callbacks showGroups, hideGroups and showClusters rewrite the filter lists. The next
 * moveCameraBounds call sends the type and timeliness lists. reloadMap and the picker getters
 * rebuild picker data from the same lists. Tapping a marker fetches that task's list and pops a
 * card, and tapping a card opens the task detail. Network callbacks return early once onDestroy
 * has set the destroyed flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GroupTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapClusterBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapListRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskMapRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskTypeTreeRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapListResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapResponse;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTypeGroupResponse;
import com.cytavel.android.bos.moped.business.taskcenter.helper.TaskDetailNavigator;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskMapPresenter.TaskMapView;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterScheduleActivity;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TaskMapPresenterImpl extends BaseLoginPresenter implements TaskMapPresenter {
    /**
     * Task type ids chosen in the type picker. The list is sent with each bounds request and read
     * by reloadMap to pre-select tree nodes.
     */
    protected List<Integer> taskTypeList = new ArrayList<>();
    /**
     * Status ids rebuilt by showClusters from the first state picker node.
     */
    protected List<Integer> taskStatusList = new ArrayList<>();
    /**
     * Timeliness ids, 1 or 2 in getTypePickers, set by hideGroups and read back by getTypePickers
     * to mark the selected entry.
     */
    protected List<Integer> outTimeList = new ArrayList<>();
    protected String cityGuid;
    private String userGuid;
    /**
     * Passed into bounds requests, the detail navigator and every tracking event.
     */
    private final int mode;
    private TaskMapView view;
    /**
     * Counts repeats of a coordinate within one bounds response. The key is the latitude and
     * longitude strings joined, and the map is cleared at the start of each response.
     */
    private HashMap<String, Integer> positionCountMap = new HashMap<>();
    /**
     * Camera as it was when the last bounds request was sent; isCameraChanged measures against it.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Set by onDestroy; pending request callbacks check it before touching the view.
     */
    private boolean destroyed = false;

    public TaskMapPresenterImpl(Context context, TaskMapView view, int mode) {
        super(context, view);
        this.view = view;
        this.mode = mode;
        // The city guid comes from maintenance preferences and is sent unchanged in every bounds
        // request.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // With no stored user info, userGuid stays null and is sent as null.
        if (userInfo != null) {
            userGuid = userInfo.getGuid();
        }
    }

    /**
     * 对相同点进行一个偏移处理
     *
     * @param posLatLng 地图要显示点
     */
    private void offsetOverlappingPoint(PosLatLng posLatLng) {
        if (positionCountMap == null || posLatLng == null) return;
        // Built from the unshifted values, so every later point at the same spot finds this key.
        String latLngKey = String.format("%s%s", String.valueOf(posLatLng.getLat()), String.valueOf(posLatLng.getLng()));
        // The first point at a coordinate stores count 0 and is not moved. Each later one gets the
        // next count and moves count × 0.00004 degrees east and the same south, fanning markers
        // out diagonally. Example: the third task at lat 30.1, lng 120.2 gets count 2 and is drawn
        // at lat 30.09992, lng 120.20008. The bean is changed in place.
        if (positionCountMap.containsKey(latLngKey)) {
            int offsetCount = positionCountMap.get(latLngKey) + 1;
            positionCountMap.put(latLngKey, offsetCount);
            posLatLng.setLng(posLatLng.lng + offsetCount * 0.00004);
            posLatLng.setLat(posLatLng.lat - offsetCount * 0.00004);
        } else {
            positionCountMap.put(latLngKey, 0);
        }
    }

    @Override
    public void onTaskSelected(TaskListBean taskListBean) {
        // Same path as showTaskList: open the detail, then track.
        openTaskDetail(taskListBean);
    }

    private void openTaskDetail(TaskListBean taskListBean) {
        TaskDetailNavigator.openTaskDetail(context, taskListBean, mode);
        // Tracking uses the card-tap point for this mode.
        UbtUtil.trackEvent(context, BosTrackingPoints.mapModeTaskCard(mode));
    }

    @Override
    public void onMapTaskSelected(final TaskMapBean taskMapBean) {
        // The marker is marked selected and loading is shown before the list request for its task
        // guid. On success the loading and animation stop and the data pops into the bike task
        // card. On failure only the refresh animation is stopped here, after the base handler
        // runs.
        view.showLoading();
        view.onStartRefreshAnim();
        view.selectBikeTask(taskMapBean, true);
        GetTaskMapListRequest getTaskMapListRequest = new GetTaskMapListRequest();
        getTaskMapListRequest.setTaskGuid(taskMapBean.getTaskGuid());
        getTaskMapListRequest.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetTaskMapListResponse response) {
                if (destroyed) {
                    return;
                }
                view.onStopRefreshAnim();
                view.hideLoading();
                view.popBikeTaskView(response.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetTaskMapListResponse) response);
            }

            @Override
            public void onFailed(int errcode, String errorMsg) {
                super.onFailed(errcode, errorMsg);
                if (destroyed) {
                    return;
                }
                view.onStopRefreshAnim();
            }
        }).execute();
        // Tracked as soon as the request is sent, not when it answers.
        UbtUtil.trackEvent(context, BosTrackingPoints.mapModeTaskTag(mode));
    }

    @Override
    public void moveCameraBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        view.onStartRefreshAnim();
        // Stored before sending, so later camera moves are compared with the position this result
        // was requested for.
        lastCameraPosition = view.provideCameraPosition();
        GetTaskMapRequest getTaskMapRequest = new GetTaskMapRequest();
        getTaskMapRequest.setCityGuid(cityGuid);
        getTaskMapRequest.setUserGuid(userGuid);
        getTaskMapRequest.setLeftBottom(leftBottom);
        getTaskMapRequest.setRightTop(rightTop);
        // Zoom is rounded to the nearest int, so 15.6 is sent as 16.
        getTaskMapRequest.setZoom(Math.round(view.provideZoom()));
        getTaskMapRequest.setMode(mode);
        // The status filter sent here is always ids 2 and 3.
        getTaskMapRequest.setTaskStatusList(Arrays.asList(2, 3));
        getTaskMapRequest.setTaskTypeList(taskTypeList);
        getTaskMapRequest.setOutTimeList(outTimeList);
        getTaskMapRequest.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetTaskMapResponse response) {
                if (destroyed) {
                    return;
                }
                // Offsets count only within one response, so the counter and the drawn items are
                // reset before the new set is drawn.
                positionCountMap.clear();
                view.clearItem();
                // A null payload leaves the map cleared and stops the refresh animation.
                if (response.getData() == null) {
                    view.onStopRefreshAnim();
                    return;
                }
                if (!CollectionUtils.isEmpty(response.getData().getTaskInfoList())) {
                    for (int i = 0; i < response.getData().getTaskInfoList().size(); i++) {
                        // The shift runs before drawBike so stacked tasks are drawn apart.
                        offsetOverlappingPoint(response.getData().getTaskInfoList().get(i).getTaskGis());
                        view.drawBike(response.getData().getTaskInfoList().get(i));
                    }
                }
                if (!CollectionUtils.isEmpty(response.getData().getClusterList())) {
                    for (int i = 0; i < response.getData().getClusterList().size(); i++) {
                        TaskMapClusterBean taskMapClusterBean = response.getData().getClusterList().get(i);
                        // Null cluster entries are skipped, and the rest are drawn as groups.
                        if (taskMapClusterBean != null) {
                            view.drawGroup(taskMapClusterBean);
                        }
                    }
                }
                // Reached only with a non-null payload, even if both lists are empty.
                view.setScheduleModeVisible(true, true);
                view.onStopRefreshAnim();
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetTaskMapResponse) response);
            }

            @Override
            public void onFailed(int errcode, String errorMsg) {
                super.onFailed(errcode, errorMsg);
                if (destroyed) {
                    return;
                }
                view.onStopRefreshAnim();
            }
        }).execute();
    }

    @Override
    public void setTitleText(String cityName) {
        // Opens the electric bike service station screen with the given city name and a null
        // second argument.
        ElectricBikeServiceStationActivity.launch(context, null, cityName);
    }

    @Override
    public void clearMarkers() {
        // Opens the schedule screen with argument 2, then records the dispatch-mode event.
        TaskCenterScheduleActivity.openActivity(context, 2);
        UbtUtil.trackEvent(context, BosTrackingPoints.mapDispatchMode(mode));
    }

    @Override
    public boolean isCameraChanged(CameraPosition position) {
        // Returns true when either camera is missing, when the zoom differs at all, or when the
        // targets are more than 100 metres apart. At equal zoom, an 80 m pan gives false and a 120
        // m pan gives true.
        if (position == null) {
            return true;
        }
        if (lastCameraPosition == null) {
            return true;
        }
        if (lastCameraPosition.zoom != position.zoom) {
            return true;
        }
        float calculateLineDistance = AMapUtils.calculateLineDistance(position.target, lastCameraPosition.target);
        return calculateLineDistance > 100;
    }

    @Override
    public void showClusters(@Nullable List<PickerNode> nodes) {
        taskStatusList.clear();
        // Only the first node is read. A null or empty selection, or a first node with the
        // Integer.MIN_VALUE "all" id, selects statuses 2, 3, 4 and 5. Id 2 expands to 2 and 3, and
        // any other id is kept alone. Ids must be numeric strings or parseInt throws.
        if (CollectionUtils.isEmpty(nodes) || TextUtils.equals("" + Integer.MIN_VALUE, nodes.get(0).getId())) {
            taskStatusList.add(2);
            taskStatusList.add(3);
            taskStatusList.add(4);
            taskStatusList.add(5);
        } else if (Integer.parseInt(nodes.get(0).getId()) != 2) {
            taskStatusList.add(Integer.parseInt(nodes.get(0).getId()));
        } else {
            taskStatusList.add(2);
            taskStatusList.add(3);
        }
        UbtUtil.trackEvent(context, BosTrackingPoints.mapFilterStatus(mode));
    }

    @Override
    public void showTaskList(TaskListBean listBean) {
        // Same as onTaskSelected.
        openTaskDetail(listBean);
    }

    @Override
    public void showMapTask(final TaskMapBean taskMapBean) {
        // Same flow as onMapTaskSelected, except the result goes to the schedule task card and no
        // tracking event is sent.
        view.showLoading();
        view.onStartRefreshAnim();
        view.selectBikeTask(taskMapBean, true);
        GetTaskMapListRequest getTaskMapListRequest = new GetTaskMapListRequest();
        getTaskMapListRequest.setTaskGuid(taskMapBean.getTaskGuid());
        getTaskMapListRequest.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetTaskMapListResponse response) {
                if (destroyed) {
                    return;
                }
                view.onStopRefreshAnim();
                view.hideLoading();
                view.popScheduleTaskView(response.getData());
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetTaskMapListResponse) response);
            }

            @Override
            public void onFailed(int errcode, String errorMsg) {
                super.onFailed(errcode, errorMsg);
                if (destroyed) {
                    return;
                }
                view.onStopRefreshAnim();
            }
        }).execute();
    }

    @Override
    public void showGroups(@Nullable List<PickerNode> nodes) {
        // Every node's id is parsed as an int. A null or empty selection leaves no type filter.
        taskTypeList.clear();
        if (nodes != null) {
            for (PickerNode node : nodes) {
                taskTypeList.add(Integer.parseInt(node.getId()));
            }
        }
        UbtUtil.trackEvent(context, BosTrackingPoints.mapFilterType(mode));
    }

    @Override
    public void hideGroups(@Nullable List<PickerNode> nodes) {
        // A null or empty selection leaves the timeliness list empty. A first node with the "all"
        // id selects both 1 and 2, and any other first id is kept alone.
        outTimeList.clear();
        if (!CollectionUtils.isEmpty(nodes)) {
            if (CollectionUtils.isEmpty(nodes) || TextUtils.equals("" + Integer.MIN_VALUE, nodes.get(0).getId())) {
                outTimeList.add(1);
                outTimeList.add(2);
            } else {
                outTimeList.add(Integer.parseInt(nodes.get(0).getId()));
            }
        }
        UbtUtil.trackEvent(context, BosTrackingPoints.mapFilterTimeliness(mode));
    }

    @Override
    public void reloadMap() {
        view.showLoading();
        // Fetches the task type tree. In each group that has children, it marks the children whose
        // ids are in taskTypeList and then puts an "all" node first. That node is selected only
        // when every child is selected. Example: children 3 and 7 with taskTypeList [3] leaves
        // "all" unselected.
        GetTaskTypeTreeRequest getTypeGroupRequest = new GetTaskTypeTreeRequest();
        getTypeGroupRequest.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetTypeGroupResponse response) {
                if (destroyed) {
                    return;
                }
                view.hideLoading();
                List<TaskGroupBean> items = response.getData();
                for (TaskGroupBean itemDao : items) {
                    // Parsing the string form of Integer.MIN_VALUE gives back Integer.MIN_VALUE,
                    // the id the pickers treat as "all".
                    GroupTaskBean allNode = new GroupTaskBean(ResourceUtils.getString(R.string.item_work_valid_all), Integer.parseInt("" + Integer.MIN_VALUE));
                    //每组前加入“全部”节点，子节点全部选中时才选中
                    List<GroupTaskBean> nodes = (List<GroupTaskBean>) itemDao.nodes();
                    if (nodes != null) {
                        boolean selected = true;
                        for (GroupTaskBean node : nodes) {
                            for (Integer groupId : taskTypeList) {
                                if (Integer.parseInt(node.getId()) == groupId) {
                                    node.setSelected(true);
                                }
                            }
                            // A child already flagged as selected in the response also counts as
                            // selected here.
                            if (!node.isSelected()) {
                                selected = false;
                            }
                        }
                        allNode.setSelected(selected);
                        // Index 0 puts "all" at the head of the group's children.
                        nodes.add(0, allNode);
                    }
                }
                // The view receives the same list, with flags set and "all" nodes added.
                view.onTypeDataRefresh(items);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                handleResponse((GetTypeGroupResponse) response);
            }
        }).execute();
    }

    @Override
    public List<PickerBean> getTypePickers() {
        List<PickerBean> pickerBeans = new ArrayList<>();
        // "All" is selected only when both 1 and 2 are present. Each single entry is selected only
        // when the list holds exactly that id. So [1] selects only entry 1, and an empty list
        // selects nothing.
        PickerBean pickerBean = new PickerBean(Integer.parseInt("" + Integer.MIN_VALUE), ResourceUtils.getString(R.string.task_time_filter_label_all), null);
        pickerBean.setSelected(outTimeList.contains(1) && outTimeList.contains(2));
        pickerBeans.add(pickerBean);
        PickerBean pickerBean1 = new PickerBean(1, ResourceUtils.getString(R.string.task_time_filter_label_time), null);
        pickerBean1.setSelected(outTimeList.size() == 1 && outTimeList.contains(1));
        pickerBeans.add(pickerBean1);
        PickerBean pickerBean2 = new PickerBean(2, ResourceUtils.getString(R.string.task_time_filter_label_time_out), null);
        pickerBean2.setSelected(outTimeList.size() == 1 && outTimeList.contains(2));
        pickerBeans.add(pickerBean2);
        return pickerBeans;
    }

    @Override
    public List<PickerBean> getStatePickers() {
        // The entries are "all", 2, 4 and 5. Selection is not read from taskStatusList: each bean
        // is selected only when its name equals the to-do label.
        List<PickerBean> pickerBeans = new ArrayList<>();
        PickerBean pickerBean = new PickerBean(Integer.parseInt("" + Integer.MIN_VALUE), ResourceUtils.getString(R.string.item_work_valid_all), null);
        pickerBeans.add(pickerBean);
        PickerBean btn1 = new PickerBean(2, ResourceUtils.getString(R.string.task_status_todo), null);
        pickerBeans.add(btn1);
        PickerBean btn2 = new PickerBean(4, ResourceUtils.getString(R.string.task_status_finish), null);
        pickerBeans.add(btn2);
        PickerBean btn3 = new PickerBean(5, ResourceUtils.getString(R.string.task_status_cancle), null);
        pickerBeans.add(btn3);
        List<String> result = new ArrayList<>();
        result.add(getString(R.string.task_status_todo));
        if (!CollectionUtils.isEmpty(result)) {
            // With one label in result, each bean's flag comes from a single comparison, so only
            // the to-do entry (id 2) ends up selected.
            for (PickerBean bean2 : pickerBeans) {
                for (String s : result) {
                    bean2.setSelected(TextUtils.equals(s, bean2.getName()));
                }
            }
        }
        return pickerBeans;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the flag is set that makes pending callbacks return
        // without touching the view.
        super.onDestroy();
        destroyed = true;
    }
}
