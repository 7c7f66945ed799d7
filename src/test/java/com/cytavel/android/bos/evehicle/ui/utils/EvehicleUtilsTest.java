package com.cytavel.android.bos.evehicle.ui.utils;

import static org.junit.Assert.assertEquals;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.HashSet;
import java.util.Set;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleUtilsTest {

    /** Batch numbers taken one after another, as three storages in a row take them, all differ. */
    @Test
    public void batchNumbersInARowDoNotRepeat() {
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            numbers.add(EvehicleUtils.getStorageBatchNo(StartSupport.app()));
        }
        assertEquals(3, numbers.size());
    }
}
