/*
 * Plain bean holding a single String, bikeEnableBlue, read and written through one getter and
 * setter pair with no checks.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

public class BleStatusResult
{
    public String getBikeEnableBlue()
    {
        return bikeEnableBlue;
    }

    public void setBikeEnableBlue(String bikeEnableBlue)
    {
        this.bikeEnableBlue = bikeEnableBlue;
    }

    private String bikeEnableBlue;
}
