/*
 * Asks for the user's paged message list under maint.message.getMessageList. Unknown JSON
 * properties are ignored when this class is read back by Jackson.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.MineMessageResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取个人消息列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessageRequest extends BaseApiRequest<MineMessageResponse> {

    private int pageIndex;

    private int pageSize;

    public MineMessageRequest() {
        super("maint.message.getMessageList");
    }

    /**
     * Returns MineMessageResponse, matching the class's generic argument.
     */
    @Override
    public Class<MineMessageResponse> getResponseClazz() {
        return MineMessageResponse.class;
    }
}
