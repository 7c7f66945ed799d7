package com.syvoro.ebikemaintain.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.push.core.tcp.TcpPushManager;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.cytavel.bos.service.AppBusinessService;
import com.sankuai.waimai.router.annotation.RouterService;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.helper.UrlBuilder;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuProvider;
import com.syvoro.ebikemaintain.presentation.ui.activity.CitySelectActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.main.EditCustomMenuActivity;
import com.syvoro.ebikemaintain.presentation.ui.activity.setting.SettingActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/**
 * The app shell's side of AppBusinessService: its environment, push connection, home menus and
 * screens.
 */
@RouterService(interfaces = AppBusinessService.class, key = "AppBusinessServiceImplKey")
public class AppBusinessServiceImpl implements AppBusinessService {

    /** The city picker's tab ids: 1 bicycle, 2 moped, 3 rent, 4 battery, 5 scenic spot. */
    private static final int SWITCH_TAB_ID_NORMAL = 1;

    /**
     * The shell's message screen waits out of the build (README, "Left out of the build"): it is
     * found by name; while it is left out, it does not open.
     */
    private static final String MINE_MESSAGE_ACTIVITY = "com.syvoro.ebikemaintain.presentation.ui.activity.MineMessageActivity";

    private static Object call(String className, String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            Log.w("AppBusinessService", className + " is not in this build");
            return null;
        }
    }

    private static ServerEnvironment environment() {
        return BosApp.component().getAppEnvironment();
    }

    /**
     * Stores the addresses the server hands out; empty ones keep the current address.
     */
    private static void point(ServerEnvironment environment, String apiServer, String authServer) {
        if (environment != null) {
            environment.setApiServerUrl(apiServer).setAuthServerUrl(authServer).save();
        }
    }

    @Override
    public String getApiUrl() {
        return environment().getMaintApiUrl();
    }

    @Override
    public void setApiAndAuthUrl(String apiServer, String authServer) {
        AppMethodBeat.i(135480);
        point(environment(), apiServer, authServer);
        point(UserAppComponent.getInstance().getAppEnvironment(), apiServer, authServer);
        AppMethodBeat.o(135480);
    }

    @Override
    public void setBicycleAndMopedUrl(String apiServer, String authServer) {
        AppMethodBeat.i(135481);
        point(com.cytavel.android.bos.moped.application.MopedApp.component().getAppEnvironment(), apiServer, authServer);
        // The bicycle module starts through its initialiser (BicycleAutoInit); until the router table
        // that registers it is built (README), the module has no environment to point.
        if (com.cytavel.android.bos.bicycle.application.BicycleApp.getContext() != null) {
            point(com.cytavel.android.bos.bicycle.application.BicycleApp.getInstance().getAppEnvironment(), apiServer, authServer);
        }
        AppMethodBeat.o(135481);
    }

    @Override
    public String getEnvTag() {
        return environment().getTag();
    }

    @Override
    public String getTcpServer() {
        return environment().getTcpServer();
    }

    @Override
    public int getTcpPort() {
        return environment().getTcpPort();
    }

    /**
     * Xiaomi push is a vendor service with no server here; the TCP connection carries the pushes.
     */
    @Override
    public void initMiPush(Context context) {
    }

    @Override
    public void startTCPPushService(Context context, boolean isRestart, String clientId, String token, String guid,
                                    String key, String tcpServer, int tcpPort) {
        AppMethodBeat.i(135482);
        TcpPushManager.connect(context.getApplicationContext(), isRestart, clientId, guid, key, token, tcpServer, tcpPort);
        AppMethodBeat.o(135482);
    }

    @Override
    public List<MultiViewType> getHomeMultiMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config) {
        return HomeMenuProvider.getInstance().getHomeMultiMenus(userInfo, authList, config);
    }

    @Override
    public List<HomeMenuItem> getHomeCustomMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config) {
        return HomeMenuProvider.getInstance().getHomeCustomMenus(userInfo, authList, config);
    }

    @Override
    public Map<String, Object> getMenuMessages() {
        return HomeMenuProvider.getInstance().getMenuMessages();
    }

    @Override
    public void clearHomeMenuCache() {
        HomeMenuProvider.getInstance().clearCache();
    }

    @Override
    public void launchCitySelectActivity(Activity activity, boolean notShowServiceArea, boolean showNormalBicycle,
                                         boolean showElectricBicycle, boolean showRentEBicycle, boolean showChangeBattery,
                                         boolean showScenicSpot, int requestCode) {
        CitySelectActivity.start(activity, notShowServiceArea, showNormalBicycle, showElectricBicycle, showRentEBicycle,
                showChangeBattery, showScenicSpot, requestCode);
    }

    @Override
    public boolean isSelectOk_CitySelectActivity(int resultCode) {
        return CitySelectActivity.isResultOk(resultCode);
    }

    @Override
    public int get_SwitchTabId_NORMAL() {
        return SWITCH_TAB_ID_NORMAL;
    }

    /**
     * No tab carries a download of its own, so the city switch starts none.
     */
    @Override
    public String changeTitleBySwitchId(int switchId) {
        return null;
    }

    /**
     * The chosen city is kept in the preferences every module reads, so there is nothing to copy.
     */
    @Override
    public void putTabCityInfo(Context context) {
    }

    @Override
    public void openMineMessageActivity(Context context) {
        call(MINE_MESSAGE_ACTIVITY, "buildFinishFilter", new Class<?>[]{Context.class}, context);
    }

    @Override
    public void openEditCustomMenuActivityForResult(Activity activity, UserAuthConfig config, int requestCode) {
        EditCustomMenuActivity.start(activity, config, requestCode);
    }

    @Override
    public boolean isSettingActivity(Class<?> pageClass) {
        return SettingActivity.class == pageClass;
    }

    @Override
    public boolean isWebActivity(Class<?> pageClass) {
        return WebActivity.class == pageClass;
    }

    @Override
    public void openWebActivity(Context context, String url) {
        WebActivity.startWithUrl(context, url);
    }

    @Override
    public void openWebActivity(Context context, String url, String title) {
        WebActivity.startWithTitle(context, title, url);
    }

    @Override
    public String getQuestionConsultationsUrl() {
        return UrlBuilder.buildChatUrl();
    }

    @Override
    public void exitApp(Context context) {
        BosApp.exitApp(context);
    }
}
