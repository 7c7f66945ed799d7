package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import static org.junit.Assert.assertEquals;

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The checkable list: what a selection listener reads back of the selection when the user ticks a row. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckableListAdapterTest {

    @Test
    public void theListenerReadsTheSelectionWithTheNewTick() {
        SiteTag first = new SiteTag("A", "G1", null, null, null, null, null, null, null, null, null);
        SiteTag second = new SiteTag("B", "G2", null, null, null, null, null, null, null, null, null);
        SiteTagAdapter adapter = new SiteTagAdapter();
        adapter.setItems(Arrays.asList(first, second));
        adapter.setItemSelected(0, true);
        adapter.getSelectedItems();
        List<SiteTag> seen = new ArrayList<>();
        adapter.setOnSelectionChangedListener((position, item, selected) -> {
            seen.addAll(adapter.getSelectedItems());
            return kotlin.Unit.INSTANCE;
        });

        adapter.setItemSelected(1, true);

        assertEquals(Arrays.asList(first, second), seen);
    }
}
