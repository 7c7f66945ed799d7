/*
 * Builds and edits the task filter screen from a TaskFilterParamsModel, stored as JSON in the
 * bicycle preferences under key_task_center_filter_item_new. resetFilters turns the model into a
 * flat list of headers and items for the view. selectFilterItem updates task type, which allows
 * several choices, and task time status, which allows one. selectCategory opens the grid or
 * operator-area picker, and their results come back through onActivityResult under request codes
 * 1001 and 1002. dismissFilter saves the current model and closes, while confirmFilters resets the
 * model and saves it.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterCategory;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterItem;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskFilterParamsModel;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTimeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.SelectOperatorAreaActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskFiltrateSelectGridActivity;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class TaskFiltratePresenterImpl extends AbstractMustLoginPresenterImpl implements TaskFilterPresenter {
    private TaskFilterPresenter.TaskFilterView view;
    /**
     * Holds the chosen filters for every screen action; it is written back to preferences only in
     * confirmFilters and dismissFilter.
     */
    private TaskFilterParamsModel filterParams;

    public TaskFiltratePresenterImpl(Context context, TaskFilterPresenter.TaskFilterView taskMapFilterView) {
        super(context, taskMapFilterView);
        AppMethodBeat.i(84729);
        this.view = taskMapFilterView;
        String string = SharedPrefsHelper.getBicyclePrefs(context).getString("key_task_center_filter_item_new", "");
        // A missing preference gives an empty string here; whenever parsing yields no model, a
        // fresh one is used, so filterParams is never null in later calls.
        this.filterParams = JacksonUtils.fromJson(string, TaskFilterParamsModel.class);
        if (this.filterParams == null) {
            this.filterParams = new TaskFilterParamsModel();
        }
        AppMethodBeat.o(84729);
    }

    private TaskFilterCategory createCategory(String key, String title, boolean editable, boolean selected, List<TaskFilterItem> items) {
        AppMethodBeat.i(84732);
        TaskFilterCategory taskFilterCategory = new TaskFilterCategory(key, title, editable, selected, items);
        // Headers use view type 1 and span 3, while items use type 2 and span 1, so one header
        // takes the width of three items.
        taskFilterCategory.setViewType(1);
        taskFilterCategory.setSpanSize(3);
        AppMethodBeat.o(84732);
        return taskFilterCategory;
    }

    private TaskFilterItem createItem(String filterType, int filterCode, String categoryKey, boolean selected) {
        AppMethodBeat.i(84731);
        TaskFilterItem taskFilterItem = new TaskFilterItem(filterType, filterCode, categoryKey, selected);
        taskFilterItem.setViewType(2);
        taskFilterItem.setSpanSize(1);
        AppMethodBeat.o(84731);
        return taskFilterItem;
    }

    /**
     * Each code still in the list is passed to updateFilterCount before the list is emptied, so
     * the view is told about every type being dropped.
     */
    private void deselectAllTaskTypes(List<Integer> list) {
        AppMethodBeat.i(84736);
        for (Integer num : list) {
            this.view.updateFilterCount("taskType", num);
        }
        list.clear();
        AppMethodBeat.o(84736);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter
    public void selectCategory(TaskFilterCategory taskFilterCategory) {
        AppMethodBeat.i(84737);
        if (taskFilterCategory != null) {
            // Both pickers cast context to Activity, so this presenter must be built with an
            // Activity, and the request codes must match those checked in onActivityResult.
            if (taskFilterCategory.getKey().equals("gridGuids")) {
                TaskFiltrateSelectGridActivity.start((Activity) this.context, this.filterParams.getGridGuids(), 1001);
            } else if (taskFilterCategory.getKey().equals("operatorArea")) {
                UbtReporter.recordClickEvent(this.context, UbtPageConfig.taskMapFilterOperationArea);
                SelectOperatorAreaActivity.SelectOperatorAreaLauncher.start((Activity) this.context, 1002, this.filterParams.getAreaGuids());
            }
        }
        AppMethodBeat.o(84737);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter
    public void selectFilterItem(TaskFilterItem taskFilterItem) {
        AppMethodBeat.i(84735);
        if (taskFilterItem == null) {
            AppMethodBeat.o(84735);
        } else if (taskFilterItem.getCategoryKey().equals("taskType")) {
            List<Integer> taskType = this.filterParams.getTaskType();
            // The task type list is created on first use and stored back into the model, so later
            // adds are kept.
            if (taskType == null) {
                taskType = new ArrayList<>();
                this.filterParams.setTaskType(taskType);
            }
            // Choosing the all item clears every specific type; choosing a specific type adds its
            // code and notifies the all item through updateFilterCount with the TYPE_ALL value.
            if (taskFilterItem.getFilterCode() == TaskTypeEntity.TYPE_ALL.getValue()) {
                deselectAllTaskTypes(taskType);
            } else if (taskFilterItem.isSelected()) {
                taskType.add(Integer.valueOf(taskFilterItem.getFilterCode()));
                this.view.updateFilterCount("taskType", Integer.valueOf(TaskTypeEntity.TYPE_ALL.getValue()));
            } else {
                // Integer.valueOf makes this List.remove(Object), which removes the code value
                // rather than an index; for example, code 3 removes the entry 3, not the fourth
                // element.
                taskType.remove(Integer.valueOf(taskFilterItem.getFilterCode()));
            }
            AppMethodBeat.o(84735);
        } else {
            if (taskFilterItem.getCategoryKey().equals("taskTimeStatus")) {
                // Single choice: if the tapped item is selected or differs from the stored status,
                // the previous status is reported to the view and a selected item replaces it.
                // Deselecting the stored status clears it to null. With status 2 stored,
                // deselecting item 2 gives null, while selecting item 3 reports 2 and stores 3.
                if (taskFilterItem.isSelected() || taskFilterItem.getFilterCode() != this.filterParams.getTaskTimeStatus().intValue()) {
                    this.view.updateFilterCount("taskTimeStatus", this.filterParams.getTaskTimeStatus());
                    if (taskFilterItem.isSelected()) {
                        this.filterParams.setTaskTimeStatus(Integer.valueOf(taskFilterItem.getFilterCode()));
                    }
                } else {
                    this.filterParams.setTaskTimeStatus(null);
                    AppMethodBeat.o(84735);
                    return;
                }
            }
            AppMethodBeat.o(84735);
        }
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter
    public void resetFilters() {
        AppMethodBeat.i(84730);
        List<MultiViewType> arrayList = new ArrayList<>();
        // Task type items are marked selected from the stored codes; a null list means none are
        // selected.
        List<TaskTypeEntity> typeFilterForMap = TaskTypeEntity.getTypeFilterForMap();
        ArrayList taskTypeItems = new ArrayList();
        List<Integer> taskType = this.filterParams.getTaskType();
        for (TaskTypeEntity taskTypeEntity : typeFilterForMap) {
            taskTypeItems.add(createItem(getStringById(taskTypeEntity.getNameRes()), taskTypeEntity.getValue(), "taskType", taskType != null && taskType.contains(Integer.valueOf(taskTypeEntity.getValue()))));
        }
        TaskFilterCategory taskTypeCategory = createCategory("taskType", getStringById(R.string.task_type_filter_label), false, false, taskTypeItems);
        List<TaskTimeEntity> filterValues = TaskTimeEntity.getFilterValues();
        ArrayList taskTimeItems = new ArrayList();
        for (TaskTimeEntity taskTimeEntity : filterValues) {
            taskTimeItems.add(createItem(getStringById(taskTimeEntity.getNameRes()), taskTimeEntity.getValue(), "taskTimeStatus", this.filterParams.getTaskTimeStatus() != null && this.filterParams.getTaskTimeStatus().intValue() == taskTimeEntity.getValue()));
        }
        TaskFilterCategory taskTimeCategory = createCategory("taskTimeStatus", getStringById(R.string.task_time_filter_label), false, false, taskTimeItems);
        // The grid and operator-area headers carry no items and are the only editable ones; their
        // selected flag shows whether any guid is stored.
        TaskFilterCategory gridCategory = createCategory("gridGuids", getStringById(R.string.task_grid_filter_label), true, !CollectionUtils.isEmpty(this.filterParams.getGridGuids()), null);
        TaskFilterCategory operatorAreaCategory = createCategory("operatorArea", getStringById(R.string.task_operator_area_filter_label), true, !CollectionUtils.isEmpty(this.filterParams.getAreaGuids()), null);
        // Each header is followed directly by its own items, and the two headers without items
        // come last.
        arrayList.add(taskTypeCategory);
        arrayList.addAll(taskTypeCategory.getItems());
        arrayList.add(taskTimeCategory);
        arrayList.addAll(taskTimeCategory.getItems());
        arrayList.add(gridCategory);
        arrayList.add(operatorAreaCategory);
        this.view.showFilterCategories(arrayList);
        AppMethodBeat.o(84730);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter
    public void confirmFilters() {
        AppMethodBeat.i(84733);
        // The model is reset before saving, so the cleared state is what the next constructor
        // reads back.
        this.filterParams.reset();
        SharedPrefsHelper.editBicyclePrefs(this.context).putString("key_task_center_filter_item_new", JacksonUtils.toJson(this.filterParams)).apply();
        this.view.clearFilterItems();
        AppMethodBeat.o(84733);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFilterPresenter
    public void dismissFilter() {
        AppMethodBeat.i(84734);
        // Saves the current selections under the key the constructor reads, then closes the
        // screen.
        SharedPrefsHelper.editBicyclePrefs(this.context).putString("key_task_center_filter_item_new", JacksonUtils.toJson(this.filterParams)).apply();
        this.view.finish();
        AppMethodBeat.o(84734);
    }

    @Override // com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(84738);
        super.onActivityResult(intent, i, i2);
        if (i2 != -1) {
            AppMethodBeat.o(84738);
        } else if (i == 1001) {
            // The grid picker returns its guids as a JSON string under selectedGrids, the form
            // written by TaskFiltrateSelectGridPresenterImpl.resetGrid.
            List list = JacksonUtils.fromJsonTypeRef(intent.getStringExtra("selectedGrids"), new TypeReference<List<String>>() {
            });
            this.filterParams.setGridGuids(list);
            this.view.updateFilterState("gridGuids", !CollectionUtils.isEmpty(list));
            AppMethodBeat.o(84738);
        } else {
            if (i == 1002) {
                // The operator-area picker returns a string array list; an empty or null list
                // marks the category unselected.
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_select_area");
                this.view.updateFilterState("operatorArea", !CollectionUtils.isEmpty(stringArrayListExtra));
                this.filterParams.setAreaGuids(stringArrayListExtra);
            } else {
                AppMethodBeat.o(84738);
                return;
            }
            AppMethodBeat.o(84738);
        }
    }
}
