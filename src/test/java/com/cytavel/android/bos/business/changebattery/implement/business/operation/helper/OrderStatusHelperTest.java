package com.cytavel.android.bos.business.changebattery.implement.business.operation.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syvoro.ebikemaintain.StartSupport;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/** The operation orders' statuses, as the order lists' tabs name them: each its own label and colour. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrderStatusHelperTest {

    @Test
    public void eachStatusHasItsOwnLabelAndColourAndAnUnknownOneNoLabel() {
        Set<String> labels = new HashSet<>();
        Set<Integer> colours = new HashSet<>();
        for (String status : new String[]{"0", "3", "1", "4", "5", "2"}) {
            assertFalse(OrderStatusHelper.getStatusText(status).isEmpty());
            labels.add(OrderStatusHelper.getStatusText(status));
            colours.add(OrderStatusHelper.getStatusColor(status));
        }
        assertEquals(6, labels.size());
        assertEquals(6, colours.size());
        assertEquals("", OrderStatusHelper.getStatusText(null));
        assertEquals("", OrderStatusHelper.getStatusText("9"));
    }
}
