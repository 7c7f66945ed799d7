package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The bill types as the battery store's bill screens read them back from a code. */
public class NewDeliveryTypeTest {

    @Test
    public void outAndInTypesFallInTheirGroupsAndUnknownCodesInNone() {
        for (NewDeliveryType type : NewDeliveryType.values()) {
            int code = type.getDeliveryType();
            assertEquals(type, NewDeliveryType.getValue(code));
            assertEquals(type.getDeliveryDes(), NewDeliveryType.getName(code));
            assertEquals(type.name(), type.name().endsWith("_OUT") ? 1 : 2, NewDeliveryType.getGroupId(code));
        }
        assertNull(NewDeliveryType.getValue(-1));
        assertEquals("", NewDeliveryType.getName(-1));
        assertEquals(0, NewDeliveryType.getGroupId(-1));
    }
}
