/*
 * Drives the scrap-approval list screen. It pages through scrap applications from the server, ten
 * per request, and can filter them by an optional city and an optional status before handing each
 * page to the view. refresh goes back to page one and loadMore moves to the next page; both go
 * through loadScrapList, which reads the shared pageIndex, selectedCity and scrapStatusFilter
 * fields at the moment it runs. The city comes back from the picker screen that clear starts and
 * arrives in onActivityResult. The status comes from a bottom-sheet dialog that cancel builds on
 * first use. Either change runs refresh first and then updates the view's filter label.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.GetBikeScrapListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bikescrap.GetBikeScrapListResponse;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.BikeScrapPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.BikeScrapApproveDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.ScrapApproveListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.ScrapCitySelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class BikeScrapApprovePresenterImpl extends AbstractMustLoginPresenterImpl
        implements BikeScrapPresenter {
    /**
     * Null until a city is picked; while it is null the request carries no city guid.
     */
    private CityInService selectedCity;
    /**
     * One-based page number sent with each list request; refresh sets it back to 1 and loadMore
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Set by refresh and passed to the view along with the next non-empty page, then cleared, so
     * the view knows whether that batch came from a refresh.
     */
    private boolean isRefreshing;

    /**
     * 0 means no status filter, because loadScrapList sets a status on the request only when this
     * value is non-zero.
     */
    private int scrapStatusFilter;

    /**
     * Built on first use by cancel and kept, so the same dialog instance is shown each time.
     */
    private BottomSheetDialog filterDialog;

    private BikeScrapPresenter.Callback view;

    public BikeScrapApprovePresenterImpl(Context context, BikeScrapPresenter.Callback view) {
        super(context, view);
        this.view = view;
        // 关闭红点提示
        SharedPrefsHelper.editAppPrefs(context)
                .putBoolean("key_show_red_point_new_approve_apply", false)
                .apply();
    }

    /**
     * Builds the request from the current page, city and status fields and executes it. The
     * callback runs when the response arrives, so it reads pageIndex and isRefreshing as they are
     * at that point, not as they were when the request was sent.
     */
    private void loadScrapList() {
        GetBikeScrapListRequest request = new GetBikeScrapListRequest();
        request.setPageIndex(pageIndex)
                .setPageSize(10)
                .setUserType(2);
        if (selectedCity != null) {
            request.setCityGuid(selectedCity.getCityGuid());
        }
        if (scrapStatusFilter != 0) {
            request.setScrapStatus(scrapStatusFilter);
        }
        request.buildCmd(context, new PresenterCallback<GetBikeScrapListResponse>(this) {
            @Override
            public void onSuccess(GetBikeScrapListResponse response) {
                view.hideLoading();
                // An empty page is handled by its position. On page 1 there is nothing to list, so
                // the view gets setLoading(true); on a later page the list has run out, so the
                // view shows load-complete. isRefreshing is left unchanged in both cases.
                if (CollectionUtils.isEmpty(response.getData())) {
                    if (pageIndex == 1) {
                        view.setLoading(true);
                    } else {
                        view.showLoadComplete();
                    }
                    return;
                }

                view.setLoading(false);
                view.showSuccess();
                view.showScrapList(response.getData(), isRefreshing);
                isRefreshing = false;
            }

            @Override
            public void onFailed(int code, String msg) {
                // The base failure handling runs first, then the view's empty state is hidden.
                super.onFailed(code, msg);
                view.hideEmpty();
            }
        }).execute();
    }

    private BottomSheetDialog createFilterDialog() {
        // Rows in display order are all, to do, doing and done, each drawn in color_D, with tags
        // 0, 2, 3 and 4.
        List<BottomSheetInfo> list = new ArrayList<>();
        list.add(new BottomSheetInfo(getStringById(R.string.scrap_filter_all),
                R.color.color_D,
                0));
        list.add(new BottomSheetInfo(getStringById(R.string.scrap_filter_to_do),
                R.color.color_D,
                2));
        list.add(new BottomSheetInfo(getStringById(R.string.scrap_filter_doing),
                R.color.color_D,
                3));
        list.add(new BottomSheetInfo(getStringById(R.string.scrap_filter_done),
                R.color.color_D,
                4));
        BottomSheetDialog dialog = new BottomSheetDialog(context, list);
        dialog.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, String itemName, int itemTag) {
                dialog.dismiss();
                // The selected row's position becomes the status filter, so the first row, at
                // position 0, removes the filter.
                scrapStatusFilter = position;
                // Refreshing resets paging, so the filtered results start again from page 1; the
                // label changes after the request has started.
                refresh();
                view.showFilterStatus(itemName);
            }
        });
        return dialog;
    }

    @Override
    public void select(BikeScrapBean bikeScrapBean) {
        if (bikeScrapBean == null) {
            return;
        }
        if (bikeScrapBean.getScrapStatus() == ScrapApplyStatus.APPROVE_DONE.getCode()) {
            ScrapApproveListActivity.start(context, bikeScrapBean.getGuid());
        } else {
            BikeScrapApproveDetailActivity.launch(context,
                    bikeScrapBean.getUnapprovedGuids(),
                    bikeScrapBean.getGuid());
        }
    }

    @Override
    public void refresh() {
        view.showLoading();
        isRefreshing = true;
        pageIndex = 1;
        loadScrapList();
    }

    @Override
    public void loadMore() {
        pageIndex++;
        loadScrapList();
    }

    @Override
    public void submit() {
        // Shows the view's empty state and reloads the current page without resetting pageIndex or
        // isRefreshing.
        view.showEmpty();
        loadScrapList();
    }

    @Override
    public void clear() {
        // Request code 100 must match the check in onActivityResult. The context is cast to
        // Activity, so this presenter has to be built with an Activity context.
        ScrapCitySelectActivity.start((Activity) context, 100);
    }

    @Override
    public void cancel() {
        if (filterDialog == null) {
            filterDialog = createFilterDialog();
        }
        filterDialog.show();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // Reacts only to request code 100 when CitySelectActivity.isSelectOk accepts the result.
        // The city arrives as JSON under the selectedCity extra. A null intent, an empty string or
        // a null parse result leaves the current city unchanged.
        if (requestCode == 100
                && CitySelectActivity.isSelectOk(resultCode)) {
            if (data != null) {
                String result = data.getStringExtra("selectedCity");
                if (!TextUtils.isEmpty(result)) {
                    CityInService city = JacksonUtils.fromJson(result, CityInService.class);
                    if (city != null) {
                        this.selectedCity = city;
                        refresh();
                        view.showFilterCity(selectedCity.getName());
                    }
                }
            }
        }
    }
}
