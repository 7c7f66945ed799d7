/*
 * Carries one boolean, open, which stays false when absent from JSON.
 */
package com.syvoro.ebikemaintain.model.api.response.mopedparkarea;

import lombok.Data;

@Data
public class HasParkLineResult {

    /**
     * 是否开启
     */
    private boolean open;


}
