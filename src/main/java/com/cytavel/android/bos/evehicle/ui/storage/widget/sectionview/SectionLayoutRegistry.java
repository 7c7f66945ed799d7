/*
 * Maps view types to layout entries in a SparseArray, filled by register and read by SectionView
 * when choosing a layout and a converter for a row.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

import android.support.annotation.LayoutRes;
import android.util.SparseArray;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectionLayoutRegistry {

    private SparseArray<SectionLayoutEntry> entries;

    public SectionLayoutRegistry() {
        AppMethodBeat.i(128014);
        this.entries = new SparseArray<>();
        AppMethodBeat.o(128014);
    }

    public void register(int itemType, @LayoutRes int layoutRes, SectionLayoutEntry.SectionConverter converter) {
        AppMethodBeat.i(128015);
        // Registering the same type again replaces the earlier entry.
        this.entries.put(itemType, SectionLayoutEntry.create(layoutRes, converter));
        AppMethodBeat.o(128015);
    }

    @LayoutRes
    public int getLayoutResForType(int viewType) {
        AppMethodBeat.i(128016);
        SectionLayoutEntry entry = getEntry(viewType);
        // -1 marks an unregistered type, and SectionView replaces it with its default row layout.
        int layoutRes = entry == null ? -1 : entry.getLayoutRes();
        AppMethodBeat.o(128016);
        return layoutRes;
    }

    public SectionLayoutEntry getEntry(int viewType) {
        AppMethodBeat.i(128017);
        SectionLayoutEntry entry = this.entries.get(viewType);
        AppMethodBeat.o(128017);
        return entry;
    }
}
