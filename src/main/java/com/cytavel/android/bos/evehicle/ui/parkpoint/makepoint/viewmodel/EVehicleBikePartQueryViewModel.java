/*
 * Runs a paged search for bike parts. A keyword plus city, district and area codes become a
 * BikePartQueryArgs, which the RequestTrigger sends through the LiveDataProvider to
 * repository.searchBikeParts, and getResults exposes the outcome. refresh and loadMore set the
 * page number and refreshStatus before firing the request. mergeResult, given a returned page,
 * either replaces or extends the accumulated list depending on that status, then publishes to
 * resultInfo.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.BikePartRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EVehicleBikePartQueryViewModel extends AndroidViewModel {
    /**
     * Page numbering starts at 1, and the page size stays at 20 because no setter changes it.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    /**
     * The repository is field-injected, so it is still unset while the constructor runs. The data
     * source below reads it only when a load actually happens.
     */
    @Inject
    BikePartRepository repository;
    private final LiveDataProvider<BikePartQueryArgs, BikePartInfo> pager;
    private final RequestTrigger<BikePartQueryArgs> queryTrigger;
    ObservableField<String> keyWord = new ObservableField<>();
    /**
     * This accumulator lives across pages, and resultInfo is given its clone() rather than this
     * instance.
     */
    private BikePartInfo partInfo = new BikePartInfo();
    ObservableField<BikePartInfo> resultInfo = new ObservableField<>();
    /**
     * The region codes start as empty strings rather than null, so a request built before any
     * setter runs carries "".
     */
    private String cityCode = "";
    private String districtCode = "";
    private String areaCode = "";
    /**
     * The status starts as REFRESHING, so the first mergeResult replaces the list rather than
     * appending to it.
     */
    private BaseEVehicleQueryViewModel.RefreshStatus refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;

    @Inject
    public EVehicleBikePartQueryViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126150);
        pager = new LiveDataProvider.Builder<BikePartQueryArgs, BikePartInfo>()
                .setDataSource(new LiveDataProvider.DataSource<BikePartQueryArgs, BikePartInfo>() {
                    @Override
                    public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikePartInfo>> load(BikePartQueryArgs args) {
                        AppMethodBeat.i(126147);
                        final LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikePartInfo>> liveData = repository.searchBikeParts(args.keyWord, args.cityCode, args.districtCode, args.areaCode, args.pageNum, args.pageSize);
                        AppMethodBeat.o(126147);
                        return liveData;
                    }
                }).build();
        // requestData sends its arguments through this trigger, which comes from the pager whose
        // data source is set just above.
        queryTrigger = pager.createRequestTrigger();
        AppMethodBeat.o(126150);
    }

    /**
     * Holds the values of one request, captured when requestData runs, and the data source reads
     * its fields directly.
     */
    static class BikePartQueryArgs {
        private String keyWord;
        private String cityCode;
        private String districtCode;
        private String areaCode;
        private int pageNum;
        private int pageSize;

        public BikePartQueryArgs(String keyWord, String cityCode, String districtCode,
                                 String areaCode, int pageNum, int pageSize) {
            this.keyWord = keyWord;
            this.cityCode = cityCode;
            this.districtCode = districtCode;
            this.areaCode = areaCode;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }

    private void requestData() {
        AppMethodBeat.i(126154);
        // keyWord is read at this moment, so text typed afterwards goes into the next request, not
        // this one.
        queryTrigger.trigger(new BikePartQueryArgs(keyWord.get(), cityCode, districtCode, areaCode, pageNum, pageSize));
        AppMethodBeat.o(126154);
    }

    /**
     * The context must be an Activity, and any other Context causes a ClassCastException.
     */
    public void finishActivity(Context context) {
        AppMethodBeat.i(126156);
        ((Activity) context).finish();
        AppMethodBeat.o(126156);
    }

    public void mergeResult(BikePartInfo partInfo) {
        AppMethodBeat.i(126149);
        // A null page is ignored, and resultInfo keeps its last value.
        if (partInfo != null) {
            this.partInfo.setKeyWord(partInfo.getKeyWord());
            List<BikePartInfoItem> bikePartInfoItemList = partInfo.getComponents();
            // In REFRESHING mode the old list is emptied, after being created if absent, so the
            // new page replaces it. In LOADMORE mode the page is appended instead: 20 items from
            // page 1 plus 20 from page 2 gives 40.
            if (getRefreshStatus() == BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING) {
                if (this.partInfo.getComponents() == null) {
                    this.partInfo.setComponents(new ArrayList<BikePartInfoItem>());
                }
                this.partInfo.getComponents().clear();
            }
            this.partInfo.getComponents().addAll(bikePartInfoItemList);
            // resultInfo receives the result of clone(), not the accumulator that later merges
            // keep changing.
            resultInfo.set(this.partInfo.clone());
        }
        AppMethodBeat.o(126149);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public ObservableField<String> getKeyWord() {
        return keyWord;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public ObservableField<BikePartInfo> getResultInfo() {
        return resultInfo;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public BikePartInfo getPartInfo() {
        return partInfo;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<BikePartInfo>> getResults() {
        AppMethodBeat.i(126151);
        final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<BikePartInfo>> liveData = pager.getResultLiveData();
        AppMethodBeat.o(126151);
        return liveData;
    }

    public void refresh() {
        AppMethodBeat.i(126152);
        // The page is reset to 1 and the status to REFRESHING before the request, so the incoming
        // page replaces the list in mergeResult.
        pageNum = 1;
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.REFRESHING;
        requestData();
        AppMethodBeat.o(126152);
    }

    public void loadMore() {
        AppMethodBeat.i(126153);
        // The page advances before requesting. After refresh (page 1), two loadMore calls ask for
        // page 3 with size 20, which is items 41 to 60.
        pageNum++;
        refreshStatus = BaseEVehicleQueryViewModel.RefreshStatus.LOADMORE;
        requestData();
        AppMethodBeat.o(126153);
    }

    public BaseEVehicleQueryViewModel.RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    public void clearKeyWord() {
        AppMethodBeat.i(126155);
        // The keyword is cleared to an empty string, not null, so the next request sends "".
        keyWord.set("");
        AppMethodBeat.o(126155);
    }
}
