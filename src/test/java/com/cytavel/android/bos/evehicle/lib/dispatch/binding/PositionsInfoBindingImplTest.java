package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.PositionsInfoBean;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A dispatch place picker's row shows the name of the place it is bound to, and follows a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PositionsInfoBindingImplTest {

    @Test
    public void theBoundPlaceNameReachesTheRow() {
        TraceHost.attach();
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.business_evehicle_dispatch_ordr_query_item, null);
        PositionsInfoBindingImpl binding = new PositionsInfoBindingImpl(null, root);
        TextView name = (TextView) root.getChildAt(0);

        binding.setPositionsInfo(new PositionsInfoBean("P1", "东门停车点", "1", "停车点"));
        binding.executePendingBindings();
        assertEquals("东门停车点", name.getText().toString());

        binding.setVariable(BindingVariables.positionsInfo, new PositionsInfoBean("S2", "城北仓库", "2", "仓库"));
        binding.executePendingBindings();
        assertEquals("城北仓库", name.getText().toString());
    }
}
