/*
 * Loads the paged list of scrap examine records, 8 per page, under a filter chosen from a
 * three-option choice view. pageIndex starts at 1; setLoading resets it to 1 before a fresh load,
 * and each successful response advances it so that loadMoreExamine asks for the next page. The
 * presenter registers with EventBus in onCreate and unregisters in onDestroy. A PlaceholderEvent,
 * which BikeScrapExaminePresenter posts after a decision is submitted, reloads the list from the
 * first page.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.warehouseoperation.event.PlaceholderEvent;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BikeExamineListRequest;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.response.BikeExamineListResponse;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.activity.ElectricBikeScrapExamineDetailActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeExamineContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BikeExamineListPresenter extends BaseLoginPresenter implements BikeExamineContract {
    private Context activityContext;
    private Task listCall;
    private int filterType;
    private int pageIndex = 1;
    private BikeExamineContract.View view;

    public BikeExamineListPresenter(Context context, BikeExamineContract.View view) {
        super(context, view);
        this.activityContext = context;
        this.view = view;
    }

    /**
     * Stores the chosen filter and reloads from page 1 with the loading indicator shown.
     */
    private void setFilterAndReload(int i) {
        AppMethodBeat.i(49896);
        this.filterType = i;
        setLoading(true);
        AppMethodBeat.o(49896);
    }

    /**
     * Cancels any list request still in flight, so only the latest page request delivers results,
     * then requests pageIndex with the current filter. showLoading is false for load-more, so only
     * full reloads show and hide the loading indicator.
     */
    private void loadList(final boolean showLoading) {
        AppMethodBeat.i(49898);
        Task task = this.listCall;
        if (task != null) {
            task.cancel();
            this.listCall = null;
        }
        if (showLoading) {
            this.view.showLoading();
        }
        BikeExamineListRequest bikeExamineListRequest = new BikeExamineListRequest();
        bikeExamineListRequest.setPageSize(8);
        bikeExamineListRequest.setPageIndex(this.pageIndex);
        bikeExamineListRequest.setFilterType(this.filterType);
        this.listCall = bikeExamineListRequest.buildCmd(this.activityContext, new PresenterCommandCallback(this) {
            public void onListLoaded(BikeExamineListResponse bikeExamineListResponse) {
                AppMethodBeat.i(49893);
                if (showLoading) {
                    BikeExamineListPresenter.this.view.hideLoading();
                }
                BikeExamineListPresenter.this.view.onLoadActionFinished();
                // Page 1 replaces the list or shows the empty view; later pages append, and an
                // empty later page only shows a no-more message.
                if (BikeExamineListPresenter.this.pageIndex == 1) {
                    if (CollectionUtils.isEmpty(bikeExamineListResponse.getData().getData())) {
                        BikeExamineListPresenter.this.view.onShowEmptyView(true);
                    } else {
                        BikeExamineListPresenter.this.view.onShowEmptyView(false);
                        BikeExamineListPresenter.this.view.showScrapList(bikeExamineListResponse.getData().getData());
                    }
                } else {
                    BikeExamineListPresenter.this.view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(bikeExamineListResponse.getData().getData())) {
                        BikeExamineListPresenter.this.view.showMessage(BikeExamineListPresenter.this.getString(R.string.no_more));
                    } else {
                        BikeExamineListPresenter.this.view.addScrapList(bikeExamineListResponse.getData().getData());
                    }
                }
                BikeExamineContract.View examineView = BikeExamineListPresenter.this.view;
                boolean loadMoreEnabled = false;
                // Load-more stays enabled only when this page was full: 8 items enables it, 5
                // disables it.
                if (!CollectionUtils.isEmpty(bikeExamineListResponse.getData().getData()) && bikeExamineListResponse.getData().getData().size() >= 8) {
                    loadMoreEnabled = true;
                }
                examineView.onLoadMoreEnable(loadMoreEnabled);
                // Incremented after every successful response, including an empty one.
                BikeExamineListPresenter.this.pageIndex++;
                AppMethodBeat.o(49893);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(49894);
                onListLoaded((BikeExamineListResponse) baseApiResponse);
                AppMethodBeat.o(49894);
            }
        });
        this.listCall.execute();
        AppMethodBeat.o(49898);
    }

    @Override
    public void refreshExamineList() {
        AppMethodBeat.i(49895);
        ArrayList<SelectItemData> arrayList = new ArrayList<>();
        // Tags 0, 1 and 2 are the filter values, and the current filterType decides which option
        // starts selected.
        arrayList.add(new SelectItemData(getString(R.string.item_work_valid_all), 0, this.filterType == 0));
        arrayList.add(new SelectItemData(getString(R.string.item_bike_examine_status_already_passed), 1, this.filterType == 1));
        arrayList.add(new SelectItemData(getString(R.string.item_bike_examine_status_waiting), 2, this.filterType == 2));
        this.view.showChoiceView(arrayList, false, new SelectListCallback() {
            @Override
            public void onSelectionChanged(List<SelectItemData> selectedList, List<SelectItemData> dataList) {
                AppMethodBeat.i(49892);
                // Only the first selected item's tag is used; an empty selection keeps the current
                // filter and does not reload.
                if (!selectedList.isEmpty()) {
                    BikeExamineListPresenter.this.setFilterAndReload(((Integer) selectedList.get(0).getTag()).intValue());
                }
                AppMethodBeat.o(49892);
            }
        });
        AppMethodBeat.o(49895);
    }

    @Override
    public void selectExamineType(int i) {
        // Sets the filter without reloading; the new value takes effect on the next load.
        this.filterType = i;
    }

    @Override
    public void searchExamineList(String str) {
        AppMethodBeat.i(49900);
        // Opens the examine detail screen for the given string directly instead of filtering this
        // list.
        ElectricBikeScrapExamineDetailActivity.openActivity(this.activityContext, str);
        AppMethodBeat.o(49900);
    }

    @Override
    public void setLoading(boolean z) {
        AppMethodBeat.i(49897);
        this.pageIndex = 1;
        loadList(z);
        AppMethodBeat.o(49897);
    }

    @Override
    public void loadMoreExamine() {
        AppMethodBeat.i(49899);
        loadList(false);
        AppMethodBeat.o(49899);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(49902);
        super.onCreate();
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(49902);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49903);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(49903);
    }

    @Subscribe
    public void refreshList(PlaceholderEvent placeholderEvent) {
        AppMethodBeat.i(49901);
        setLoading(true);
        AppMethodBeat.o(49901);
    }
}
