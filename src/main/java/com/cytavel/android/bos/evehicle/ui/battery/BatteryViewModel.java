/*
 * Holds the state for a battery-swap screen and turns UI calls into repository requests through
 * three LiveData chains. A bike number posted by triggerBikeNo loads that bike's swap info.
 * triggerSubmit identifies the battery using the bike and battery numbers read back from that
 * info, and triggerFetch asks for the current bike's battery identify status. Each chain runs its
 * repository call only while its LiveData has an observer. The getters derive labels, colors and
 * flags from the latest bike info, and the start methods post tag strings for the screen to act
 * on.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.ui.lock.LockOperation;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryViewModel extends AndroidViewModel {
    /**
     * Data-binding fields exposed only through getters; nothing in this class writes title,
     * subtitle, backVisible or enabled after construction, and the two flags start false.
     */
    private final ObservableField<String> title = new ObservableField<>();

    /**
     * Carries the tag strings posted by the start methods, for the screen to observe through
     * getTagEvent.
     */
    private final MutableLiveData<String> tagEvent = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> closeEvent = new SingleLiveEvent<>();

    private final ObservableField<String> subtitle = new ObservableField<>();

    private final ObservableField<Boolean> backVisible = new ObservableField<>(Boolean.valueOf(false));

    private final ObservableField<Boolean> enabled = new ObservableField<>(Boolean.valueOf(false));

    private final MutableLiveData<String> bikeNoTrigger = new SingleLiveEvent<>();

    /**
     * A plain MutableLiveData, so each posted true reaches changeResult and starts a new identify
     * request.
     */
    private final MutableLiveData<Boolean> submitTrigger = new MutableLiveData<>();

    /**
     * Its only source is changeResult, and its callback writes into resultEvent without ever
     * setting the mediator's own value.
     */
    private final MediatorLiveData<Resource<EmptyApiResponse>> resultMediator = new MediatorLiveData<>();

    private final LiveData<Resource<EmptyApiResponse>> changeResult;

    private final SingleLiveEvent<Resource<EmptyApiResponse>> resultEvent = new SingleLiveEvent<>();

    private final MutableLiveData<Boolean> fetchTrigger = new MutableLiveData<>();

    private final LiveData<Resource<EVehicleChangeBatteryBikeInfo>> bikeInfo;

    private final LiveData<Resource<Object>> batteryNoResult;

    private final BatteryRepository repository;

    /**
     * Only stored and returned here; no method of this class calls it.
     */
    private LockOperation scanCallback;

    public BatteryViewModel(@NonNull Application application, BatteryRepository batteryRepository) {
        super(application);
        AppMethodBeat.i(124560);
        // switchMap runs this function for each bike number that arrives and drops the previous
        // request's LiveData, so only the newest number's result is emitted.
        this.bikeInfo = Transformations.switchMap(bikeNoTrigger, new Function() {
            public LiveData<Resource<EVehicleChangeBatteryBikeInfo>> loadBikeInfo(String bikeNo) {
                AppMethodBeat.i(124554);
                LiveData<Resource<EVehicleChangeBatteryBikeInfo>> data = repository.getChangeBatteryBikeInfo(bikeNo);
                AppMethodBeat.o(124554);
                return data;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(124555);
                LiveData<Resource<EVehicleChangeBatteryBikeInfo>> loadBikeInfo = loadBikeInfo((String) input);
                AppMethodBeat.o(124555);
                return loadBikeInfo;
            }
        });

        // getBikeNo and getBatteryNo are read when the trigger value arrives, so the bike info
        // must already be current; otherwise both arguments are null.
        this.changeResult = Transformations.switchMap(submitTrigger, new Function() {
            public LiveData<Resource<EmptyApiResponse>> submitChange(Boolean s) {
                AppMethodBeat.i(124556);
                LiveData<Resource<EmptyApiResponse>> data = repository.identifyBattery(getBikeNo(), getBatteryNo());
                AppMethodBeat.o(124556);
                return data;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(124557);
                LiveData<Resource<EmptyApiResponse>> submitChange = submitChange((Boolean) input);
                AppMethodBeat.o(124557);
                return submitChange;
            }
        });

        // The bike number is read from the current bike info when triggerFetch's value arrives,
        // and is null if none is current.
        this.batteryNoResult = Transformations.switchMap(fetchTrigger, new Function() {
            public LiveData<Resource<Object>> fetchBatteryNo(Boolean s) {
                AppMethodBeat.i(124558);
                LiveData<Resource<Object>> data = repository.getBatteryIdentifyStatus(getBikeNo());
                AppMethodBeat.o(124558);
                return data;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(124559);
                LiveData<Resource<Object>> fetchBatteryNo = fetchBatteryNo((Boolean) input);
                AppMethodBeat.o(124559);
                return fetchBatteryNo;
            }
        });

        // The switchMap functions above read this field only when a trigger value arrives after
        // construction, so assigning it here is in time.
        this.repository = batteryRepository;
        // Forward every change result to the one-shot result event.
        this.resultMediator.addSource(this.changeResult, resource -> postResult(resource));
        AppMethodBeat.o(124560);
    }

    /**
     * Snapshot of bikeInfo taken with getValue, so it is null until something has observed
     * bikeInfo and a resource has arrived; every bike-derived getter below reads through this.
     */
    @Nullable
    private EVehicleChangeBatteryBikeInfo currentBikeInfo() {
        AppMethodBeat.i(124581);
        Resource<EVehicleChangeBatteryBikeInfo> resource = this.bikeInfo.getValue();
        EVehicleChangeBatteryBikeInfo data = (resource == null || !resource.isLoading()) ? null : resource.getData();
        AppMethodBeat.o(124581);
        return data;
    }

    public CharSequence getBatteryLevelText() {
        AppMethodBeat.i(124580);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        if (info == null) {
            AppMethodBeat.o(124580);
            return "";
        }

        Application application = getApplication();
        // The quantity is scaled to a percent and truncated by the cast, for example 0.856 gives
        // 85 and 0.999 gives 99.
        int battery = (int) (info.getQuantity() * 100.0f);

        @ColorRes int colorRes;

        // For example 85 picks the high color, 50 the medium one and 19 the low one; a negative
        // value also falls to low.
        if (battery >= 80) {
            colorRes = R.color.business_evehicle_color_change_battery_capacity_high;
        } else if (battery >= 20) {
            colorRes = R.color.business_evehicle_color_change_battery_capacity_medium;
        } else {
            colorRes = R.color.business_evehicle_color_change_battery_capacity_low;
        }

        int currentLevelColor = ContextCompat.getColor(application, colorRes);

        // The size follows the user's font scale.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50f, application.getResources().getDisplayMetrics());

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
        SpannableStringBuilder spannableStringBuilder;
        int setSpanEndIndex;

        // A negative percent is shown as two dashes instead of a number.
        if (battery >= 0) {
            spannableStringBuilder = new SpannableStringBuilder(battery + " %");
            // Stops the size span before the trailing space and percent sign, so for "85 %"
            // (length 4) it covers only "85".
            setSpanEndIndex = spannableStringBuilder.length() - 2;
        } else {
            spannableStringBuilder = new SpannableStringBuilder("--");
            setSpanEndIndex = spannableStringBuilder.length();
        }

        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the large size covers the digits or dashes,
        // while the color covers the whole text.
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, setSpanEndIndex, 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(currentLevelColor), 0, spannableStringBuilder.length(), 33);

        AppMethodBeat.o(124580);
        return spannableStringBuilder;
    }

    public com.cytavel.android.bos.evehicle.ui.lock.LockOperation getScanCallback() {
        return this.scanCallback;
    }

    public LiveData<Resource<Object>> getBatteryNoResult() {
        return this.batteryNoResult;
    }

    /**
     * Observing this keeps the submit chain active, so a screen needs it for triggerSubmit to run;
     * outcomes are read from getResultEvent.
     */
    public LiveData<Resource<EmptyApiResponse>> getResultMediator() {
        return this.resultMediator;
    }

    public void setScanCallback(com.cytavel.android.bos.evehicle.ui.lock.LockOperation callback) {
        this.scanCallback = callback;
    }

    /**
     * False only for null or empty input; no other format is checked.
     */
    public boolean isValidBikeNo(String bikeNo) {
        AppMethodBeat.i(124561);
        boolean canVerify = !TextUtils.isEmpty(bikeNo);
        AppMethodBeat.o(124561);
        return canVerify;
    }

    public ObservableField<String> getTitle() {
        return this.title;
    }

    public void triggerBikeNo(String bikeNo) {
        AppMethodBeat.i(124563);
        // postValue may be called from any thread; values posted before the main thread handles
        // them collapse to the last, so only that bike number is loaded.
        this.bikeNoTrigger.postValue(bikeNo);
        AppMethodBeat.o(124563);
    }

    public MutableLiveData<Boolean> getCloseEvent() {
        return this.closeEvent;
    }

    public void notifyClose() {
        AppMethodBeat.i(124562);
        // Uses setValue, unlike the posts elsewhere, so it must be called on the main thread.
        this.closeEvent.setValue(Boolean.TRUE);
        AppMethodBeat.o(124562);
    }

    public LiveData<Resource<EVehicleChangeBatteryBikeInfo>> getBikeInfo() {
        return this.bikeInfo;
    }

    public LiveData<String> getTagEvent() {
        return this.tagEvent;
    }

    public void startScanBike() {
        AppMethodBeat.i(124564);
        this.tagEvent.postValue("tag_start_scan_bike");
        AppMethodBeat.o(124564);
    }

    public void startScanBattery() {
        AppMethodBeat.i(124565);
        this.tagEvent.postValue("tag_start_scan_battery");
        AppMethodBeat.o(124565);
    }

    public void startScanNewBattery() {
        AppMethodBeat.i(124566);
        this.tagEvent.postValue("step_start_scan_new_battery");
        AppMethodBeat.o(124566);
    }

    public void startReplaceBattery() {
        AppMethodBeat.i(124567);
        this.tagEvent.postValue("tag_start_replace_battery");
        AppMethodBeat.o(124567);
    }

    public void startGetBatteryNo() {
        AppMethodBeat.i(124568);
        this.tagEvent.postValue("tag_start_get_battery_no");
        AppMethodBeat.o(124568);
    }

    private void postResult(Resource<EmptyApiResponse> result) {
        AppMethodBeat.i(124582);
        // setValue is allowed here because the mediator delivers its source changes on the main
        // thread.
        this.resultEvent.setValue(result);
        AppMethodBeat.o(124582);
    }

    public LiveData<Resource<EmptyApiResponse>> getResultEvent() {
        return this.resultEvent;
    }

    public void triggerFetch() {
        AppMethodBeat.i(124569);
        // Each posted true reruns the status request for whatever bike number is current at that
        // moment.
        this.fetchTrigger.postValue(true);
        AppMethodBeat.o(124569);
    }

    public boolean isBikeTypeMatch() {
        AppMethodBeat.i(124570);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        // Only type code 1 counts as a match; no current bike info gives false.
        boolean matched = info != null && info.getBikeType() == 1;
        AppMethodBeat.o(124570);
        return matched;
    }

    public boolean isBatteryTypeMatch() {
        AppMethodBeat.i(124571);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        // Only battery type code 1 counts as a match, and missing bike info gives false.
        boolean matched = info != null && info.getBatteryType() == 1;
        AppMethodBeat.o(124571);
        return matched;
    }

    public String getBatteryNo() {
        AppMethodBeat.i(124572);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        // This getter and the two that follow return null whenever no bike info is current.
        String batteryNo = info == null ? null : info.getBatteryNo();
        AppMethodBeat.o(124572);
        return batteryNo;
    }

    public String getOperationGuid() {
        AppMethodBeat.i(124573);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        String operationGuid = info == null ? null : info.getOperationGuid();
        AppMethodBeat.o(124573);
        return operationGuid;
    }

    public String getBikeNo() {
        AppMethodBeat.i(124574);
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        String bikeNo = info == null ? null : info.getBikeNo();
        AppMethodBeat.o(124574);
        return bikeNo;
    }

    public ObservableField<Boolean> getEnabled() {
        return this.enabled;
    }

    public String getModelTitle() {
        AppMethodBeat.i(124575);
        Application application = getApplication();
        String prefix;
        // The prefix is chosen from isBikeTypeMatch, so with no bike info the not-change prefix is
        // used.
        if (isBikeTypeMatch()) {
            prefix = application.getString(R.string.evehicle_battery_change_change_battery_bike);
        } else {
            prefix = application.getString(R.string.evehicle_battery_change_not_change_battery_bike);
        }
        EVehicleChangeBatteryBikeInfo info = currentBikeInfo();
        String modelTitle = null;
        if (info != null) {
            modelTitle = info.getModelName();
        }

        // A missing info or model name leaves the result null instead of a bare prefix; prefix "P"
        // with model "M1" gives "PM1".
        if (modelTitle != null) {
            modelTitle = prefix + modelTitle;
        }

        AppMethodBeat.o(124575);
        return modelTitle;
    }

    public boolean hasBatteryNo() {
        AppMethodBeat.i(124576);
        // TextUtils.isEmpty treats null as empty, so missing bike info also counts as no battery
        // number.
        boolean hasNo = !TextUtils.isEmpty(getBatteryNo());
        AppMethodBeat.o(124576);
        return hasNo;
    }

    public CharSequence getBackButtonText() {
        AppMethodBeat.i(124577);
        Application application = getApplication();
        // Returns null, not an empty string, unless there is a battery number and the bike type
        // matches.
        String showBack = (hasBatteryNo() && isBikeTypeMatch()) ? application.getString(R.string.evehicle_battery_change_btn_back) : null;
        AppMethodBeat.o(124577);
        return showBack;
    }

    public ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public ObservableField<Boolean> getBackVisible() {
        return this.backVisible;
    }

    public void triggerSubmit() {
        AppMethodBeat.i(124578);
        // Starts a new identify request each time, provided getResultMediator is being observed.
        this.submitTrigger.postValue(true);
        AppMethodBeat.o(124578);
    }

    public CharSequence getActionButtonText() {
        AppMethodBeat.i(124579);
        // Uses the change label when a battery number exists and the take label otherwise.
        String changeText = getApplication().getString(hasBatteryNo() ? R.string.evehicle_battery_change_btn_change : R.string.evehicle_battery_change_btn_take);
        AppMethodBeat.o(124579);
        return changeText;
    }
}
