/*
 * Builds the list of four BaseEvehicleDunListFragment instances, one per DunBikeOrderStatusEnum
 * code, in the order UNDUN, DUNNING, COMPLETED, CANCELED. Every call creates new fragment
 * instances, so callers should hold on to the returned list instead of calling again for the same
 * screen.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.DunBikeOrderStatusEnum;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.orderlist.BaseEvehicleDunListFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DunListFragmentFactory {

    public static List<Fragment> getDunFragments() {

        AppMethodBeat.i(129143);
        // The list position follows this array order, so index 0 is the UNDUN fragment and index 3
        // the CANCELED one. Guava's Lists.newArrayList returns a mutable ArrayList.
        List<Fragment> fragments = Lists.newArrayList(new Fragment[]{BaseEvehicleDunListFragment.newInstance(DunBikeOrderStatusEnum.UNDUN.getCode()),
                BaseEvehicleDunListFragment.newInstance(DunBikeOrderStatusEnum.DUNNING.getCode()),
                BaseEvehicleDunListFragment.newInstance(DunBikeOrderStatusEnum.COMPLETED.getCode()),
                BaseEvehicleDunListFragment.newInstance(DunBikeOrderStatusEnum.CANCELED.getCode())}
        );
        AppMethodBeat.o(129143);
        return fragments;
    }
}
