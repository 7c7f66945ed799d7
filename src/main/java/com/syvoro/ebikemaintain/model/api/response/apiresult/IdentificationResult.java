/*
 * Plain holder: count starts at 0 and verifyFlag at false.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

public class IdentificationResult {
    public int count;
    public boolean verifyFlag;
}
