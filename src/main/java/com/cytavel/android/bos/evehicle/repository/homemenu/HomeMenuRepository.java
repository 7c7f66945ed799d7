package com.cytavel.android.bos.evehicle.repository.homemenu;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;

/**
 * 首页菜单仓库层
 */
public interface HomeMenuRepository {


    /**
     * 端口首页菜单红点信息
     */
    void fetchRedPoints(String tabCityCode, ApiCallback<HomeMenuRedPointBean[]> callback);

}
