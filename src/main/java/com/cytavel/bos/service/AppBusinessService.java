package com.cytavel.bos.service;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;

import java.util.List;
import java.util.Map;

/**
 * What the portal asks of the app shell: its server addresses and push connection, the home
 * menus, and the shell's own screens (city picker, messages, menu editor, settings, web page).
 */
public interface AppBusinessService {

    String getApiUrl();

    void setApiAndAuthUrl(String apiServer, String authServer);

    void setBicycleAndMopedUrl(String apiServer, String authServer);

    String getEnvTag();

    String getTcpServer();

    int getTcpPort();

    void initMiPush(Context context);

    void startTCPPushService(Context context, boolean isRestart, String clientId, String token, String guid,
                             String key, String tcpServer, int tcpPort);

    List<MultiViewType> getHomeMultiMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config);

    List<HomeMenuItem> getHomeCustomMenus(UserInfo userInfo, List<Integer> authList, UserAuthConfig config);

    Map<String, Object> getMenuMessages();

    void clearHomeMenuCache();

    void launchCitySelectActivity(Activity activity, boolean notShowServiceArea, boolean showNormalBicycle,
                                  boolean showElectricBicycle, boolean showRentEBicycle, boolean showChangeBattery,
                                  boolean showScenicSpot, int requestCode);

    boolean isSelectOk_CitySelectActivity(int resultCode);

    int get_SwitchTabId_NORMAL();

    String changeTitleBySwitchId(int switchId);

    void putTabCityInfo(Context context);

    void openMineMessageActivity(Context context);

    void openEditCustomMenuActivityForResult(Activity activity, UserAuthConfig config, int requestCode);

    boolean isSettingActivity(Class<?> pageClass);

    boolean isWebActivity(Class<?> pageClass);

    void openWebActivity(Context context, String url);

    void openWebActivity(Context context, String url, String title);

    String getQuestionConsultationsUrl();

    void exitApp(Context context);
}
