/*
 * The public verifyFlag is the whole payload and stays false until set.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

public class IsGestureResult {
   public boolean verifyFlag;
}
