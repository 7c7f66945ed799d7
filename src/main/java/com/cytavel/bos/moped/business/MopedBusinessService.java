/*
 * Declares the moped module's operations, which callers reach through MopedBusinessLocator. These
 * include URL getters, a UserAuthorView factory, void operations taking a Context or Activity plus
 * screen-specific arguments, and boolean checks on a raw Class. The interface holds no state and
 * fixes no order of calls. All behaviour comes from whatever implementation the router returns.
 */
package com.cytavel.bos.moped.business;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.moped.business.userauthor.UserAuthorView;

public interface MopedBusinessService {
    void eventUpgradeUbtLogEvent_BOS_MOPED_PV_SET_UP(Context context);

    String getApiUrl();

    /**
     * getCountryTownUrl and getNewDataCenterUrl each take a path and return a String; how path is
     * combined with anything else is left to the implementation.
     */
    String getCountryTownUrl(String path);

    String getNewDataCenterUrl(String path);

    /**
     * The interface does not say whether repeated calls with the same Context return one shared
     * view or a new one each time.
     */
    UserAuthorView getUserAuthorController(Context context);

    void openActivity(Context context, Class cls);

    void openAddressManagerActivity(Context context);

    void openEBikeScheduleHomeActivity(Context context);

    void openEWorkOrderMainActivity(Context context);

    void openEbikeNewWorkOrderActivity(Context context, long id);

    void openElectricBikeFavoriteActivity(Context context);

    void openElectricBikeMarkMapActivity(Context context, int type, int mode);

    void openElectricBikeWareHouseOperationActivity(Context context);

    void openElectricParkPointMapActivity(Context context);

    void openInputCodeActivity(Context context, int type);

    void openInspectionUpLoadActivity(Context context);

    void openNewElectricBikeMonitorActivity(Context context);

    void openPersonnelTrajectoryActivity(Context context);

    /**
     * In this varargs form, an empty args arrives as a zero-length array, not null. A call with
     * only context and type binds to the two-argument overload below, because Java prefers a
     * non-varargs match.
     */
    void openScanQRCodeActivity(Context context, int type, String... args);

    /**
     * The only method here that takes an Activity instead of a Context, so a caller holding just a
     * Context cannot pass it without a cast.
     */
    void openSelectItemActivity(Activity activity, String title, String data, String selected, int position, int requestCode);

    void openSelectReturnBikeStationActivity(Context context, int type);

    void openStoreManagerActivity(Context context);

    void openTakeBikeTaskListActivity(Context context, int type, int status);

    void openTestBikeActivity(Context context, int type);

    void openUserInfoCheckActivity(Context context);

    void openWebActivity(Context context, String url, int type, boolean flag);

    /**
     * Java binds calls with four arguments to the overload above and calls with five to this one;
     * both share url, type and flag.
     */
    void openWebActivity(Context context, String url, int type, boolean flag, boolean extraFlag);

    void openScanQRCodeActivity(Context context, int type);

    void recordHasParkingIsOpen(Context context, boolean isOpen);

    /**
     * Eighteen of the twenty checks have an open method under the same screen name here;
     * isGoodsCheckListActivity and isTaskCenterActivity do not.
     */
    boolean isSelectReturnBikeStationActivity(Class cls);

    boolean isTakeBikeTaskListActivity(Class cls);

    boolean isPersonnelTrajectoryActivity(Class cls);

    boolean isNewElectricBikeMonitorActivity(Class cls);

    boolean isTestBikeActivity(Class cls);

    boolean isGoodsCheckListActivity(Class cls);

    boolean isEWorkOrderMainActivity(Class cls);

    boolean isScanQRCodeActivity(Class cls);

    boolean isEbikeNewWorkOrderActivity(Class cls);

    boolean isElectricParkPointMapActivity(Class cls);

    boolean isElectricBikeFavoriteActivity(Class cls);

    boolean isSelectItemActivity(Class cls);

    boolean isTaskCenterActivity(Class cls);

    boolean isElectricBikeMarkMapActivity(Class cls);

    boolean isElectricBikeWareHouseOperationActivity(Class cls);

    boolean isWebActivity(Class cls);

    boolean isInspectionUpLoadActivity(Class cls);

    boolean isStoreManagerActivity(Class cls);

    boolean isInputCodeActivity(Class cls);

    boolean isAddressManagerActivity(Class cls);
}
