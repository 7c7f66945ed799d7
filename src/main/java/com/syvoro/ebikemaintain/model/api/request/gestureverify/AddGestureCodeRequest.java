/*
 * Carries a new gesture password string for the add-gesture call, with setters that chain and
 * EmptyApiResponse as the reply type.
 */
package com.syvoro.ebikemaintain.model.api.request.gestureverify;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 添加手势密码请求
 * maint.user.addGesture
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AddGestureCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * gesture 手势密码
     */
    private String gesture;

    /**
     * The gesture string is kept exactly as given, and nothing in this class checks its format or
     * whether it is empty.
     */
    public AddGestureCodeRequest() {
        super("maint.user.addGesture");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
