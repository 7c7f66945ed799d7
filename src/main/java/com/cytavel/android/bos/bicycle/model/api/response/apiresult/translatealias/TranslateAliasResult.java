/*
 * Lombok bean pairing an alias number with a bike number; aliasStatus and aliasType default to 0
 * when unset.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.translatealias;

import lombok.Data;

@Data
public class TranslateAliasResult {
    private String aliasNo;
    private String bikeNo;
    private int aliasStatus;
    private int aliasType;

    public boolean canEqual(Object o) {
        return o instanceof TranslateAliasResult;
    }
}
