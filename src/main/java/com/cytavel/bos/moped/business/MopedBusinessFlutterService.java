/*
 * Declares what MopedFlutterPlugin asks of the moped module: a virtual-number call, the current
 * position as a String-to-Double map, and the address delivered later through AddressCallback.
 */
package com.cytavel.bos.moped.business;

import java.util.Map;

public interface MopedBusinessFlutterService {

    public interface AddressCallback {
        void onAddressReceived(String address);
    }

    void callPhoneWithVirtualNum(String callerNum, String orderId);

    Map<String, Double> getCurLatLng();

    void getCurrentAddress(AddressCallback callback);
}
