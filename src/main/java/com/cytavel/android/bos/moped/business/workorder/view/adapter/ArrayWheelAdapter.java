/*
 * Supplies a list of strings to a wheel picker through the WheelAdapter interface. It keeps the
 * list it was given, not a copy. getItem returns null for any index outside the list instead of
 * throwing; with three items, for example, both index 3 and index -1 give null.
 */
package com.cytavel.android.bos.moped.business.workorder.view.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ArrayWheelAdapter implements WheelAdapter {
    private List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public String getItem(int index) {
        AppMethodBeat.i(50833);
        String str = null;
        if (index >= 0 && index < items.size()) {

            str = items.get(index);
        }
        AppMethodBeat.o(50833);
        return str;
    }

    @Override
    public int getItemsCount() {
        AppMethodBeat.i(50832);
        int size = items.size();
        AppMethodBeat.o(50832);
        return size;
    }

    /**
     * Casts to String before searching, so a non-String argument throws ClassCastException; an
     * entry that is not in the list gives -1.
     */
    public int indexOf(Object o) {
        AppMethodBeat.i(50835);
        int indexOf = indexOf((String) o);
        AppMethodBeat.o(50835);
        return indexOf;
    }

    public int indexOf(String entry) {
        AppMethodBeat.i(50834);
        int indexOf = items.indexOf(entry);
        AppMethodBeat.o(50834);
        return indexOf;
    }
}
