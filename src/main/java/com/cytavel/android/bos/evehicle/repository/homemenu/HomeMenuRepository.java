package com.cytavel.android.bos.evehicle.repository.homemenu;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback2;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;

/**
 * 首页菜单仓库层
 */
public interface HomeMenuRepository {


    /**
     * 端口首页菜单红点信息
     */
    void fetchRedPoints(String tabCityCode, ApiCallback2<HomeMenuRedPointBean[]> callback);

}
