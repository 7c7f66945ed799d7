/*
 * Merges two accessory lists without duplicating entries. Two details count as the same accessory
 * when their accessoryGuid strings are equal.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessoryListUtil {

    /**
     * Appends in place to the first list, which must be non-null and mutable, and returns that
     * list. Items added during the loop become part of the list being searched, so a guid repeated
     * in the second list is added once: [A] merged with [B, A, B] gives [A, B]. A null second list
     * leaves the first unchanged.
     */
    public static List<AccessoryDetail> mergeAccessoryLists(List<AccessoryDetail> accessoryDetails1, List<AccessoryDetail> accessoryDetails2) {
        AppMethodBeat.i(86205);
        if (accessoryDetails2 != null) {
            for (AccessoryDetail accessoryDetail : accessoryDetails2) {
                if (!containsAccessory(accessoryDetails1, accessoryDetail)) {
                    accessoryDetails1.add(accessoryDetail);
                }
            }
        }
        AppMethodBeat.o(86205);
        return accessoryDetails1;
    }

    public static boolean containsAccessory(List<AccessoryDetail> accessoryDetails, AccessoryDetail targetAccessory) {
        AppMethodBeat.i(86204);
        boolean found = false;
        for (AccessoryDetail accessory : accessoryDetails) {
            // TextUtils.equals treats two null guids as equal.
            if (TextUtils.equals(targetAccessory.getAccessoryGuid(), accessory.getAccessoryGuid())) {
                found = true;
                break;
            }
        }
        AppMethodBeat.o(86204);
        return found;
    }
}
