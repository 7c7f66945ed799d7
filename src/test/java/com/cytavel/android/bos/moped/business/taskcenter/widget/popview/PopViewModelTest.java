package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The filter's chosen nodes, as the task screens hand them to their presenters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopViewModelTest {

    private static PickerBean node(int id, boolean picked, PickerBean... children) {
        PickerBean bean = new PickerBean(id, "n" + id, children.length == 0 ? null : new ArrayList<>(Arrays.asList(children)));
        bean.setSelected(picked);
        return bean;
    }

    private static String ids(List<PickerNode> nodes) {
        StringBuilder s = new StringBuilder();
        for (PickerNode n : nodes) s.append(n.getId()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void chosenNodesComeFromTheSecondLevelWhenTheListHasOne() {
        TraceHost.attach();
        List<PickerNode> twoLevels = Arrays.asList(
                node(1, true, node(11, true), node(12, false)), node(2, false, node(21, true)));
        assertEquals("11 21", ids(PopViewModel.Companion.setPickerData(twoLevels)));
        assertEquals("11 21", ids(new PopViewModel(twoLevels).getItems()));

        List<PickerNode> flat = Arrays.asList(node(1, false), node(2, true), node(3, true));
        assertEquals("2 3", ids(PopViewModel.Companion.setPickerData(flat)));
        assertEquals("", ids(PopViewModel.Companion.setPickerData(Arrays.asList(node(1, false)))));
    }
}
