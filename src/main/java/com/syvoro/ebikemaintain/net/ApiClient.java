/*
 * Defines the network client: init takes a context and an online flag, setVersion takes a version
 * string, and request sends a request typed by its response class.
 */
package com.syvoro.ebikemaintain.net;

import android.content.Context;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;

public interface ApiClient {
    void init(Context context, boolean isOnline);

    void setVersion(String version);

    /**
     * @param url      请求url
     * @param entity   提交的实体
     * @param callback 结果回调
     */
    <T extends BaseApiResponse> void request(String url, BaseApiRequest<T> entity, ApiCallback<T> callback);
}
