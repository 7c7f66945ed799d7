/*
 * Reads the last location held by the LocationManagerImpl singleton and answers simple questions
 * about it, returning -1 when there is no usable fix.
 */
package com.cytavel.android.bos.bicycle.helper;

import com.amap.api.location.AMapLocation;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;

/**
 * Small checks over LocationManagerImpl's last recorded location.
 */
public class LocationUtil {

    /**
     * @return 定位功能存活 true ; 无效 false ;
     */
    public static boolean isLocationServiceOn(){
        return LocationManagerImpl.getInstance().hasValidLocation();
    }

    /**
     * @return 定位功能存活 true ; 无效 false(并带有弹出框);
     */
    public static boolean checkLocationOrAlert(AlertView alertView, AlertView.NeutralAction confirmAction){
        // The alert is shown only on the invalid path; with a null alertView, false is returned
        // and nothing is shown.
        boolean locationServiceOn = isLocationServiceOn();

        if (!locationServiceOn) {
            showInvalidLocationAlert(alertView, confirmAction);
        }

        return locationServiceOn;
    }

    /**
     * @see AMapLocation #LOCATION_TYPE_XXX
     * @return 如果方法返回值小于0，表示获取location失败或者定位失败
     */
    public static int getLocationType(){
        AMapLocation mapLocation = LocationManagerImpl.getInstance().getLastLocation();
        if(mapLocation != null){
            // A location with a non-zero error code counts as failed, so its type is not used.
            if(mapLocation.getErrorCode() == 0){
                return mapLocation.getLocationType();
            }
            return -1;
        }
        return -1;
    }

    public static void showInvalidLocationAlert(AlertView alertView, AlertView.NeutralAction confirmAction) {
        if (alertView == null) {
            return;
        }

        // Only confirmAction is wired in; the first and fifth string arguments are empty and the
        // two other handlers are null.
        alertView.showAlert("", ResourceUtils.getString(R.string.invalid_current_location_title), ResourceUtils.getString(R.string.invalid_current_location), ResourceUtils.getString(R.string.know), "", null, null, confirmAction);
    }

    /**
     * 获取当前定位的精度
     */
    public static float getAccuracy(){
        AMapLocation mapLocation = LocationManagerImpl.getInstance().getLastLocation();
        if(mapLocation != null){
           // Unlike getLocationType, this does not check the error code, so a failed location
           // still yields its accuracy.
           return mapLocation.getAccuracy();
        }
        return -1;
    }
}
