/*
 * Base for paged list screens. refresh and loadMore send a PagingRequest, built from the shared
 * query, page number, page size and keyword, through a trigger to a LiveData provider. Its data
 * source creates a repository and queries it. Results arrive on getResultLiveData, and the caller
 * passes each page to mergeItems. mergeItems reads the status set by the last refresh or loadMore
 * to either replace or extend the list and move the page counter.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEvehicleListViewModel<REPOSITORY extends PagedQuery, QE, RESBODY, ITEMDATA> extends AndroidViewModel {

    private BaseEVehicleQueryViewModel.RefreshStatus refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
    /**
     * The 1-based page of the last merged result; loadMore asks for the page after it.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyword;
    private List<ITEMDATA> items = new ArrayList<>();

    /**
     * 查询条件
     */
    protected QE query;

    public BaseEvehicleListViewModel(@NonNull Application application) {
        super(application);
        // Runs after the field initializers below but inside the superclass constructor, so a
        // subclass's createQuery cannot rely on its own fields or injected members.
        query = createQuery();
    }

    public List<ITEMDATA> mergeItems(List<ITEMDATA> list) {
        // Example: refresh, then merge, gives page 1; loadMore asks for page 2 and its merge sets
        // 2; the next loadMore asks for 3. Call this once per result, since each non-refresh merge
        // moves the counter. It returns the internal list itself.
        if (getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
            items.clear();
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        items.addAll(list);

        return items;
    }

    public List<ITEMDATA> getItems() {
        return items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    protected abstract REPOSITORY createRepository();

    public abstract QE createQuery();

    public LiveData<Resource<RESBODY>> getResultLiveData() {
        return pagingController.getResultLiveData();
    }

    private final LiveDataProvider<PagingRequest<QE>, RESBODY> pagingController = new LiveDataProvider.Builder<PagingRequest<QE>, RESBODY>()
            .setDataSource(new LiveDataProvider.DataSource<PagingRequest<QE>, RESBODY>() {
                @Override
                public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<RESBODY>> load(PagingRequest<QE> param) {
                    // createRepository is called again for each load, not once.
                    return createRepository().query(param.query, param.page, param.pageSize, param.keyword);
                }
            })
            .build();
    private final RequestTrigger<PagingRequest<QE>> pager = pagingController
            .createRequestTrigger();

    public QE getQuery() {
        return query;
    }

    public void refresh() {
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        // refresh asks for page 1, but the counter is only reset when that result is merged.
        pager.trigger(new PagingRequest<>(query, 1, pageSize,keyword));
    }

    public void loadMore() {
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.LOADMORE;
        pager.trigger(new PagingRequest<>(query, pageNumber + 1, pageSize,keyword));
    }

    public BaseEVehicleQueryViewModel.RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    static class PagingRequest<QE> {

        private QE query;
        private int page;
        private int pageSize;
        private String keyword;

        public PagingRequest(QE query, int page, int pageSize,String keyword) {
            this.query = query;
            this.page = page;
            this.pageSize = pageSize;
            this.keyword = keyword;
        }
    }
}
