/*
 * Wraps a single voltage value kept as a string, with accessors generated by Lombok.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

@Data
public class OpenLockResult {
    private String voltage;
}
