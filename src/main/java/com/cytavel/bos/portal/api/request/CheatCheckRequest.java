/*
 * Request for the maint.cheat.check method, with no fields of its own. Lombok's equals and
 * hashCode include the superclass's fields, and responses are parsed as CheatCheckReponse.
 */
package com.cytavel.bos.portal.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.portal.api.response.CheatCheckReponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheatCheckRequest extends BaseApiRequest<CheatCheckReponse> {
    public CheatCheckRequest() {
        super("maint.cheat.check");
    }

    @Override
    public Class<CheatCheckReponse> getResponseClazz() {
        return CheatCheckReponse.class;
    }
}
