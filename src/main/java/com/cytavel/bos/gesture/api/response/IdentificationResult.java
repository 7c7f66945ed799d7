/*
 * The presenter blocks a face scan only when verifyFlag is false and count is zero or below.
 */
package com.cytavel.bos.gesture.api.response;

/**
 * 看扫脸剩余的次数
 **/
public class IdentificationResult {

    public  boolean verifyFlag;

    //扫脸剩余的次数
    public int count;

}
