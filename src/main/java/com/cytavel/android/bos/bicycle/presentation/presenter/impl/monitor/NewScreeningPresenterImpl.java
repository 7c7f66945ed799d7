/*
 * Drives a bike-monitor screening filter screen: it builds a tree of filter groups, marks options
 * as selected from the filter saved for this screening type, and turns the user's choices back
 * into a new saved filter. The constructor builds the groups. resetFilter then starts one command
 * or request per option source, and each success callback fills its group, recounts it and redraws
 * the view. The shared state is the group list, the separate site group, the group shown in
 * detail, the top-level/site mode flag and the chosen site tags. onClose reads every group's
 * selections into a fresh ScreeningFilter, saves it, reports analytics and returns it as JSON to
 * the calling activity.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.grid.GridMapCommand;
import com.cytavel.android.bos.bicycle.command.monitor.BikeTagCommand;
import com.cytavel.android.bos.bicycle.command.monitor.UserFaultTypeCommand;
import com.cytavel.android.bos.bicycle.command.callback.grid.CoverageView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.FaultTypesView;
import com.cytavel.android.bos.bicycle.command.callback.monitor.TagsView;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.bicycle.ScreeningBikeTypes;
import com.cytavel.android.bos.bicycle.config.bicycle.ScreeningFilterGroup;
import com.cytavel.android.bos.bicycle.config.screening.ScreeningBikeStatus;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.request.AlmostLostBikeWarnRequest;
import com.cytavel.android.bos.bicycle.model.api.request.GetBikeSendYearRequest;
import com.cytavel.android.bos.bicycle.model.api.request.GetMonitorBikesConditionRequest;
import com.cytavel.android.bos.bicycle.model.api.request.IdleBikeRequest;
import com.cytavel.android.bos.bicycle.model.api.request.LocationOptionsFilterRequest;
import com.cytavel.android.bos.bicycle.model.api.request.LostBikeTimeRequest;
import com.cytavel.android.bos.bicycle.model.api.request.SpecialBikeOptionsRequest;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.GetManualLabelListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BikeFilterResponse;
import com.cytavel.android.bos.bicycle.model.api.response.LocationOptionsFilterResponse;
import com.cytavel.android.bos.bicycle.model.api.response.LostBikeTimeResponse;
import com.cytavel.android.bos.bicycle.model.api.response.SpecialBikeOptionsResponse;
import com.cytavel.android.bos.bicycle.model.api.response.filter.GetMonitorBikesConditionResponse;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetManualLabelListResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;
import com.cytavel.android.bos.bicycle.model.entity.UserFaultType;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelBean;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;
import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.FilterView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor.SiteTagSearchActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.bicycle.ubt.model.FilterGroupItemUbt;
import com.cytavel.android.bos.bicycle.ubt.model.SelectItemUbt;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class NewScreeningPresenterImpl extends AbstractMustLoginPresenterImpl
        implements CoverageView.CoverageCallback, TagsView.TagsCallback, FaultTypesView.FaultTypesCallback,
        FilterView {

    /**
     * Request code used to launch the site tag search; onActivityResult only handles results that
     * carry this code.
     */
    private static final int REQUEST_CODE_GO_SITE_SEARCH_ACTIVITY = 1001;

    /**
     * Receives every display update; it is the same object handed to the superclass constructor.
     */
    private FilterView.FilterListener view;

    /**
     * Filter loaded for this screening type at construction. It is used only to decide which
     * options start selected; onClose builds a new filter instead of changing this one.
     */
    private ScreeningFilter currentFilter;

    /**
     * Top-level groups in display order. Only ABNORMAL_BIKE has nested subgroups, and
     * findGroupItem searches just this one level deep.
     */
    private List<FilterGroupItem> filterGroupItems = new ArrayList<>();
    /**
     * Group whose options are shown in detail. deselectFilter sets it, and each top-level
     * refreshView passes it to view.removeFilter.
     */
    private FilterGroupItem selectedGroupItem = null;
    /**
     * True while the group list is shown. onConfirm sets it false, which makes refreshView and
     * getSelectedFilter work on the site group alone.
     */
    private boolean isTopLevelMode = true;
    /**
     * Site group kept outside filterGroupItems, so it is neither listed with the other groups nor
     * included in sumCounts. Its count is reported through view.hideFilter instead.
     */
    private FilterGroupItem specialSiteItem;

    /**
     * Key under which the filter is loaded in the constructor and saved in onClose.
     */
    private int screeningType = 0;

    /**
     * Analytics snapshot of all groups. onClose clears it, and each
     * getSelectedTypes/getSelectedTags call then appends one entry.
     */
    private List<FilterGroupItemUbt> filterGroupUbts = new ArrayList<>();

    /**
     * User read once from the local user store. It supplies the role check below and the role text
     * reported in onClose.
     */
    private UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    /**
     * Decides whether the IDLE_FOR_SHORT_TIME subgroup exists at all; every use of that group is
     * guarded by this flag.
     */
    private boolean showIdleShortTime;

    /**
     * Chosen site tags. resetFilter seeds them from the saved filter, selectSiteTag and
     * onActivityResult change them, applyFilter clears them and onClose saves them.
     */
    private ArrayList<SiteTag> selectedSiteTags = new ArrayList<>();

    /**
     * Order matters: currentFilter and showIdleShortTime must be set before initGroups, because
     * the bike status and bike type option lists are built from currentFilter there and the
     * short-idle subgroup depends on the flag.
     */
    public NewScreeningPresenterImpl(Context context, int screeningType, FilterListener view) {
        super(context, view);
        this.view = view;
        this.screeningType = screeningType;
        currentFilter = MonitorHelper.loadMonitorFilter(context, screeningType);
        showIdleShortTime = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintPowerIdleShortTime.code);
        initGroups();
    }

    /**
     * Collects the String tags of the selected options of a group, skipping the "all" row at index
     * 0; onClose uses it for GRID, whose tags are grid guids. It also records the group for
     * analytics even when the group is missing or has no options, in which case addFilterUbt adds
     * nothing.
     */
    private List<String> getSelectedTags(ScreeningFilterGroup group) {
        List<String> list = new ArrayList<>();
        FilterGroupItem item = findGroupItem(group);
        if (item != null && item.getSubFilterItmes() != null) {
            int size = item.getSubFilterItmes().size();
            for (int i = 1; i < size; i++) {
                //第一个元素被'全部'占用
                SelectItemData thiz = item.getSubFilterItmes().get(i);
                if (thiz.isSelected()) {
                    list.add((String) thiz.getTag());
                }
            }
        }
        addFilterUbt(group, item);
        return list;
    }

    /**
     * Turns loaded options into a selectable list with a synthetic "all" row first. Each entry is
     * marked selected when its type is in checks, and "all" is also marked when every real entry
     * is checked. It returns null for a null or empty input.
     */
    private List<SelectItemData> buildSelectItems(List<MapScreenCommonItem> items,
                                                  List<Integer> checks) {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }

        List<SelectItemData> list = new ArrayList<>();
        //默认0为全部
        SelectItemData allItem = new SelectItemData(getStringById(R.string.all), "");
        list.add(allItem);
        int checkCount = 0;
        for (MapScreenCommonItem mapScreenCommonItem : items) {
            // Entries of type 0 are dropped, so the synthetic "all" row is the only row at index 0
            // and the rows after it carry non-zero types.
            if (mapScreenCommonItem.getType() == 0) {
                continue;
            }
            SelectItemData itemData = new SelectItemData(mapScreenCommonItem.getDes(),
                    mapScreenCommonItem.getType());
            list.add(itemData);
            if (!CollectionUtils.isEmpty(checks) && checks.contains(mapScreenCommonItem.getType())) {
                itemData.setSelected(true);
                checkCount++;
            }
        }

        // Example: for types 0, 1 and 2 with checks [1, 2], the list is [all, 1, 2] and checkCount
        // is 2 = 3 - 1, so "all" is selected. If every input entry had type 0, the list holds only
        // "all" and 0 = 0 also selects it.
        if (checkCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Builds one analytics record per group. It holds the group title, a parent label (location
     * for SPECIAL_SITE, bike for the rest), each option's text, tag and selection, and an overall
     * state of none, part or all. Nothing is appended when the group or its option list is null.
     */
    private void addFilterUbt(ScreeningFilterGroup group, FilterGroupItem item) {
        FilterGroupItemUbt groupUbt = new FilterGroupItemUbt();
        groupUbt.setType(group.getTitle());
        groupUbt.setParentType(ResourceUtils.getString(
                group == ScreeningFilterGroup.SPECIAL_SITE ? R.string.filter_parent_location :
                        R.string.filter_parent_bike));

        if (item != null && item.getSubFilterItmes() != null) {
            int size = item.getSubFilterItmes().size();
            boolean hasSelect = false;
            for (int i = 1; i < size; i++) {
                //第一个元素被'全部'占用
                SelectItemData thiz = item.getSubFilterItmes().get(i);
                // Rows whose title type is -1 are left out here, just as getSelectedTypes and
                // updateGroupCount leave them out of results and counts.
                if (thiz.getTitleType() != -1) {
                    SelectItemUbt itemUbt = new SelectItemUbt();
                    itemUbt.setText(thiz.getText());
                    itemUbt.setTag(thiz.getTag());
                    itemUbt.setSelected(thiz.isSelected());
                    if (thiz.isSelected()) {
                        hasSelect = true;
                    }
                    groupUbt.getSelectItemUbts().add(itemUbt);
                }
            }
            groupUbt.setSelected(ResourceUtils.getString(hasSelect ? R.string.filter_select_state_part :
                    R.string.filter_select_state_none));
            // A selected "all" row overrides the part/none state found by the loop, so a fully
            // selected group is reported as all.
            if (!CollectionUtils.isEmpty(item.getSubFilterItmes()) && item.getSubFilterItmes().get(0).isSelected()) {
                groupUbt.setSelected(ResourceUtils.getString(R.string.filter_select_state_all));
            }
            filterGroupUbts.add(groupUbt);
        }
    }

    /**
     * Same walk as getSelectedTags but for Integer tags, and it also skips rows with title type
     * -1. Every group except GRID goes through this in onClose, and each call adds that group to
     * the analytics snapshot.
     */
    private List<Integer> getSelectedTypes(ScreeningFilterGroup group) {
        List<Integer> list = new ArrayList<>();
        FilterGroupItem item = findGroupItem(group);
        if (item != null && item.getSubFilterItmes() != null) {
            int size = item.getSubFilterItmes().size();
            for (int i = 1; i < size; i++) {
                //第一个元素被'全部'占用
                SelectItemData thiz = item.getSubFilterItmes().get(i);
                if (thiz.isSelected() && thiz.getTitleType() != -1) {
                    list.add((Integer) thiz.getTag());
                }
            }
        }
        addFilterUbt(group, item);
        return list;
    }

    //判断某个filter是否为将要失联车辆的filter
    private boolean isLossBikeAlmostAt(int index) {
        // Tells whether the ABNORMAL_BIKE subgroup at this position is LOSS_BIKE_ALMOST. Any
        // exception, such as a missing group or an index out of range, yields false. After
        // removeGroupItem drops LOSS_BIKE_ALMOST, position 3 holds USER_FAULT, so this returns
        // false for 3.
        try {
            FilterGroupItem item = findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE).getSubGroupFilter().get(index);
            return item.getType() == ScreeningFilterGroup.LOSS_BIKE_ALMOST;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The site group is checked first, then each top-level group, then each ABNORMAL_BIKE
     * subgroup. It returns null for a group that was never added (IDLE_FOR_SHORT_TIME without the
     * role) or was removed (LOSS_BIKE_ALMOST with no data).
     */
    private FilterGroupItem findGroupItem(ScreeningFilterGroup group) {
        if (specialSiteItem != null && specialSiteItem.getType().equals(group)) {
            return specialSiteItem;
        }
        for (FilterGroupItem item : filterGroupItems) {
            if (item.getType().equals(group)) {
                return item;
            } else if (item.getSubGroupFilter() != null && !item.getSubGroupFilter().isEmpty()) {
                for (FilterGroupItem item1 : item.getSubGroupFilter()) {
                    if (item1.getType().equals(group)) {
                        return item1;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Zeroes the count and clears every option, the "all" row included, then recurses into
     * subgroups through resetGroupItems.
     */
    private void resetGroupItem(FilterGroupItem item) {
        item.setCount(0);
        if (item.getSubFilterItmes() != null) {
            for (SelectItemData subItem : item.getSubFilterItmes()) {
                subItem.setSelected(false);
            }
        }
        if (item.getSubGroupFilter() != null) {
            resetGroupItems(item.getSubGroupFilter());
        }
    }

    /**
     * The site group is never removed. The method returns right after removing the first match,
     * which also keeps the for-each loops from advancing over a list that was just changed.
     */
    private void removeGroupItem(ScreeningFilterGroup group) {
        if (specialSiteItem != null && specialSiteItem.getType().equals(group)) {
            return;
        }
        for (FilterGroupItem parentItem : filterGroupItems) {
            if (parentItem.getType().equals(group)) {
                filterGroupItems.remove(parentItem);
                return;
            } else if (parentItem.getSubGroupFilter() != null && !parentItem.getSubGroupFilter().isEmpty()) {
                for (FilterGroupItem item : parentItem.getSubGroupFilter()) {
                    if (item.getType().equals(group)) {
                        parentItem.getSubGroupFilter().remove(item);
                        return;
                    }
                }
            }
        }
    }

    /**
     * A parent's count is the sum of its subgroups' current counts, so callers recount the changed
     * subgroup before ABNORMAL_BIKE. A leaf's count is its selected rows after index 0, excluding
     * title type -1. Example: "all" plus three selected options gives 3, not 4.
     */
    private void updateGroupCount(FilterGroupItem item) {
        int count = 0;
        if (item.getSubGroupFilter() != null && !item.getSubGroupFilter().isEmpty()) {
            for (FilterGroupItem sub : item.getSubGroupFilter()) {
                count += sub.getCount();
            }
        } else if (item.getSubFilterItmes() != null) {
            int size = item.getSubFilterItmes().size();
            for (int i = 1; i < size; i++) {
                //第一个元素被'全部'占用
                SelectItemData thiz = item.getSubFilterItmes().get(i);
                if (thiz.isSelected() && thiz.getTitleType() != -1) {
                    count++;
                }
            }
        }

        item.setCount(count);
    }

    /**
     * Replaces the manual label options, recounts that subgroup and then its ABNORMAL_BIKE parent,
     * redraws, and pushes the new overall total. The other apply* methods follow the same steps,
     * and only those for ABNORMAL_BIKE subgroups also recount the parent.
     */
    private void applyManualLabels(List<ManualLabelBean> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.MANUAL_LABEL);
        if (item != null) {
            item.setSubFilterItmes(buildManualLabelItems(items));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Lost-bike options use buildLossBikeItems, which adds a trailing tip row after the choices.
     */
    private void applyLossBikeOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.LOSS_BIKE);
        if (item != null) {
            item.setSubFilterItmes(buildLossBikeItems(items));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Near-loss choices start selected from the saved future miss times.
     */
    private void applyLossAlmostOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.LOSS_BIKE_ALMOST);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getFutureMissTimes()));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Idle choices start selected from the saved idle status.
     */
    private void applyIdleOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.IDLE_BIKE);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getIdleStatus()));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * SPECIAL_BIKE is a top-level group, so only its own count is recomputed before the total.
     */
    private void applySpecialBikeOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.SPECIAL_BIKE);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getSpecialFilter()));
        }
        updateGroupCount(item);

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Subgroup order fixes the positions that setFilterIndex and setFilterRange rely on: position
     * 2 is LOSS_BIKE and position 3 is LOSS_BIKE_ALMOST while that group exists.
     */
    private void initGroups() {
        List<FilterGroupItem> subGroups = new ArrayList<>();
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.ABNORMAL_TAG));
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.IDLE_BIKE));
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.LOSS_BIKE, true));
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.LOSS_BIKE_ALMOST, false));
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.USER_FAULT, true));
        subGroups.add(new FilterGroupItem(ScreeningFilterGroup.MANUAL_LABEL));
        if (showIdleShortTime) {
            subGroups.add(new FilterGroupItem(ScreeningFilterGroup.IDLE_FOR_SHORT_TIME));
        }
        // ABNORMAL_BIKE gets only subgroups and no option list of its own, so updateGroupCount
        // takes its sum branch.
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE, subGroups, null));
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.SPECIAL_BIKE));
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.GRID));
        // Bike status and bike type options come from local enums and exist at once; the other
        // groups stay empty until their data is loaded.
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.BIKE_STATUS, buildBikeStatusItems()));
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.LOCK_VERSION));
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.BIKE_TYPES_SCHOOL_OR_NOT, buildBikeTypeItems()));
        filterGroupItems.add(new FilterGroupItem(ScreeningFilterGroup.BIKE_SEND_YEAR));
        // The site group is created apart from the list; see specialSiteItem.
        specialSiteItem = new FilterGroupItem(ScreeningFilterGroup.SPECIAL_SITE);

        // Counts are computed from the seeded selections. Leaves come before ABNORMAL_BIKE because
        // the parent sums them; groups with no options yet get 0.
        updateGroupCount(findGroupItem(ScreeningFilterGroup.IDLE_BIKE));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.LOSS_BIKE));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.LOSS_BIKE_ALMOST));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.SPECIAL_BIKE));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.BIKE_STATUS));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.LOCK_VERSION));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.BIKE_TYPES_SCHOOL_OR_NOT));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.BIKE_SEND_YEAR));
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));
        if (showIdleShortTime) {
            updateGroupCount(findGroupItem(ScreeningFilterGroup.IDLE_FOR_SHORT_TIME));
        }
        updateGroupCount(specialSiteItem);
    }

    /**
     * Site choices start selected from the saved sites. The site count is reported through
     * hideFilter rather than the total, because sumCounts never includes the site group.
     */
    private void applySiteOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.SPECIAL_SITE);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getSites()));
        }
        updateGroupCount(item);

        refreshView();
        view.hideFilter(specialSiteItem.getCount());
    }

    /**
     * In top-level mode the view gets the whole group list and then the detail group; in site mode
     * it is only told to update the site group.
     */
    private void refreshView() {
        if (isTopLevelMode) {
            view.showFilterGroups(filterGroupItems);
            if (selectedGroupItem != null) {
                view.removeFilter(selectedGroupItem);
            }
        } else {
            view.updateFilter(specialSiteItem);
        }
    }

    /**
     * Deploy-year choices start selected from the saved bike rack deploy times.
     */
    private void applyBikeSendYearOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.BIKE_SEND_YEAR);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getBikeRackDeployTime()));
        }
        updateGroupCount(item);

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Builds options from every ScreeningBikeStatus value. The ALL value is inserted at index 0
     * whatever its declared position, so it fills the "all" slot the other methods skip. An option
     * is selected when its code is in the saved bike status list.
     */
    private List<SelectItemData> buildBikeStatusItems() {
        ScreeningBikeStatus[] statusArray = ScreeningBikeStatus.values();
        if (CollectionUtils.isEmpty(statusArray)) {
            return null;
        }

        List<SelectItemData> list = new ArrayList<>();
        int selectCount = 0;
        for (ScreeningBikeStatus status : statusArray) {
            SelectItemData thiz = new SelectItemData();
            thiz.setTag(status.code);
            thiz.setText(status.text);
            if (status == ScreeningBikeStatus.ALL) {
                list.add(0, thiz);
            } else {
                list.add(thiz);
            }

            if (currentFilter != null && currentFilter.getBikeStatus() != null
                    && currentFilter.getBikeStatus().contains(status.code)) {
                thiz.setSelected(true);
                selectCount++;
            }
        }

        // Example: with ALL plus four statuses, all four saved gives selectCount 4 = 5 - 1, so the
        // ALL row is selected as well.
        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Lock version choices start selected from the saved lock versions.
     */
    private void applyLockVersionOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.LOCK_VERSION);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getLockVersion()));
        }
        updateGroupCount(item);

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Same shape as buildBikeStatusItems, but over ScreeningBikeTypes and matching on value
     * instead of code.
     */
    private List<SelectItemData> buildBikeTypeItems() {
        ScreeningBikeTypes[] typeArray = ScreeningBikeTypes.values();
        if (CollectionUtils.isEmpty(typeArray)) {
            return null;
        }

        List<SelectItemData> list = new ArrayList<>();
        int selectCount = 0;
        for (ScreeningBikeTypes types : typeArray) {
            SelectItemData thiz = new SelectItemData();
            thiz.setTag(types.value);
            thiz.setText(types.text);
            if (types == ScreeningBikeTypes.ALL) {
                list.add(0, thiz);
            } else {
                list.add(thiz);
            }

            if (currentFilter != null && currentFilter.getBikeTypes() != null &&
                    currentFilter.getBikeTypes().contains(types.value)) {
                thiz.setSelected(true);
                selectCount++;
            }
        }

        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Only called when showIdleShortTime is set; otherwise the group does not exist.
     */
    private void applyShortNoUseOptions(List<MapScreenCommonItem> items) {
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.IDLE_FOR_SHORT_TIME);
        if (item != null) {
            item.setSubFilterItmes(buildSelectItems(items, currentFilter.getShortNoUseTimeType()));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    /**
     * Null-tolerant so a group with no subgroups can be passed straight through.
     */
    private void resetGroupItems(List<FilterGroupItem> items) {
        if (items == null) {
            return;
        }

        for (FilterGroupItem item : items) {
            resetGroupItem(item);
        }
    }

    /**
     * Adds only top-level counts. ABNORMAL_BIKE already holds its subgroups' sum, so they are not
     * counted twice, and the site group is left out. Example: abnormal 3 and bike status 1 give 4.
     */
    private int sumCounts(List<FilterGroupItem> items) {
        int count = 0;
        for (FilterGroupItem item : items) {
            count += item.getCount();
        }
        return count;
    }

    /**
     * The "all" row is tagged -1, unlike the "" or 0 tags used elsewhere. Each tag also carries
     * its out-of-work flag for display. With an empty input, 0 = 0 marks "all" as selected.
     */
    private List<SelectItemData> buildAlertTypeItems(List<BikeTag> items) {
        List<SelectItemData> list = new ArrayList<>();
        SelectItemData selectItemData = new SelectItemData();
        selectItemData.setText(getStringById(R.string.all));
        selectItemData.setTag(-1);
        list.add(selectItemData);
        int selectCount = 0;
        for (BikeTag bikeTag : items) {
            SelectItemData itemData = new SelectItemData();
            itemData.setText(bikeTag.getName());
            itemData.setTag(bikeTag.getCode());
            itemData.setShowFaultTag(bikeTag.isOutOfWork());
            list.add(itemData);
            if (currentFilter != null && currentFilter.getAlertType() != null
                    && currentFilter.getAlertType().contains(bikeTag.getCode())) {
                itemData.setSelected(true);
                selectCount++;
            }
        }

        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Unlike buildSelectItems, type 0 entries are kept, and a tip row is appended after the
     * choices. Because of that extra row, "all" is decided against items.size(). Example: four
     * options, all saved, give 4 = 4, so "all" is selected in a six-row list.
     */
    private List<SelectItemData> buildLossBikeItems(List<MapScreenCommonItem> items) {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }

        List<SelectItemData> list = new ArrayList<>();
        SelectItemData allItem = new SelectItemData(getStringById(R.string.all), "");
        list.add(allItem);
        int selectCount = 0;
        for (MapScreenCommonItem item : items) {
            SelectItemData itemData = new SelectItemData(item.getDes(), item.getType());
            list.add(itemData);
            if (currentFilter != null && currentFilter.getLossBikeStatus() != null
                    && currentFilter.getLossBikeStatus().contains(item.getType())) {
                itemData.setSelected(true);
                selectCount++;
            }
        }

        SelectItemData selectItemData = new SelectItemData(getStringById(R.string.filter_lost_bike_tips), "", -1, true);
        list.add(selectItemData);

        if (selectCount == items.size()) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * The "all" row is tagged 0. A choice is selected when its type is in the saved user fault
     * status list.
     */
    private List<SelectItemData> buildUserFaultItems(List<UserFaultType> items) {
        List<SelectItemData> list = new ArrayList<>();
        //默认0为全部
        SelectItemData allItem = new SelectItemData(getStringById(R.string.all), 0);
        list.add(allItem);
        int selectCount = 0;
        for (UserFaultType faultType : items) {
            SelectItemData itemData = new SelectItemData(faultType.getDes(), faultType.getType());
            list.add(itemData);
            if (currentFilter != null && currentFilter.getUserFaultStatus() != null
                    && currentFilter.getUserFaultStatus().contains(faultType.getType())) {
                itemData.setSelected(true);
                selectCount++;
            }
        }

        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * The "all" row is tagged 0. A label is selected when its code is in the saved manual label
     * list.
     */
    private List<SelectItemData> buildManualLabelItems(List<ManualLabelBean> items) {
        List<SelectItemData> list = new ArrayList<>();
        //默认0为全部
        SelectItemData allItem = new SelectItemData(getStringById(R.string.all), 0);
        list.add(allItem);
        int selectCount = 0;
        for (ManualLabelBean bean : items) {
            SelectItemData itemData = new SelectItemData(bean.getName(), bean.getCode());
            list.add(itemData);
            if (currentFilter != null && currentFilter.getManualLabel() != null
                    && currentFilter.getManualLabel().contains(bean.getCode())) {
                itemData.setSelected(true);
                selectCount++;
            }
        }

        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Each grid area is tagged with its guid, which getSelectedTags later reads back as a String;
     * the "all" row is tagged "".
     */
    private List<SelectItemData> buildGridItems(List<CoverageRange> items) {
        List<SelectItemData> list = new ArrayList<>();
        SelectItemData selectItemData = new SelectItemData();
        selectItemData.setText(getStringById(R.string.all));
        selectItemData.setTag("");
        list.add(selectItemData);
        int selectCount = 0;
        for (CoverageRange range : items) {
            SelectItemData itemData = new SelectItemData();
            itemData.setText(range.getGridAreaName());
            itemData.setTag(range.getGuid());
            list.add(itemData);
            if (currentFilter != null && currentFilter.getGrid() != null
                    && currentFilter.getGrid().contains(range.getGuid())) {
                itemData.setSelected(true);
                selectCount++;
            }
        }

        if (selectCount == list.size() - 1) {
            list.get(0).setSelected(true);
        }
        return list;
    }

    /**
     * Only reports analytics. Position 2 always reports the lost-bike click, and position 3
     * reports only while LOSS_BIKE_ALMOST still sits there.
     */
    @Override
    public void setFilterIndex(int index) {
        switch (index) {
            case 2:
                UbtReporter.recordClickEvent(context, UbtPageConfig.filterLostBike);
                break;
            case 3:
                if (isLossBikeAlmostAt(index)) {
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterNearLoss);
                }
                break;
        }
    }

    /**
     * Maps an option position inside the lost-bike (2) or near-loss (3) subgroup to an analytics
     * event. Positions without a case report nothing.
     */
    @Override
    public void setFilterRange(int filterIndex, int rangeIndex) {
        if (filterIndex == 2) {
            switch (rangeIndex) {
                case 0:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterAllLostBikes);
                    break;
                case 1:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterScanned8Hours);
                    break;
                case 2:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterScanned1Day);
                    break;
                case 3:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterScanned3Days);
                    break;
                case 4:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterScanned7Days);
                    break;
                case 5:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterWithin24Hours);
                    break;
                case 6:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filter24To28Hours);
                    break;
                case 7:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filter48To72Hours);
                    break;
                case 8:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filter72To96Hours);
                    break;
                case 9:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterOver96Hours);
                    break;
            }
        } else if (filterIndex == 3 && isLossBikeAlmostAt(filterIndex)) {
            switch (rangeIndex) {
                case 0:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterAllNearLoss);
                    break;
                case 1:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterPredict1DayLoss);
                    break;
                case 2:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterPredict2DayLoss);
                    break;
                case 3:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterPredict3DayLoss);
                    break;
                case 4:
                    UbtReporter.recordClickEvent(context, UbtPageConfig.filterPredict4DayLoss);
                    break;
            }
        }
    }

    /**
     * Opens the site tag search with the current tags. The chosen tags come back through
     * onActivityResult.
     */
    @Override
    public void openFilterPage(Activity activity) {
        SiteTagSearchActivity.launcher.start(activity, REQUEST_CODE_GO_SITE_SEARCH_ACTIVITY, selectedSiteTags);
    }

    /**
     * Removes the given tag from the chosen tags, using SiteTag equality, and redraws the tag
     * list.
     */
    @Override
    public void selectSiteTag(SiteTag siteTag) {
        selectedSiteTags.remove(siteTag);
        view.showSiteTags(selectedSiteTags);
    }

    /**
     * Recounts the changed group. For the site group it only updates that group and its count. For
     * any ABNORMAL_BIKE subgroup it also recounts the parent, whose count is a sum, before
     * redrawing all groups and the total.
     */
    @Override
    public void selectFilter(FilterGroupItem item) {
        updateGroupCount(item);
        if (item.getType() == ScreeningFilterGroup.SPECIAL_SITE) {
            view.updateFilter(specialSiteItem);
            view.hideFilter(specialSiteItem.getCount());
        } else {
            if (item.getType().equals(ScreeningFilterGroup.ABNORMAL_TAG)
                    || item.getType().equals(ScreeningFilterGroup.IDLE_BIKE)
                    || item.getType().equals(ScreeningFilterGroup.IDLE_FOR_SHORT_TIME)
                    || item.getType().equals(ScreeningFilterGroup.LOSS_BIKE)
                    || item.getType().equals(ScreeningFilterGroup.LOSS_BIKE_ALMOST)
                    || item.getType().equals(ScreeningFilterGroup.USER_FAULT)
                    || item.getType().equals(ScreeningFilterGroup.MANUAL_LABEL)) {
                FilterGroupItem groupItem = findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE);
                updateGroupCount(groupItem);
                view.removeFilter(groupItem);
            }
            view.showFilterGroups(filterGroupItems);
            view.showFilterCount(sumCounts(filterGroupItems));
        }
    }

    @Override
    public void setFilterKeyword(String keyword) {
        // Sets GRID's filter text from the keyword: the first value is "" for an empty keyword and
        // the "all" label otherwise.
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.GRID);
        if (item != null) {
            item.setFilterTextArray(TextUtils.isEmpty(keyword)?
                    "":getStringById(R.string.all),keyword);
        }
        refreshView();
    }

    @Override
    public void onCoverageLoaded(List<CoverageRange> items) {
        // Fills GRID with the loaded areas. The filter input is enabled only when GRID is the
        // detail group and has more than 5 filter sub items.
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.GRID);
        if (item != null) {
            item.setSubFilterItmes(buildGridItems(items));
        }
        updateGroupCount(item);

        refreshView();
        view.setFilterEnabled(selectedGroupItem != null && ScreeningFilterGroup.GRID.equals(selectedGroupItem.getType())
                && !CollectionUtils.isEmpty(item.getFilterSubItems()) && item.getFilterSubItems().size() > 5);
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    @Override
    public void resetFilter() {
        // City guid saved by other screens; it is "" when none has been stored. Every city-scoped
        // request below uses it.
        String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");

        // Each command or request fills one group in its success callback, so the view is redrawn
        // once per response, in whatever order the callbacks run.
        new BikeTagCommand(context, this).execute();
        new UserFaultTypeCommand(context, this).execute();
        new GridMapCommand(context, cityGuid, true, this).execute();

        new GetManualLabelListRequest().buildCmd(context, new PresenterCallback<GetManualLabelListResponse>(this) {
            @Override
            public void onSuccess(GetManualLabelListResponse response) {
                applyManualLabels(response.getData());
            }
        }).execute();
        new LostBikeTimeRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<LostBikeTimeResponse>(this) {
            @Override
            public void onSuccess(LostBikeTimeResponse response) {
                applyLossBikeOptions(response.getData());
            }
        }).execute();
        new SpecialBikeOptionsRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<SpecialBikeOptionsResponse>(this) {
            @Override
            public void onSuccess(SpecialBikeOptionsResponse response) {
                applySpecialBikeOptions(response.getData());
            }
        }).execute();
        new LocationOptionsFilterRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<LocationOptionsFilterResponse>(this) {
            @Override
            public void onSuccess(LocationOptionsFilterResponse response) {
                applySiteOptions(response.getData());
            }
        }).execute();
        // A response without data drops the near-loss group entirely, which shifts later subgroup
        // positions. A response with data fills the group and then runs the one-time check.
        new AlmostLostBikeWarnRequest().setCityGuid(cityGuid)
                .buildCmd(context, false, new PresenterCallback<LostBikeTimeResponse>(this) {
                    @Override
                    public void onSuccess(LostBikeTimeResponse response) {
                        if (response.getData() == null) {
                            removeGroupItem(ScreeningFilterGroup.LOSS_BIKE_ALMOST);
                            refreshView();
                        } else {
                            applyLossAlmostOptions(response.getData());
                            checkFirstTime();
                        }
                    }
                })
                .execute();
        new IdleBikeRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<LostBikeTimeResponse>(this) {
            @Override
            public void onSuccess(LostBikeTimeResponse response) {
                applyIdleOptions(response.getData());
            }
        }).execute();
        new GetBikeSendYearRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<BikeFilterResponse>(this) {
            @Override
            public void onSuccess(BikeFilterResponse response) {
                applyBikeSendYearOptions(response.getData());
            }
        }).execute();
        // Lock versions and, for users with the role, short idle options both come from this
        // single response.
        new GetMonitorBikesConditionRequest().setCityGuid(cityGuid).buildCmd(context, new PresenterCallback<GetMonitorBikesConditionResponse>(this) {
            @Override
            public void onSuccess(GetMonitorBikesConditionResponse response) {
                applyLockVersionOptions(response.getData().getLockVersion());
                if (showIdleShortTime) {
                    applyShortNoUseOptions(response.getData().getShortNoUseTimeType());
                }
            }
        }).execute();

        // Shows the counts known so far, returns to top-level mode and opens the first group,
        // ABNORMAL_BIKE, in detail.
        view.showFilterCount(sumCounts(filterGroupItems));
        view.hideFilter(specialSiteItem.getCount());

        isTopLevelMode = true;
        refreshView();
        deselectFilter(filterGroupItems.get(0));

        // Site tags are added to the current set from the saved filter.
        if (currentFilter.getSiteTags() != null) {
            selectedSiteTags.addAll(currentFilter.getSiteTags());
        }
        view.showSiteTags(selectedSiteTags);
    }

    /**
     * One-time per app install data: the first time it runs, it asks the view to clear its filter
     * and stores false under the key. The apply() call writes the flag in the background.
     */
    public void checkFirstTime() {
        SharedPreferences pref = SharedPrefsHelper.getAppPrefs(context);
        String key = "key_check_is_first_time";
        boolean isFirstTime = pref.getBoolean(key, true);
        if (isFirstTime) {
            view.clearFilter();
            SharedPrefsHelper.editAppPrefs(context).putBoolean(key, false).apply();
        }
    }

    /**
     * Makes this group the detail group. The filter input is enabled only for GRID with more than
     * 5 filter sub items, the same rule onCoverageLoaded and onCancel use.
     */
    @Override
    public void deselectFilter(FilterGroupItem item) {
        selectedGroupItem = item;
        view.showFilterItem(item);
        view.removeFilter(item);
        view.setFilterEnabled(ScreeningFilterGroup.GRID.equals(item.getType())
                && findGroupItem(ScreeningFilterGroup.GRID) != null
                && !CollectionUtils.isEmpty(findGroupItem(ScreeningFilterGroup.GRID).getFilterSubItems())
                && findGroupItem(ScreeningFilterGroup.GRID).getFilterSubItems().size() > 5);
    }

    @Override
    public void onTagsLoaded(List<BikeTag> types) {
        // Abnormal tags belong to ABNORMAL_BIKE, so the parent is recounted after the subgroup.
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.ABNORMAL_TAG);
        if (item != null) {
            item.setSubFilterItmes(buildAlertTypeItems(types));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    @Override
    public void onFaultTypesLoaded(List<UserFaultType> types) {
        // User fault types belong to ABNORMAL_BIKE, so the parent is recounted after the subgroup.
        FilterGroupItem item = findGroupItem(ScreeningFilterGroup.USER_FAULT);
        if (item != null) {
            item.setSubFilterItmes(buildUserFaultItems(types));
        }
        updateGroupCount(item);
        updateGroupCount(findGroupItem(ScreeningFilterGroup.ABNORMAL_BIKE));

        refreshView();
        view.showFilterCount(sumCounts(filterGroupItems));
    }

    @Override
    public void applyFilter() {
        // Clears every selection, including the site group and the chosen site tags, and shows
        // zero counts. Nothing is saved here; saving happens only in onClose.
        resetGroupItems(filterGroupItems);
        resetGroupItem(specialSiteItem);
        selectedSiteTags.clear();
        view.showSiteTags(selectedSiteTags);

        view.showFilterCount(sumCounts(filterGroupItems));
        view.hideFilter(specialSiteItem.getCount());
        refreshView();
    }

    @Override
    public FilterGroupItem getSelectedFilter() {
        // In site mode the site group is reported as selected, whatever group was last opened.
        if (!isTopLevelMode) {
            return specialSiteItem;
        }
        return selectedGroupItem;
    }

    @Override
    public void onCancel() {
        // Returns from site mode to the group list.
        isTopLevelMode = true;
        refreshView();
        // The filter input is enabled only while GRID is the selected group and has more than 5
        // entries.
        if (selectedGroupItem != null && ScreeningFilterGroup.GRID.equals(selectedGroupItem.getType())
                && findGroupItem(ScreeningFilterGroup.GRID) != null
                && !CollectionUtils.isEmpty(findGroupItem(ScreeningFilterGroup.GRID).getFilterSubItems())
                && findGroupItem(ScreeningFilterGroup.GRID).getFilterSubItems().size() > 5) {
            view.setFilterEnabled(true);
        } else {
            view.setFilterEnabled(false);
        }
    }

    @Override
    public void onConfirm() {
        // Switches to site mode, in which refreshView only updates the site group and the filter
        // input stays disabled.
        isTopLevelMode = false;
        refreshView();
        view.setFilterEnabled(false);
    }

    @Override
    public void onClose() {
        // Cleared first because each getSelected* call below appends one group to the analytics
        // snapshot. Groups that are missing give empty lists.
        filterGroupUbts.clear();
        ScreeningFilter filter = new ScreeningFilter();
        filter.setBikeStatus(getSelectedTypes(ScreeningFilterGroup.BIKE_STATUS));
        filter.setLockVersion(getSelectedTypes(ScreeningFilterGroup.LOCK_VERSION));
        filter.setBikeTypes(getSelectedTypes(ScreeningFilterGroup.BIKE_TYPES_SCHOOL_OR_NOT));
        filter.setBikeRackDeployTime(getSelectedTypes(ScreeningFilterGroup.BIKE_SEND_YEAR));
        filter.setAlertType(getSelectedTypes(ScreeningFilterGroup.ABNORMAL_TAG));
        filter.setIdleStatus(getSelectedTypes(ScreeningFilterGroup.IDLE_BIKE));
        filter.setUserFaultStatus(getSelectedTypes(ScreeningFilterGroup.USER_FAULT));
        filter.setLossBikeStatus(getSelectedTypes(ScreeningFilterGroup.LOSS_BIKE));
        filter.setFutureMissTimes(getSelectedTypes(ScreeningFilterGroup.LOSS_BIKE_ALMOST));
        filter.setGrid(getSelectedTags(ScreeningFilterGroup.GRID));
        filter.setSpecialFilter(getSelectedTypes(ScreeningFilterGroup.SPECIAL_BIKE));
        filter.setSites(getSelectedTypes(ScreeningFilterGroup.SPECIAL_SITE));
        filter.setManualLabel(getSelectedTypes(ScreeningFilterGroup.MANUAL_LABEL));
        // Without the role, short idle time is never set on the new filter.
        if (showIdleShortTime) {
            filter.setShortNoUseTimeType(getSelectedTypes(ScreeningFilterGroup.IDLE_FOR_SHORT_TIME));
        }
        filter.setSiteTags(selectedSiteTags);
        MonitorHelper.saveMonitorFilter(context, filter, screeningType);

        // Serialized after every group has been read, so the report covers them all.
        String filterCondition = JacksonUtils.toJson(filterGroupUbts);
        String userRole;
        // A job-properties value of 0 is reported as the "all" work role and any other value as
        // "part".
        if (userInfo.getUserJobProperties() == 0) {
            userRole = ResourceUtils.getString(R.string.filter_user_work_all);
        } else {
            userRole = ResourceUtils.getString(R.string.filter_user_work_part);
        }
        ButtonClickEvent event = UbtPageConfig.bikeMapMonitorFilter;
        event.addParams("userRole", userRole, "filterCondition", filterCondition);
        UbtReporter.recordClickEvent(context, event);

        Intent intent = new Intent();
        // The new filter goes back to the caller as JSON under "filter", the same object just
        // saved for this screening type.
        intent.putExtra("filter", JacksonUtils.toJson(filter));
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);

        // Only an OK result from the site search is handled. It replaces the chosen tags with the
        // list returned under "key_old_site_tags".
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_GO_SITE_SEARCH_ACTIVITY:
                    ArrayList<SiteTag> tags = data.getParcelableArrayListExtra("key_old_site_tags");
                    selectedSiteTags.clear();
                    selectedSiteTags.addAll(tags);
                    view.showSiteTags(selectedSiteTags);
                    break;
            }
        }
    }
}
