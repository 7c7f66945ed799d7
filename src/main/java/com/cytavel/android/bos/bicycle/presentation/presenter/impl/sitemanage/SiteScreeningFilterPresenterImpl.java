/*
 * Builds the site-type filter screen and returns the chosen filter to the calling screen. The
 * constructor loads the saved filter, if there is one. loadFilters turns the site types into one
 * group of selectable items, with the saved sites already ticked, and hands that group to the
 * view. resetFilters unticks the group, and applyFilters flips the show-disabled flag. showFilters
 * saves the ticked codes and the flag, then returns them as JSON in the result Intent. filterGroup
 * only exists after loadFilters has run, so loadFilters must be called before the other actions.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.config.bicycle.ScreeningFilterGroup;
import com.cytavel.android.bos.bicycle.config.screening.ScreenSiteTypes;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.model.entity.filter.SiteScreeningFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteFilterPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SiteScreeningFilterPresenterImpl extends AbstractMustLoginPresenterImpl implements SiteFilterPresenter {
    private SiteFilterView view;
    private SiteScreeningFilter screeningFilter;
    private FilterGroupItem filterGroup;
    /**
     * Starts as false unless a saved filter says otherwise; applyFilters flips it, and showFilters
     * writes it into the filter it saves.
     */
    private boolean showDisableSite;

    public SiteScreeningFilterPresenterImpl(Context context, SiteFilterView iView) {
        super(context, iView);
        AppMethodBeat.i(91579);
        this.view = iView;
        // If no filter has been saved, this is null: no item starts ticked and showDisableSite
        // stays false.
        this.screeningFilter = MonitorHelper.loadSiteFilter(context);
        if (screeningFilter != null) {
            showDisableSite = screeningFilter.isShowDisableSite();
        }
        AppMethodBeat.o(91579);
    }

    /**
     * Unticks every item in the group, including the all-select entry at index 0, and sets the
     * count to zero; a null group or null item list is ignored.
     */
    private void clearGroup(FilterGroupItem group) {
        AppMethodBeat.i(91582);
        if (group == null) {
            AppMethodBeat.o(91582);

            return;
        }

        group.setCount(0);

        if (group.getSubFilterItmes() != null) {
            for (SelectItemData selectItem : group.getSubFilterItmes()) {
                selectItem.setSelected(false);
            }
        }
        AppMethodBeat.o(91582);
    }


    /**
     * 获取某个分类下选中项的ID列表（跳过第一项全选）
     */
    private List<Integer> getSelectedTags(FilterGroupItem group) {
        AppMethodBeat.i(91585);
        ArrayList<Integer> tags = new ArrayList<>();
        if (group == null || group.getSubFilterItmes() == null) {
            AppMethodBeat.o(91585);

            return tags;
        }

        int size = group.getSubFilterItmes().size();
        // Starts at 1 because buildSiteTypeItems puts the ALL entry at index 0, so the all-select
        // code is never returned; each tag is cast back to the Integer code it was given from
        // getCode.
        for (int index = 1; index < size; index++) {
            SelectItemData item = group.getSubFilterItmes().get(index);
            if (item.isSelected()) {
                tags.add((Integer) item.getTag());
            }
        }
        AppMethodBeat.o(91585);
        return tags;
    }

    /**
     * Makes one item for each site type except No_Parking, ticking those whose code is in the
     * saved site list; returns null only when the type list is empty.
     */
    private List<SelectItemData> buildSiteTypeItems() {
        AppMethodBeat.i(91586);
        List<ScreenSiteTypes> groupList = new ArrayList<>();
        Collections.addAll(groupList, ScreenSiteTypes.values());
        if (CollectionUtils.isEmpty(groupList)) {
            AppMethodBeat.o(91586);
            return null;
        }

        List<SelectItemData> itemDatas = new ArrayList<SelectItemData>();
        int selectedCount = 0;
        for (ScreenSiteTypes group : groupList) {
            // 特殊处理，这里去掉无桩
            if (group == ScreenSiteTypes.No_Parking) {
                continue;
            }

            SelectItemData item = new SelectItemData();
            item.setText(group.getText());
            item.setTag(group.getCode());
            if (group == ScreenSiteTypes.ALL) {
                // ALL always goes to the front, whatever its place among the enum values, because
                // getSelectedTags and the check below depend on index 0.
                itemDatas.add(0, item);
            } else {
                itemDatas.add(item);
            }

            if (screeningFilter != null && screeningFilter.getSites() != null) {
                if (screeningFilter.getSites().contains(group.getCode())) {
                    item.setSelected(true);

                    selectedCount++;
                }
            }
        }

        // 除去全选这一项
        if (selectedCount == itemDatas.size() - 1) {
            itemDatas.get(0).setSelected(true);
        }
        AppMethodBeat.o(91586);
        return itemDatas;
    }

    @Override
    public void loadFilters() {
        AppMethodBeat.i(91580);
        // Rebuilds the group from the saved filter each time, so any ticks made before this call
        // are lost.
        filterGroup = new FilterGroupItem(ScreeningFilterGroup.SPECIAL_SITE, buildSiteTypeItems());
        view.setLoading(showDisableSite);
        view.showGroup(filterGroup);
        AppMethodBeat.o(91580);
    }

    @Override
    public void resetFilters() {
        AppMethodBeat.i(91581);
        clearGroup(filterGroup);
        view.showGroup(filterGroup);
        AppMethodBeat.o(91581);
    }

    @Override
    public void applyFilters() {
        AppMethodBeat.i(91583);
        // 切换是否显示点位停用
        showDisableSite = !showDisableSite;
        view.setLoading(showDisableSite);
        AppMethodBeat.o(91583);
    }

    @Override
    public void showFilters() {
        AppMethodBeat.i(91584);
        // This local object hides the field, so the filter loaded in the constructor stays
        // unchanged.
        SiteScreeningFilter screeningFilter = new SiteScreeningFilter();
        screeningFilter.setShowDisableSite(showDisableSite);
        // If filterGroup is null, getSelectedTags returns an empty list, so an empty site list is
        // saved.
        screeningFilter.setSites(getSelectedTags(filterGroup));
        MonitorHelper.saveSiteFilter(context, screeningFilter);
        Intent intent = new Intent();
        // The caller reads the filter back from the "filter" extra as JSON text.
        intent.putExtra("filter", JacksonUtils.toJson(screeningFilter));
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(91584);
    }


}
