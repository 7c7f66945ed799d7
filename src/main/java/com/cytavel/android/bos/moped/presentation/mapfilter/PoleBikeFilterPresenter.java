/*
 * Builds a bike filter panel. On onCreate it shows loading, clears any old groups and requests all
 * filter conditions. On success it turns the response into per-position groups of selectable
 * options and hands them to the view. Current selections come from the params map passed in, keyed
 * by group key, and decide which options start selected. filters is replaced and filterGroups is
 * refilled on each load, and both are read back through the getters.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterOptionBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.request.GetAllEvConditionRequest;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.presenter.contract.FilterContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PoleBikeFilterPresenter extends BaseLoginPresenter implements FilterContract {
    /**
     * Only filter beans whose type equals this value are expanded into groups.
     */
    private static final CharSequence SELECT_TYPE = "1";
    /**
     * Value of the leading "all" entry in each group.
     */
    private static final Object DEFAULT_ID = -1;
    /**
     * Selected values per group key; each value is read as a List of Integer.
     */
    private Map<String, Object> params;
    protected FilterContract.FilterView view;
    protected List<EbikeFilterBean> filters;
    /**
     * Keyed by the bean's index in filters; indexes of other bean types have no entry, so lookups
     * there return null.
     */
    protected SparseArray<List<EbikeFilterGroupItem>> filterGroups;

    public PoleBikeFilterPresenter(Context context, int action, Map<String, Object> params, FilterContract.FilterView view) {
        super(context, view);
        this.view = view;
        this.params = params;
    }

    @Override
    public List<EbikeFilterBean> getFilterBeans() {
        return filters;
    }

    @Override
    public List<EbikeFilterGroupItem> getFilterGroupItems(int position) {
        AppMethodBeat.i(52541);
        // filterGroups is null until loadFilters runs, so call this only after loading has
        // started.
        List<EbikeFilterGroupItem> groups = filterGroups.get(position);
        AppMethodBeat.o(52541);
        return groups;
    }

    public void parseResponse(PoleBikeFilterResponse response) throws IOException {
        AppMethodBeat.i(52543);
        filters = response.getData();

        for (int i = 0; i < filters.size(); i++) {
            List<EbikeFilterGroupItem> filterGroupList = new ArrayList<EbikeFilterGroupItem>();
            EbikeFilterBean bean = filters.get(i);
            if (TextUtils.equals(SELECT_TYPE, bean.getType())) {

                for (int j = 0; j < bean.getFilters().size(); j++) {
                    EbikeFilterGroupBean filterGroupBean = bean.getFilters().get(j);
                    int select_count = 0;
                    List<SelectItemData> subItems = new ArrayList<SelectItemData>();

                    // The "all" entry goes first, so option k sits at index k + 1 in subItems.
                    SelectItemData itemData = new SelectItemData(ResourceUtils.getString9(R.string.all), DEFAULT_ID, false);
                    subItems.add(itemData);

                    for (int k = 0; k < filterGroupBean.getOption().size(); k++) {
                        EbikeFilterOptionBean optionBean = filterGroupBean.getOption().get(k);
                        SelectItemData selectItemData = new SelectItemData(optionBean.getName(), optionBean.getValue());
                        // An option is selected only when params has the group key, the list there
                        // is not empty, and it contains the option value parsed as an int. A
                        // non-numeric value makes parseInt throw.
                        if (getFilterParams().containsKey(filterGroupBean.getKey())
                                && !CollectionUtils.isEmpty((List<Integer>) getFilterParams().get(filterGroupBean.getKey()))
                                && ((List<Integer>) getFilterParams().get(filterGroupBean.getKey())).contains(Integer.parseInt(String.valueOf(optionBean.getValue())))) {
                            select_count++;
                            selectItemData.setSelected(true);
                        } else {
                            selectItemData.setSelected(false);
                        }
                        //故障判断
                        selectItemData.setShowFaultTag(optionBean.getAlert() == 1 ? true : false);
                        subItems.add(selectItemData);
                    }

                    // "All" is selected only when every option was matched. Values 1, 2, 5 with
                    // params [2, 5] match 2 of 3, so false; [1, 2, 5] gives true. A group with no
                    // options matches 0 of 0, so true.
                    itemData.setSelected(select_count == filterGroupBean.getOption().size());

                    EbikeFilterGroupItem item = new EbikeFilterGroupItem();
                    item.setSubFilterItmes(subItems);
                    item.setSelectedCount(select_count);
                    item.setFaultFlag(filterGroupBean.getAlert() == 1 ? true : false);
                    item.setTitle(filterGroupBean.getTitle());
                    item.setKey(filterGroupBean.getKey());

                    filterGroupList.add(item);
                }
                // Stored under i, the bean's position, not under a running count of type-"1"
                // beans.
                filterGroups.put(i, filterGroupList);
            }
        }
        AppMethodBeat.o(52543);
    }




    @Override
    public Map<String, Object> getFilterParams() {
        return params;
    }

    protected void loadFilters() {
        AppMethodBeat.i(52542);
        view.showLoading();

        // Created on first load and cleared on reload, so groups from an earlier response never
        // mix with new ones.
        if (filterGroups == null) {
            filterGroups = new SparseArray<>();
        } else {
            filterGroups.clear();
        }
        new GetAllEvConditionRequest()
                .buildCmd(context, new PresenterCommandCallback<PoleBikeFilterResponse>(this) {
                    @Override
                    public void onApiSuccess(PoleBikeFilterResponse response) throws IOException {
                        AppMethodBeat.i(52538);
                        // Parsing must finish before the view gets filterGroups, since the view
                        // receives the same map that parsing fills.
                        parseResponse(response);
                        view.showFilterGroups(filterGroups);
                        view.hideLoading();
                        AppMethodBeat.o(52538);
                    }
                }).execute();
        AppMethodBeat.o(52542);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(52540);
        super.onCreate();
        // Loading starts from onCreate, after the base hook.
        loadFilters();
        AppMethodBeat.o(52540);
    }
}
