/*
 * Presenter for the damaged-part picker. loadParts fetches all bike parts and converts them,
 * together with the previously chosen partIds, into a list of two row types. confirmSelection
 * collects the selected rows of the part type and returns them as JSON under bikePartList with
 * RESULT_OK, or shows a message when none is selected.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetBikePartsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BrokenPartsPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择受损部件
 */

public class BrokenBikeSelectPartPresenterImpl extends AbstractMustLoginPresenterImpl implements BrokenPartsPresenter {

    private BrokenPartsPresenter.BrokenPartsView view;
    private List<BikePart> bikeParts;
    private List<BikePart> selectedParts = new ArrayList<BikePart>();
    /**
     * Ids given by the opener; used only when converting the fetched parts.
     */
    private final ArrayList<String> partIds;

    public BrokenBikeSelectPartPresenterImpl(Context context, BrokenPartsPresenter.BrokenPartsView view, ArrayList<String> partIds) {
        super(context, view);
        AppMethodBeat.i(85908);
        this.view = view;
        this.partIds = partIds;
        AppMethodBeat.o(85908);
    }

    /**
     * Counts only rows typed with the part-view layout and marked selected; rows built with the
     * other layout are skipped. It appends to selectedParts rather than replacing it, and returns
     * true when that list is non-empty.
     */
    private boolean hasSelectedParts() {
        AppMethodBeat.i(85911);
        // Before loadParts succeeds bikeParts is null, so nothing counts as selected.
        if (CollectionUtils.isEmpty(bikeParts)) {
            AppMethodBeat.o(85911);
            return false;
        }
        for (BikePart bikePart :
                bikeParts) {
            if (bikePart.getType() == R.layout.business_bicycle_item_bike_part_view && bikePart.isSelect()) {
                selectedParts.add(bikePart);
            }
        }

        boolean result = selectedParts.size() != 0;
        AppMethodBeat.o(85911);
        return result;
    }

    public void loadParts() {
        AppMethodBeat.i(85909);
        view.showLoading();
        new GetBikePartsRequest().buildCmd(context, new PresenterCallback<GetBikePartsResponse>(this) {
            @Override
            public void onSuccess(GetBikePartsResponse response) {
                AppMethodBeat.i(85906);
                view.hideLoading();
                // The two layout ids are the row types the converter assigns; hasSelectedParts
                // relies on the part-view one to find selectable rows.
                bikeParts = StockConverter.buildBikeParts(response.getData(), partIds, R.layout.business_bicycle_item_select_part, R.layout.business_bicycle_item_bike_part_view);
                view.onBrokenPartsRefresh(bikeParts);
                AppMethodBeat.o(85906);
            }
        }).execute();
        AppMethodBeat.o(85909);
    }

    public void confirmSelection() {
        AppMethodBeat.i(85910);
        if (!hasSelectedParts()) {
            view.showMessage(ResourceUtils.getString(R.string.warehouse_broken_bike_part_add_msg));
        } else {
            // This JSON is what the broken-bike check screen parses under the same key for request
            // code 1001.
            String partList = JacksonUtils.toJson(selectedParts);
            Intent intent = new Intent();
            intent.putExtra("bikePartList", partList);
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
        }
        AppMethodBeat.o(85910);
    }
}
