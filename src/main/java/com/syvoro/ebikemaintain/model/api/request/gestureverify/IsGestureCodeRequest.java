/*
 * Request for the gesture-password result call, which carries a flag taken from QUERY or UPDATE
 * and uses IsGestureCodeResponse as its reply type.
 */
package com.syvoro.ebikemaintain.model.api.request.gestureverify;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.gestureverify.IsGestureCodeResponse;

/**
 * 判断手势密码接口请求
 */
public class IsGestureCodeRequest extends BaseApiRequest<IsGestureCodeResponse>{

    public String flag;

    /**
     * These are the candidate values for flag, but flag is a plain String, so nothing here stops
     * other values or null.
     */
    public static final String QUERY = "0";

    public static final String UPDATE = "1";

    public IsGestureCodeRequest() {
        super("user.posture.result");
    }

    @Override
    public Class<IsGestureCodeResponse> getResponseClazz() {
        return IsGestureCodeResponse.class;
    }
}
