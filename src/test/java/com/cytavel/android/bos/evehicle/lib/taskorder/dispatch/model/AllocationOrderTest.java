package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.AllocationOrderStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dispatch order names the people of its status (AllocationOrderStatus, the server's status):
 * the creator but while under way, the loader and load time while under way, the unloader once done;
 * an empty name is not shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllocationOrderTest {

    @Test
    public void eachStatusNamesItsPeople() {
        List<String> shown = new ArrayList<>();
        for (AllocationOrderStatus status : AllocationOrderStatus.values()) {
            AllocationOrder order = new AllocationOrder();
            order.setStatus(String.valueOf(status.getValue()));
            order.setCreatorName("C");
            order.setLoaderName("L");
            order.setLoaderTime("20261201120000");
            order.setUnloaderName("U");
            shown.add(status + (order.isCreatorNameShow() ? " creator" : "") + (order.isLoaderNameShow() ? " loader" : "")
                    + (order.isLoaderTimeShow() ? " loadTime" : "") + (order.isUnloaderNameShow() ? " unloader" : ""));
        }
        assertEquals(Arrays.asList("ALLOCATION_WAIT creator", "ALLOCATION_ING loader loadTime", "ALLOCATION_DONE creator unloader"), shown);
        AllocationOrder unnamed = new AllocationOrder();
        unnamed.setStatus(String.valueOf(AllocationOrderStatus.ALLOCATION_DONE.getValue()));
        assertEquals("false false", unnamed.isCreatorNameShow() + " " + unnamed.isUnloaderNameShow());
    }
}
