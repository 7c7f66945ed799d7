package com.cytavel.bos.portal.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.comopent.base.alert.AlertDialogFactory;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.CancelListener;
import com.cytavel.android.bos.comopent.base.contract.FailureCallback;
import com.cytavel.android.bos.comopent.base.contract.ResultCallback;
import com.cytavel.android.bos.comopent.base.presenter.AbsCompatMustLoginPresenter;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbKeywordStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.RentBikeHomeMenuCallbackCompat;
import com.cytavel.android.bos.location.service.LocationServiceFactory;
import com.cytavel.android.bos.publicbundle.application.BaseAppComponent;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoader;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.cytavel.bos.basic.api.base.AbstractApiCallback;
import com.cytavel.bos.basic.api.base.MustLoginCommand;
import com.cytavel.bos.basic.api.impl.GetOperateCityListCommand;
import com.cytavel.bos.basic.api.impl.MessageUnreadCommand;
import com.cytavel.bos.basic.api.impl.OffWorkCommand;
import com.cytavel.bos.basic.api.impl.StartWorkCommand;
import com.cytavel.bos.basic.api.command.BooleanCommand;
import com.cytavel.bos.basic.api.command.EmptyCommand;
import com.cytavel.bos.basic.api.command.FeedbackCommand;
import com.cytavel.bos.basic.api.command.GetOnWorkTimeCommand;
import com.cytavel.bos.basic.api.command.OperateCityListCommand;
import com.cytavel.bos.basic.api.command.UserInfoCommand;
import com.cytavel.bos.basic.api.request.GetRedPointRequest;
import com.cytavel.bos.basic.api.request.GreyCityRequest;
import com.cytavel.bos.basic.api.request.HasParkingLineRequest;
import com.cytavel.bos.basic.api.request.HomeNoticeRequest;
import com.cytavel.bos.basic.api.request.NoticeReadFeedbackRequest;
import com.cytavel.bos.basic.api.request.PullEleGreyCityRequest;
import com.cytavel.bos.basic.api.request.SetCityOfWorkRequest;
import com.cytavel.bos.basic.api.response.CityInService;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;
import com.cytavel.bos.basic.api.response.GetOnWorkTimeResult;
import com.cytavel.bos.basic.api.response.GetOperateCityListResult;
import com.cytavel.bos.basic.api.response.GetRedPointResponse;
import com.cytavel.bos.basic.api.response.GreyCityResponse;
import com.cytavel.bos.basic.api.response.GreyCityResult;
import com.cytavel.bos.basic.api.response.HasParkLineResponse;
import com.cytavel.bos.basic.api.response.HomeNoticeResponse;
import com.cytavel.bos.basic.api.response.HomeNoticeResult;
import com.cytavel.bos.basic.api.response.PullEleGreyCityResponse;
import com.cytavel.bos.basic.api.response.RedPointItem;
import com.cytavel.bos.basic.api.tracking.BosEvents;
import com.cytavel.bos.bicycle.business.BicycleBusinessRouter;
import com.cytavel.bos.changebattery.service.ChangeBatteryBusinessLocator;
import com.cytavel.bos.evehicle.service.EvehicleBusinessLocator;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.bos.portal.R;
import com.cytavel.bos.portal.api.CheckForceUpdateImpl;
import com.cytavel.bos.portal.api.inter.CheckBikeForceUpdateCommand;
import com.cytavel.bos.portal.api.request.GetBannerRequest;
import com.cytavel.bos.portal.api.request.GetBicycleScreenMappingRequest;
import com.cytavel.bos.portal.api.request.GetCueWordsRequest;
import com.cytavel.bos.portal.api.response.ForceUpdateResponse;
import com.cytavel.bos.portal.api.response.GetBannerResponse;
import com.cytavel.bos.portal.api.response.GetBicycleScreenMappingResponse;
import com.cytavel.bos.portal.api.response.GetCueWordsResponse;
import com.cytavel.bos.portal.api.response.GetCueWordsResult;
import com.cytavel.bos.portal.cheatcheck.CheatCheckCallbackImpl;
import com.cytavel.bos.portal.event.UbtUpgradeLogEvent;
import com.cytavel.bos.portal.model.BannerMenuItem;
import com.cytavel.bos.portal.model.HomeMenuGroupItem;
import com.cytavel.bos.portal.model.WorkTimeItem;
import com.cytavel.bos.portal.network.PowerBikeFlowApi;
import com.cytavel.bos.portal.util.AppLaunchUtils;
import com.cytavel.bos.portal.util.FileDownloader;
import com.cytavel.bos.portal.util.UserRoleChecker;
import com.cytavel.bos.router.service.JointBusinessProvider;
import com.cytavel.bos.scenic.business.SenicBusinessLocator;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.networking.http.core.HiResponse;
import com.cytavel.networking.http.core.NetworkFacade;
import com.cytavel.router.HelloRouter;
import com.cytavel.supply.mainlogistics.router.MainLogisticsRouter;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.config.menu.MenuCategory;
import com.syvoro.ebikemaintain.model.events.LoginEvents;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePresenterImpl extends AbsCompatMustLoginPresenter implements CancelListener, FailureCallback, ResultCallback, MustLoginCommand.Callback, BooleanCommand.BooleanListener, GetOnWorkTimeCommand.GetOnWorkTimeListener, OperateCityListCommand.OperateCityListListener, UserInfoCommand.UserInfoListener, EmptyCommand.EmptyListener, FeedbackCommand.FeedbackListener, CheckBikeForceUpdateCommand.Callback, HomePresenter
{

    private HomeView homeView;

    private UserInfo userInfo;
    private UserAuthConfig currentConfig;
    private CityInService currentCity;

    private boolean                         onWork;
    private long                            goWorkTime;
    private long                            goWorkStartMillis;
    private List<Integer>                   screenMenus;
    private BannerMenuItem                  bikeBanner;
    private BannerMenuItem                  electricBanner;
    private BannerMenuItem                  rentEbikeBanner;
    private BannerMenuItem                  changeBatteryBanner;
    private BannerMenuItem                  scenicBanner;
    private HomeMenuGroupItem homeMenuGroup;
    private WorkTimeItem                    workTimeItem;
    private UserAuthConfig selectedConfig;
    private List<Integer> maintUserRole                = null;
    private List<CityInService>   cityList             = new ArrayList<>();
    private List<MultiViewType> bikeMenus          = new ArrayList<>();
    private List<MultiViewType> electricMenus      = new ArrayList<>();
    private List<MultiViewType> rentEbikeMenus     = new ArrayList<>();
    private List<MultiViewType> changeBatteryMenus = new ArrayList<>();
    private List<MultiViewType> scenicMenus        = new ArrayList<>();
    private ProgressDialog                  progressDialog;
    private boolean                         firstLoad                  = true;
    private volatile boolean                forceUpdateShown           = false;
    private boolean                         hasNewEntrance             = true;


    public HomePresenterImpl(Context context, HomeView view)
    {
        super(context, view);
        homeView = view;
        EventBus.getDefault().register(this);
        onRetry();
    }

    private void openUserInfoCheck()
    {
        if (onWork && selectedConfig == UserAuthConfig.ELECTRIC_BIKE)
            MopedBusinessLocator.getMopedBusinessService().openUserInfoCheckActivity(context);
    }

    private void loadHomeNotice()
    {
        String bizType = getBizType();
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        UserInfo userInfo = new DbUserSessionStore().getUserInfo();
        new HomeNoticeRequest()
                .setBizType(bizType)
                .setCityGuid(cityGuid)
                .setJobNature(String.valueOf(userInfo.getUserJobProperties()))
                .buildCmd(context, new AbstractApiCallback<HomeNoticeResponse>(this)
                {
                    @Override
                    public void onApiSuccess(HomeNoticeResponse response)
                    {
                        HomeNoticeResult homeNoticeResult = response.getData();
                        if (homeNoticeResult != null)
                        {
                            showHomeNotice(homeNoticeResult);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorDesc)
                    {
                    }
                }).execute();
    }

    private String getBizType()
    {
        String bizType = "";
        if (currentCity != null)
        {
            if (currentCity.isUserHasNormalBicycleAuth() && currentCity.isUserHasElectricBicycleAuth())
            {
                bizType = "0";//单车和电单车
            }
            else if (currentCity.isUserHasNormalBicycleAuth())
            {
                bizType = "1";//普通单车
            }
            else if (currentCity.isUserHasElectricBicycleAuth())
            {
                bizType = "2";//电单车
            }
        }
        return bizType;
    }

    private void checkLocationPermission(final Context context)
    {
        if (!DeviceUtils.isGpsEnabled(context))
        {
            homeView.showAlert("", getString3(R.string.prompt), getString3(R.string.open_gps_notify),
                    getString3(R.string.go_to_setting), getString3(R.string.cancel), new AlertView.ConfirmCallback()
                    {
                        @Override
                        public void onConfirm()
                        {
                            DeviceUtils.openLocationSettings((Activity) context);
                        }
                    }, new AlertView.CancelCallback()
                    {
                        @Override
                        public void onCancel()
                        {
                            homeView.finish();
                        }
                    });
            return;
        }
        if (!SystemUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            homeView.showAlert("", getString3(R.string.prompt), getString3(R.string.invalid_current_location),
                    getString3(R.string.go_to_setting), getString3(R.string.cancel), new AlertView.ConfirmCallback()
                    {
                        @Override
                        public void onConfirm()
                        {
                            DeviceUtils.openAppSettings((Activity) context);
                        }
                    }, new AlertView.CancelCallback()
                    {
                        @Override
                        public void onCancel()
                        {
                            homeView.finish();
                        }
                    });
        }
    }

    private void showHomeNotice(final HomeNoticeResult result)
    {
        String lastUserNoticeTrack = PreferencesHelper.getPreferences(context).getString("key_user_last_notify", "");
        String currentUserNoticeTrack = new DbUserSessionStore().getUserInfo().getGuid() + result.getGuid();
        boolean isUserNoticeShown = lastUserNoticeTrack.equals(currentUserNoticeTrack);
        if (isUserNoticeShown)
        {
            return;
        }
        if (!result.isForwardFlag())
        {
            markNoticeRead(result.getGuid());
        }
        ImageLoadUtil.getInstance().loadImage(context, result.getImageUrl(), new ImageLoader.DrawableCallback()
        {
            @Override
            public void onDrawableReady(Drawable drawable)
            {
                homeView.showNotice(drawable, result);
            }
        });
    }

    private void addBannerToMenus(List list, UserAuthConfig configCode)
    {
        if (configCode == UserAuthConfig.BIKE)
        {
            if (bikeBanner == null)
            {
                loadBanner(configCode);
            }
            else
            {
                list.add(0, bikeBanner);
            }
        }
        else if (configCode == UserAuthConfig.ELECTRIC_BIKE)
        {
            if (electricBanner == null)
            {
                loadBanner(configCode);
            }
            else
            {
                list.add(0, electricBanner);
            }
        }
        else if (configCode == UserAuthConfig.RENT_EBIKE)
        {
            if (rentEbikeBanner == null)
            {
                loadBanner(configCode);
            }
            else
            {
                list.add(0, rentEbikeBanner);
            }
        }
        else if (configCode == UserAuthConfig.CHANGE_BATTERY)
        {
            if (changeBatteryBanner == null)
            {
                loadBanner(configCode);
            }
            else
            {
                list.add(0, changeBatteryBanner);
            }
        }
        else if (configCode == UserAuthConfig.SCENICSPOT)
        {
            if (scenicBanner == null)
            {
                loadBanner(configCode);
            }
            else
            {
                list.add(0, scenicBanner);
            }
        }
    }

    private void reportDailyOpen(UserInfo userInfo)
    {
        long lastOpenTime = PreferencesHelper.getPreferences(context).getLong("today_date_time", 0);
        boolean hasOpenToday = DateTimeUtils.isSameDay(DateTimeUtils.currentTimeMillis(), lastOpenTime);
        if (!hasOpenToday)
        {
            UbtReporter.recordEvent(context, BosEvents.getApplicationEvent, "openTime", DateTimeUtils.formatNow(getString3(R.string.maintain_storage_time_format)), "$platform", "Android", "userGuid", userInfo.getGuid(), "userApplication", JacksonUtils.toJson(SystemUtils.getInstalledUserApps(context)));
            PreferencesHelper.getPreferences(context).edit().putLong("today_date_time", DateTimeUtils.currentTimeMillis()).apply();
        }
    }

    private void installApk(String filePath)
    {
        File file = new File(filePath);
        AndPermission.with(context).install().file(file).onGranted(new Action<File>()
        {
            @Override
            public void onAction(File data)
            {
            }
        }).start();
    }

    private void loadScreenMapping(final UserAuthConfig configCode)
    {
        if (configCode == UserAuthConfig.BIKE)
        {
            if (bikeMenus != null)
            {
                bikeMenus.clear();
            }
            new GetBicycleScreenMappingRequest()
                    .setCityCode(PreferencesHelper.getPreferences(context).getString("last_city_code", ""))
                    .buildCmd(context, new AbstractApiCallback<GetBicycleScreenMappingResponse>(this)
                    {
                        @Override
                        public void onApiSuccess(final GetBicycleScreenMappingResponse response)
                        {
                            screenMenus = response.getData().getShowMenus();
                            switchAuthConfig(configCode);
                            PreferencesHelper.getEditor(context).putString("key_portal_screen_mapping", JacksonUtils.toJson(screenMenus)).apply();
                        }
                    }).execute();
        }
        else
        {
            switchAuthConfig(configCode);
        }
    }

    private void downloadUpdate(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        progressDialog.setTitle("软件更新中");
        progressDialog.setMessage("软件正在更新中,请稍后...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.show();
        final String cacheDir = FileDownloader.getCacheSubdir(context, "Download");
        FileDownloader.getInstance().download(url, cacheDir, new FileDownloader.DownloadCallback()
        {
            @Override
            public void onProgress(final int progress)
            {
                Log.d("simply", "-------progress:-----" + progress);
                BaseAppComponent.getInstance().getMainThread().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (progressDialog != null)
                        {
                            progressDialog.setProgress(progress);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String filePath)
            {
                Log.d("simply", "-------success:" + filePath);
                installApk(filePath);
                BaseAppComponent.getInstance().getMainThread().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (progressDialog != null)
                        {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable throwable)
            {
                Log.e("simply", "-------failed", throwable);
                BaseAppComponent.getInstance().getMainThread().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (progressDialog != null)
                        {
                            progressDialog.dismiss();
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            forceUpdateShown = false;
                        }
                    }
                });
            }
        });
    }

    private List<MultiViewType> getMenusForConfig(UserAuthConfig configCode)
    {
        List<MultiViewType> menus = new ArrayList<>();
        if (configCode == UserAuthConfig.BIKE)
        {
            if (!CollectionUtils.isEmpty(bikeMenus))
            {
                return bikeMenus;
            }
            bikeMenus.addAll(buildMenus(configCode));
            menus = bikeMenus;
        }
        else if (configCode == UserAuthConfig.ELECTRIC_BIKE)
        {
            if (!CollectionUtils.isEmpty(electricMenus))
            {
                return electricMenus;
            }
            loadTakeTaskEnabled();
            electricMenus.addAll(buildMenus(configCode));
            menus = electricMenus;
        }
        else if (configCode == UserAuthConfig.RENT_EBIKE)
        {
            if (!CollectionUtils.isEmpty(rentEbikeMenus))
            {
                return rentEbikeMenus;
            }
            rentEbikeMenus.addAll(buildMenus(configCode));
            menus = rentEbikeMenus;
        }
        else if (configCode == UserAuthConfig.CHANGE_BATTERY)
        {
            changeBatteryMenus.clear();
            changeBatteryMenus.addAll(buildMenus(configCode));
            menus = changeBatteryMenus;
        }
        else if (configCode == UserAuthConfig.SCENICSPOT)
        {
            if (!CollectionUtils.isEmpty(scenicMenus))
            {
                return scenicMenus;
            }
            scenicMenus.addAll(buildMenus(configCode));
            menus = scenicMenus;
        }
        return menus;
    }

    private void reportHomeUv(UserInfo userInfo)
    {
        long oldTime = PreferencesHelper.getPreferences(context).getLong("bos_uv_homepage_".concat(userInfo.getUserPhone()), 0);
        Date oldDate = new Date(oldTime);
        if (!DateTimeUtils.isSameDay(oldDate, new Date()))
        {
            UbtReporter.recordEvent(context, BosEvents.uvHomepage);
            PreferencesHelper.getEditor(context).putLong("bos_uv_homepage_".concat(userInfo.getUserPhone()), System.currentTimeMillis()).apply();
        }
    }

    private List<MultiViewType> buildMenus(UserAuthConfig configCode)
    {
        List list = new ArrayList();
        list.add(createWorkTimeItem());
        list.add(createHomeMenuGroup());
        List<MultiViewType> menus = BusinessServiceLocator.getAppBusinessService().getHomeMultiMenus(userInfo, screenMenus, configCode);
        list.addAll(BusinessServiceLocator.getAppBusinessService().getHomeCustomMenus(userInfo, screenMenus, configCode));
        list.addAll(menus);
        addBannerToMenus(list, configCode);//banner
        return list;
    }

    private void loadUserCityList(UserInfo result)
    {
        // 请求城市列表
        new GetOperateCityListCommand(context, result.getGuid(), this).execute();
    }

    private void setCityOfWork(String cityGuid)
    {
        if (TextUtils.isEmpty(cityGuid))
        {
            return;
        }
        new SetCityOfWorkRequest()
                .setCityGuid(cityGuid)
                .buildCmd(context, new AbstractApiCallback<EmptyApiResponse>(this)
                {
                    @Override
                    public void onApiSuccess(EmptyApiResponse data)
                    {

                    }
                }).execute();
    }

    private void loadBanner(final UserAuthConfig configCode)
    {
        homeView.showLoading();
        new GetBannerRequest()
                .setBannerType(getBannerType(configCode))
                .buildCmd(context, new AbstractApiCallback<GetBannerResponse>(this)
                {
                    @Override
                    public void onApiSuccess(GetBannerResponse response)
                    {
                        homeView.hideLoading();
                        if (!CollectionUtils.isEmpty(response.getData().getBannerList()))
                        {
                            BannerMenuItem currentBannerItem = new BannerMenuItem(response.getData().getBannerList(), response.getData().getSwitchPeriod());
                            currentBannerItem.setSpanSize(4);
                            currentBannerItem.setViewType(1);
                            refreshMenus();
                            if (configCode == UserAuthConfig.BIKE)
                            {
                                bikeBanner = currentBannerItem;
                                bikeMenus.add(0, bikeBanner);
                                homeView.showMenuList(bikeMenus);
                            }
                            else if (configCode == UserAuthConfig.ELECTRIC_BIKE)
                            {
                                electricBanner = currentBannerItem;
                                electricMenus.add(0, electricBanner);
                                homeView.showMenuList(electricMenus);
                            }
                            else if (configCode == UserAuthConfig.RENT_EBIKE)
                            {
                                rentEbikeBanner = currentBannerItem;
                                rentEbikeMenus.add(0, rentEbikeBanner);
                                homeView.showMenuList(rentEbikeMenus);
                            }
                            else if (configCode == UserAuthConfig.CHANGE_BATTERY)
                            {
                                changeBatteryBanner = currentBannerItem;
                                changeBatteryMenus.add(0, changeBatteryBanner);
                                homeView.showMenuList(changeBatteryMenus);
                            }
                            else if (configCode == UserAuthConfig.SCENICSPOT)
                            {
                                scenicBanner = currentBannerItem;
                                scenicMenus.add(0, scenicBanner);
                                homeView.showMenuList(scenicMenus);
                            }
                        }
                    }
                }).execute();
    }

    private void markNoticeRead(String guid)
    {
        String newNoticeTrack = new DbUserSessionStore().getUserInfo().getGuid() + guid;
        PreferencesHelper.getPreferences(context).edit().putString("key_user_last_notify", newNoticeTrack).apply();
        String userGuid = new DbUserSessionStore().getUserInfo().getGuid();
        new NoticeReadFeedbackRequest()
                .setNoticeGuid(guid)
                .setUserGuid(userGuid)
                .buildCmd(context, new AbstractApiCallback<EmptyApiResponse>(this)
                {
                    @Override
                    public void onFailed(int errorCode, String errorDesc)
                    {
                        //ignore
                    }

                    @Override
                    public void onApiSuccess(EmptyApiResponse data)
                    {

                    }
                }).execute();
    }

    private int getBannerType(UserAuthConfig configCode)
    {
        if (configCode == UserAuthConfig.ELECTRIC_BIKE)
        {
            return 2;
        }
        else if (configCode == UserAuthConfig.RENT_EBIKE)
        {
            return 3;
        }
        return 1;
    }

    private void loadTakeTaskEnabled()
    {
        // off the main thread, where a phone refuses network; a failed request leaves the entrance as it is
        NetworkFacade.createService(PowerBikeFlowApi.class).isOldFlowAccessible().subscribeOn(Schedulers.io()).subscribe(new Consumer<HiResponse<Boolean>>()
        {
            @Override
            public void accept(HiResponse<Boolean> response) throws Exception
            {
                if (response != null && response.isSuccess())
                {
                    hasNewEntrance = response.getData().booleanValue();
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable)
            {
            }
        });
    }

    private void loadGreyCityStatus()
    {
        if (currentConfig != UserAuthConfig.CHANGE_BATTERY)
        {
            return;
        }
        final String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        GreyCityRequest request = new GreyCityRequest();
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new AbstractApiCallback<GreyCityResponse>(this)
        {
            @Override
            public void onFailed(int errorCode, String errorDesc)
            {
                PreferencesHelper.getEditor(context).putBoolean("on_off_work_grey", false).apply();
                PreferencesHelper.getEditor(context).putBoolean("move_store_grey", false).apply();
                PreferencesHelper.getEditor(context).putBoolean("transfers_allocation_grey", false).apply();
                loadPullEleGreyCity();
            }

            @Override
            public void onApiSuccess(GreyCityResponse greyCityResponse)
            {
                GreyCityResult result = greyCityResponse.getData();
                PreferencesHelper.getEditor(context).putBoolean("on_off_work_grey", result.isUpDownline()).apply();
                PreferencesHelper.getEditor(context).putBoolean("move_store_grey", result.isMovementSwitch()).apply();
                PreferencesHelper.getEditor(context).putBoolean("transfers_allocation_grey", result.isAllocation()).apply();
                loadPullEleGreyCity();
            }
        }).execute();
    }

    private void loadPullEleGreyCity()
    {
        final String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        PullEleGreyCityRequest request = new PullEleGreyCityRequest();
        request.setCityCode(MapLocationManager.getInstance().getCityCode());
        request.setCityGuid(cityGuid);
        request.setAdCode(MapLocationManager.getInstance().getAdCode());
        request.setKey("scanCodeWhiteList");
        request.buildCmd(context, new AbstractApiCallback<PullEleGreyCityResponse>(this)
        {
            @Override
            public void onFailed(int errorCode, String errorDesc)
            {
                homeView.showMenuList(getMenusForConfig(currentConfig));
                refreshMenus();
            }

            @Override
            public void onApiSuccess(PullEleGreyCityResponse response)
            {
                if (response.getData().isValue())
                {
                    PreferencesHelper.getEditor(context).putBoolean("pull_ele_is_grey_city", true).apply();
                }
                else
                {
                    PreferencesHelper.getEditor(context).putBoolean("pull_ele_is_grey_city", false).apply();
                }
                //重新构建首页数据
                BusinessServiceLocator.getAppBusinessService().clearHomeMenuCache();
                homeView.showMenuList(getMenusForConfig(currentConfig));
                refreshMenus();
            }
        }).execute();
    }

    /**
     * 加载租用电单车 红点
     */
    private void loadRentHomeRedPoints()
    {
        if (currentConfig != UserAuthConfig.RENT_EBIKE)
        {
            return;
        }
        // 请求红点
        EvehicleBusinessLocator.getEvehicleBusinessService().getRentBikeHomeMenuData(context, new RentBikeHomeMenuCallbackCompat()
        {
            @Override
            public void onFail(int code, String message)
            {
                homeView.showError(message);
            }

            @Override
            public void onSuccess(final HomeMenuRedPointBean[] redPointBeans)
            {
                if (currentConfig != UserAuthConfig.RENT_EBIKE)
                {
                    return;
                }
                if (redPointBeans == null || redPointBeans.length == 0)
                {
                    return;
                }
                Map<String, Object> codeToMenus = BusinessServiceLocator.getAppBusinessService().getMenuMessages();
                if (codeToMenus == null || codeToMenus.size() == 0)
                {
                    return;
                }
                Collection<Object> values = codeToMenus.values();
                if (values.size() == 0)
                {
                    return;
                }
                for (Object value : values)
                {
                    if (value instanceof HomeMenuItem)
                    {
                        HomeMenuItem tagView = (HomeMenuItem) value;
                        tagView.setMessageCount(0);
                        homeView.showMenuItem(tagView);
                    }
                }

                int count = 0;
                for (HomeMenuRedPointBean redPointBean : redPointBeans)
                {
                    Object tagView = codeToMenus.get(redPointBean.getCode());
                    if (tagView != null)
                    {
                        try
                        {
                            count = Integer.parseInt(redPointBean.getNum());
                        }
                        catch (Exception e)
                        {
                            // 解析失败时保留上一次的数量
                        }
                        if (tagView instanceof HomeMenuItem)
                        {
                            ((HomeMenuItem) tagView).setMessageCount(count);
                            homeView.showMenuItem(((HomeMenuItem) tagView));
                        }
                    }
                }
            }
        });
    }

    private synchronized void refreshMenus()
    {
        checkForceUpdate();
    }

    private void showMessageRemindAlert()
    {
        if (!PreferencesHelper.getPreferences(context).getBoolean("has_show_message_remind_alert", false))
        {
            if (UserRoleChecker.hasRole(userInfo, EvehicleBusinessLocator.getEvehicleBusinessService().getMaintUserRoleElectricZeroPowerPushCode()))
            {
                homeView.showAlert("", "", getString3(R.string.open_message_remind_never_miss_msg), getString3(R.string.know), "", null, null);
                PreferencesHelper.getPreferences(context).edit().putBoolean("has_show_message_remind_alert", true).apply();
            }
        }
    }

    private void restoreWorkState()
    {
        if (PreferencesHelper.getPreferences(context).getBoolean("key_last_work_status", true))
        {
            if (onWork && goWorkStartMillis != 0 && DateTimeUtils.isSameDay(new Date(), new Date(goWorkStartMillis)) && goWorkStartMillis < System.currentTimeMillis())
            {
                homeView.setLoadingVisible(true);
                homeView.showWorkTime(DateTimeUtils.toHourMinute(goWorkTime + System.currentTimeMillis() - goWorkStartMillis), workTimeItem);
                LocationServiceFactory.getService().startUploadLocation(context);
                return;
            }

        }
        homeView.showLoading();
        new com.cytavel.bos.basic.api.impl.GetOnWorkTimeCommand(context, this).execute();
    }

    private void showOldVersionOfflineAlert()
    {
        AlertDialogFactory.createDialog(context, null, "旧版装车接车功能已下线，请前往新入口操作", "我知道了", null, new AlertView.ConfirmCallback()
        {
            @Override
            public void onConfirm()
            {
            }
        }, null, null, false);
    }

    private void resolveCurrentConfig()
    {
        currentConfig = null;
        int lastSelectedTab = PreferencesHelper.getPreferences(context).getInt("last_main_tab", UserAuthConfig.BIKE.getCode());
        List<UserAuthConfig> configs = new ArrayList<>();
        if (currentCity != null && currentCity.isUserHasNormalBicycleAuth() && UserRoleChecker.hasRole(userInfo, BikeAuth.getAuthCodes()))
        {
            configs.add(UserAuthConfig.BIKE);
        }
        if (currentCity != null && currentCity.isUserHasElectricBicycleAuth() && UserRoleChecker.hasRole(userInfo, ElectricBikeAuth.getAuthCodes()))
        {
            configs.add(UserAuthConfig.ELECTRIC_BIKE);
        }
        if (currentCity != null && currentCity.isUserHasRentEBicycleAuth() && UserRoleChecker.hasRole(userInfo, EvehicleBusinessLocator.getEvehicleBusinessService().getRentEBikeAuthCodes()))
        {
            configs.add(UserAuthConfig.RENT_EBIKE);
        }
        if (currentCity != null && currentCity.isUserHasChangeBatteryAuth())
        {
            configs.add(UserAuthConfig.CHANGE_BATTERY);
        }
        if (currentCity != null && currentCity.isUserHasScenicSpoitAuth())
        {
            configs.add(UserAuthConfig.SCENICSPOT);
        }
        if (!CollectionUtils.isEmpty(configs))
        {
            for (UserAuthConfig auth : configs)
            {
                if (auth.getCode() == lastSelectedTab)
                {
                    currentConfig = auth;
                    break;
                }
            }
            if (currentConfig == null)
            {
                currentConfig = configs.get(0);//兜底
            }
        }
        else
        {
            homeView.showMessage(getString3(R.string.please_open_city_authority));
        }
        if (currentCity != null)
        {
            setCityOfWork(currentCity.getCityGuid());
        }
    }

    private void loadParkingLineStatus()
    {
        String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        new HasParkingLineRequest()
                .setCityGuid(cityGuid)
                .buildCmd(context, new AbstractApiCallback<HasParkLineResponse>(this)
                {
                    @Override
                    public void onApiSuccess(HasParkLineResponse hasParkLineResponse)
                    {
                        MopedBusinessLocator.getMopedBusinessService().recordHasParkingIsOpen(context, hasParkLineResponse.getData().isOpen());
                    }
                }).execute();
    }

    private void loadRedPoints()
    {
        new GetRedPointRequest()
                .buildCmd(context, new AbstractApiCallback<GetRedPointResponse>(this)
                {
                    @Override
                    public void onApiSuccess(GetRedPointResponse referrerResponse)
                    {
                        List<RedPointItem> redPointList = referrerResponse.getData();
                        Map<String, Object> codeToMenus = BusinessServiceLocator.getAppBusinessService().getMenuMessages();
                        Collection<Object> menuValues = codeToMenus.values();
                        if (menuValues.size() > 0)
                        {
                            for (HomeMenuItem tagItemDataView : (Collection<HomeMenuItem>) (Collection) menuValues)
                            {
                                tagItemDataView.setMessageCount(0);
                                homeView.showMenuItem(tagItemDataView);
                            }
                        }
                        if (CollectionUtils.isEmpty(redPointList))
                        {
                            return;
                        }
                        for (RedPointItem redPointItem : redPointList)
                        {
                            HomeMenuItem tagItemDataView = (HomeMenuItem) codeToMenus.get(redPointItem.getCode());
                            if (tagItemDataView != null)
                            {
                                tagItemDataView.setMessageCount(redPointItem.getNum());
                                homeView.showMenuItem(tagItemDataView);
                            }
                        }
                    }
                }).execute();
    }

    private MultiViewType createWorkTimeItem()
    {
        if (workTimeItem == null)
        {
            workTimeItem = new WorkTimeItem(DateTimeUtils.toHourMinute(goWorkTime)[0], DateTimeUtils.toHourMinute(goWorkTime)[1]);
            workTimeItem.setViewType(2);
            workTimeItem.setSpanSize(4);
        }
        return workTimeItem;
    }

    private MultiViewType createHomeMenuGroup()
    {
        if (homeMenuGroup == null)
        {
            homeMenuGroup = new HomeMenuGroupItem(MenuCategory.categoryCustom, true);
            homeMenuGroup.setViewType(3);
            homeMenuGroup.setSpanSize(4);
        }
        return homeMenuGroup;

    }

    @Override
    public void onNoCities()
    {
        homeView.setNoticeVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        if (requestCode == 1001 && BusinessServiceLocator.getAppBusinessService().isSelectOk_CitySelectActivity(resultCode) && data != null)
        {
            String selectedCityJson = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(selectedCityJson))
            {
                CityInService selectedCity = JacksonUtils.fromJson(selectedCityJson, CityInService.class);
                if (selectedCity != null)
                {
                    currentCity = selectedCity;
                    String cityGuid = selectedCity.getCityGuid();
                    String cityName = selectedCity.getName();
                    String cityCode = selectedCity.getCityCode();
                    PreferencesHelper.getEditor(context).putString("last_city_guid", cityGuid).putString("last_city_name", cityName).putString("last_city_code", cityCode).apply();
                    BusinessServiceLocator.getAppBusinessService().putTabCityInfo(context);
                    homeView.showTitle(cityName);
                    resolveCurrentConfig();//重新计算当前模式
                    loadParkingLineStatus();//重置停车点状态
                    reportUserTag(cityCode);
                }
                int lastSwitchId = data.getIntExtra("lastSwitchId", BusinessServiceLocator.getAppBusinessService().get_SwitchTabId_NORMAL());
                String url = BusinessServiceLocator.getAppBusinessService().changeTitleBySwitchId(lastSwitchId);
                downloadUpdate(url);
                PreferencesHelper.getEditor(context).putInt("last_city_switch_index", lastSwitchId).commit();
            }
        }
        else if (requestCode == 1002)
        {
            if (currentConfig == UserAuthConfig.BIKE)
            {
                bikeMenus.clear();
            }
            else if (currentConfig == UserAuthConfig.ELECTRIC_BIKE)
            {
                electricMenus.clear();
            }
            else if (currentConfig == UserAuthConfig.RENT_EBIKE)
            {
                rentEbikeMenus.clear();
            }
            else if (currentConfig == UserAuthConfig.CHANGE_BATTERY)
            {
                changeBatteryMenus.clear();
            }
            else if (currentConfig == UserAuthConfig.SCENICSPOT)
            {
                scenicMenus.clear();
            }
            homeView.showMenuList(getMenusForConfig(currentConfig));
        }
    }

    @Override
    public void onUserInfo(UserInfo result)
    {
        reportHomeUv(result);
        homeView.showEmpty();
        reportDailyOpen(result);
        if (result.getMaintUserRole() == null || !result.getMaintUserRole().equals(maintUserRole))
        {
            userInfo = result;
            maintUserRole = result.getMaintUserRole();
        }
        // 请求城市列表
        loadUserCityList(result);
    }

    @Override
    public void onWorkTime(GetOnWorkTimeResult result)
    {
        homeView.hideLoading();
        if (result == null)
        {
            return;
        }
        onWork = result.isGoWork();
        homeView.setLoadingVisible(result.isGoWork());
        goWorkTime = result.getGoWorkTime();
        goWorkStartMillis = System.currentTimeMillis();
        homeView.showWorkTime(DateTimeUtils.toHourMinute(goWorkTime), workTimeItem);
        if (!onWork)
        {
            homeView.showCurrentTime(DateTimeUtils.formatNow("HH:mm"));
            LocationServiceFactory.getService().stopUploadLocation(context);
        }
        else
        {
            LocationServiceFactory.getService().startUploadLocation(context);
            openUserInfoCheck();
        }
    }

    @Override
    public void onCitiesLoaded(GetOperateCityListResult operateCityListResult)
    {
        cityList.clear();
        currentCity = null;
        homeView.setNoticeVisible(false);
        if (operateCityListResult != null)
        {
            // 1.将普通单车城市加入列表中，并激活单车权限标志位
            if (!CollectionUtils.isEmpty(operateCityListResult.getAreaCityList()))
            {
                for (CityInService cityInService : operateCityListResult.getAreaCityList())
                {
                    cityInService.setUserHasNormalBicycleAuth(true);
                    cityList.add(cityInService);
                }
            }
            // 2.合并电单车城市和普通单车城市
            if (!CollectionUtils.isEmpty(operateCityListResult.getEvAreaCityList()))
            {
                for (CityInService cityInService : operateCityListResult.getEvAreaCityList())
                {
                    boolean find = false;
                    for (CityInService cityInList : cityList)
                    {
                        if (!TextUtils.isEmpty(cityInService.getCityGuid()) && TextUtils.equals(cityInService.getCityGuid(), cityInList.getCityGuid()))
                        {
                            //单车城市中有当前遍历的电车城市，则修改单车城市对象，激活当前城市的电车权限标志位
                            cityInList.setUserHasElectricBicycleAuth(true);
                            cityInList.setUserHasChangeBatteryAuth(true);
                            //如果当前遍历的电车城市已经在单车城市列表中，则直接废弃当前电车城市对象
                            find = true;
                            break;
                        }
                    }
                    if (!find)
                    {
                        cityInService.setUserHasElectricBicycleAuth(true);
                        cityInService.setUserHasChangeBatteryAuth(true);
                        //如果当前城市不在单车城市列表中，则直接将当前电车城市对象加入列表
                        cityList.add(cityInService);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(operateCityListResult.getRentEvAreaCityList()))
            {
                for (CityInService cityInService : operateCityListResult.getRentEvAreaCityList())
                {
                    boolean find = false;
                    for (CityInService cityInList : cityList)
                    {
                        if (!TextUtils.isEmpty(cityInService.getCityGuid()) && TextUtils.equals(cityInService.getCityGuid(), cityInList.getCityGuid()))
                        {
                            cityInList.setUserHasRentEBicycleAuth(true);
                            find = true;
                            break;
                        }
                    }
                    if (!find)
                    {
                        cityInService.setUserHasRentEBicycleAuth(true);
                        cityList.add(cityInService);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(operateCityListResult.getSwitchPowerCityList()))
            {
                for (CityInService cityInService : operateCityListResult.getSwitchPowerCityList())
                {
                    boolean find = false;
                    for (CityInService cityInList : cityList)
                    {
                        if (!TextUtils.isEmpty(cityInService.getCityGuid()) && TextUtils.equals(cityInService.getCityGuid(), cityInList.getCityGuid()))
                        {
                            cityInList.setUserHasChangeBatteryAuth(true);
                            find = true;
                            break;
                        }
                    }
                    if (!find)
                    {
                        cityInService.setUserHasChangeBatteryAuth(true);
                        cityList.add(cityInService);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(operateCityListResult.getScenicCityList()))
            {
                for (CityInService cityInService : operateCityListResult.getScenicCityList())
                {
                    boolean find = false;
                    for (CityInService cityInList : cityList)
                    {
                        if (!TextUtils.isEmpty(cityInService.getCityGuid()) && TextUtils.equals(cityInService.getCityGuid(), cityInList.getCityGuid()))
                        {
                            cityInList.setUserHasScenicSpoitAuth(true);
                            find = true;
                            break;
                        }
                    }
                    if (!find)
                    {
                        cityInService.setUserHasScenicSpoitAuth(true);
                        cityList.add(cityInService);
                    }
                }
            }
            String lastCityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
            if (!TextUtils.isEmpty(lastCityGuid) && !CollectionUtils.isEmpty(cityList))
            {
                for (CityInService cityInService : cityList)
                {
                    if (TextUtils.equals(cityInService.getCityGuid(), lastCityGuid))
                    {
                        currentCity = cityInService;
                        break;
                    }
                }
            }
            if (currentCity != null)
            {
                String cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "");
                String cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
                homeView.showTitle(cityName);
                reportUserTag(currentCity.getCityCode());
                PreferencesHelper.getEditor(context).putString("last_city_code", currentCity.getCityCode()).apply();
            }
            else
            {
                if (!CollectionUtils.isEmpty(cityList) && cityList.get(0) != null)
                {
                    currentCity = cityList.get(0);
                    PreferencesHelper.getEditor(context).putString("last_city_guid", currentCity.getCityGuid()).putString("last_city_name", currentCity.getName()).putString("last_city_code", currentCity.getCityCode()).apply();
                    homeView.showTitle(currentCity.getName());
                    reportUserTag(currentCity.getCityCode());
                }
                else
                {
                    PreferencesHelper.getEditor(context).putString("last_city_guid", "").putString("last_city_name", "").putString("last_city_code", "").apply();
                    homeView.showTitle("");
                }
            }
        }
        else
        {
            PreferencesHelper.getEditor(context).putString("last_city_guid", "").putString("last_city_name", "").putString("last_city_code", "").apply();
            homeView.showTitle("");
        }

        BusinessServiceLocator.getAppBusinessService().putTabCityInfo(context);
        if (currentCity == null)
        {
            homeView.showMessage(getString3(R.string.toast_please_select_city));
        }
        resolveCurrentConfig();
        loadScreenMapping(currentConfig);
        loadParkingLineStatus();
        loadGreyCityStatus();
        firstLoad = false;
    }

    public void switchAuthConfig(UserAuthConfig authConfig)
    {
        if (authConfig == null)
        {
            return;
        }
        selectedConfig = authConfig;
        if (userInfo != null)
        {
            if (authConfig == UserAuthConfig.ELECTRIC_BIKE)
            {
                openUserInfoCheck();
                new CheatCheckCallbackImpl(context, this).startCheck();
            }
            homeView.setMenuVisible(authConfig == UserAuthConfig.ELECTRIC_BIKE || authConfig == UserAuthConfig.CHANGE_BATTERY);
            homeView.showCity(authConfig.getMenuText());
            currentConfig = authConfig;
            homeView.showMenuList(getMenusForConfig(authConfig));
            refreshMenus();
            if (authConfig == UserAuthConfig.ELECTRIC_BIKE)
            {
                showMessageRemindAlert();
                loadHomeNotice();
            }
            if (authConfig == UserAuthConfig.BIKE)
            {
                loadRedPoints();
                loadHomeNotice();
                BicycleBusinessRouter.getService().dispatchHomeChangeTab(context,true);
            }
            else
            {
                BicycleBusinessRouter.getService().dispatchHomeChangeTab(context,false);
            }
            loadRentHomeRedPoints();
            if (authConfig == UserAuthConfig.RENT_EBIKE)
            {
                EvehicleBusinessLocator.getEvehicleBusinessService().onEventBOS_EVIHICLE_PV_HOMEPAGE(context);
            }
            PreferencesHelper.getEditor(context).putInt("last_main_tab", authConfig.getCode()).apply();
        }
    }

    /**
     * 记录跳转菜单
     *
     * @param pageClass  页面
     * @param openSource 参数
     */
    @Override
    public void navigateTo(Class pageClass, String openSource)
    {
        if (pageClass == null)
        {
            homeView.showError("页面还没实现!");
            return;
        }
        if (pageClass == FlutterRouter.class)
        {
            FlutterRouter.INSTANCE.open(context, new URL(openSource));
            switch (openSource)
            {
                case "/bicycle/feedback/type":
                    //用户意见反馈
                    UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_CLICK_BTN_FLUTTER_FEEDBACK);
                    break;
                case "/bicycle/salary/list":
                    //工作量统计
                    UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_CLICK_BTN_FLUTTER_SALARY_STATISTICS);
                    break;
            }
            return;
        }
        if (BicycleBusinessRouter.getService().dispatchHomeGotoPage(context,pageClass, openSource))
        {
            // 单车业务已处理
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isScanQRCodeActivity(pageClass))
        {
            switch (openSource)
            {
                case "single_bike_operate_electric":
                    MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(context, 8, "scanBikeQrCodeType", String.valueOf(3));
                    UbtReporter.recordEvent(context, BosEvents.clickEbikeScanQrcodeDetail);
                    break;
                case "sweep_code_to_see_electricity":
                    //扫码看电
                    MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(context, 24);
                    UbtReporter.recordEvent(context, BosEvents.clickEbikeScanQrcodeCharge);
                    break;
                case "sweep_code_open_close_lock":
                    //扫码开关锁
                    MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(context, 25, "dealLockBizType", String.valueOf(3));
                    UbtReporter.recordEvent(context, BosEvents.clickEbikeScanQrcodeUnlock);
                    break;
                case "open_electric_battery_lock":
                    //开电池锁
                    MopedBusinessLocator.getMopedBusinessService().openScanQRCodeActivity(context, 19);
                    break;
                case "schedule_bike_electric":
                    //调度
                    MopedBusinessLocator.getMopedBusinessService().openEBikeScheduleHomeActivity(context);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isTakeBikeTaskListActivity(pageClass))
        {
            if ("put_bike_electric".equals(openSource))
            {
                //装车接车
                if (hasNewEntrance)
                {
                    MopedBusinessLocator.getMopedBusinessService().openTakeBikeTaskListActivity(context, 1, 0);
                }
                else
                {
                    showOldVersionOfflineAlert();
                }
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isTestBikeActivity(pageClass))
        {
            switch (openSource)
            {
                case "test_electric_bike":
                    //联网测试
                    MopedBusinessLocator.getMopedBusinessService().openTestBikeActivity(context, 1);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isSelectItemActivity(pageClass))
        {
            switch (openSource)
            {
                case "electric_bike_mark":
                    //标记
                    MopedBusinessLocator.getMopedBusinessService().openSelectItemActivity((Activity) context, getString3(R.string.select_mark_type), "", "", -1, 6);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isElectricBikeMarkMapActivity(pageClass))
        {
            switch (openSource)
            {
                case "electric_bike_recycling":
                    //车辆回收
                    MopedBusinessLocator.getMopedBusinessService().openElectricBikeMarkMapActivity(context, 2, 1);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isElectricBikeFavoriteActivity(pageClass))
        {
            MopedBusinessLocator.getMopedBusinessService().openElectricBikeFavoriteActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isElectricParkPointMapActivity(pageClass))
        {
            //电单车停车点查询
            MopedBusinessLocator.getMopedBusinessService().openElectricParkPointMapActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isAddressManagerActivity(pageClass))
        {
            MopedBusinessLocator.getMopedBusinessService().openAddressManagerActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isSelectReturnBikeStationActivity(pageClass))
        {
            //定点还车
            MopedBusinessLocator.getMopedBusinessService().openSelectReturnBikeStationActivity(context, 23);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isNewElectricBikeMonitorActivity(pageClass))
        {
            //在线监测
            MopedBusinessLocator.getMopedBusinessService().openNewElectricBikeMonitorActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isInputCodeActivity(pageClass))
        {
            switch (openSource)
            {
                case "electric_bike_force_close_lock":
                    //强制关锁
                    MopedBusinessLocator.getMopedBusinessService().openInputCodeActivity(context, 4);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isStoreManagerActivity(pageClass))
        {
            //仓库管理
            MopedBusinessLocator.getMopedBusinessService().openStoreManagerActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isEWorkOrderMainActivity(pageClass))
        {
            //工单
            MopedBusinessLocator.getMopedBusinessService().openEWorkOrderMainActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isElectricBikeWareHouseOperationActivity(pageClass))
        {
            //出入库操作
            MopedBusinessLocator.getMopedBusinessService().openElectricBikeWareHouseOperationActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isInspectionUpLoadActivity(pageClass))
        {
            //巡检上报
            MopedBusinessLocator.getMopedBusinessService().openInspectionUpLoadActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isPersonnelTrajectoryActivity(pageClass))
        {
            //人员轨迹
            MopedBusinessLocator.getMopedBusinessService().openPersonnelTrajectoryActivity(context);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isGoodsCheckListActivity(pageClass))
        {
            //我的物品清点单
            MopedBusinessLocator.getMopedBusinessService().openActivity(context, pageClass);
        }
        else if (BusinessServiceLocator.getAppBusinessService().isSettingActivity(pageClass))
        {
            //设置界面
            if (TextUtils.equals(openSource, "setting_moped"))
            {
                MopedBusinessLocator.getMopedBusinessService().eventUpgradeUbtLogEvent_BOS_MOPED_PV_SET_UP(context);
            }
            context.startActivity(new Intent(context, pageClass));
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isTaskCenterActivity(pageClass))
        {
            MopedBusinessLocator.getMopedBusinessService().openActivity(context, pageClass);
        }
        else if (EvehicleBusinessLocator.getEvehicleBusinessService().isEVehicleFindBikeOnMapActivity(pageClass))
        {
            //找车
            EvehicleBusinessLocator.getEvehicleBusinessService().openActivity(context, pageClass);
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isWebActivity(pageClass))
        {
            //moped web
            String env_moped_new_datacenter = BusinessServiceLocator.getAppBusinessService().getEnvTag();
            switch (openSource)
            {
                case "ebike_new_data_center":
                    //新数据中心
                    String newDataCenterUrl = MopedBusinessLocator.getMopedBusinessService().getNewDataCenterUrl(env_moped_new_datacenter);
                    MopedBusinessLocator.getMopedBusinessService().openWebActivity(context, newDataCenterUrl, -1, true, true);
                    UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_MOPED_NEW_DATA_CENTER);
                    break;
                case "ebike_web_data_center":
                    //旧数据中心
                    String oldDataCenterUrl = MopedBusinessLocator.getMopedBusinessService().getCountryTownUrl(env_moped_new_datacenter);
                    MopedBusinessLocator.getMopedBusinessService().openWebActivity(context, oldDataCenterUrl, -1, true);
                    UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_MOPED_OLD_DATA_CENTER);
                    break;
            }
        }
        else if (BusinessServiceLocator.getAppBusinessService().isWebActivity(pageClass))
        {
            //app web
            switch (openSource)
            {
                case "common_question_consultation":
                    //常见问题咨询
                {
                    String questionConsultationUrl = BusinessServiceLocator.getAppBusinessService().getQuestionConsultationsUrl();
                    BusinessServiceLocator.getAppBusinessService().openWebActivity(context, questionConsultationUrl);
                    UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_CLICK_BTN_QUESTION_CONSULTATION);
                }
                break;
            }
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isChangeBatteryScanQRCodeActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openChangeBatteryScanQRCodeActivity(context);
            if ("electric_bike_mark".equals(openSource))
            {
                UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_CLICK_BTN_CHANGE_BATTERY_BOX);
            }
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isNetDotHomeActivity(pageClass))
        {
            //网点管理
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openNetDotHomeActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isCustomerServiceActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openCustomerServiceActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isBatteryManagerActivity(pageClass))
        {
            //电池管理
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openBatteryManagerActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isCBCabinetMapActivity(pageClass))
        {
            //柜子地图
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openCBCabinetMapActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isNewElectricBikeMonitorActivity(pageClass))
        {
            //在线监测
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openNewElectricBikeMonitorActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isPoleBikeMapFinderActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openPoleBikeMapFinderActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isPoleChangeBatteryScanActivity(pageClass))
        {
            //换电扫码
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openPoleChangeBatteryScanActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isPoleOpenCloseScanActivity(pageClass))
        {
            //柜门开关
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openPoleOpenCloseScanActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isScanBatteryBarCodeToolActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openScanBatteryBarCodeToolActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isEbikeNewWorkOrderActivity(pageClass))
        {
            //新建工单
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openEbikeNewWorkOrderActivity(context, System.currentTimeMillis());
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isPullEleTaskActivity(pageClass))
        {
            //拉车任务
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openPullEleTaskActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isBatteryDemandListActivity(pageClass))
        {
            //缺电列表
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openBatteryDemandListActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isWorkMateInComeActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openWorkMateInComeActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isEBikeBatteryExChangeActivity(pageClass))
        {

            //电池调配
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openEBikeBatteryExChangeActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isWorkManageListActivity(pageClass))
        {
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openWorkManageListActivity(context);

        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isInputCodeActivity(pageClass))
        {
            switch (openSource)
            {
                case "electric_bike_force_close_lock":
                    //强制关锁
                    ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openInputCodeActivity(context, 2);
                    break;
            }
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isWebActivity(pageClass))
        {
            if ("grid_manage".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openGridManage(context);
            }
            else if ("malfuction_work_order".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openMalfucntionWorkOrder(context);
            }
            else if ("store_center".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openStoreCenter(context);
            }
            else if ("algorithm_parameter_management".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openAlgorithmParameterManagement(context);
            }
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isInventoryPlanActivity(pageClass))
        {
            //盘点计划
            ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openInventoryPlanActivity(context);
        }
        else if (ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().isSwitchOperationInitPageActivity(pageClass))
        {
            if ("ware_house".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(context, 1);
            }
            else if ("driver".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(context, 4);
            }
            else if ("around_change_battery_operation".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(context, 3);
            }
            else if ("change_battery_operation".equals(openSource))
            {
                ChangeBatteryBusinessLocator.getChangeBatteryBusinessService().openSwitchOperationInitPageActivity(context, 2);
            }
        }
        else if (SenicBusinessLocator.getSenicBusinessService().isSenicScanQRCodeActivity(pageClass))
        {
            switch (openSource)
            {
                case "sweep_code_open_close_lock":
                    //扫码开关锁
                    SenicBusinessLocator.getSenicBusinessService().openSenicScanQRCodeActivity(context, 25, "dealLockBizType", String.valueOf(3));
                    break;
                case "sweep_code_to_see_electricity":
                    //扫码看电
                    SenicBusinessLocator.getSenicBusinessService().openSenicScanQRCodeActivity(context, 24);
                    break;
            }
        }
        else if (MopedBusinessLocator.getMopedBusinessService().isEbikeNewWorkOrderActivity(pageClass))
        {
            MopedBusinessLocator.getMopedBusinessService().openEbikeNewWorkOrderActivity(context, System.currentTimeMillis());
        }
        else if (JointBusinessProvider.getZoneTypeSelector().isZoneTypeSelectActivity(pageClass))
        {
            //地区管理
            JointBusinessProvider.getZoneTypeSelector().openZoneTypeSelectActivity(context, 2);
            UbtReporter.recordClickEvent(context, UbtUpgradeLogEvent.BOS_MOPED_AREA_MANGER_PAGE);
        }
        else if (MainLogisticsRouter.Companion.getInstance().isBosWebViewActivity(pageClass))
        {
            if ("moped_put_bike_electric".equals(openSource))
            {
                MainLogisticsRouter.Companion.getInstance().startMopedLogisticsActivity(context);
            }
        }
        else
        {
            context.startActivity(new Intent(context, pageClass));
        }
        if (TextUtils.isEmpty(openSource))
        {
            UbtReporter.recordEvent(context, BosEvents.menuClick, "class", pageClass.toString());
        }
        else
        {
            UbtReporter.recordEvent(context, BosEvents.menuClick, "class", pageClass.toString(), "action_tag", openSource);
        }
    }

    public void reportUserTag(String adCode)
    {
        UbtReporter.saveLastChooseCityCode(context, adCode);
        UserInfo userInfo = new DbUserSessionStore().getUserInfo();
        UbtReporter.configure(context, userInfo == null ? "" : userInfo.getGuid());
    }

    @Override
    public void trackEvent(String noticeId, @NotNull String actionTag)
    {
        markNoticeRead(noticeId);
        //根据url地址打开其对应的页面
        if (actionTag.startsWith("launchbosapp"))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionTag));
            context.startActivity(intent);
        }
        else
        {
            BusinessServiceLocator.getAppBusinessService().openWebActivity(context, actionTag);
        }
    }

    @Override
    public void onResult(boolean result)
    {
        homeView.setRefreshing(result);
    }

    @Override
    public void checkUserBeforeGesture()
    {
        homeView.hideLoading();
        homeView.setLoadingVisible(false);
        homeView.showCurrentTime(DateTimeUtils.formatNow("HH:mm"));
        onWork = false;
        if (DateTimeUtils.isInHourRange(22, 4, true))
        {
            homeView.showMessage(getString3(R.string.notify_start_off_work_in_night));
        }
        LocationServiceFactory.getService().stopUploadLocation(context);
    }

    @Override
    public void setTag(String actionTag, String workTimeUrl)
    {
        if (!TextUtils.isEmpty(actionTag))
        {
            BusinessServiceLocator.getAppBusinessService().openWebActivity(context, workTimeUrl, actionTag);
        }
    }

    @Override
    public void onStartWorkSuccess()
    {
        //刷新工作时长
        new com.cytavel.bos.basic.api.impl.GetOnWorkTimeCommand(context, this).execute();
        if (DateTimeUtils.isInHourRange(22, 4, true))
        {
            homeView.showMessage(getString3(R.string.notify_start_off_work_in_night));
        }
        else
        {
            DbKeywordStore keywordStore = new DbKeywordStore();
            String hint = keywordStore.pickRandom();
            if (!TextUtils.isEmpty(hint))
            {
                homeView.showMessage(hint);
            }
        }
    }

    @Override
    public void onPageShown()
    {
        BusinessServiceLocator.getAppBusinessService().openMineMessageActivity(context);
    }

    @Override
    public void onPageHidden()
    {
        BusinessServiceLocator.getAppBusinessService().launchCitySelectActivity((Activity) context,true,true,true,true,true,true,1001);
    }

    @Override
    public void refreshData()
    {
        homeView.showLoading();
        new StartWorkCommand(context, this).execute();
    }

    @Override
    public void showLoading()
    {
        homeView.showLoading();
        new OffWorkCommand(context, this).execute();
    }

    @Override
    public void loadCueWords()
    {
        //拉取上班提示语并缓存到本地
        new GetCueWordsRequest().buildCmd(context, new AbstractApiCallback<GetCueWordsResponse>(this)
        {
            @Override
            public void onFailed(int errorCode, String errorDesc)
            {
                //ignore
            }

            @Override
            public void onApiSuccess(GetCueWordsResponse response)
            {
                GetCueWordsResult result = response.getData();
                if (result != null)
                {
                    List<String> hints = result.getStartWorkText();
                    new DbKeywordStore().clear();
                    new DbKeywordStore().saveAll(hints);
                }
            }
        }).execute();
    }

    @Override
    public void onRetry()
    {
        new com.cytavel.bos.basic.api.impl.UserInfoCommand(context, this).execute();
    }

    @Override
    public void openSettings()
    {
        BusinessServiceLocator.getAppBusinessService().openEditCustomMenuActivityForResult((Activity) context, currentConfig, 1002);
    }

    @Override
    public void openScan()
    {
        int index = currentConfig != null ? currentConfig.ordinal() : -1;
        HelloRouter.buildRequest(context, "/user/usercenter")
                .putExtra("businessType", index)
                .start();
    }

    public void checkForceUpdate()
    {
        new CheckForceUpdateImpl(context, currentConfig, this).execute();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onGetCheckInfoSuccess(final ForceUpdateResponse response)
    {
        final boolean forceUpdate = response.getData() != null && response.getData().isForceUpdate();
        final boolean isInstalled = AppLaunchUtils.isAppInstalled(context, "com.cytavel.bos");
        if (forceUpdate)
        {
            homeView.showMenuList(new ArrayList<MultiViewType>());
            if (!forceUpdateShown)
            {
                homeView.showAlert("", "", isInstalled ? getString3(R.string.update_has_installed) : getString3(R.string.update_uninstalled)
                        , isInstalled ? getString3(R.string.update_to_use) : getString3(R.string.update_to_install)
                        , getString3(R.string.update_skip), new AlertView.ConfirmCallback()
                        {
                            @Override
                            public void onConfirm()
                            {
                                if (isInstalled)
                                {
                                    AppLaunchUtils.launchApp(context, "com.cytavel.bos");
                                }
                                else
                                {
                                    downloadUpdate(response.getData().getUrl());
                                }
                            }
                        }, new AlertView.CancelCallback()
                        {
                            @Override
                            public void onCancel()
                            {

                            }
                        });
                forceUpdateShown = true;
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        new MessageUnreadCommand(context, this).execute();
        if (!firstLoad)
        {
            loadParkingLineStatus();
            loadGreyCityStatus();
        }
        restoreWorkState();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        context.registerReceiver(timeTickReceiver, filter);

        checkLocationPermission(context);

        loadRentHomeRedPoints();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        try
        {
            context.unregisterReceiver(timeTickReceiver);
        }
        catch (Exception e)
        {
            // 未注册时忽略
        }
    }

    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction()))
            {
                if (onWork)
                {
                    if (goWorkStartMillis != 0 && !DateTimeUtils.isSameDay(new Date(), new Date(goWorkStartMillis)))
                    {
                        goWorkTime = 0;
                        goWorkStartMillis = System.currentTimeMillis();
                    }
                    homeView.showWorkTime(DateTimeUtils.toHourMinute(goWorkTime + System.currentTimeMillis() - goWorkStartMillis), workTimeItem);
                    if (Calendar.getInstance().get(Calendar.MINUTE) == 0)
                    {
                        LocationServiceFactory.getService().startUploadLocation(context);
                    }
                }
                else
                {
                    homeView.showCurrentTime(DateTimeUtils.formatNow("HH:mm"));
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(LoginEvents.LoginSuccessEvent loginSuccessEvent)
    {
        onRetry();
    }
}
