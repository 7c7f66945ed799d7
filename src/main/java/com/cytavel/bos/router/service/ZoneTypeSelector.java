/*
 * Router service: opens the zone type picker for a request code and recognises its activity class.
 */
package com.cytavel.bos.router.service;

import android.content.Context;

public interface ZoneTypeSelector {

    //电子围栏类型选择
    void openZoneTypeSelectActivity(Context context, int reqCode);

    //判断是否为电子围栏类型选择页面
    boolean isZoneTypeSelectActivity(Class clazz);

}
