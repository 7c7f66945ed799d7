/*
 * Exposes a list to a wheel picker by index, returning null instead of throwing for an index
 * outside the list, such as -1 or the list's size.
 */
package com.cytavel.android.bos.publicbundle.adapter.wheel;

import com.contrarywind.adapter.WheelAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter<T> {
    private List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        AppMethodBeat.i(616);
        T item = index >= 0 && index < this.items.size() ? this.items.get(index) : null;

        AppMethodBeat.o(616);
        return item;
    }

    @Override
    public int getItemsCount() {
        AppMethodBeat.i(617);
        int size = this.items.size();
        AppMethodBeat.o(617);
        return size;
    }
}
