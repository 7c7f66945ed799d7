/*
 * Loads filter definitions from the server and turns them into selectable groups for an EV pile
 * condition screen, marking the options the caller already chose. onCreate calls
 * loadFilterConditions, which shows loading, resets groupItems and sends a
 * BatteryChangeGetEvPileConditionRequest. The success callback stores the filter beans and builds
 * a list of EbikeFilterGroupItem for each bean of type "1", keyed by that bean's index. It then
 * tells the view the conditions are ready and hides loading. The view reads the results back
 * through getFilterBeans, getFilterGroups and getConditions, which return filled data only after
 * that callback has run.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.BatteryChangeGetEvPileConditionRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvPileConditionPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterOptionBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EvPileConditionPresenterImpl extends LoginAwarePresenter implements EvPileConditionPresenter {

    private EvPileConditionView view;

    /**
     * Only beans whose type equals this string get groups; other beans leave no entry at their
     * index.
     */
    private static final CharSequence FILTER_TYPE = "1";

    /**
     * Value of the synthetic "all" entry that heads every group's option list, stored as a boxed
     * Integer -1.
     */
    private static final Object ALL_VALUE = -1;

    /**
     * Keyed by a bean's position in filterBeans, not by a running count, so positions of beans of
     * other types are gaps.
     */
    private SparseArray<List<EbikeFilterGroupItem>> groupItems;

    /**
     * Supplied by the caller and only read here; each value is cast to a List<String> of chosen
     * option values for its filter key.
     */
    private Map<String, Object> selectedConditions;

    private List<EbikeFilterBean> filterBeans;


    /**
     * Null until the first filter response has been handled.
     */
    @Override
    public List<EbikeFilterBean> getFilterBeans() {
        return filterBeans;
    }

    public EvPileConditionPresenterImpl(Context context, int fromType, Map<String, Object> selectedConditions, EvPileConditionView view) {
        super(context, view);
        this.view = view;
        this.selectedConditions = selectedConditions;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadFilterConditions();

    }


    private void loadFilterConditions() {
        view.showLoading();
        BatteryChangeGetEvPileConditionRequest request = new BatteryChangeGetEvPileConditionRequest();
        // Reuses the existing SparseArray when there is one, so a reload starts from an empty map
        // without creating a new instance.
        if (groupItems == null) {
            groupItems = new SparseArray<>();
        } else {
            groupItems.clear();
        }
        // The anonymous callback's onApiSuccess casts the reply to PoleBikeFilterResponse and
        // hands it to onFilterLoaded; execute starts the request.
        request.buildCmd(context, new PresenterCallback(this) {
            public void onFilterLoaded(PoleBikeFilterResponse response) {
                // The loop below calls size() on this list, so the response data must be non-null.
                filterBeans = (List) response.getData();

                for (int i = 0; i < filterBeans.size(); i++) {
                    // A new list is made for every bean but is stored only when the type matches;
                    // for other beans it stays empty and is dropped.
                    List<EbikeFilterGroupItem> items = new ArrayList<>();
                    EbikeFilterBean ebikeFilterBean = filterBeans.get(i);
                    if (TextUtils.equals(FILTER_TYPE, ebikeFilterBean.getType())) {
                        for (int j = 0; j < ebikeFilterBean.getFilters().size(); j++) {
                            List<SelectItemData> selectItemDatas = new ArrayList<>();
                            EbikeFilterGroupBean bean = ebikeFilterBean.getFilters().get(j);
                            String key = bean.getKey();
                            // A key found in selectedConditions means this group was chosen
                            // before. A missing key or a null map takes the else branch with
                            // nothing selected.
                            if (null != selectedConditions && selectedConditions.containsKey(key)) {
                                List<String> conditions = (List<String>) selectedConditions.get(key);
                                // "All" starts checked only when the chosen count equals the
                                // option count: 3 chosen of 3 options checks it, 2 of 3 does not.
                                // A chosen list with duplicates, such as a, a, b against three
                                // options, also reaches 3.
                                selectItemDatas.add(new SelectItemData(ResourceUtils.getString9(R.string.all),
                                        ALL_VALUE,
                                        conditions.size() == bean.getOption().size()));
                                for (int k = 0; k < bean.getOption().size(); k++) {
                                    EbikeFilterOptionBean option = bean.getOption().get(k);
                                    SelectItemData selectItemData = new SelectItemData(option.getName(), option.getValue());
                                    Boolean z = false;
                                    // An option counts as selected when any chosen string equals
                                    // its value, so each group costs options times chosen values
                                    // comparisons.
                                    for (String condition : conditions) {
                                        if (condition.equals(option.getValue())) {
                                            z = true;
                                            break;
                                        }
                                    }
                                    selectItemData.setSelected(z);
                                    // The fault tag shows only when the option's alert is exactly
                                    // 1.
                                    selectItemData.setShowFaultTag(option.getAlert() == 1);
                                    selectItemDatas.add(selectItemData);
                                }
                                EbikeFilterGroupItem groupItem = new EbikeFilterGroupItem();
                                groupItem.setSubFilterItmes(selectItemDatas);
                                // The count is the size of the chosen list, not the number of
                                // matched options, so a chosen value missing from the options
                                // still adds to it.
                                groupItem.setSelectedCount(conditions.size());
                                groupItem.setFaultFlag(bean.getAlert() == 1);
                                groupItem.setTitle(bean.getTitle());
                                groupItem.setKey(bean.getKey());
                                items.add(groupItem);
                            } else {
                                // With no prior choice, "all" and every option start unselected,
                                // and the count is 0.
                                selectItemDatas.add(new SelectItemData(ResourceUtils.getString9(R.string.all),
                                        ALL_VALUE,
                                        false));
                                for (int k = 0; k < bean.getOption().size(); k++) {
                                    EbikeFilterOptionBean option = bean.getOption().get(k);
                                    SelectItemData selectItemData = new SelectItemData(option.getName(), option.getValue());
                                    selectItemData.setSelected(false);
                                    selectItemData.setShowFaultTag(option.getAlert() == 1);
                                    selectItemDatas.add(selectItemData);
                                }
                                EbikeFilterGroupItem groupItem = new EbikeFilterGroupItem();
                                groupItem.setSubFilterItmes(selectItemDatas);
                                groupItem.setSelectedCount(0);
                                groupItem.setFaultFlag(bean.getAlert() == 1);
                                groupItem.setTitle(bean.getTitle());
                                groupItem.setKey(bean.getKey());
                                items.add(groupItem);
                            }
                        }
                        // Stored under the bean index i, the same position getFilterGroups is
                        // later asked for.
                        groupItems.put(i, items);
                    }
                }

                // Called only after every bean has been processed, so the view sees all groups at
                // once.
                view.onConditionsSelected();
                view.hideLoading();
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                onFilterLoaded((PoleBikeFilterResponse) response);
            }
        }).execute();
    }

    @Override
    public List<EbikeFilterGroupItem> getFilterGroups(int position) {
        // Returns null for a position with no group, such as a bean whose type isn't "1".
        // groupItems exists only once onCreate has run loadFilterConditions.
        return groupItems.get(position);
    }

    @Override
    public Map<String, Object> getConditions() {
        // Returns the same map given to the constructor, not a copy.
        return selectedConditions;
    }

}
