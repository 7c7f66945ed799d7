/*
 * Fetches home-menu red-point data for a city by building and executing a request; results come
 * back only through the supplied ApiCallback.
 */
package com.cytavel.android.bos.evehicle.repository.homemenu.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.api.request.homemenu.GetHomeMeuRedPointRequest;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;
import com.cytavel.android.bos.evehicle.repository.homemenu.HomeMenuRepository;

import javax.inject.Inject;

public class HomeMenuRepositoryImpl implements HomeMenuRepository {

    @Inject
    public HomeMenuRepositoryImpl() {

    }


    @Override
    public void fetchRedPoints(String tabCityCode, final ApiCallback<HomeMenuRedPointBean[]> callback) {
        // The method returns nothing and keeps no state; the chain sets the city code, binds the
        // callback, then executes the request.
        new GetHomeMeuRedPointRequest()
                .setTabCityCodeValue(tabCityCode)
                .buildCmd(callback)
                .execute();
    }
}
