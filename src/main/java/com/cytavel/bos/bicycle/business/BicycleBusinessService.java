/*
 * Contract that other modules obtain through BicycleBusinessRouter.getService(); it declares five
 * methods over Android contexts, activities, views and UserInfo, with no behaviour of its own.
 */
package com.cytavel.bos.bicycle.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

public interface BicycleBusinessService {

    void dispatchHomeChangeTab(Context context, boolean updateResponsibility);

    boolean dispatchHomeGotoPage(Context context, Class target, String tip);

    UserInfo getUserInfo();

    void showHomeNoticeDialog(Activity activity, Drawable drawable, View.OnClickListener onPositiveClickListener);

    /**
     * authList is varargs, so callers may pass any number of Integer values, including none.
     */
    boolean hasOperationAuth(UserInfo mUserInfo, Integer... authList);
}
