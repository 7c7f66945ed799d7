/*
 * Marks one message, picked by guid, as read, passing the method name maint.message.readMessage to
 * the base request.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 将消息置为已读
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MessageReadMessageRequest extends BaseApiRequest<EmptyApiResponse> {
    
    private String guid;
    
    public MessageReadMessageRequest() {
        super("maint.message.readMessage");
    }
    
    /**
     * Must match the generic argument EmptyApiResponse given in the class declaration.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
    
}
