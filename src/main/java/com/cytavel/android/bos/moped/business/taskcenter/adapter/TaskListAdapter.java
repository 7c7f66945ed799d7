/*
 * Binds task rows in a recycler view, picking each row's layout from its view type and from the
 * page type fixed at construction. The constructor registers view types against layouts, and
 * onBind sends each row to one of four draw methods that follow that same mapping, so each fills
 * only the views its layout holds. The draw methods share two helpers: one builds the colored
 * status text, the other shows or hides the time tag. The adapter also keeps a list of selected
 * beans in step with each bean's selected flag; onClick and selectAll change both, and
 * setTaskTakenStatus decides whether selection icons show.
 */
package com.cytavel.android.bos.moped.business.taskcenter.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MultiTaskBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mopedmaintain.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends MultiViewTypeRecycleAdapter {
    /**
     * Holds the beans the user has selected. onClick and selectAll keep it matched to each bean's
     * selected flag, and getMultiTaskBeanList hands out this same list, not a copy.
     */
    private List<MultiTaskBean> multiTaskBeanList = new ArrayList();
    /**
     * When true, each row shows a selection icon that reflects the bean's selected flag; when
     * false, the icon is hidden.
     */
    private boolean taskTakenStatus = false;
    /**
     * Optional listener for the ring button on bike rows. It may stay null, because the click
     * handler checks it only when tapped.
     */
    private RingCallListener mRingCall;
    private Context context;
    /**
     * Has no setter, so the layouts registered in addItemType and the branches chosen while
     * binding stay the same for the adapter's whole life.
     */
    private int pageType;

    public TaskListAdapter(Context context, int pageType) {
        super(context);
        this.context = context;
        // pageType must be assigned before addItemType runs, because that method reads it to
        // choose the bike-row layout; if the order were swapped, it would see 0.
        this.pageType = pageType;
        this.addItemType();
    }

    /**
     * Registers layouts by view type. The schedule types are registered for every page, the bike
     * types only for the two known page types (with a different layout for each), and the scout
     * types always. Any type not registered falls back to the general layout. onBind uses the same
     * grouping, so the two must change together, or a draw method would look for view ids its
     * inflated layout lacks.
     */
    private void addItemType() {
        super.addViewType(2, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(10, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(9, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(16, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(22, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(23, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(20, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(19, R.layout.business_moped_item_task_schdule_list);
        super.addViewType(21, R.layout.business_moped_item_task_schdule_list);
        // On any other page type, the bike view types get no entry, so those rows use the default
        // general layout; onBind's page-type check sends them to drawGeneralTaskView to match.
        if (TaskCenterConstants.typeFirst == pageType) {
            super.addViewType(1, R.layout.business_moped_item_task_list);
            super.addViewType(4, R.layout.business_moped_item_task_list);
            super.addViewType(3, R.layout.business_moped_item_task_list);
            super.addViewType(5, R.layout.business_moped_item_task_list);
            super.addViewType(6, R.layout.business_moped_item_task_list);
            super.addViewType(7, R.layout.business_moped_item_task_list);
            super.addViewType(8, R.layout.business_moped_item_task_list);
            super.addViewType(13, R.layout.business_moped_item_task_list);
            super.addViewType(11, R.layout.business_moped_item_task_list);
            super.addViewType(12, R.layout.business_moped_item_task_list);
            super.addViewType(17, R.layout.business_moped_item_task_list);
            super.addViewType(18, R.layout.business_moped_item_task_list);
            super.addViewType(24, R.layout.business_moped_item_task_list);
        } else if (TaskCenterConstants.typeSecond == pageType) {
            super.addViewType(1, R.layout.business_moped_item_task_manager_list);
            super.addViewType(4, R.layout.business_moped_item_task_manager_list);
            super.addViewType(3, R.layout.business_moped_item_task_manager_list);
            super.addViewType(5, R.layout.business_moped_item_task_manager_list);
            super.addViewType(6, R.layout.business_moped_item_task_manager_list);
            super.addViewType(7, R.layout.business_moped_item_task_manager_list);
            super.addViewType(8, R.layout.business_moped_item_task_manager_list);
            super.addViewType(13, R.layout.business_moped_item_task_manager_list);
            super.addViewType(11, R.layout.business_moped_item_task_manager_list);
            super.addViewType(12, R.layout.business_moped_item_task_manager_list);
            super.addViewType(17, R.layout.business_moped_item_task_manager_list);
            super.addViewType(18, R.layout.business_moped_item_task_manager_list);
            super.addViewType(24, R.layout.business_moped_item_task_manager_list);
        }
        addViewType(15, R.layout.business_moped_item_task_scout_list);
        addViewType(14, R.layout.business_moped_item_task_scout_list);
        super.setDefaultLayoutId(R.layout.business_moped_item_task_list_general_view);
    }

    /**
     * Redraws every row, because the selection icon's visibility is set only during binding.
     */
    public void setTaskTakenStatus(boolean show) {
        taskTakenStatus = show;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(CommonViewHolder holder, MultiViewType item, int position, int viewType) {
        // Every item in the data source must be a MultiTaskBean; any other item fails this cast.
        onBind(holder, (MultiTaskBean) item, position, viewType);
    }

    @Override
    public boolean onItemClick(View root, MultiViewType item, int position, int viewType) {
        return onItemClick(root, (MultiTaskBean) item, position, viewType);
    }

    /**
     * Returns false for every item. Because it is public and not final, a subclass can override it
     * to handle taps with the bean already cast.
     */
    public boolean onItemClick(View root, MultiTaskBean multiTaskBean, int position, int viewType) {
        return false;
    }

    public void onBind(CommonViewHolder holder, MultiTaskBean bean, int position, int viewType) {
        holder.setText(R.id.task_type_name, bean.getTaskListBean().getTaskTypeName());
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
        // Both branches set the icon's visibility, since recycled holders keep whatever the
        // previous row left there.
        if (taskTakenStatus) {
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageResource(
                    bean.isSelected() ? R.drawable.business_moped_task_icon_mi_selected : R.drawable.business_moped_task_icon_un_selected);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        // view types share layouts: schedule, bike, scout, otherwise the general layout
        if (viewType == 2 || viewType == 10 || viewType == 9 || viewType == 16
                || viewType == 19 || viewType == 20 || viewType == 21
                || viewType == 22 || viewType == 23) {
            drawScheduleView(holder, bean);
        } else if ((pageType == TaskCenterConstants.typeFirst || pageType == TaskCenterConstants.typeSecond)
                && (viewType == 1 || viewType == 4 || viewType == 3
                || viewType == 5 || viewType == 6
                || viewType == 7 || viewType == 8 || viewType == 11
                || viewType == 12 || viewType == 13
                || viewType == 17 || viewType == 18 || viewType == 24)) {
            drawBikeTaskView(holder, bean, viewType);
        } else if (viewType == 15 || viewType == 14) {
            drawScoutTaskView(holder, bean, viewType);
        } else {
            drawGeneralTaskView(holder, bean);
        }
    }

    /**
     * Fills the fallback layout: time tag, creation time, and status text. The manager name is
     * hidden only on the first page type and shown on every other, including unknown page types.
     */
    private void drawGeneralTaskView(CommonViewHolder holder, MultiTaskBean bean) {
        setTimeTag(bean.getTaskListBean().getOverTimeCancalLabel(), (ImageView) holder.getView(R.id.iv_time_tag),
                bean.getTaskListBean().getTaskStatus());
        holder.setText(R.id.tv_time,
                DateTimeUtils.formatDate(bean.getTaskListBean().createDate, "yyyy-MM-dd HH:mm"));
        TextView tvCountDown = (TextView) holder.getView(R.id.task_time_count_down);
        getStyleText(!TextUtils.isEmpty(bean.getTaskListBean().getOtherExecutorGuid()), bean.getTaskListBean().getTaskStatus(),
                bean.getTaskListBean().getTaskStatusName(), tvCountDown);
        if (pageType == TaskCenterConstants.typeFirst) {
            holder.getView(R.id.tv_manager_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_manager_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_manager_name, bean.getTaskListBean().getUserName());
        }
    }

    /**
     * Fills a scout row. The station text uses the service name from the extra data, or an empty
     * string if the extra data or its service info is missing. The overtime hint shows only when
     * extra data exists and the status is 2 or 3.
     */
    private void drawScoutTaskView(CommonViewHolder holder, MultiTaskBean bean, int viewType) {
        String name = "";
        TaskExtraBean extraBean = bean.getTaskListBean().getTaskExtraData();
        if (extraBean != null && extraBean.getServiceInfo() != null) {
            name = extraBean.getServiceInfo().getServiceName();
        }
        holder.setText(R.id.tv_address, StringPadUtils.emptyIfNull(bean.getTaskListBean().getTaskAddress()))
                .setText(R.id.tv_bike_station, ResourceUtils.getFormattedString(R.string.business_moped_scout_station, name))
                .setText(R.id.tv_time, DateTimeUtils.formatDate(bean.getTaskListBean().createDate, "yyyy-MM-dd HH:mm"));
        TextView tvCountDown = (TextView) holder.getView(R.id.task_time_count_down);
        getStyleText(!TextUtils.isEmpty(bean.getTaskListBean().getOtherExecutorGuid()), bean.getTaskListBean().getTaskStatus(),
                bean.getTaskListBean().getTaskStatusName(), tvCountDown);
        setTimeTag(bean.getTaskListBean().getOverTimeCancalLabel(), (ImageView) holder.getView(R.id.iv_time_tag),
                bean.getTaskListBean().getTaskStatus());
        TextView overTime = (TextView) holder.getView(R.id.tv_over_time);
        if (null != extraBean && (bean.getTaskListBean().getTaskStatus() == 2 || bean.getTaskListBean().getTaskStatus() == 3)) {
            overTime.setVisibility(View.VISIBLE);
            overTime.setText(extraBean.getOverTimeHint());
            overTime.setTextColor(TaskStatusHelper.getOverTimeColor(bean.getTaskListBean().getOverTimeCancalLabel()));
        } else {
            overTime.setVisibility(View.GONE);
        }
        // Checks the opposite way from drawGeneralTaskView: only the second page type shows the
        // manager name, and every other page hides it.
        if (TaskCenterConstants.typeSecond == pageType) {
            holder.getView(R.id.tv_manager_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_manager_name, bean.getTaskListBean().getUserName());
        } else {
            holder.getView(R.id.tv_manager_name).setVisibility(View.GONE);
        }
    }

    /**
     * Fills a bike row. Most fields come from the task's extra data, with empty strings when it is
     * null, and the page type decides whether the manager name or the ring and scan controls
     * appear. Click listeners for ring and scan are attached only for operable types on the first
     * page, and the position listener only for operable types.
     */
    private void drawBikeTaskView(CommonViewHolder holder, MultiTaskBean b, int viewType) {
        LinearLayout rlRequirement = (LinearLayout) holder.getView(R.id.layout_item_detail);
        TextView tvRing = (TextView) holder.getView(R.id.tv_ring_bell);
        TextView tvCodeTag = (TextView) holder.getView(R.id.tv_code_tag);
        // The detail area needs both the config switch and an operable view type. Status 2 or 3
        // shows the code tag with different text, 4 or 5 hides it, and any other status leaves its
        // visibility as the recycled view had it.
        if (EbikeConfigManager.getTaskManagerSwitch(context) && TaskStatusHelper.isOperableTask(viewType)) {
            rlRequirement.setVisibility(View.VISIBLE);
            if (b.getTaskListBean().getTaskStatus() == 2) {
                tvCodeTag.setVisibility(View.VISIBLE);
                tvCodeTag.setText(ResourceUtils.getString(R.string.scan_code_open_lock));
            } else if (b.getTaskListBean().getTaskStatus() == 3) {
                tvCodeTag.setVisibility(View.VISIBLE);
                tvCodeTag.setText(ResourceUtils.getString(R.string.scan_mark));
            } else if (b.getTaskListBean().getTaskStatus() == 5 || b.getTaskListBean().getTaskStatus() == 4) {
                tvCodeTag.setVisibility(View.GONE);
            }
        } else {
            rlRequirement.setVisibility(View.GONE);
        }
        BikeFaultTagView tagLayout = (BikeFaultTagView) holder.getView(R.id.tag_layout);
        // Clears tags left over from a recycled row before adding this row's alert types; rows
        // with no alert types end up with an empty tag layout.
        tagLayout.removeAllViews();
        TaskExtraBean taskExtraBean = b.getTaskListBean().getTaskExtraData();
        if (taskExtraBean != null && !CollectionUtils.isEmpty(taskExtraBean.getAlertTypes())) {
            tagLayout.setData(taskExtraBean.getAlertTypes());
        }
        // 车辆地址
        String taskAddress = "";
        String code = "";
        if (taskExtraBean != null) {
            taskAddress = StringPadUtils.emptyIfNull(taskExtraBean.getBikeAddress());
            code = StringPadUtils.emptyIfNull(taskExtraBean.getBikeNo());
        }
        // View type 11 shows the task's own address in place of the bike address from the extra
        // data. The bike number still comes from the extra data.
        if (viewType == 11) {
            taskAddress = StringPadUtils.emptyIfNull(b.getTaskListBean().getTaskAddress());
        }
        TextView overTime = (TextView) holder.getView(R.id.tv_over_time);
        if (null != taskExtraBean && (b.getTaskListBean().getTaskStatus() == 2 || b.getTaskListBean().getTaskStatus() == 3)) {
            overTime.setVisibility(View.VISIBLE);
            overTime.setText(taskExtraBean.getOverTimeHint());
            overTime.setTextColor(TaskStatusHelper.getOverTimeColor(b.getTaskListBean().getOverTimeCancalLabel()));
        } else {
            overTime.setVisibility(View.GONE);
        }
        if (TaskCenterConstants.typeSecond == pageType) {
            // The second page hides the ring and code tag even if the check above made the code
            // tag visible, so this branch always wins for that page.
            tvRing.setVisibility(View.GONE);
            tvCodeTag.setVisibility(View.GONE);
            holder.setText(R.id.tv_bike_number, context.getString(R.string.bike_detail_title, code))
                    .setText(R.id.tv_manager_name, b.getTaskListBean().getUserName())
                    .setText(R.id.tv_address, taskAddress)
                    .setText(R.id.tv_time, DateTimeUtils.formatDate(b.getTaskListBean().createDate, "yyyy-MM-dd HH:mm"));
            holder.getView(R.id.rl_finish).setVisibility(View.VISIBLE);
            TextView tvCountDown = (TextView) holder.getView(R.id.task_time_count_down);
            getStyleText(!TextUtils.isEmpty(b.getTaskListBean().getOtherExecutorGuid()), b.getTaskListBean().getTaskStatus(),
                    b.getTaskListBean().getTaskStatusName(), tvCountDown);
            setTimeTag(b.getTaskListBean().getOverTimeCancalLabel(), (ImageView) holder.getView(R.id.iv_time_tag),
                    b.getTaskListBean().getTaskStatus());
        } else if (TaskCenterConstants.typeFirst == pageType) {
            holder.setText(R.id.tv_bike_number, context.getString(R.string.bike_detail_title, code))
                    .setText(R.id.tv_address, taskAddress)
                    .setText(R.id.tv_time, DateTimeUtils.formatDate(b.getTaskListBean().createDate, "yyyy-MM-dd HH:mm"));
            TextView tvCountDown = (TextView) holder.getView(R.id.task_time_count_down);
            getStyleText(!TextUtils.isEmpty(b.getTaskListBean().getOtherExecutorGuid()), b.getTaskListBean().getTaskStatus(),
                    b.getTaskListBean().getTaskStatusName(), tvCountDown);
            setTimeTag(b.getTaskListBean().getOverTimeCancalLabel(), (ImageView) holder.getView(R.id.iv_time_tag),
                    b.getTaskListBean().getTaskStatus());
            if (TaskStatusHelper.isOperableTask(viewType)) {
                tvRing.setVisibility(View.VISIBLE);
                // The bike number is read from the bean when the tap happens, not when the row is
                // bound; the tap does nothing if the listener or the extra data is null.
                tvRing.setOnClickListener(v -> {
                    if (mRingCall != null && b.getTaskListBean().getTaskExtraData() != null) {
                        mRingCall.onRingClick(b.getTaskListBean().getTaskExtraData().bikeNo);
                    }
                });
                // Takes the bike number from the task list bean itself, not from the extra data
                // that the ring button uses, and passes the current status and guid so the helper
                // can act on them.
                tvCodeTag.setOnClickListener(v -> TaskStatusHelper.handleScanCode(b.getTaskListBean().getBikeNo(),
                        b.getTaskListBean().getTaskStatus(), context, b.getTaskListBean().getGuid()));
                holder.getView(R.id.rl_finish).setVisibility(View.VISIBLE);
            } else {
                tvRing.setVisibility(View.GONE);
                holder.getView(R.id.rl_finish).setVisibility(View.GONE);
            }
        }
        if (TaskStatusHelper.isOperableTask(viewType)) {
            TextView tvPositionDetail = (TextView) holder.getView(R.id.tv_position_detail);
            // Passes the row's details to whoever is subscribed by posting a QueryParams on the
            // default EventBus, not through a callback. The bike number must be non-empty, or the
            // tap is ignored.
            tvPositionDetail.setOnClickListener(v -> {
                if (b.getTaskListBean().getTaskExtraData() != null
                        && !TextUtils.isEmpty(b.getTaskListBean().getTaskExtraData().getBikeNo())) {
                    QueryParams queryParams = new QueryParams();
                    queryParams.setOrderBy(b.getTaskListBean().getTaskExtraData().getBikeNo());// 车辆编码 -> orderBy
                    queryParams.setKeyword(b.getTaskListBean().getGuid());// 任务Guid -> keyword
                    queryParams.setType(b.getTaskListBean().getTaskType());// 任务类型 -> type
                    queryParams.setPageSize(b.getTaskListBean().getTaskStatus());// 任务状态 -> pageSize
                    queryParams.setStatus(pageType);// 任务一级页Tab ->  status
                    // A subscriber must read the fields back using the same mapping as the setters
                    // above, since each field carries a value its name does not describe.
                    EventBus.getDefault().post(queryParams);
                }
            });
        }
        TextView scheduleSceneTv = (TextView) holder.getView(R.id.tv_schedule_scene_item);
        String sceneText = b.getTaskListBean().taskSceneName;
        // An empty or null scene name hides the scene line; otherwise the name is put into the
        // scene format string.
        if (TextUtils.isEmpty(sceneText)) {
            scheduleSceneTv.setVisibility(View.GONE);
        } else {
            scheduleSceneTv.setVisibility(View.VISIBLE);
            scheduleSceneTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_schedule_scene, sceneText));
        }
    }

    /**
     * Fills a schedule row. The count text joins the dispatched-in and dispatch counts with a
     * slash, for example 3 and 5 giving "3/5"; it stays empty when the service info is missing,
     * and the station name then stays empty too.
     */
    private void drawScheduleView(CommonViewHolder holder, MultiTaskBean bean) {
        String stationName = "";
        StringBuilder infoStr = new StringBuilder();
        TaskExtraBean taskExtraBean = bean.getTaskListBean().getTaskExtraData();
        if (taskExtraBean != null && taskExtraBean.getServiceInfo() != null) {
            infoStr.append(taskExtraBean.getServiceInfo().getDispatchInNum()).append("/")
                    .append(taskExtraBean.getServiceInfo().getDispatchNum());
            stationName = taskExtraBean.getServiceInfo().getServiceName();
        }
        holder.setText(R.id.tv_bike_number, ResourceUtils.getFormattedString(R.string.schdule_bike_number, infoStr))
                .setText(R.id.tv_bike_station, ResourceUtils.getFormattedString(R.string.schdule_bike_station, stationName))
                .setText(R.id.tv_manager_name, bean.getTaskListBean().getUserName())
                .setText(R.id.tv_time, DateTimeUtils.formatDate(bean.getTaskListBean().createDate, "yyyy-MM-dd HH:mm"));
        TextView tvCountDown = (TextView) holder.getView(R.id.task_time_count_down);
        getStyleText(!TextUtils.isEmpty(bean.getTaskListBean().getOtherExecutorGuid()), bean.getTaskListBean().getTaskStatus(),
                bean.getTaskListBean().getTaskStatusName(), tvCountDown);
        // Uses a different view id from the one in drawBikeTaskView, because the schedule layout
        // names its scene view differently.
        TextView scheduleSceneTv = (TextView) holder.getView(R.id.tv_schedule_scene);
        String sceneText = bean.getTaskListBean().taskSceneName;
        if (TextUtils.isEmpty(sceneText)) {
            scheduleSceneTv.setVisibility(View.GONE);
        } else {
            scheduleSceneTv.setVisibility(View.VISIBLE);
            scheduleSceneTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_task_schedule_scene, sceneText));
        }
        setTimeTag(bean.getTaskListBean().getOverTimeCancalLabel(), (ImageView) holder.getView(R.id.iv_time_tag),
                bean.getTaskListBean().getTaskStatus());
        TextView overTime = (TextView) holder.getView(R.id.tv_over_time);
        if (null != taskExtraBean
                && (bean.getTaskListBean().getTaskStatus() == 2
                || bean.getTaskListBean().getTaskStatus() == 3)) {
            overTime.setVisibility(View.VISIBLE);
            overTime.setText(taskExtraBean.getOverTimeHint());
            overTime.setTextColor(TaskStatusHelper.getOverTimeColor(bean.getTaskListBean().getOverTimeCancalLabel()));
        } else {
            overTime.setVisibility(View.GONE);
        }
        ImageView ivSourceType = (ImageView) holder.getView(R.id.iv_source_type);
        // The source-type icon shows only when the resource type is exactly 1, and is hidden for
        // every other value.
        if (bean.getTaskListBean().getDispatchTaskResourceType() == 1) {
            ivSourceType.setVisibility(View.VISIBLE);
        } else {
            ivSourceType.setVisibility(View.GONE);
        }
    }

    /**
     * Can be called before or after binding, because the ring click reads the field only when
     * tapped.
     */
    public void setRingCall(RingCallListener ringCall) {
        mRingCall = ringCall;
    }

    /**
     * set textview font style
     *
     * @param isTransfer whether the task is being handled by others
     * @param status     task status
     * @param content    status name
     * @param textView   target view
     */
    private void getStyleText(boolean isTransfer, int status, String content, TextView textView) {
        // content must not be null, since it is appended and its length is used as the end of the
        // first span.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(content);
        int start = 0;
        int end = content.length();
        // Statuses other than 4 and 5 fall back to the color_ff8000 resource.
        int colorRes = R.color.color_ff8000;
        if (status == 4) {
            colorRes = R.color.color_118428;
        } else if (status == 5) {
            colorRes = R.color.color_8d8d8d;
        }
        stringBuilder = SpanUtils.setColorAndSize(stringBuilder, ResourceUtils.getColor(colorRes),
                ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), start, end);
        // The appended text is styled on its own range. For a three-character status name, the
        // first span covers 0 to 3 in the status color at H5 size, and the second covers 3 to the
        // new length in color_666666 at the smaller H6 size.
        if (isTransfer) {
            content = ResourceUtils.getString(R.string.ebike_doing_by_others);
            stringBuilder.append(content);
            start = end;
            end = stringBuilder.length();
            stringBuilder = SpanUtils.setColorAndSize(stringBuilder, ResourceUtils.getColor(R.color.color_666666),
                    ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H6), start, end);
        }
        textView.setText(stringBuilder);
    }

    /**
     * Label 2 shows the tag whatever the status is, while label 1 needs status 2 or 3; label 1
     * with status 4, for example, hides the tag. Any other label hides it too.
     */
    private void setTimeTag(int overTimeCancelLabel, ImageView imageView, int status) {
        if (overTimeCancelLabel == 2) {//超时取消
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.business_moped_overtime_tag);
        } else if (overTimeCancelLabel == 1 && (status == 2 || status == 3)) {//即将超时
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.business_moped_time_ready_tag);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds or removes the bean based on its flag before flipping the flag, so the list and the
     * flag stay in step. A selected bean is removed and then marked unselected. Redraws all rows
     * so the icons update.
     */
    public void onClick(MultiTaskBean task) {
        if (task.isSelected()) {
            multiTaskBeanList.remove(task);
        } else {
            multiTaskBeanList.add(task);
        }
        task.setSelected(!task.isSelected());
        notifyDataSetChanged();
    }

    public List<MultiTaskBean> getMultiTaskBeanList() {
        return multiTaskBeanList;
    }

    /**
     * Returns early, without redrawing, when nothing would change: selecting when the selection
     * count already equals the item count, or clearing an empty selection.
     */
    public void selectAll(boolean check) {
        if (check) {
            if (multiTaskBeanList.size() == getItemCount()) {
                return;
            }
            multiTaskBeanList.clear();
            for (MultiTaskBean multiTaskBean : (List<MultiTaskBean>) getDataSource()) {
                multiTaskBean.setSelected(true);
            }
            // Refills the list after clearing it, so every data-source bean appears once and
            // matches its newly set flag.
            multiTaskBeanList.addAll(getDataSource());
        } else {
            if (multiTaskBeanList.size() == 0) {
                return;
            }
            multiTaskBeanList.clear();
            for (MultiTaskBean multiTaskBean : (List<MultiTaskBean>) getDataSource()) {
                multiTaskBean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to react when a bike row's ring button is tapped. It receives the
     * bike number from the task's extra data.
     */
    public interface RingCallListener {
        /**
         * 呼叫车辆
         *
         * @param bikeNo
         */
        void onRingClick(String bikeNo);
    }
}
