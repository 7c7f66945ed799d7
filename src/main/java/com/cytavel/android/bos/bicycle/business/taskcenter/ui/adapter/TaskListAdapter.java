/*
 * Backs a RecyclerView task list in which position 0 is a header showing a total count and each
 * later position shows one task row. Rows come from displayItems, which points either at every
 * loaded task or, in selection mode, at the subset accepted by an ItemFilter. In selection mode,
 * tapping a row adds or removes the task's guid and work-order guid in two lists kept in step, up
 * to 100 entries. Every tap is reported to the ActionListener. setItems replaces the data, and
 * enterSelectionMode/exitSelectionMode switch which list is shown, each followed by a full
 * notifyDataSetChanged.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeTagAdapter;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskItemBean;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskStatusManager;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter {
    /**
     * View-type keys: TYPE_COUNT is the header, TYPE_NORMAL and TYPE_JJCX share the spot-task
     * layout, and TYPE_BIKE plus any unknown value fall to the bike-task layout.
     */
    private static final int TYPE_COUNT = 1;
    private static final int TYPE_BIKE = 2;
    private static final int TYPE_NORMAL = 3;
    private static final int TYPE_JJCX = 5;
    private Context context;
    private ActionListener actionListener;
    /**
     * Used only to format the finish time of completed city-management-urgent tasks.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Selected task guids; every add or remove here is paired with one on selectedWorkOrderGuids,
     * so both lists have the same size.
     */
    private ArrayList<String> selectedGuids;
    private ArrayList<String> selectedWorkOrderGuids;
    /**
     * Set by the last toggleSelection call when a new selection was refused at the cap; also
     * passed along by the task-type click.
     */
    private boolean limitReached;
    private int totalCount;
    private boolean selectionMode;
    /**
     * Pixel text size of the bike-count view as inflated, captured so recycled spot rows can be
     * restored after a type that forces 16sp.
     */
    private float defaultBikeCountTextSize;
    private ItemFilter filter;
    /**
     * displayItems is an alias for allItems or filteredItems; both lists are cleared and refilled
     * in place, so the alias sees new data without being reassigned.
     */
    private List<TaskItemBean>
            allItems = new ArrayList<>(),
            filteredItems = new ArrayList<>(),
            displayItems = allItems;

    public TaskListAdapter(Context context) {
        this.context = context;
        this.selectedGuids = new ArrayList<>();
        this.selectedWorkOrderGuids = new ArrayList<>();
    }

    /**
     * Maps adapter position to list index, skipping the header: position 3 gives index 2, while 0
     * or anything past size gives null.
     */
    private TaskItemBean getItem(int pos) {
        return (pos > 0 && pos <= displayItems.size()) ? displayItems.get(pos - 1) : null;
    }

    /**
     * Shows an overdue or soon-overdue badge with matching colour and outline; any other status
     * hides it, so a recycled view never keeps a stale badge.
     */
    private void bindTimeStatus(TextView view, TaskItemBean bean) {
        if (TaskTimeEntity.TASK_OVER_TIME.getValue() == bean.getCommonTaskInfo().getTaskTimeStatus()) {
            view.setVisibility(View.VISIBLE);
            view.setText(TaskTimeEntity.TASK_OVER_TIME.getNameRes());
            view.setTextColor(context.getResources().getColor(R.color.color_M));
            view.setBackgroundResource(R.drawable.business_bicycle_shape_bg_m_hollow);
        } else if (TaskTimeEntity.TASK_TOBE_OVER_TIME.getValue() == bean.getCommonTaskInfo().getTaskTimeStatus()) {
            view.setVisibility(View.VISIBLE);
            view.setText(TaskTimeEntity.TASK_TOBE_OVER_TIME.getNameRes());
            view.setTextColor(context.getResources().getColor(R.color.color_R));
            view.setBackgroundResource(R.drawable.business_bicycle_shape_bg_red_hollow);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void bindResultText(TaskItemBean bean, TextView textResult) {
        textResult.setText(bean.getCommonTaskInfo().getTaskResultDesc());
        textResult.setTextColor(TaskStatusManager.getStatusColor(context, bean.getCommonTaskInfo().getTaskStatus()));
    }

    /**
     * Needs filter to be non-null; that holds because it runs only from enterSelectionMode after
     * the filter is stored, or from setItems while selectionMode is true.
     */
    private void refreshFilteredItems() {
        filteredItems.clear();
        for (TaskItemBean bean : allItems) {
            if (filter.matches(bean)) {
                filteredItems.add(bean);
            }
        }
    }

    /**
     * Spot-type rows and bike-type rows bind identical listeners. A tap on the whole row goes
     * through toggleSelection. A tap on the task-type area reports the bean with selectionMode
     * false. Both read the bean from view tags that are set at bind time.
     */
    public CommonViewHolder createTaskViewHolder(ViewGroup parent, int viewType) {
        final CommonViewHolder holder;
        switch (viewType) {
            case TaskListAdapter.TYPE_JJCX:
            case TYPE_NORMAL: {
                final View itemView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_task_blind_spot_edit_mode, parent, false);
                holder = new CommonViewHolder(itemView);
                // Overwritten on each spot holder creation, but it always reads from the same
                // layout, so the value stays the same.
                defaultBikeCountTextSize = ((TextView) itemView.findViewById(R.id.task_bike_count)).getTextSize();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection((TaskItemBean) v.getTag());
                    }
                });
                View itemTypeLayout = itemView.findViewById(R.id.rl_task_type_layout);
                itemTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setActionListener must have been called before the first tap, since the
                        // listener is used without a check.
                        actionListener.onItemAction((TaskItemBean) v.getTag(), false, limitReached);
                    }
                });
                break;
            }
            // Default sits with TYPE_BIKE, so any unexpected view type still gets a full task row.
            case TYPE_BIKE:
            default: {
                final View itemView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_task_edit_mode, parent, false);
                holder = new CommonViewHolder(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection((TaskItemBean) v.getTag());
                    }
                });
                View itemTypeLayout = itemView.findViewById(R.id.rl_task_type_layout);
                itemTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onItemAction((TaskItemBean) v.getTag(), false, limitReached);
                    }
                });
                break;
            }
            // Header layout; bindItem casts its root straight to TextView.
            case TYPE_COUNT: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_list_count, parent, false);
                holder = new CommonViewHolder(itemView);
                break;
            }
        }
        return holder;
    }

    public void resetItems() {
        setItems(new ArrayList<TaskItemBean>(), 0);
    }

    /**
     * Clears limitReached first, so the flag describes only this call. Outside selection mode the
     * tap is passed straight to the listener.
     */
    public void toggleSelection(TaskItemBean bean) {
        limitReached = false;
        if (selectionMode) {
            String guid = bean.getCommonTaskInfo().getGuid();
            String workOrderGuid = bean.getCommonTaskInfo().getWorkOrderGuid();
            if (selectedGuids.contains(guid)) {
                selectedGuids.remove(guid);
                selectedWorkOrderGuids.remove(workOrderGuid);
            } else {
                // at most 100 tasks can be selected at once
                if (selectedGuids.size() >= 100) {
                    // Example: with 100 selected, tapping an unselected row leaves both lists at
                    // 100 and reports true; tapping a selected row instead drops the count to 99.
                    limitReached = true;
                } else {
                    selectedGuids.add(guid);
                    selectedWorkOrderGuids.add(workOrderGuid);
                }
            }
            // Redraws so each row's checkbox reflects the new selection.
            notifyDataSetChanged();
        }
        actionListener.onItemAction(bean, selectionMode, limitReached);
    }

    /**
     * The filter must be stored before refreshFilteredItems runs, because it calls filter.matches.
     * Earlier selections are kept.
     */
    public void enterSelectionMode(ItemFilter filter) {
        this.filter = filter;
        this.selectionMode = true;
        this.displayItems = filteredItems;
        refreshFilteredItems();
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The header shows totalCount as given to setItems, which can differ from the number of rows
     * loaded.
     */
    public void bindItem(CommonViewHolder holder, int pos) {
        if (pos == 0) {
            ((TextView) holder.itemView).setText(context.getString(R.string.task_item_count, totalCount));
        } else {
            TaskItemBean bean = displayItems.get(pos - 1);
            bindTaskItem(holder, bean);
            // The tag lets the row click listener recover the bean for toggleSelection.
            holder.itemView.setTag(bean);
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindTaskItem(CommonViewHolder holder, TaskItemBean item) {
        TextView taskType = (TextView) holder.getView(R.id.task_type);
        TextView taskTimeStatus = (TextView) holder.getView(R.id.tv_task_time_status);
        TextView taskBikeAddr = (TextView) holder.getView(R.id.task_bike_address);
        TextView taskTime = (TextView) holder.getView(R.id.task_time);
        View redPoint = holder.getView(R.id.red_point);
        TextView taskUserNam = (TextView) holder.getView(R.id.task_user_name);
        TextView tvTaskResult = (TextView) holder.getView(R.id.tv_task_result);

        redPoint.setVisibility(item.getCommonTaskInfo().isRedPointFlag() ? View.VISIBLE : View.GONE);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_task_item);
        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selectedGuids.contains(item.getCommonTaskInfo().getGuid()));
        String taskTypeStr = item.getCommonTaskInfo().getTaskType();
        if (item.getBikeTaskInfo() != null) {
            // 显示车辆状态、车辆编号
            TagFlowLayout taskBikeStatus = (TagFlowLayout) holder.getView(R.id.task_bike_status);
            BikeTagAdapter tagAdapter = new BikeTagAdapter(item.getBikeTaskInfo().getBikeTag());
            taskBikeStatus.setAdapter(tagAdapter);

            TextView taskBikeNo = (TextView) holder.getView(R.id.task_bike_no);
            // Sets 14sp, the unit setTextSize uses by default.
            taskBikeNo.setTextSize(14);
            taskBikeNo.setText(context.getString(R.string.task_bike_no, item.getBikeTaskInfo().getBikeNo()));
        } else if (item.getSpotTaskInfo() != null) {
            // 显示区域名称、停车点名称
            TextView taskBikeCount = (TextView) holder.getView(R.id.task_bike_count);
            TextView taskSpotComment = (TextView) holder.getView(R.id.task_spot_comment);
            if (TaskTypeEntity.TASK_TYPE_EMERGENCY.getStrValue().equals(taskTypeStr) || TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.getStrValue().equals(taskTypeStr)) {
                //超时时间
                taskBikeCount.setText(context.getString(R.string.business_bicycle_out_time_format, DateTimeUtils.formatDateTime(item.getCommonTaskInfo().getLimitTime())));
            } else {
                // A preformatted count string from the bean takes priority over the numeric count.
                if (!TextUtils.isEmpty(item.getSpotTaskInfo().getBikeCountStr())) {
                    taskBikeCount.setText(item.getSpotTaskInfo().getBikeCountStr());
                } else {
                    taskBikeCount.setText(context.getString(R.string.task_blind_spot_bike_count, item.getSpotTaskInfo().getBikeCount()));
                }
            }
            if (TextUtils.equals(taskTypeStr, TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.getStrValue())) {
                taskBikeCount.setText(context.getString(R.string.item_site_name, item.getSpotTaskInfo().getSpotName()));
                taskSpotComment.setVisibility(View.VISIBLE);
                String remark = item.getSpotTaskInfo().getRemark();
                if (TextUtils.isEmpty(remark)) {
                    // Placeholder so the remark label never appears with an empty value.
                    remark = "--";
                }
                taskSpotComment.setText(context.getString(R.string.my_favorite_remark, remark));
            } else {
                taskSpotComment.setText(item.getSpotTaskInfo().getSpotName());
            }
            if (TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.getStrValue().equals(taskTypeStr) || TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue().equals(taskTypeStr)) {
                TextView taskText = (TextView) holder.getView(R.id.task_bike_count);
                taskText.setTextSize(16);
                // Shows progress as current over required count, e.g. 3 bikes of 5 needed gives
                // "3/5", at 16sp.
                taskText.setText(item.getSpotTaskInfo().getBikeCount() + "/" + item.getSpotTaskInfo().getBikeRequireCount());
            } else {
                // Restores the captured pixel size, undoing a 16sp size left by an earlier item
                // bound to this view.
                taskBikeCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultBikeCountTextSize);
            }
            if (TaskTypeEntity.TASK_TYPE_DEFINE_SITE.getStrValue().equals(taskTypeStr)) {
                ((TextView) holder.getView(R.id.task_bike_count)).setText(context.getString(R.string.task_blind_spot_bike_count, item.getSpotTaskInfo().getBikeRequireCount()));
            }
        }

        if (item.getEmergencyTaskInfo() != null && TextUtils.equals(TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.getStrValue(), taskTypeStr)) {
            // Completed tasks show the finish time and the real collected count; other statuses
            // show the parking time instead.
            if (item.getCommonTaskInfo().getTaskStatus() == TaskStatusEntity.STATUS_DONE.getValue()) {
                TextView taskBikeCount = (TextView) holder.getView(R.id.task_bike_count);
                TextView taskSpotComment = (TextView) holder.getView(R.id.task_spot_comment);
                taskSpotComment.setVisibility(View.VISIBLE);
                try {
                    taskBikeCount.setText(context.getString(R.string.task_done_time) + ":" + dateFormat.format(Long.valueOf(item.getCommonTaskInfo().getFinishTime())));
                } catch (Exception e) {
                    taskBikeCount.setText(context.getString(R.string.task_done_time) + ":");
                    e.printStackTrace();
                }
                taskSpotComment.setText(context.getString(R.string.business_bicycle_real_schedule_bike_count, item.getEmergencyTaskInfo().getReleaCollectBikeCount()));
            }else{
                //车辆状态->停放时间
                TextView taskBikeCount = (TextView) holder.getView(R.id.task_bike_count);
                taskBikeCount.setText(context.getString(R.string.business_bicycle_parking_bike_time, item.getEmergencyTaskInfo().getCollectBikeTime()));
            }
        }

        // The detail hint is shown only while selecting.
        holder.getView(R.id.tv_task_detail).setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        // Falls back to the spot address when the task has none; if both are empty the address
        // line is hidden.
        String address = item.getCommonTaskInfo().getTaskAddress();
        if (TextUtils.isEmpty(address) && item.getSpotTaskInfo() != null) {
            address = item.getSpotTaskInfo().getSpotAddress();
        }
        if (TextUtils.isEmpty(address)) {
            taskBikeAddr.setVisibility(View.GONE);
        } else {
            taskBikeAddr.setVisibility(View.VISIBLE);
            taskBikeAddr.setText(address);
        }
        taskType.setText(item.getCommonTaskInfo().getTaskTypeDesc());
        bindTimeStatus(taskTimeStatus, item);
        // Date reads createDate as epoch milliseconds.
        taskTime.setText(DateTimeUtils.formatDate(new Date(item.getCommonTaskInfo().getCreateDate()), "yyyy-MM-dd HH:mm"));
        taskUserNam.setText(item.getCommonTaskInfo().getTaskExecutorName());
        bindResultText(item, tvTaskResult);
        // The tag lets the task-type click listener recover the bean.
        holder.getView(R.id.rl_task_type_layout).setTag(item);
    }

    /**
     * Copies into allItems rather than keeping the caller's list, so the alias in displayItems
     * stays valid. A null list counts as empty. Selected guids are kept even if their tasks are no
     * longer present.
     */
    public void setItems(List<TaskItemBean> items, int totalCount) {
        allItems.clear();
        if (items != null) {
            allItems.addAll(items);
        }
        if (this.selectionMode) {
            refreshFilteredItems();
            this.displayItems = filteredItems;
        } else {
            this.displayItems = allItems;
        }
        this.totalCount = totalCount;
        notifyDataSetChanged();
    }

    /**
     * Drops all selections; the stored filter is left in place but isn't used until selection mode
     * is entered again.
     */
    public void exitSelectionMode() {
        selectionMode = false;
        displayItems = allItems;
        selectedGuids.clear();
        selectedWorkOrderGuids.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller affect what the adapter shows as
     * checked.
     */
    public ArrayList<String> getSelectedGuids() {
        return selectedGuids;
    }

    public ArrayList<String> getSelectedWorkOrderGuids() {
        return selectedWorkOrderGuids;
    }

    public void clearSelection() {
        selectedGuids.clear();
        selectedWorkOrderGuids.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds every displayed task not yet selected. Unlike toggleSelection it applies no count cap
     * and doesn't call notifyDataSetChanged, so callers must refresh the list for the checkboxes
     * to update.
     */
    public void selectAll() {
        for (TaskItemBean bean : displayItems) {
            String guid = bean.getCommonTaskInfo().getGuid();
            String workOrderGuid = bean.getCommonTaskInfo().getWorkOrderGuid();
            if (!selectedGuids.contains(guid)) {
                selectedGuids.add(guid);
                selectedWorkOrderGuids.add(workOrderGuid);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the header; otherwise rows plus the header, e.g. 4
        // tasks give 5.
        return (displayItems.isEmpty() ? 0 : displayItems.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_COUNT;
        }
        // City-management-urgent tasks get their own type. Any other task is typed by whether it
        // carries bike info.
        if (getItem(position) != null && getItem(position).getCommonTaskInfo() != null && TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.getStrValue().equals(getItem(position).getCommonTaskInfo().getTaskType())) {
            return TYPE_JJCX;
        }
        return (getItem(position).getBikeTaskInfo() != null ? TaskListAdapter.TYPE_BIKE : TaskListAdapter.TYPE_NORMAL);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CommonViewHolder for every view
        // type.
        bindItem((CommonViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTaskViewHolder(parent, viewType);
    }

    /**
     * Receives each row or task-type tap, with whether selection mode was active and whether the
     * 100-item cap refused the selection.
     */
    public interface ActionListener {
        void onItemAction(TaskItemBean bean,
                          boolean selectionMode,
                          boolean selectionLimitReached
        );
    }

    /**
     * Decides which loaded tasks are shown, and can be selected, in selection mode.
     */
    public interface ItemFilter {
        boolean matches(TaskItemBean bean);
    }
}
