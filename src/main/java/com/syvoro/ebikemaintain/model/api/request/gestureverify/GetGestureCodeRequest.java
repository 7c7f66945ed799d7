/*
 * Request for the get-gesture call with GetGestureCodeResponse as its reply type. The generic
 * parameter and getResponseClazz must name the same class, or the typed result and the parsed
 * object will not match.
 */
package com.syvoro.ebikemaintain.model.api.request.gestureverify;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.gestureverify.GetGestureCodeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取手势密码请求
 * maint.user.getGesture
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetGestureCodeRequest extends BaseApiRequest<GetGestureCodeResponse> {

    public GetGestureCodeRequest() {
        super("maint.user.getGesture");
    }

    @Override
    public Class<GetGestureCodeResponse> getResponseClazz() {
        return GetGestureCodeResponse.class;
    }
}
