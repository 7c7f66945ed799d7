/*
 * Shows the full bike-parts catalogue as a sectioned list, marks parts the caller had already
 * checked, and lets the user jump to a part found in a search screen. loadParts fetches the
 * modules and keeps both the raw module list and the built row list. refreshParts opens
 * SearchBikePartsActivity with every part flattened, under request code 1001. onActivityResult, on
 * RESULT_OK for that code, checks the matching part in the kept rows, refreshes the view and
 * scrolls to it. refreshParts and onActivityResult rely on loadParts having stored its results
 * first.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAllBikePartsRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAllBikePartsResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInfoResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryScrollPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SearchBikePartsActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AllBikePartsPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryScrollPresenter {
    /**
     * Used both as the request context and as the launcher for the search screen.
     */
    private Activity activity;
    /**
     * Parts the caller had already checked, matched to loaded parts by guid only. When null or
     * empty, nothing is pre-checked.
     */
    private List<AccessoryDetail> checkedParts;
    /**
     * The rows exactly as shown, title rows included, so an index found here matches a position in
     * the view's list.
     */
    private List<AccessoryDetail> partDetails;
    /**
     * The raw modules from the last load, kept so refreshParts can rebuild a plain part list.
     */
    private List<AccessoryInfoResult> partInfoResults;
    private AccessoryScrollPresenter.AccessoryScrollView view;

    public AllBikePartsPresenterImpl(Activity activity, ArrayList<AccessoryDetail> arrayList, AccessoryScrollPresenter.AccessoryScrollView accessoryScrollView) {
        super(activity, accessoryScrollView);
        this.view = accessoryScrollView;
        this.activity = activity;
        this.checkedParts = arrayList;
    }

    /**
     * Gathers the parts of all modules with no title rows, skipping null modules and empty lists.
     * Null input gives an empty list. For example, modules with 2 and 3 parts give 5 entries.
     */
    private List<AccessoryDetail> flattenParts(List<AccessoryInfoResult> list) {
        AppMethodBeat.i(85873);
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(list)) {
            for (AccessoryInfoResult accessoryInfoResult : list) {
                if (accessoryInfoResult != null && !CollectionUtils.isEmpty(accessoryInfoResult.getAccessoryList())) {
                    arrayList.addAll(accessoryInfoResult.getAccessoryList());
                }
            }
        }
        AppMethodBeat.o(85873);
        return arrayList;
    }

    // Builds title rows plus part rows, marking parts that were already checked
    private List<AccessoryDetail> toPartDetails(List<AccessoryInfoResult> list) {
        AppMethodBeat.i(85872);
        // Computed once before the loops, so no scan is made when there is no preselection.
        boolean isEmpty = CollectionUtils.isEmpty(this.checkedParts);
        ArrayList arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty(list)) {
            for (AccessoryInfoResult accessoryInfoResult : list) {
                if (accessoryInfoResult != null) {
                    AccessoryDetail accessoryDetail = new AccessoryDetail();
                    accessoryDetail.setAccessoryName(accessoryInfoResult.getModuleName());
                    accessoryDetail.setType(R.layout.business_bicycle_item_all_parts_title);
                    arrayList.add(accessoryDetail);
                    if (!CollectionUtils.isEmpty(accessoryInfoResult.getAccessoryList())) {
                        for (AccessoryDetail accessoryDetail2 : accessoryInfoResult.getAccessoryList()) {
                            accessoryDetail2.setType(R.layout.business_bicycle_item_bike_parts);
                            // Each part is compared against the checked list until the first guid
                            // match. A match only ever sets checked to true and never clears it.
                            if (!isEmpty) {
                                Iterator<AccessoryDetail> it = this.checkedParts.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    AccessoryDetail next = it.next();
                                    if (TextUtils.equals(accessoryDetail2.getAccessoryGuid(), next.getAccessoryGuid())) {
                                        accessoryDetail2.setChecked(true);
                                        break;
                                    }
                                }
                            }
                        }
                        arrayList.addAll(accessoryInfoResult.getAccessoryList());
                    }
                }
            }
        }
        AppMethodBeat.o(85872);
        return arrayList;
    }

    @Override
    public void loadParts() {
        AppMethodBeat.i(85870);
        this.view.showLoading();
        new GetAllBikePartsRequest().buildCmd(this.activity, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(85869);
                onSuccess((GetAllBikePartsResponse) baseApiResponse);
                AppMethodBeat.o(85869);
            }

            public void onSuccess(GetAllBikePartsResponse getAllBikePartsResponse) {
                AppMethodBeat.i(85868);
                AllBikePartsPresenterImpl.this.view.hideLoading();
                // The raw module list is stored before the rows are built, because refreshParts
                // reads it later.
                AllBikePartsPresenterImpl.this.partInfoResults = (List) getAllBikePartsResponse.getData();
                AllBikePartsPresenterImpl allBikePartsPresenterImpl = AllBikePartsPresenterImpl.this;
                allBikePartsPresenterImpl.partDetails = allBikePartsPresenterImpl.toPartDetails(allBikePartsPresenterImpl.partInfoResults);
                AllBikePartsPresenterImpl.this.view.onBikePartsListRefresh(AllBikePartsPresenterImpl.this.partDetails);
                AppMethodBeat.o(85868);
            }
        }).execute();
        AppMethodBeat.o(85870);
    }

    @Override
    public void refreshParts() {
        AppMethodBeat.i(85871);
        // The entries are the same part objects held in partDetails, since toPartDetails added
        // them in place. Request code 1001 is what onActivityResult checks for.
        SearchBikePartsActivity.openAct(this.activity, (ArrayList) flattenParts(this.partInfoResults), 1001, 1);
        AppMethodBeat.o(85871);
    }

    @Override
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(85874);
        // The superclass sees every result before the filtering below.
        super.onActivityResult(intent, i, i2);
        // -1 is Activity.RESULT_OK; any other result code returns without changes.
        if (i2 != -1) {
            AppMethodBeat.o(85874);
            return;
        }
        if (i == 1001) {
            // If no row matches the returned guid, the list is still refreshed and the scroll goes
            // to position 0.
            int i3 = 0;
            String stringExtra = intent.getStringExtra("searchPartsGuid");
            if (!TextUtils.isEmpty(stringExtra) && !CollectionUtils.isEmpty(this.partDetails)) {
                // Check the part picked in the search screen and scroll to it
                Iterator<AccessoryDetail> it = this.partDetails.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AccessoryDetail next = it.next();
                    if (TextUtils.equals(next.getAccessoryGuid(), stringExtra)) {
                        next.setChecked(true);
                        // The index counts title rows too. For example, with a title at 0 and its
                        // parts at 1 and 2, the module's second part gives 2.
                        i3 = this.partDetails.indexOf(next);
                        break;
                    }
                }
                this.view.onBikePartsListRefresh(this.partDetails);
                this.view.onScrollToAssignItem(i3);
            }
        }
        AppMethodBeat.o(85874);
    }
}
