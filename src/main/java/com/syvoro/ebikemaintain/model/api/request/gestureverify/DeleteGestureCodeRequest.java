/*
 * Request for the delete-gesture call with no fields of its own, so constructing it is the whole
 * setup, and replies parse as EmptyApiResponse.
 */
package com.syvoro.ebikemaintain.model.api.request.gestureverify;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 删除手势密码请求
 * maint.user.delGesture
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteGestureCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    public DeleteGestureCodeRequest() {
        super("maint.user.delGesture");
    }

    /**
     * This is the same reply class as the add-gesture call uses.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
