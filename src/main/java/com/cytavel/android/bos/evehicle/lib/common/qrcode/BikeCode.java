/*
 * Gives a scanned item's bike number and an integer code.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

public interface BikeCode {
    String getBikeNo();

    int getCode();
}
