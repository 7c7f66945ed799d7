/*
 * Sends a single flag string on a request answered by IsGestureCodeResponse.
 */
package com.cytavel.bos.gesture.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.gesture.api.response.IsGestureCodeResponse;

public class IsGestureCodeRequest extends BaseApiRequest<IsGestureCodeResponse> {

    public static final String QUERY = "0";

    public static final String UPDATE = "1";

    /**
     * Public and unset by default, so it is null until a caller assigns it, for example QUERY
     * ("0") or UPDATE ("1").
     */
    public String flag;

    public IsGestureCodeRequest() {
        super("user.posture.result");
    }

    @Override
    public Class<IsGestureCodeResponse> getResponseClazz() {
        return IsGestureCodeResponse.class;
    }
}
