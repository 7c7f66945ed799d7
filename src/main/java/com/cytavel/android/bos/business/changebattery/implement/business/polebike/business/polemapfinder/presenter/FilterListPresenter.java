/*
 * Loads the pole-bike filter definitions from the server when the presenter is created and turns
 * them into lists of group items for a filter view, with earlier selections marked. onCreate calls
 * loadFilters, which shows loading, empties groupItems and sends GetEvPileConditionRequest. The
 * success callback stores the raw beans in filterBeans and fills groupItems keyed by each bean's
 * index. It then tells the view to set its data and hide loading. The getters expose filterBeans,
 * groupItems and the incoming selectedConditions map, so they return loaded data only after that
 * callback has run.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterOptionBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request.GetEvPileConditionRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.FilterPresenter;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilterListPresenter extends LoginAwarePresenter implements FilterPresenter {
    /**
     * Type string that a bean needs for groups to be built from it; it is compared with
     * TextUtils.equals, so a null bean type never matches and raises no error.
     */
    private static final CharSequence ALL_FILTER_TYPE;
    /**
     * Value carried by the leading "all" entry of every group; it is an Integer, unlike the String
     * option values listed after it.
     */
    private static final Object ALL_VALUE;
    private List<EbikeFilterBean> filterBeans;
    /**
     * Group items for each filter bean, keyed by that bean's position in filterBeans; positions
     * whose bean type does not match have no entry.
     */
    private SparseArray<List<EbikeFilterGroupItem>> groupItems;
    /**
     * Earlier chosen conditions, mapping a group key to a list of selected option values; when it
     * is null or lacks a key, that group starts with nothing selected.
     */
    private Map<String, Object> selectedConditions;
    private FilterPresenter.FilterView view;

    static {
        AppMethodBeat.i(106835);
        ALL_FILTER_TYPE = "1";
        ALL_VALUE = Integer.valueOf(-1);
        AppMethodBeat.o(106835);
    }

    public FilterListPresenter(Context context, int i, Map<String, Object> map, FilterPresenter.FilterView view) {
        super(context, view);
        this.view = view;
        // The map is kept by reference and handed back unchanged by getFilterParams.
        this.selectedConditions = map;
    }

    private void loadFilters() {
        AppMethodBeat.i(106834);
        this.view.showLoading();
        // groupItems is created on the first load and emptied on later ones, so getFilterGroups
        // returns null for every index until the new response arrives.
        SparseArray<List<EbikeFilterGroupItem>> sparseArray = this.groupItems;
        if (sparseArray == null) {
            this.groupItems = new SparseArray<>();
        } else {
            sparseArray.clear();
        }
        // The request runs asynchronously, and results reach this presenter only through
        // onApiSuccess below.
        new GetEvPileConditionRequest().buildCmd(this.context, new PresenterCallback(this) {

            public void onFilterLoaded(PoleBikeFilterResponse poleBikeFilterResponse) {
                boolean value;
                boolean faultFlag;
                AppMethodBeat.i(106830);
                // filterBeans is replaced as a whole by the response data, in the order the server
                // sent it.
                FilterListPresenter.this.filterBeans = (List) poleBikeFilterResponse.getData();
                for (int i = 0; i < FilterListPresenter.this.filterBeans.size(); i++) {
                    ArrayList groupList = new ArrayList();
                    EbikeFilterBean ebikeFilterBean = (EbikeFilterBean) FilterListPresenter.this.filterBeans.get(i);
                    // Only filters of this type are turned into selectable groups
                    if (TextUtils.equals(FilterListPresenter.ALL_FILTER_TYPE, ebikeFilterBean.getType())) {
                        int j = 0;
                        while (j < ebikeFilterBean.getFilters().size()) {
                            ArrayList itemList = new ArrayList();
                            EbikeFilterGroupBean ebikeFilterGroupBean = (EbikeFilterGroupBean) ebikeFilterBean.getFilters().get(j);
                            String key = ebikeFilterGroupBean.getKey();
                            // Read as a double negative: this branch runs only when
                            // selectedConditions is non-null and holds this group's key; otherwise
                            // the else branch builds a group with nothing selected.
                            if (!(FilterListPresenter.this.selectedConditions == null || !FilterListPresenter.this.selectedConditions.containsKey(key))) {
                                List selectedValues = (List) FilterListPresenter.this.selectedConditions.get(key);
                                int size = selectedValues.size();
                                // The "all" entry is added first and is selected only when the
                                // number of selected values equals the number of options. For
                                // example, 3 options with ["a","b","c"] selected give a selected
                                // "all", while ["a"] does not; only the counts are compared, not
                                // the values.
                                arrayListAddAll(itemList, size == ebikeFilterGroupBean.getOption().size());
                                int k = 0;
                                while (k < ebikeFilterGroupBean.getOption().size()) {
                                    EbikeFilterOptionBean ebikeFilterOptionBean = (EbikeFilterOptionBean) ebikeFilterGroupBean.getOption().get(k);
                                    SelectItemData selectItemData = new SelectItemData(ebikeFilterOptionBean.getName(), ebikeFilterOptionBean.getValue());
                                    // An option is marked selected when any selected value, cast
                                    // to String, equals the option's value; if nothing matches,
                                    // the loop ends with value false.
                                    Iterator it = selectedValues.iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            if (((String) it.next()).equals(ebikeFilterOptionBean.getValue())) {
                                                value = true;
                                                break;
                                            }
                                        } else {
                                            value = false;
                                            break;
                                        }
                                    }
                                    selectItemData.setSelected(value);
                                    // An alert of 1 on an option shows a fault tag on that item;
                                    // any other value leaves the tag off.
                                    selectItemData.setShowFaultTag(ebikeFilterOptionBean.getAlert() == 1);
                                    itemList.add(selectItemData);
                                    k++;
                                }
                                EbikeFilterGroupItem ebikeFilterGroupItem = new EbikeFilterGroupItem();
                                ebikeFilterGroupItem.setSubFilterItmes(itemList);
                                // The count is the size of the selected list, so it also counts
                                // values that match no option.
                                ebikeFilterGroupItem.setSelectedCount(selectedValues.size());
                                // The group-level fault flag follows the same rule as the options:
                                // it is set only for an alert of exactly 1.
                                if (ebikeFilterGroupBean.getAlert() == 1) {
                                    faultFlag = true;
                                } else {
                                    faultFlag = false;
                                }
                                ebikeFilterGroupItem.setFaultFlag(faultFlag);
                                ebikeFilterGroupItem.setTitle(ebikeFilterGroupBean.getTitle());
                                ebikeFilterGroupItem.setKey(ebikeFilterGroupBean.getKey());
                                groupList.add(ebikeFilterGroupItem);
                            } else {
                                // With no earlier selection, the "all" entry and every option
                                // start unselected and the count is 0.
                                arrayListAddAll(itemList, false);
                                int k = 0;
                                while (k < ebikeFilterGroupBean.getOption().size()) {
                                    EbikeFilterOptionBean ebikeFilterOptionBean2 = (EbikeFilterOptionBean) ebikeFilterGroupBean.getOption().get(k);
                                    SelectItemData selectItemData2 = new SelectItemData(ebikeFilterOptionBean2.getName(), ebikeFilterOptionBean2.getValue());
                                    selectItemData2.setSelected(false);
                                    selectItemData2.setShowFaultTag(ebikeFilterOptionBean2.getAlert() == 1);
                                    itemList.add(selectItemData2);
                                    k++;
                                }
                                EbikeFilterGroupItem ebikeFilterGroupItem2 = new EbikeFilterGroupItem();
                                ebikeFilterGroupItem2.setSubFilterItmes(itemList);
                                ebikeFilterGroupItem2.setSelectedCount(0);
                                if (ebikeFilterGroupBean.getAlert() == 1) {
                                    faultFlag = true;
                                } else {
                                    faultFlag = false;
                                }
                                ebikeFilterGroupItem2.setFaultFlag(faultFlag);
                                ebikeFilterGroupItem2.setTitle(ebikeFilterGroupBean.getTitle());
                                ebikeFilterGroupItem2.setKey(ebikeFilterGroupBean.getKey());
                                groupList.add(ebikeFilterGroupItem2);
                            }
                            j++;
                        }
                        // The groups are stored under the bean index i rather than a running
                        // counter, so a position in filterBeans maps straight to its groups.
                        FilterListPresenter.this.groupItems.put(i, groupList);
                    }
                }
                // setData runs once, after every matching bean has been processed, and loading is
                // hidden after it.
                FilterListPresenter.this.view.setData();
                FilterListPresenter.this.view.hideLoading();
                AppMethodBeat.o(106830);
            }

            // Leading "all" option of a group
            private void arrayListAddAll(ArrayList itemList, boolean selected) {
                itemList.add(new SelectItemData(ResourceUtils.getString(R.string.all), FilterListPresenter.ALL_VALUE, selected));
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                AppMethodBeat.i(106831);
                // The platform callback's base response is cast to the filter response before it
                // is processed.
                onFilterLoaded((PoleBikeFilterResponse) basePlatformApiResponse);
                AppMethodBeat.o(106831);
            }
        }).execute();
        AppMethodBeat.o(106834);
    }

    @Override
    public List<EbikeFilterBean> getFilterList() {
        return this.filterBeans;
    }

    @Override
    public List<EbikeFilterGroupItem> getFilterGroups(int i) {
        AppMethodBeat.i(106833);
        // SparseArray.get returns null for an absent key, which covers beans of another type and
        // every index while a load is pending.
        List<EbikeFilterGroupItem> list = this.groupItems.get(i);
        AppMethodBeat.o(106833);
        return list;
    }

    @Override
    public Map<String, Object> getFilterParams() {
        // Returns the map passed to the constructor, not one rebuilt from the items' selected
        // flags.
        return this.selectedConditions;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(106832);
        super.onCreate();
        // Loading starts only after the base presenter's onCreate has run.
        loadFilters();
        AppMethodBeat.o(106832);
    }
}
