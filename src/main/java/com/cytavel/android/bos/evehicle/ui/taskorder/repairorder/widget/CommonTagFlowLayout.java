/*
 * Extends NormalTagFlowLayout so that the filter id list it reports comes back sorted in ascending
 * order, or as null when there are no ids. All three constructors lead into the three-argument
 * one. That constructor creates the single TagIdComparator that getFilterIdList reuses on every
 * call. clearAdapterSelection only reads the selected set and reports whether it has entries.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class CommonTagFlowLayout extends NormalTagFlowLayout {

    private TagIdComparator idComparator;

    public CommonTagFlowLayout(Context context) {
        this(context, null);
    }

    public CommonTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(129108);
        this.idComparator = new TagIdComparator();
        AppMethodBeat.o(129108);
    }

    /**
     * Returns true only when getSelectedList yields a set with at least one entry. With nothing
     * selected it returns false, and the selection itself is left as it is.
     */
    public boolean clearAdapterSelection() {
        AppMethodBeat.i(129110);
        Set<Integer> selected = getSelectedList();
        boolean result = true
                && (!EvehicleUtils.isEmpty(selected))
                && (selected.size() > 0);
        AppMethodBeat.o(129110);
        return result;
    }

    @Override
    public List<Integer> getFilterIdList() {
        AppMethodBeat.i(129109);
        List<Integer> result = super.getFilterIdList();
        // An empty result is turned into null, so callers must check for null rather than for an
        // empty list. Otherwise the list returned by the superclass is sorted in place, so [9, 2,
        // 5] becomes [2, 5, 9].
        if (EvehicleUtils.isEmpty(result)) {
            result = null;
        }else{
            Collections.sort(result,this.idComparator);
        }
        AppMethodBeat.o(129109);
        return result;
    }

    public static class TagIdComparator implements Comparator<Integer> {

        public int compareIds(Integer id1, Integer id2) {
            AppMethodBeat.i(129106);
            // The sign of the difference gives the order: comparing 3 with 7 yields -4, so 3 sorts
            // before 7.
            int result =  id1 - id2;
            AppMethodBeat.o(129106);
            return result;
        }

        @Override
        public int compare(Integer id1, Integer id2) {
            AppMethodBeat.i(129107);
            int result = compareIds(id1,id2);
            AppMethodBeat.o(129107);
            return result;
        }
    }
}
