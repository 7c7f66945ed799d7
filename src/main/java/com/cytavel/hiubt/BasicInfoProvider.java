package com.cytavel.hiubt;

import java.util.HashMap;

/**
 * Supplies the base params that HiUBT attaches to every record. BaseBasicInfoProvider builds the
 * common properties from the device; the app's subclass supplies the user, location and channel.
 */
public interface BasicInfoProvider {

    HashMap<String, String> getCommonProperties();

    String getSsid();

    String getUserGuid();

    String getAdCode();

    String getCityCode();

    String getCity();

    String getLatitude();

    String getLongitude();

    String getChannel();
}
