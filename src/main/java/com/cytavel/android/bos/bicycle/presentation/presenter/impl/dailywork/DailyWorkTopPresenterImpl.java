/*
 * Drives the filter bar of a daily-work task screen. A DailyWorkFilter holds the current criteria.
 * Each user action (process type, status, sub-status, fault-type or handle item, search) edits the
 * filter. Most of them then call applyFilter, which runs DailyWorkTaskOverviewCommand with this
 * presenter as its callback and reports the new filter to the view. When data arrives,
 * onDailyWorkInfoLoaded builds the fault-type and handle item lists on first use, writes the
 * counts into them and pushes them, with the status totals, to the listener view. The item lists
 * and their selection flags live on across reloads, and the selection handlers keep them in step
 * with the filter's code lists.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.dailywork.DailyWorkTaskOverviewCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.dailywork.DailyWorkInfoCommand;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkFaultTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkProcessTypeConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskHandleConfig;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfo;
import com.cytavel.android.bos.bicycle.model.uimodel.DailyWorkTaskItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkTaskPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.util.OnceFlag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DailyWorkTopPresenterImpl extends AbstractMustLoginPresenterImpl implements DailyWorkInfoCommand.DailyWorkInfoCallback, DailyWorkTaskPresenter {

    /**
     * Null until the first successful load; after that the same list is kept and only its counts
     * and selection flags change.
     */
    private List<DailyWorkTaskItem> faultTypeItems;
    /**
     * Null until the first successful load, like faultTypeItems, and reused after it.
     */
    private List<DailyWorkTaskItem> handleItems;
    /**
     * The single filter object that every handler edits and that is passed to both the command and
     * the view.
     */
    private DailyWorkFilter filter;
    private DailyWorkTaskListenerView listenerView;
    // While set, item selection is ignored and no item is preselected.
    private boolean statusViewShown;

    /**
     * Starts with a fresh filter whose city is the GUID last saved under "last_city_guid" in the
     * app preferences.
     */
    public DailyWorkTopPresenterImpl(Context context, DailyWorkTaskListenerView listenerView) {
        super(context, listenerView);
        // Every method brackets its body with paired AppMethodBeat.i/o calls using one id, and
        // every early return calls o before it returns.
        AppMethodBeat.i(89839);
        filter = new DailyWorkFilter();
        this.listenerView = listenerView;
        filter.setCityGuid(SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", ""));
        AppMethodBeat.o(89839);
    }

    /**
     * Codes of the selected items, skipping code 0; picking only the "all" item therefore gives an
     * empty list.
     */
    private List<Integer> selectedCodes(List<DailyWorkTaskItem> list) {
        AppMethodBeat.i(89846);
        List<Integer> selectedCodes = new ArrayList();
        for (DailyWorkTaskItem dailyWorkTaskItem : list) {
            if (dailyWorkTaskItem.getCode().intValue() != 0 && dailyWorkTaskItem.isSelected()) {
                selectedCodes.add(dailyWorkTaskItem.getCode());
            }
        }
        AppMethodBeat.o(89846);
        return selectedCodes;
    }

    /**
     * Writes server counts into fault-type items by code. Items with codes it does not recognise
     * keep their old count.
     */
    private void applyTaskCounts(List<DailyWorkTaskItem> list, DailyWorkInfo dailyWorkInfo) {
        AppMethodBeat.i(89852);
        for (DailyWorkTaskItem dailyWorkTaskItem : list) {
            int i;
            // The "all" item's count depends on the task status tab: total, not-completed or
            // completed. For any other status it is left unchanged.
            if (dailyWorkTaskItem.getCode().intValue() == DailyWorkFaultTypeConfig.ALL.getCode()) {
                if (this.filter.getTaskStatus() == DailyWorkTaskStatus.ALL.getCode()) {
                    i = dailyWorkInfo.getTaskTotal();
                } else if (this.filter.getTaskStatus() == DailyWorkTaskStatus.UNDO.getCode()) {
                    i = dailyWorkInfo.getNotCompletedNum();
                } else if (this.filter.getTaskStatus() == DailyWorkTaskStatus.DONE.getCode()) {
                    i = dailyWorkInfo.getCompletedNum();
                } else {
                    continue;
                }
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkFaultTypeConfig.LOSS_BIKE.getCode()) {
                i = dailyWorkInfo.getLostInNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkFaultTypeConfig.USER_FAULT.getCode()) {
                i = dailyWorkInfo.getUserFaultNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkFaultTypeConfig.IDLE_BIKE.getCode()) {
                i = dailyWorkInfo.getLongNotRideNum();
            } else {
                continue;
            }
            dailyWorkTaskItem.setCount(i);
        }
        AppMethodBeat.o(89852);
    }

    // Code 0 is the "all" item at the head of the list; it is exclusive with the other items.
    private void toggleTaskItem(List<DailyWorkTaskItem> list, DailyWorkTaskItem dailyWorkTaskItem) {
        AppMethodBeat.i(89845);
        if (dailyWorkTaskItem.getCode().intValue() == 0) {
            if (!dailyWorkTaskItem.isSelected()) {
                dailyWorkTaskItem.setSelected(true);
                for (DailyWorkTaskItem dailyWorkTaskItem2 : list) {
                    if (dailyWorkTaskItem2.getCode().intValue() != 0) {
                        dailyWorkTaskItem2.setSelected(false);
                    }
                }
            }
        } else {
            // Example: with [all*, A, B], tapping A selects A and the flag then clears "all";
            // tapping A again leaves no coded item selected, so "all" is reselected.
            dailyWorkTaskItem.setSelected(!dailyWorkTaskItem.isSelected());
            OnceFlag onceFlag = new OnceFlag();
            for (DailyWorkTaskItem dailyWorkTaskItem22 : list) {
                if (dailyWorkTaskItem22.getCode().intValue() != 0 && dailyWorkTaskItem22.isSelected()) {
                    onceFlag.setFlag(true);
                }
            }
            if (onceFlag.getFlag()) {
                // Assumes index 0 holds the "all" item.
                list.get(0).setSelected(false);
            } else {
                list.get(0).setSelected(true);
            }
        }
        AppMethodBeat.o(89845);
    }

    /**
     * Same mapping as applyTaskCounts but for handle items. Here the "all" item always takes the
     * not-limit count, whatever the status.
     */
    private void applyHandleCounts(List<DailyWorkTaskItem> list, DailyWorkInfo dailyWorkInfo) {
        AppMethodBeat.i(89854);
        for (DailyWorkTaskItem dailyWorkTaskItem : list) {
            int i;
            if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.ALL.getCode()) {
                i = dailyWorkInfo.getNotLimit();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.HANDLE_USER_FAULT.getCode()) {
                i = dailyWorkInfo.getEstimateFaultNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.MARK_BIKE.getCode()) {
                i = dailyWorkInfo.getMarkNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.SCHEDULE_BIKE.getCode()) {
                i = dailyWorkInfo.getDispatchNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.STOCK_IN.getCode()) {
                i = dailyWorkInfo.getInGarageNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.MAINT_ON_SITE_.getCode()) {
                i = dailyWorkInfo.getMaintenanceNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.RECYCLING_BIKE.getCode()) {
                i = dailyWorkInfo.getRecycleNum();
            } else if (dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.ERASING_BY_SYSTEM.getCode()) {
                i = dailyWorkInfo.getErasingNum();
            } else {
                continue;
            }
            dailyWorkTaskItem.setCount(i);
        }
        AppMethodBeat.o(89854);
    }

    private void applyFilter() {
        AppMethodBeat.i(89841);
        // The query runs asynchronously and reports back through onDailyWorkInfoLoaded or
        // onDailyWorkInfoEmpty. The view is told about the filter change at once, without waiting
        // for the result.
        new DailyWorkTaskOverviewCommand(this.context, this.filter, this).execute();
        this.listenerView.onFilterChanged(this.filter);
        AppMethodBeat.o(89841);
    }

    /**
     * Builds one item per fault-type config value in enum order, so the head of the list is
     * whichever value is declared first. Items are preselected from the filter unless the status
     * view is shown.
     */
    private List<DailyWorkTaskItem> buildFaultTypeItems() {
        AppMethodBeat.i(89851);
        DailyWorkFaultTypeConfig[] values = DailyWorkFaultTypeConfig.values();
        List<DailyWorkTaskItem> arrayList = new ArrayList();
        for (DailyWorkFaultTypeConfig dailyWorkFaultTypeConfig : values) {
            DailyWorkTaskItem dailyWorkTaskItem = new DailyWorkTaskItem(dailyWorkFaultTypeConfig.getCode(), dailyWorkFaultTypeConfig.getTitle(), 0);
            if (CollectionUtils.isEmpty(this.filter.getFaultType())) {
                if (!this.statusViewShown && dailyWorkFaultTypeConfig == DailyWorkFaultTypeConfig.ALL) {
                    dailyWorkTaskItem.setSelected(true);
                }
            } else if (!this.statusViewShown && this.filter.getFaultType().contains(Integer.valueOf(dailyWorkFaultTypeConfig.getCode()))) {
                dailyWorkTaskItem.setSelected(true);
            }
            arrayList.add(dailyWorkTaskItem);
        }
        AppMethodBeat.o(89851);
        return arrayList;
    }

    /**
     * When the items do not exist yet it returns early, and the filter's fault-type list is left
     * as it is.
     */
    private void clearFaultTypeSelection() {
        AppMethodBeat.i(89853);
        if (this.faultTypeItems == null) {
            AppMethodBeat.o(89853);
            return;
        }
        for (DailyWorkTaskItem dailyWorkTaskItem : this.faultTypeItems) {
            // Puts the selection back to "all", or to no selection at all while the status view is
            // shown.
            dailyWorkTaskItem.setSelected(!this.statusViewShown && dailyWorkTaskItem.getCode().intValue() == DailyWorkFaultTypeConfig.ALL.getCode());
        }
        this.filter.getFaultType().clear();
        AppMethodBeat.o(89853);
    }

    /**
     * Builds one handle item per handle config value and preselects from the filter's process
     * modes, in the same way as buildFaultTypeItems.
     */
    private List<DailyWorkTaskItem> buildHandleItems() {
        AppMethodBeat.i(89855);
        DailyWorkTaskHandleConfig[] values = DailyWorkTaskHandleConfig.values();
        List<DailyWorkTaskItem> arrayList = new ArrayList();
        for (DailyWorkTaskHandleConfig dailyWorkTaskHandleConfig : values) {
            DailyWorkTaskItem dailyWorkTaskItem = new DailyWorkTaskItem(dailyWorkTaskHandleConfig.getCode(), dailyWorkTaskHandleConfig.getTitle(), 0);
            if (CollectionUtils.isEmpty(this.filter.getFaultType())) {
                if (!this.statusViewShown && dailyWorkTaskHandleConfig == DailyWorkTaskHandleConfig.ALL) {
                    dailyWorkTaskItem.setSelected(true);
                }
            } else if (!this.statusViewShown && this.filter.getProcessMode().contains(Integer.valueOf(dailyWorkTaskHandleConfig.getCode()))) {
                dailyWorkTaskItem.setSelected(true);
            }
            arrayList.add(dailyWorkTaskItem);
        }
        AppMethodBeat.o(89855);
        return arrayList;
    }

    /**
     * Mirrors clearFaultTypeSelection for handle items and the filter's process modes.
     */
    private void clearHandleSelection() {
        AppMethodBeat.i(89856);
        if (this.handleItems == null) {
            AppMethodBeat.o(89856);
            return;
        }
        for (DailyWorkTaskItem dailyWorkTaskItem : this.handleItems) {
            dailyWorkTaskItem.setSelected(!this.statusViewShown && dailyWorkTaskItem.getCode().intValue() == DailyWorkTaskHandleConfig.ALL.getCode());
        }
        this.filter.getProcessMode().clear();
        AppMethodBeat.o(89856);
    }

    @Override
    public void selectProcessType(DailyWorkProcessTypeConfig dailyWorkProcessTypeConfig) {
        AppMethodBeat.i(89849);
        // A null process type counts as a change, so the first selection always applies.
        if (this.filter.getProcessType() == null || this.filter.getProcessType().intValue() != dailyWorkProcessTypeConfig.getCode()) {
            this.listenerView.onFilerTypeChanged(dailyWorkProcessTypeConfig);
            // Switching process type drops both item selections before the new query runs.
            clearFaultTypeSelection();
            clearHandleSelection();
            this.filter.setProcessType(dailyWorkProcessTypeConfig.getCode());
            applyFilter();
        }
        AppMethodBeat.o(89849);
    }

    @Override
    public void selectStatus(DailyWorkTaskStatus dailyWorkTaskStatus) {
        AppMethodBeat.i(89842);
        // Re-selecting the current status is a no-op, so no query is issued.
        if (dailyWorkTaskStatus.getCode() == this.filter.getTaskStatus()) {
            AppMethodBeat.o(89842);
            return;
        }
        clearFaultTypeSelection();
        clearHandleSelection();
        this.filter.setTaskStatus(dailyWorkTaskStatus.getCode());
        this.listenerView.onTaskStatusSelectChanged(dailyWorkTaskStatus);
        // Choosing ALL resets the sub-status to UNDO. Choosing DONE forces the process type to
        // FAULT_TYPE and tells the view.
        if (dailyWorkTaskStatus.equals(DailyWorkTaskStatus.ALL)) {
            this.filter.setCompleted(DailyWorkTaskStatus.UNDO.getCode());
            this.listenerView.onSubTaskStatusSelectChanged(DailyWorkTaskStatus.UNDO);
        } else if (dailyWorkTaskStatus.equals(DailyWorkTaskStatus.DONE)) {
            this.filter.setProcessType(DailyWorkProcessTypeConfig.FAULT_TYPE.getCode());
            this.listenerView.onFilerTypeChanged(DailyWorkProcessTypeConfig.FAULT_TYPE);
        }
        applyFilter();
        AppMethodBeat.o(89842);
    }

    @Override
    public void onDailyWorkInfoLoaded(DailyWorkInfo dailyWorkInfo) {
        AppMethodBeat.i(89847);
        // The three status totals are pushed on every load, before the item lists.
        this.listenerView.onTaskStatusCountRefresh(dailyWorkInfo.getTaskTotal(), dailyWorkInfo.getNotCompletedNum(), dailyWorkInfo.getCompletedNum());
        // Built lazily here because the counts only exist once data arrives. The statusViewShown
        // value at this moment decides the initial selection.
        if (this.faultTypeItems == null) {
            this.faultTypeItems = buildFaultTypeItems();
        }
        applyTaskCounts(this.faultTypeItems, dailyWorkInfo);
        this.listenerView.onTaskTypesChanged(this.faultTypeItems);
        if (this.handleItems == null) {
            this.handleItems = buildHandleItems();
        }
        applyHandleCounts(this.handleItems, dailyWorkInfo);
        this.listenerView.onTaskHandleChanged(this.handleItems);
        // Sub-status counts are pushed only while the ALL status tab is active.
        if (this.filter.getTaskStatus() == DailyWorkTaskStatus.ALL.getCode()) {
            this.listenerView.onSubTaskCountRefresh(dailyWorkInfo.getFaultNotFinishNum(), dailyWorkInfo.getFaultFinishNum());
        }
        // Shows the status view after a load; onDailyWorkInfoEmpty hides it.
        this.listenerView.onTaskStatusViewShow(true);
        AppMethodBeat.o(89847);
    }

    @Override
    public void selectTask(DailyWorkTaskItem dailyWorkTaskItem) {
        AppMethodBeat.i(89843);
        if (this.statusViewShown) {
            AppMethodBeat.o(89843);
            return;
        }
        toggleTaskItem(this.faultTypeItems, dailyWorkTaskItem);
        this.filter.setFaultType(selectedCodes(this.faultTypeItems));
        // The handle selection is cleared unless the status is DONE and the process type is
        // something other than FAULT_TYPE. Only in that case can both kinds of selection coexist.
        if (this.filter.getTaskStatus() != DailyWorkTaskStatus.DONE.getCode() || this.filter.getProcessType().intValue() == DailyWorkProcessTypeConfig.FAULT_TYPE.getCode()) {
            clearHandleSelection();
        }
        applyFilter();
        AppMethodBeat.o(89843);
    }

    @Override
    public void searchTask(String str, String str2) {
        AppMethodBeat.i(89840);
        this.filter.setHistoryDate(str);
        this.filter.setGridGuid(str2);
        this.filter.setTaskStatus(DailyWorkTaskStatus.UNDO.getCode());
        this.listenerView.onTaskStatusSelectChanged(DailyWorkTaskStatus.UNDO);
        applyFilter();
        AppMethodBeat.o(89840);
    }

    @Override
    public void showStatusView(boolean z) {
        // Only stores the flag. Items that are already selected stay selected until one of the
        // clear methods or the item builders runs.
        this.statusViewShown = z;
    }

    @Override
    public void onDailyWorkInfoEmpty() {
        AppMethodBeat.i(89848);
        this.listenerView.onTaskStatusViewShow(false);
        AppMethodBeat.o(89848);
    }

    @Override
    public void selectSubStatus(DailyWorkTaskStatus dailyWorkTaskStatus) {
        AppMethodBeat.i(89850);
        // Unboxes the filter's completed value, so this assumes it has been set before.
        if (dailyWorkTaskStatus.getCode() == this.filter.getCompleted().intValue()) {
            AppMethodBeat.o(89850);
            return;
        }
        this.filter.setCompleted(dailyWorkTaskStatus.getCode());
        this.listenerView.onSubTaskStatusSelectChanged(dailyWorkTaskStatus);
        this.listenerView.onFilterChanged(this.filter);
        AppMethodBeat.o(89850);
    }

    @Override
    public void handleTask(DailyWorkTaskItem dailyWorkTaskItem) {
        AppMethodBeat.i(89844);
        if (this.statusViewShown) {
            AppMethodBeat.o(89844);
            return;
        }
        toggleTaskItem(this.handleItems, dailyWorkTaskItem);
        this.filter.setProcessMode(selectedCodes(this.handleItems));
        if (this.filter.getTaskStatus() == DailyWorkTaskStatus.DONE.getCode() && this.filter.getProcessType().intValue() == DailyWorkProcessTypeConfig.HANDLE_TYPE.getCode()) {
            clearFaultTypeSelection();
        }
        applyFilter();
        AppMethodBeat.o(89844);
    }

    @Override
    public boolean isStatusViewShown() {
        return this.statusViewShown;
    }
}
