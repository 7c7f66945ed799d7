/*
 * Holds the filter being edited on the deal screening screen and turns user input into list
 * positions for the view. loadOptions builds both option lists from the two config enums and finds
 * the entries matching the incoming filter. The select methods write the filter, creating it on
 * the first change, and push the matching position back. reset drops the filter, and submit
 * returns it as JSON or reports that nothing was chosen. loadOptions must run first, because
 * selectVehicleCount and reset read the count list it fills.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteVehicleCountCondition;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeMarkSiteDealScreeningPresenter
        extends BaseLoginPresenter
        implements ElectricBikeMarkSiteDealScreeningContract
{
    private ElectricBikeMarkSiteDealScreeningContract.ScreeningView view;
    private List<SelectItemData> markTypeItems;
    private List<SelectItemData> vehicleCountItems;
    /**
     * Null means nothing has been chosen since launch or since reset, and submit treats it that
     * way.
     */
    private ElectricBikeMarkSiteDealMapFilter filter;

    public ElectricBikeMarkSiteDealScreeningPresenter(Context context, ElectricBikeMarkSiteDealMapFilter filter,ElectricBikeMarkSiteDealScreeningContract.ScreeningView view)
    {
        super(context, view);
        AppMethodBeat.i(43735);
        markTypeItems = new ArrayList();
        vehicleCountItems = new ArrayList();
        this.filter = filter;
        this.view = view;
        AppMethodBeat.o(43735);
    }

    public void loadOptions()
    {
        boolean foreach;
        AppMethodBeat.i(43736);
        int vehicleCountSelectIndex = 0;
        // The ALL value is kept when there is no filter or it carries no vehicle number.
        int selectVehicleCount = ElectricBikeMarkSiteVehicleCountCondition.ALL.getValue();
        ElectricBikeMarkSiteVehicleCountCondition[] vehicleCountConditionValues = ElectricBikeMarkSiteVehicleCountCondition.values();
        vehicleCountItems.clear();
        if ((filter != null) && (filter.getVehicleNum() != null)) {
            selectVehicleCount = filter.getVehicleNum().intValue();
        }
        // This flag is set once an exact match is found, so later thresholds below the count
        // cannot move the selection off it. Without an exact match, the last threshold below the
        // count wins. For example, with thresholds 0, 5 and 10 and a count of 7, the index ends at
        // 1.
        foreach = false;
        for (int i = 0; i < vehicleCountConditionValues.length; i++)
        {
            ElectricBikeMarkSiteVehicleCountCondition condition = vehicleCountConditionValues[i];
            vehicleCountItems.add(new SelectItemData(condition.getText(), Integer.valueOf(condition.getValue())));
            if (selectVehicleCount == condition.getValue())
            {
                foreach = true;
                vehicleCountSelectIndex = i;
            }
            else if ((!foreach) && (selectVehicleCount > condition.getValue()))
            {
                vehicleCountSelectIndex = i;
            }
        }

        // Stays -1 when there is no filter or its mark type is not among the offered types.
        int markTypeSelectIndex = -1;
        // selectMarkType calls the same method to map codes to positions, so both calls must
        // return the same order for the positions to agree.
        ElectricBikeMarkSiteSelectType[] values = ElectricBikeMarkSiteSelectType.valuesByPermission();
        markTypeItems.clear();
        int markTypeValue = -1;
        if (filter != null) {
            markTypeValue = filter.getMarkType();
        }

        for (int i = 0; i < values.length; i++)
        {
            ElectricBikeMarkSiteSelectType type = values[i];
            markTypeItems.add(new SelectItemData(type.getText(), Integer.valueOf(type.getCode())));
            if (markTypeValue == type.getCode())
            {
                markTypeSelectIndex = i;
            }
        }
        // The raw count goes along with the indexes so the seek bar can show the exact value.
        view.showFilterOptions(markTypeItems, vehicleCountItems, selectVehicleCount, markTypeSelectIndex, vehicleCountSelectIndex);
        
        AppMethodBeat.o(43736);
    }

    public void selectVehicleCount(int count)
    {
        AppMethodBeat.i(43738);
        // Returns before touching the filter if loadOptions has not filled the list yet.
        if (CollectionUtils.isEmpty(vehicleCountItems))
        {
            AppMethodBeat.o(43738);
            return;
        }

        if (filter == null)
        {
            filter = new ElectricBikeMarkSiteDealMapFilter();
        }
        // The raw count is stored even when it falls between thresholds; only the highlighted tag
        // is rounded down.
        filter.setVehicleNum(count);
        int index = 0;
        // Uses the same matching as loadOptions, with break standing in for the flag. A count
        // below every threshold leaves the index at 0.
        for (int i = 0; i < vehicleCountItems.size(); i++)
        {
            int vehicleCount = ((Integer) vehicleCountItems.get(i).getTag()).intValue();
            if (count == vehicleCount)
            {
                index = i;
                break;
            }

            if (count > vehicleCount)
            {
                index = i;
            }
        }
        view.selectVehicleCount(index, count);
        AppMethodBeat.o(43738);
    }

    public void reset()
    {
        AppMethodBeat.i(43739);
        int resetVehicleCount = ElectricBikeMarkSiteVehicleCountCondition.ALL.getValue();
        // With the filter dropped, submit shows the please-select error until a new choice is
        // made.
        filter = null;
        if (!CollectionUtils.isEmpty(vehicleCountItems))
        {
            for (int i = 0; i < vehicleCountItems.size(); i++)
            {
                int vehicleCount = ((Integer) vehicleCountItems.get(i).getTag()).intValue();
                // Selects the position of the ALL entry. If it is absent or the list is empty,
                // position 0 is used instead.
                if (vehicleCount == resetVehicleCount)
                {
                    view.selectVehicleCount(i, vehicleCount);
                    view.selectMarkSiteType(-1);
                    AppMethodBeat.o(43739);
                    return;
                }
            }
        }
        view.selectVehicleCount(0, resetVehicleCount);
        view.selectMarkSiteType(-1);
        AppMethodBeat.o(43739);
    }

    public void selectMarkType(int type)
    {
        AppMethodBeat.i(43737);
        ElectricBikeMarkSiteSelectType[] types = ElectricBikeMarkSiteSelectType.valuesByPermission();
        // An empty type list leaves the filter untouched and the view unchanged.
        if (!CollectionUtils.isEmpty(types))
        {
            if (filter == null)
            {
                filter = new ElectricBikeMarkSiteDealMapFilter();
            }
            // The code is stored even if no offered type matches it; the view is only updated when
            // a match is found.
            filter.setMarkType(type);
            for (int position = 0; position < types.length; position++)
            {
                ElectricBikeMarkSiteSelectType markSiteSelectType = types[position];
                if (markSiteSelectType.getCode() == type)
                {
                    view.selectMarkSiteType(position);
                    AppMethodBeat.o(43737);
                    return;
                }
            }
        }
        AppMethodBeat.o(43737);
    }

    public void submit()
    {
        AppMethodBeat.i(43740);
        Intent intent = new Intent();
        // Nothing was chosen since launch or since reset, so the screen stays open and shows an
        // error.
        if (filter == null)
        {
            view.showError(getString(R.string.please_select_filter));
        }
        else
        {
            if (filter != null)
            {
                String json = JacksonUtils.toJson(filter);
                if (!TextUtils.isEmpty(json))
                {
                    intent.putExtra("selectConditions", json);
                }
            }
            // The caller reads the JSON under "selectConditions". If serialization yields an empty
            // string, the result is still RESULT_OK, just without that extra.
            view.setResult(Activity.RESULT_OK,intent);
            view.finish();
        }
        AppMethodBeat.o(43740);
    }
}
