/*
 * Single-field Lombok bean; punchTime stays a raw string and is never parsed into a time here.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord;

import lombok.Data;

@Data
public class GetPunchTimeResult {
    private String punchTime;

    public boolean canEqual(Object o) {
        return o instanceof GetPunchTimeResult;
    }
}
