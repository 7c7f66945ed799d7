/*
 * A plain bean with hand-written accessors for one string, and no Lombok or @JsonIgnoreProperties
 * annotations.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

public class ShortCommandResult {

    private String shortCommandStr;


    public String getShortCommandStr() {
        return shortCommandStr;
    }

    public void setShortCommandStr(String shortCommandStr) {
        this.shortCommandStr = shortCommandStr;
    }
}
