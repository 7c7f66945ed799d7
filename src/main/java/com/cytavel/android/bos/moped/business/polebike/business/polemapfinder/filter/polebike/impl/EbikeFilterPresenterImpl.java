/*
 * Builds the e-bike filter screen's grouped options from a server response, merged with previously
 * saved selections. The constructor reads the cached selections. onCreate then starts an
 * asynchronous request, and its success callback turns each type "1" filter bean into group items.
 * Each group gets a leading "All" entry and per-option selected and fault flags, and the groups
 * are stored by bean index. After that it calls the view's setData and hideLoading. The getters
 * simply return the stored state, so they give meaningful data only after that callback has run.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.contract.EbikeFilterPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterOptionBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.GetEvPileConditionRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EbikeFilterPresenterImpl extends BaseLoginPresenter implements EbikeFilterPresenter {

    /**
     * Read once in the constructor from FilterCache under "pole_filter_bike_cache_k". Each value
     * is cast to List<String> of chosen option values per filter key when rebuilding groups.
     */
    private Map<String, Object> cachedFilters;

    /**
     * Only beans whose type equals this are expanded into group items. Others remain in filterList
     * with no entry in groupItems.
     */
    private static final CharSequence TYPE_FILTER_KEY = "1";

    /**
     * Value of the synthetic "All" item put first in every group. It is an Integer -1, while real
     * option values are matched as strings.
     */
    private static final Object ALL_VALUE = -1;

    private EbikeFilterView view;
    /**
     * Null until the request succeeds, so getFilterBeans returns null before then.
     */
    private List<EbikeFilterBean> filterList;
    /**
     * Keyed by a bean's index in filterList, not by a count of type "1" beans.
     */
    private SparseArray<List<EbikeFilterGroupItem>> groupItems;

    public EbikeFilterPresenterImpl(Context context, EbikeFilterView view) {
        super(context, view);
        this.view = view;
        this.cachedFilters = FilterCache.getFilters(context, "pole_filter_bike_cache_k");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadFilterConditions();
    }

    private void loadFilterConditions() {
        // Matched by hideLoading at the end of onApiSuccess, after setData.
        this.view.showLoading();
        // Reused and cleared on reload so that positions from an earlier response do not survive.
        if (this.groupItems == null) {
            groupItems = new SparseArray<>();
        } else {
            groupItems.clear();
        }
        new GetEvPileConditionRequest().buildCmd(context, new PresenterCommandCallback<PoleBikeFilterResponse>(this) {
            @Override
            public void onApiSuccess(PoleBikeFilterResponse response) {
                filterList = response.getData();
                //遍历分组，处理数据
                for (int i = 0; i < filterList.size(); i++) {
                    List<EbikeFilterGroupItem> groupList = new ArrayList<>();
                    EbikeFilterBean filter = filterList.get(i);
                    // TextUtils.equals compares the content of the constant with the bean type.
                    // For example, a type of "1" matches, and "2" or null does not.
                    if (TextUtils.equals(TYPE_FILTER_KEY, filter.getType())) {
                        for (int j = 0; j < filter.getFilters().size(); j++) {

                            List<SelectItemData> subFilterItmes = new ArrayList<>();
                            EbikeFilterGroupBean bikeFilterGroupBean = filter.getFilters().get(j);
                            String filterKey = bikeFilterGroupBean.getKey();

                            //先看看缓存里面有没有  如果有说明已经选择过 然后应该直接回显出来 如果没有 那么需要默认给AllItem选择
                            if (cachedFilters != null && cachedFilters.containsKey(filterKey)) {
                                List<String> cachedValue = (List<String>) cachedFilters.get(filterKey);
                                //设置All选择
                                boolean isAllSelect = cachedValue.size() == bikeFilterGroupBean.getOption().size() ? true : false;
                                SelectItemData allItem = new SelectItemData(ResourceUtils.getString(R.string.all), ALL_VALUE, isAllSelect);
                                subFilterItmes.add(allItem);
                                for (int k = 0; k < bikeFilterGroupBean.getOption().size(); k++) {
                                    EbikeFilterOptionBean ebikeFilterOptionBean = bikeFilterGroupBean.getOption().get(k);
                                    SelectItemData selectItemDatatemp = new SelectItemData(ebikeFilterOptionBean.getName(), ebikeFilterOptionBean.getValue());
                                    Boolean isSelect = false;
                                    // Linear string match of each cached value against this
                                    // option's value. The first equal one marks the option
                                    // selected.
                                    for (String value : cachedValue) {
                                        if (value.equals(ebikeFilterOptionBean.getValue())) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    //isSelect如果是true代表已经选中
                                    selectItemDatatemp.setSelected(isSelect);
                                    //如果1代表有故障
                                    selectItemDatatemp.setShowFaultTag(ebikeFilterOptionBean.getAlert() == 1 ? true : false);
                                    subFilterItmes.add(selectItemDatatemp);
                                }
                                EbikeFilterGroupItem groupItem = new EbikeFilterGroupItem();
                                groupItem.setSubFilterItmes(subFilterItmes);
                                //设置当前已选的数量
                                groupItem.setSelectedCount(cachedValue.size());
                                //如果后台给的是1 代表有故障
                                groupItem.setFaultFlag(bikeFilterGroupBean.getAlert() == 1 ? true : false);
                                groupItem.setTitle(bikeFilterGroupBean.getTitle());
                                groupItem.setKey(bikeFilterGroupBean.getKey());
                                groupList.add(groupItem);
                            } else {
                                // With no cached entry for this key, nothing is selected,
                                // including "All", and the count below is 0.
                                SelectItemData allItem = new SelectItemData(ResourceUtils.getString(R.string.all), ALL_VALUE, false);
                                subFilterItmes.add(allItem);

                                //遍历该分组的选项
                                for (int k = 0; k < bikeFilterGroupBean.getOption().size(); k++) {
                                    EbikeFilterOptionBean ebikeFilterOptionBean = bikeFilterGroupBean.getOption().get(k);
                                    SelectItemData selectItemDatatemp = new SelectItemData(ebikeFilterOptionBean.getName(), ebikeFilterOptionBean.getValue());
                                    //没有缓存过的 默认不选中
                                    selectItemDatatemp.setSelected(false);
                                    //设置是否有故障
                                    selectItemDatatemp.setShowFaultTag(ebikeFilterOptionBean.getAlert() == 1 ? true : false);
                                    subFilterItmes.add(selectItemDatatemp);
                                }
                                EbikeFilterGroupItem groupItem = new EbikeFilterGroupItem();
                                groupItem.setSubFilterItmes(subFilterItmes);
                                groupItem.setSelectedCount(0);
                                //如果后台给的是1 代表有故障
                                groupItem.setFaultFlag(bikeFilterGroupBean.getAlert() == 1 ? true : false);
                                groupItem.setTitle(bikeFilterGroupBean.getTitle());
                                groupItem.setKey(bikeFilterGroupBean.getKey());
                                groupList.add(groupItem);
                            }
                        }
                        // Stored under the bean's index i. A type "1" bean with no filters still
                        // gets an empty list here.
                        groupItems.put(i, groupList);
                    }
                }
                // Called only after every bean has been processed, so the view reads complete data
                // through the getters.
                view.setData();
                view.hideLoading();
            }
        }).execute();
    }

    @Override
    public List<EbikeFilterBean> getFilterBeans() {
        return filterList;
    }

    @Override
    public List<EbikeFilterGroupItem> getGroupItems(int groupItemPosition) {
        // SparseArray.get returns null for an absent key. This happens before loading finishes or
        // for the index of a bean whose type is not "1".
        return groupItems.get(groupItemPosition);
    }

    @Override
    public Map<String, Object> getSelectedFilters() {
        // Returns the map read at construction itself, not a copy, so callers see and share the
        // same instance.
        return cachedFilters;
    }

}
