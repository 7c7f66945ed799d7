/*
 * Backs a map screen for finding bikes. Each camera stop or refresh builds one request from the
 * visible map box, the city codes and the chosen filter, then posts it to two LiveData inputs
 * whose switchMap chains load matching bikes and park points. Single-bike actions follow the same
 * pattern: a method posts a bike number to one of several input LiveData, and a switchMap turns it
 * into a repository call whose result is rewrapped as the UI Resource type. Lock-status lookups
 * that are still loading pass their bike number on to operateBikeNo, which loads that bike's
 * detail. Bottom-sheet callbacks set bits in a shared ContentFlags, and while any bit is set, map
 * refreshes are skipped and the controls report they should be hidden.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeGeoBox;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeGeoBoxQuery;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.model.entity.FindBikeMapFilterConditionResult;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeCountRequest;
import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.findbike.FindBikeAlertDialog;
import com.cytavel.android.bos.evehicle.ui.lock.LockOperateArgs;
import com.cytavel.android.bos.evehicle.ui.lock.operation_old.Action;
import com.cytavel.android.bos.evehicle.ui.lock.operation_old.BleLockOperation;
import com.cytavel.android.bos.evehicle.ui.lock.operation_old.OperationRunner;
import com.cytavel.android.bos.evehicle.ui.lock.operation_old.RemoteOperation;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.MapManagerViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.utils.AmapNavigationHelper;
import com.cytavel.android.bos.evehicle.utils.BottomSheetCallbackHelper;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class EVehicleFindBikeOnMapViewModel extends MapManagerViewModel implements BottomSheetCallbackHelper.BottomSheetListener {
    /**
     * Read inside the switchMap functions declared as field initializers below. Those functions
     * run only when an input LiveData gets a value, which is after the constructor has assigned
     * this field.
     */
    private final FindBikeRepository bikeRepository;
    /**
     * Total bike count of the latest filter result. Status 1 sets it to the result's total, status
     * 2 sets it to 0, and any other status leaves it as it was.
     */
    private final ObservableInt bikeCount = new ObservableInt();
    /** The number of conditions chosen in the filter that the map shows. */
    private final ObservableInt filterCount = new ObservableInt();

    /**
     * Set while a reverse-geocode request from requestCityBikeCount is pending, so repeated calls
     * start no second request. The geocode callback clears it.
     */
    private boolean regeocodeRunning;
    /**
     * City passed with each bike-detail request. It starts as the last stored city code, and
     * setCityCode replaces it only with a non-empty value. It is read when operateBikeNo changes,
     * so a change affects the next detail load, not one already running.
     */
    @NonNull
    private String cityCode;

    /**
     * filterArgs and parkPointArgs receive the same request object from refreshBikeList, so one
     * refresh triggers both the bike query and the park-point query.
     */
    private final MutableLiveData<FindBikeFilterBikeRequestArgs> filterArgs = new MutableLiveData<>();
    private final MutableLiveData<FindBikeFilterBikeRequestArgs> parkPointArgs = new MutableLiveData<>();
    /**
     * Each single-event input carries a bike number into one switchMap below: detail to the
     * frame-number check, operate to the detail load, contract to the location refresh, locked to
     * the status lookup, unlocked to the result lookup and blueOpen to the availability check.
     */
    private final MutableLiveData<String> detailBikeNo = new SingleLiveEvent<>();
    private final MutableLiveData<String> operateBikeNo = new SingleLiveEvent<>();
    private final MutableLiveData<String> contractBikeNo = new SingleLiveEvent<>();
    private final MutableLiveData<String> lockedBikeNo = new SingleLiveEvent<>();
    private final MutableLiveData<String> unlockedBikeNo = new SingleLiveEvent<>();
    private final MutableLiveData<String> blueOpenBikeNo = new SingleLiveEvent<>();

    /**
     * Progress of the restart-lock operation: loading when the user confirms, then success or
     * error from the operation listener or the Bluetooth dialog. It is public and mutable, and
     * operationResultLiveData returns this same object.
     */
    public final MutableLiveData<Resource<BikeOpResult>> operationResult = new MutableLiveData<>();

    /**
     * Bit set shared by the bottom-sheet callbacks, refreshBikeList and shouldHideControls. Any
     * set bit blocks map refreshes.
     */
    private final ContentFlags flagState = new ContentFlags();

    /**
     * Loads the detail of the latest bike number posted to operateBikeNo, using the current
     * cityCode, and converts the repository Resource into the UI Resource through fromResult.
     * Because this is a switchMap, a new bike number drops the previous request's LiveData, so
     * only the latest bike's detail is delivered.
     */
    private final LiveData<Resource<EVehicleBikeDetail>> bikeDetail = Transformations.switchMap(operateBikeNo,
            new Function<String, LiveData<Resource<EVehicleBikeDetail>>>() {
                @Override
                public LiveData<Resource<EVehicleBikeDetail>> apply(String bikeNo) {
                    AppMethodBeat.i(125005);
                    LiveData<Resource<EVehicleBikeDetail>> data = Transformations.map(bikeRepository.getBikeDetail(bikeNo, cityCode),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeDetail>, Resource<EVehicleBikeDetail>>() {
                                @Override
                                public Resource<EVehicleBikeDetail> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeDetail> input) {
                                    AppMethodBeat.i(125003);
                                    Resource<EVehicleBikeDetail> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125003);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125005);
                    return data;
                }
            });

    /**
     * Checks the frame number posted by showBikeDetail through the lock-key repository; this is
     * the only chain here that uses parkRepository. That field is declared further down but is
     * assigned in the constructor before apply can run.
     */
    private final LiveData<Resource<Boolean>> bikeStatusResult = Transformations.switchMap(detailBikeNo,
            new Function<String, LiveData<Resource<Boolean>>>() {
                @Override
                public LiveData<Resource<Boolean>> apply(String bikeNo) {
                    AppMethodBeat.i(125017);
                    LiveData<Resource<Boolean>> data = Transformations.map(parkRepository.checkFrameNoValid(bikeNo),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
                                @Override
                                public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                                    AppMethodBeat.i(125015);
                                    Resource<Boolean> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125015);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125017);
                    return data;
                }
            });

    /**
     * Refreshes the location of the bike posted by postContractBikeNo and exposes the outcome as a
     * Boolean resource.
     */
    private final LiveData<Resource<Boolean>> cityCheckResult = Transformations.switchMap(contractBikeNo,
            new Function<String, LiveData<Resource<Boolean>>>() {
                @Override
                public LiveData<Resource<Boolean>> apply(String bikeNo) {
                    AppMethodBeat.i(125021);
                    LiveData<Resource<Boolean>> data = Transformations.map(bikeRepository.refreshBikeLocation(bikeNo),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
                                @Override
                                public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                                    AppMethodBeat.i(125019);
                                    Resource<Boolean> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125019);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125021);
                    return data;
                }
            });


    /**
     * Fed by unlockedBikeNo, which postLockStateBikeNo fills when the detail's bizInfo says the
     * bike is not locked. The lookup goes through fetchFindBikeResult.
     */
    private final LiveData<Resource<BikeCountRequest>> lockedBikeInfo = Transformations.switchMap(unlockedBikeNo,
            new Function<String, LiveData<Resource<BikeCountRequest>>>() {
                @Override
                public LiveData<Resource<BikeCountRequest>> apply(String bikeNo) {
                    AppMethodBeat.i(125025);
                    LiveData<Resource<BikeCountRequest>> data = Transformations.map(bikeRepository.fetchFindBikeResult(bikeNo), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeCountRequest>, Resource<BikeCountRequest>>() {
                        @Override
                        public Resource<BikeCountRequest> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeCountRequest> input) {
                            AppMethodBeat.i(125023);
                            // While the lookup is still loading, the bike number in its data is
                            // forwarded to operateBikeNo, so the detail chain starts loading that
                            // bike alongside it; loading results must therefore carry data. For
                            // example, a loading result holding bike A posts A, and bikeDetail
                            // then requests A's detail.
                            if (input.isLoading()) {
                                BikeCountRequest result = input.getData();
                                postOperateBikeNo(result.getBikeNo());
                            }
                            Resource<BikeCountRequest> resource = Resource.fromResult(input);
                            AppMethodBeat.o(125023);
                            return resource;
                        }
                    });
                    AppMethodBeat.o(125025);
                    return data;
                }
            });

    /**
     * Fed by lockedBikeNo, which is filled when bizInfo says the bike is locked. The lookup goes
     * through fetchFindBikeStatus and forwards the bike number while loading, just as
     * lockedBikeInfo does.
     */
    private final LiveData<Resource<BikeCountRequest>> unlockedBikeInfo = Transformations.switchMap(lockedBikeNo,
            new Function<String, LiveData<Resource<BikeCountRequest>>>() {
                @Override
                public LiveData<Resource<BikeCountRequest>> apply(String bikeNo) {
                    AppMethodBeat.i(125029);
                    LiveData<Resource<BikeCountRequest>> data = Transformations.map(bikeRepository.fetchFindBikeStatus(bikeNo),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeCountRequest>, Resource<BikeCountRequest>>() {
                                @Override
                                public Resource<BikeCountRequest> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeCountRequest> input) {
                                    AppMethodBeat.i(125027);
                                    if (input.isLoading()) {
                                        BikeCountRequest result = input.getData();
                                        postOperateBikeNo(result.getBikeNo());
                                    }
                                    Resource<BikeCountRequest> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125027);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125029);
                    return data;
                }
            });

    /**
     * Returns the repository's LiveData as it is, so observers get the library Resource type
     * rather than the UI Resource the other chains produce. It fires only after the user confirms
     * the dialog in confirmBlueOpen.
     */
    private final LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>> bikeHasContract = Transformations.switchMap(blueOpenBikeNo,
            new Function<String, LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>>>() {
                @Override
                public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>> apply(String bikeNo) {
                    AppMethodBeat.i(125031);
                    LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>> data = bikeRepository.checkBikeAvailable(bikeNo);
                    AppMethodBeat.o(125031);
                    return data;
                }
            });


    /**
     * Queries bikes for the arguments refreshBikeList posts and updates bikeCount as a side effect
     * of mapping each result.
     */
    private final LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> filterBikeResult = Transformations.switchMap(filterArgs,
            new Function<FindBikeFilterBikeRequestArgs, LiveData<Resource<EVehicleFindBikeFilterBikeContainer>>>() {
                @Override
                public LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> apply(FindBikeFilterBikeRequestArgs args) {
                    AppMethodBeat.i(125035);
                    LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> liveData = Transformations.map(bikeRepository.getFilterBikes(args),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleFindBikeFilterBikeContainer>, Resource<EVehicleFindBikeFilterBikeContainer>>() {
                                @Override
                                public Resource<EVehicleFindBikeFilterBikeContainer> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleFindBikeFilterBikeContainer> input) {
                                    AppMethodBeat.i(125033);
                                    // Status 1 copies the container's total into bikeCount and
                                    // status 2 zeroes it. Any other status keeps the previous
                                    // count.
                                    switch (input.getStatus()) {
                                        case 1: {
                                            EVehicleFindBikeFilterBikeContainer data = input.getData();
                                            bikeCount.set(data.getTotal());
                                            break;
                                        }
                                        case 2:
                                            bikeCount.set(0);
                                            break;
                                        default:
                                            break;
                                    }
                                    Resource<EVehicleFindBikeFilterBikeContainer> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125033);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125035);
                    return liveData;
                }
            });

    /**
     * Queries park points with the same arguments as the bike query. The result is mapped without
     * side effects.
     */
    private final LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> parkPointList = Transformations.switchMap(parkPointArgs,
            new Function<FindBikeFilterBikeRequestArgs, LiveData<Resource<List<EVehicleFindBikeParkPointV2>>>>() {
                @Override
                public LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> apply(FindBikeFilterBikeRequestArgs args) {
                    AppMethodBeat.i(125039);
                    LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> data = Transformations.map(bikeRepository.getParkPoints(args),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<EVehicleFindBikeParkPointV2>>, Resource<List<EVehicleFindBikeParkPointV2>>>() {
                                @Override
                                public Resource<List<EVehicleFindBikeParkPointV2>> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<EVehicleFindBikeParkPointV2>> input) {
                                    AppMethodBeat.i(125037);
                                    Resource<List<EVehicleFindBikeParkPointV2>> resource = Resource.fromResult(input);
                                    AppMethodBeat.o(125037);
                                    return resource;
                                }
                            });
                    AppMethodBeat.o(125039);
                    return data;
                }
            });

    private final LockKeyRepository parkRepository;

    /**
     * Both repositories must be assigned here before any input LiveData receives a value, because
     * the switchMap functions above read them.
     */
    public EVehicleFindBikeOnMapViewModel(@NonNull Application application,
                                          FindBikeRepository repository,
                                          LockKeyRepository rp) {
        super(application);
        AppMethodBeat.i(125043);
        this.bikeRepository = repository;
        this.parkRepository = rp;
        // Seeds cityCode from the last stored city, so a detail request made before setCityCode
        // still has a city.
        cityCode = EvehicleUtils.getLastCityCode(application);
        AppMethodBeat.o(125043);
    }

    public void requestCityBikeCount(final Context context) {
        AppMethodBeat.i(125048);
        // A second call while a geocode is pending returns at once. Like every early return in
        // this class, it calls AppMethodBeat.o first so the trace enter and exit calls stay
        // paired.
        if (this.regeocodeRunning) {
            AppMethodBeat.o(125048);
            return;
        }
        this.regeocodeRunning = true;
        // The stored city code is read before the geocode request and sent along as tabCityCode.
        // An empty string is passed when none was stored.
        final String lastCityCode = PreferencesHelper.getPreferences(getApplication()).getString("last_city_code", "");
        // Geocodes the camera target rather than the device location, so the bike-count screen
        // opens for whichever city the map is showing.
        LatLng tmpT = getCameraTarget();
        MapLocationManager.getInstance().reverseGeocode(context, new LatLonPoint(tmpT.latitude, tmpT.longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(125041);
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                // Opens the bike-count screen with the geocoded city and area codes. The running
                // flag is cleared only after this route has been started.
                HelloRouter.buildRequest(context, "/eb/park/query/bikenum").putExtra("cityCode", address.getCityCode()).putExtra("adCode", address.getAdCode()).putExtra("tabCityCode", lastCityCode).setFlags(1).start();
                EVehicleFindBikeOnMapViewModel.this.regeocodeRunning = false;
                AppMethodBeat.o(125041);
            }
        });
        AppMethodBeat.o(125048);
    }

    public void startScanOperate(Context context, @IdRes int operateLock) {
        AppMethodBeat.i(125047);
        // The given resource id becomes the operation type, and autoFinish is set on the arguments
        // handed to the lock scan screen.
        LockOperateArgs args = new LockOperateArgs();
        args.setOperateType(operateLock);
        args.setAutoFinish(true);
        HelloRouter.buildRequest(context, "/rent/operation/lock/scan")
                .putExtra("operate_args", args)
                .start();
        AppMethodBeat.o(125047);
    }

    public void navigateToBike(Context context, EVehicleBikeDetail detail) {
        AppMethodBeat.i(125051);
        // Navigates to the position stored in the bike's base info, not to a freshly fetched
        // location.
        AmapNavigationHelper.openAmapNavigation(context, detail.getBaseInfo().getPosition());
        AppMethodBeat.o(125051);
    }

    /**
     * Kept only in source and declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FindBikeMode {
    }

    /**
     * Each time the camera settles, the superclass handles the camera change first, and then the
     * bikes reload with the last chosen filter. refreshBikeList skips the reload while any content
     * flag is set.
     */
    @Override public void onCameraIdle(CameraPosition cameraPosition, boolean byUser) {
        AppMethodBeat.i(125045);
        super.onCameraIdle(cameraPosition, byUser);
        refreshBikeList(filterCondition);
        AppMethodBeat.o(125045);
    }

    public void showBikeDetail(EVehicleBikeDetail detail) {
        AppMethodBeat.i(125057);
        if (detail == null) {
            AppMethodBeat.o(125057);
            return;
        }
        // Only the bike number is posted, and bikeStatusResult then checks its frame number. A
        // null detail is ignored.
        detailBikeNo.postValue(detail.getBikeNo());
        AppMethodBeat.o(125057);
    }

    /**
     * Builds one request from the filter, the visible map box and the city codes, stores the
     * filter for later refreshes, updates the filter count and posts the request to both query
     * inputs. Nothing happens while any ContentFlags bit is set, so an expanded sheet keeps the
     * current results.
     */
    public void refreshBikeList(FindBikeMapFilterConditionResult result) {
        AppMethodBeat.i(125046);
        if (!flagState.isEmpty()) {
            AppMethodBeat.o(125046);
            return;
        }
        MapLocationManager instance = MapLocationManager.getInstance();
        String curCitycode = instance.getCityCode();
        instance.getAdCode();
        String lastCityCode = EvehicleUtils.getLastCityCode(getApplication());

        // Indices 0 and 2 serve as the top-left and bottom-right corners of the box, so the array
        // needs at least three entries in that order.
        PosLatLng[] latLngs = AmapNavigationHelper.getVisibleCorners(getAMap());
        FindBikeFilterBikeRequestArgs args = new FindBikeFilterBikeRequestArgs();
        // A null filter becomes one with four empty condition lists at version 1, so the request
        // and the filter count always have lists to read.
        if (result == null) {
            result = new FindBikeMapFilterConditionResult();
            result.setRentStateSet(Lists.newArrayList());
            result.setIssueStateSet(Lists.newArrayList());
            result.setOrderStateSet(Lists.newArrayList());
            result.setPosStateSet(Lists.newArrayList());
            result.setVersion(1);
        }
        args.setBikeSearchQuery(result);
        args.setConditionVersion(result.getVersion());
        FindBikeGeoBoxQuery query = new FindBikeGeoBoxQuery();
        // The current city from the location manager and the last stored city go into separate
        // fields of the geo query.
        query.setCityCode(curCitycode);
        query.setTabCityCode(lastCityCode);
        query.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
        FindBikeGeoBox box = new FindBikeGeoBox();
        box.setTopLeft(latLngs[0]);
        box.setBottomRight(latLngs[2]);
        query.setGeoBox(box);

        args.setGeoBoxQuery(query);
        // Saving the filter here lets onCameraIdle and refresh repeat the same query over a new
        // map box.
        filterCondition = result;
        // Counts the chosen conditions across the four sets, with null counting as zero. For
        // example, 2 rent states, 1 issue state, a null order set and an empty position set give
        // 3.
        filterCount.set(sizeOf(result.getRentStateSet()) + sizeOf(result.getIssueStateSet())
                + sizeOf(result.getOrderStateSet()) + sizeOf(result.getPosStateSet()));
        // postValue delivers on the main thread. If several posts arrive before it runs, only the
        // last request is kept.
        filterArgs.postValue(args);
        parkPointArgs.postValue(args);
        AppMethodBeat.o(125046);
    }

    public void setCityCode(String cityCode) {
        AppMethodBeat.i(125044);
        // Null or empty codes are ignored, so cityCode keeps its last non-empty value.
        if (TextUtils.isEmpty(cityCode)) {
            AppMethodBeat.o(125044);
            return;
        }
        this.cityCode = cityCode;
        AppMethodBeat.o(125044);
    }

    /**
     * Last filter used by refreshBikeList. It stays null until a refresh gets past the flag check,
     * which then stores either the given filter or the default empty one.
     */
    private FindBikeMapFilterConditionResult filterCondition;

    public LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> filterBikeResultLiveData() {
        return filterBikeResult;
    }

    public void openFindScan(Context context) {
        AppMethodBeat.i(125049);
        HelloRouter.navigate(context, "/rent/find/scan");
        AppMethodBeat.o(125049);
    }

    public void confirmBlueOpen(final Context context, final EVehicleBikeDetail detail) {
        AppMethodBeat.i(125058);
        if (detail == null) {
            AppMethodBeat.o(125058);
            return;
        }
        // The bike number is posted only from the dialog's fire action, which starts the
        // availability check in bikeHasContract.
        FindBikeAlertDialog.showAlert(context, new FindBikeAlertDialog.AlertActionListener() {
            @Override
            public void onFireClicked() {
                AppMethodBeat.i(125008);
                blueOpenBikeNo.postValue(detail.getBikeNo());
                AppMethodBeat.o(125008);
            }
        });
        AppMethodBeat.o(125058);
    }

    public void postContractBikeNo(EVehicleBikeDetail detail) {
        AppMethodBeat.i(125059);
        if (detail == null) {
            AppMethodBeat.o(125059);
            return;
        }
        contractBikeNo.postValue(detail.getBikeNo());
        AppMethodBeat.o(125059);
    }

    /**
     * Feeds bikeDetail. The lock-status chains also call this while their lookups are loading.
     */
    public void postOperateBikeNo(String bikeNo) {
        AppMethodBeat.i(125055);
        operateBikeNo.postValue(bikeNo);
        AppMethodBeat.o(125055);
    }

    public LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> parkPointLiveData() {
        return parkPointList;
    }

    public void showHintIfNeeded(Context context) {
        AppMethodBeat.i(125052);
        // The hint shows while the stored flag is true or absent. The intro dialog's OK button
        // writes false under this key.
        if (PreferencesHelper.getPreferences(getApplication()).getBoolean("key_is_show_hint_find_map_bike", true)) {
            showIntroDialog(context);
        }
        AppMethodBeat.o(125052);
    }

    /**
     * Asks for confirmation, then restarts the lock through a remote operation and a Bluetooth
     * operation, reporting progress through operationResult. A null detail shows nothing.
     */
    public void showRestartLockDialog(final Context context, final EVehicleBikeDetail detail) {
        AppMethodBeat.i(125060);
        if (detail == null) {
            AppMethodBeat.o(125060);
            return;
        }
        new AlertDialog.Builder(context)
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.evehicle_bike_detail_message_restart_lock)
                .setPositiveButton(R.string.evehicle_confiramtion_ok, new DialogInterface.OnClickListener() {
                    @Override @Instrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AppMethodBeat.i(125014);
                        ClickTracker.trackClick(dialogInterface, i);
                        // Loading is posted before the operation starts, so observers can show
                        // progress for the whole attempt.
                        operationResult.postValue(Resource.<BikeOpResult>loading());
                        // Kept in a final local so the error dialog below can start this same
                        // Bluetooth operation again with force set.
                        final BleLockOperation op = new BleLockOperation(detail.getBikeNo(),
                                4, 0);
                        OperationRunner.runBoth(new RemoteOperation(detail.getBikeNo(), 4, 0), op, new Action.Listener<Boolean>() {

                            // A success result carries the bike number and no message.
                            @Override public void onSuccess(Boolean result) {
                                AppMethodBeat.i(125011);
                                operationResult.postValue(Resource.success(
                                        new BikeOpResult(detail.getBikeNo(), true, null)));
                                AppMethodBeat.o(125011);
                            }

                            @Override public void onError(int errorCode, String errorMsg) {
                                AppMethodBeat.i(125012);
                                // Error code -2 opens a dialog that cannot be cancelled and offers
                                // a forced Bluetooth retry. Every other code posts an error
                                // carrying the given message.
                                switch (errorCode) {
                                    case -2:
                                        new AlertDialog.Builder(context).setCancelable(false)
                                                .setView(R.layout.business_evehicle_ble_dialog)
                                                .setMessage(R.string.evehicle_find_bike_hint_blue_restart)
                                                .setTitle(R.string.evehicle_find_bike_fail_net_restart)
                                                .setPositiveButton(R.string.evehicle_find_bike_button_text_open_blue, new DialogInterface.OnClickListener() {
                                                    @Override @Instrumented
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        AppMethodBeat.i(125010);
                                                        ClickTracker.trackClick(dialog, which);
                                                        // Force is set before start, so the retry starts the
                                                        // same operation object with the force setting on.
                                                        op.setForce(true);
                                                        op.start();
                                                        AppMethodBeat.o(125010);
                                                    }
                                                })
                                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                    @Override @Instrumented
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        AppMethodBeat.i(125009);
                                                        ClickTracker.trackClick(dialog, which);
                                                        // Declining the retry ends the attempt with an error
                                                        // whose message is empty.
                                                        operationResult.postValue(Resource.<BikeOpResult>error(
                                                                new BikeOpResult(detail.getBikeNo(), true, null), ""));
                                                        AppMethodBeat.o(125009);
                                                    }
                                                })
                                                .show();
                                        break;
                                    default:
                                        operationResult.postValue(Resource.<BikeOpResult>error(
                                                new BikeOpResult(detail.getBikeNo(), false, errorMsg), errorMsg));

                                }

                                AppMethodBeat.o(125012);
                            }
                        });
                        AppMethodBeat.o(125014);
                    }
                })
                .setNegativeButton(R.string.evehicle_confiramtion_cancel, null)
                .show();
        AppMethodBeat.o(125060);
    }

    public void postLockStateBikeNo(EVehicleBikeDetail value) {
        AppMethodBeat.i(125061);
        if (value == null) {
            AppMethodBeat.o(125061);
            return;
        }
        // Without bizInfo the lock state is unknown, so nothing is posted.
        EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = value.getBizInfo();
        if (bizInfo == null) {
            AppMethodBeat.o(125061);
            return;
        }
        // A locked bike goes to lockedBikeNo, which drives unlockedBikeInfo. An unlocked bike goes
        // to unlockedBikeNo, which drives lockedBikeInfo.
        MutableLiveData<String> data =
                bizInfo.isLocked() ? lockedBikeNo : unlockedBikeNo;
        data.postValue(value.getBikeNo());
        AppMethodBeat.o(125061);
    }

    public void forwardOperateBikeNo(String barcode) {
        AppMethodBeat.i(125056);
        // The scanned barcode is used directly as a bike number and loads that bike's detail
        // through operateBikeNo.
        postOperateBikeNo(barcode);
        AppMethodBeat.o(125056);
    }

    public LiveData<Resource<EVehicleBikeDetail>> bikeDetailLiveData() {
        return bikeDetail;
    }

    public void showIntroOnMap(Context context) {
        AppMethodBeat.i(125053);
        showIntroDialog(context);
        AppMethodBeat.o(125053);
    }

    public LiveData<Resource<Boolean>> bikeStatusLiveData() {
        return bikeStatusResult;
    }

    public void showIntroDialog(Context context) {
        AppMethodBeat.i(125054);
        // A new dialog is built on each call. Back or an outside touch dismisses it without
        // changing the hint preference; only the OK button turns the hint off.
        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(R.layout.business_evehicle_map_find_bike_introduce_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.evehicle_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                AppMethodBeat.i(125007);
                ClickTracker.trackClick(v);
                // commit writes the value synchronously before the dialog is dismissed.
                MaintainPreferences.getEditor(getApplication()).putBoolean("key_is_show_hint_find_map_bike",
                        false).commit();
                dialog.dismiss();
                AppMethodBeat.o(125007);
            }
        });
        dialog.show();
        AppMethodBeat.o(125054);
    }

    public LiveData<Resource<Boolean>> cityCheckLiveData() {
        return cityCheckResult;
    }

    /**
     * Integer bit set with a text field that only the constructors and reset assign. Only the
     * outer view model can create one, through the private constructors. Flags combine with OR, so
     * adding 1 and then 2 gives state 3.
     */
    public static class ContentFlags {
        private int state;
        private String text;

        private ContentFlags() {
            this(0, null);
        }

        private ContentFlags(int state, String text) {
            this.state = state;
            this.text = text;
        }

        public void reset() {
            state = 0;
            text = null;
        }

        public boolean hasFlag(int flag) {
            // True only when every bit of flag is set. With state 3, hasFlag(2) is true; with
            // state 1, hasFlag(3) is false; hasFlag(0) is always true.
            return (state & flag) == flag;
        }

        private boolean isEmpty() {
            // Private, but the outer class can call it because Java lets an enclosing class reach
            // a nested class's private members. Zero means no content flag, which lets map
            // refreshes run.
            return state == 0;
        }

        public void addFlag(int flag) {
            state |= flag;
        }
    }

    /**
     * Result of one restart-lock attempt, pairing the bike number with a failed flag and an
     * optional message.
     */
    public static class BikeOpResult {
        private String bikeNo;
        private boolean failed;
        private String message;

        public BikeOpResult(String bikeNo, boolean failed, String message) {
            this.bikeNo = bikeNo;
            this.failed = failed;
            this.message = message;
        }
    }

    public LiveData<Resource<BikeOpResult>> operationResultLiveData() {
        return operationResult;
    }

    public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>> bikeHasContractLiveData() {
        return bikeHasContract;
    }

    public LiveData<Resource<BikeCountRequest>> lockedBikeInfoLiveData() {
        return lockedBikeInfo;
    }

    public LiveData<Resource<BikeCountRequest>> unlockedBikeInfoLiveData() {
        return unlockedBikeInfo;
    }

    @NonNull public ContentFlags getFlagState() {
        return flagState;
    }

    public void refresh() {
        AppMethodBeat.i(125050);
        // Repeats the last filter over the current map box, subject to the same flag check.
        refreshBikeList(filterCondition);
        AppMethodBeat.o(125050);
    }

    public ObservableInt getBikeCount() {
        return bikeCount;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        AppMethodBeat.i(125063);
        // Only the expanded, collapsed and hidden states are handled. Dragging, settling and any
        // other state change nothing.
        if (newState != BottomSheetBehavior.STATE_EXPANDED
                && newState != BottomSheetBehavior.STATE_COLLAPSED
                && newState != BottomSheetBehavior.STATE_HIDDEN) {
            AppMethodBeat.o(125063);
            return;
        }

        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // getValue returns the latest delivered detail, or null if none has arrived yet; in
            // that case no flag changes.
            Resource<EVehicleBikeDetail> detailResource = bikeDetailLiveData().getValue();
            if (detailResource == null
                    || !detailResource.isSuccess()
                    || detailResource.getData() == null) {
                AppMethodBeat.o(125063);
                return;
            }
            // A detail without bizInfo counts as having no contract.
            EVehicleBikeDetail.EVehicleBikeBizInfo bizInfo = detailResource.getData().getBizInfo();
            boolean hasContract = bizInfo != null && bizInfo.getContract() != null;
            if (hasContract) {
                // Bit 1 blocks refreshBikeList and makes shouldHideControls true until the sheet
                // collapses or hides. For example, expanding on a bike with a contract sets state
                // 1, and a later collapse resets it to 0 unless bit 2 is set.
                flagState.addFlag(1);
            }
        } else if (!isFlagAvailable()) {
            flagState.reset();
        }
        AppMethodBeat.o(125063);
    }

    public boolean isFlagAvailable() {
        AppMethodBeat.i(125062);
        // Reports bit 2 of the shared flags. While this is true, onStateChanged keeps the flags
        // through a collapse or hide.
        boolean hasFlag = getFlagState().hasFlag(2);
        AppMethodBeat.o(125062);
        return hasFlag;
    }

    private static int sizeOf(List<?> conditions) {
        // A null list counts as zero conditions.
        return conditions == null ? 0 : conditions.size();
    }

    public ObservableInt getFilterCount() {
        return filterCount;
    }

    /**
     * The map controls are hidden while map refreshes are held back.
     */
    public boolean shouldHideControls() {
        return !flagState.isEmpty();
    }

    private void updateCamera(CameraUpdate update) {
        AMap map = getAMap();
        // Does nothing while the map is not available; otherwise the camera change is animated.
        if (map != null) {
            map.animateCamera(update);
        }
    }

    public void onZoomInClick(Context context) {
        updateCamera(CameraUpdateFactory.zoomIn());
    }

    public void onZoomOutClick() {
        updateCamera(CameraUpdateFactory.zoomOut());
    }

    /** Moves the map by a third of the screen width. */
    public void onLeftClick() {
        // A negative x scroll moves the view left. On a display 1080 pixels wide, the scroll is
        // -360 pixels.
        updateCamera(CameraUpdateFactory.scrollBy(-getApplication().getResources().getDisplayMetrics().widthPixels / 3f, 0));
    }

    public void onRightClick() {
        // Same distance as onLeftClick in the positive direction, for example +360 pixels on a
        // display 1080 pixels wide.
        updateCamera(CameraUpdateFactory.scrollBy(getApplication().getResources().getDisplayMetrics().widthPixels / 3f, 0));
    }

    /** Shows the bike counts of the current city. */
    public void onListClick(Context context) {
        requestCityBikeCount(context);
    }

    public void onRefreshClick(Context context) {
        refresh();
    }

    public void onLocateClick() {
        AMap map = getAMap();
        if (map != null) {
            // Passes the current zoom so the view keeps its zoom level while moving to the device
            // location.
            moveToCurrentLocation(map.getCameraPosition().zoom);
        }
    }
}
