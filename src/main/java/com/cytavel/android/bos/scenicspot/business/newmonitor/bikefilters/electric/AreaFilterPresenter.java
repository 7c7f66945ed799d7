/*
 * Presenter for the area part of the electric-bike map filter. It keeps the map filter handed in
 * through setFilter and opens the area selection screen with it. It parses the JSON that screen
 * returns into an area filter, stores that filter locally and on the map filter, and enables the
 * view's confirm button only when a city, big area or small area GUID list is non-empty.
 * applyFilter sends a filter back to the caller as JSON and closes the view; resetFilters drops
 * the area selection.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.bikeselect.BusinessScenicEBikeSelectAreaActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.contract.MapFilterPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;

public class AreaFilterPresenter extends LoginRequiredPresenter implements MapFilterPresenter {

    private MapFilterPresenter.FilterView view;
    private ElectricBikeMonitorMapFilter filter;
    private ElectricBikeMonitorMapAreaFilter areaFilter;

    public AreaFilterPresenter(Context context, MapFilterPresenter.FilterView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void openMapFilter(Activity activity) {
        // Request code 1001 has to match the check in onActivityResult, or the returned selection
        // is never read.
        BusinessScenicEBikeSelectAreaActivity.start(activity, filter, 1001);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // The base class sees every result, including cancelled ones, before the result code is
        // checked.
        super.onActivityResult(data, requestCode, resultCode);
        // A cancelled selection leaves both filters and the confirm button as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001 && data != null) {
            String selectConditions = data.getStringExtra("selectedConditions");
            boolean hasAreaFilter = false;
            if (!TextUtils.isEmpty(selectConditions)) {
                // The parsed object replaces areaFilter and is written into the shared map filter
                // even when it is null, so both always hold the same selection.
                areaFilter = JacksonUtils.fromJson(selectConditions, ElectricBikeMonitorMapAreaFilter.class);
                if (this.filter != null) {
                    this.filter.setAreaSelectCondition(areaFilter);
                }
                if (areaFilter != null) {
                    // Any single non-empty list is enough, so choosing only small areas still
                    // enables confirm.
                    if (!CollectionUtils.isEmpty(areaFilter.getAreaCityGuids())
                            || !CollectionUtils.isEmpty(areaFilter.getBigAreaGuids())
                            || !CollectionUtils.isEmpty(areaFilter.getSmallAreaGuids())) {
                        hasAreaFilter = true;
                    }
                }
            } else {
                // An empty or missing extra means nothing was selected, so both the local and the
                // shared selection are cleared.
                areaFilter = null;
                if (this.filter != null) {
                    filter.setAreaSelectCondition(null);
                }
            }
            // Reached only for request 1001 with data, so results with other request codes never
            // change the button.
            view.setConfirmEnabled(hasAreaFilter);

        }
    }

    @Override
    public void setFilter(ElectricBikeMonitorMapFilter filter) {
        // The filter is kept by reference, so later selections and resets change the caller's
        // object directly.
        this.filter = filter;
        boolean hasAreaFilter = false;
        if (this.filter != null) {
            if (this.filter.getAreaSelectCondition() != null) {
                // When the filter has no area condition, areaFilter keeps whatever value it held
                // before.
                areaFilter = this.filter.getAreaSelectCondition();
                if (!CollectionUtils.isEmpty(areaFilter.getAreaCityGuids())
                        || !CollectionUtils.isEmpty(areaFilter.getBigAreaGuids())
                        || !CollectionUtils.isEmpty(areaFilter.getSmallAreaGuids())) {
                    hasAreaFilter = true;
                }
            }
            // look mode 1 is the heat mode
            if (this.filter.getCurrentLookMode() == 1) {
                view.dismissDialog();
            } else {
                view.showElectricBikeTab();
            }
        } else {
            view.showElectricBikeTab();
        }
        view.setConfirmEnabled(hasAreaFilter);
    }

    @Override
    public void applyFilter(ElectricBikeMonitorMapFilter filter) {
        Intent data = new Intent();
        if (filter != null) {
            // A null filter still returns RESULT_OK, but with an intent that carries no extra.
            data.putExtra("selectConditions", JacksonUtils.toJson(filter));
        }
        view.setResult(Activity.RESULT_OK, data);
        view.finish();
    }

    @Override
    public ElectricBikeMonitorMapFilter getFilter() {
        return filter;
    }

    @Override
    public ElectricBikeMonitorMapAreaFilter getAreaFilter() {
        return areaFilter;
    }

    @Override
    public void resetFilters() {
        // Clears the selection in both places, so getAreaFilter and the map filter agree and
        // confirm is disabled.
        areaFilter = null;
        if (filter != null) {
            filter.setAreaSelectCondition(null);
        }
        view.setConfirmEnabled(false);
    }
}
