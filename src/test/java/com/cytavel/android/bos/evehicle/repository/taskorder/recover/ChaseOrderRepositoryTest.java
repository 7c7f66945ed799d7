package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChaseOrderRepositoryTest {

    /**
     * The found bike's finish reaches the gateway with whether it is broken (the request has two
     * getters of that flag, which stopped its serialization) and the fees as given.
     */
    @Test
    public void aFoundBikesFinishSaysWhetherItIsBroken() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        new ChaseOrderRepository().finishChaseOrderWithDetails("O1", true, true, null, "3", "20",
                Collections.emptyList(), new LiveDataApiCallback<>());
        StartSupport.waitFor(() -> backend.last("rent.bos.chaseOrder.finish") != null);
        JsonObject sent = backend.last("rent.bos.chaseOrder.finish").json();
        assertEquals("O1", sent.get("chaseOrderId").getAsString());
        assertTrue(sent.get("found").getAsBoolean());
        assertTrue(sent.get("broken").getAsBoolean());
        assertEquals("20", sent.get("chaseFee").getAsString());
        backend.stop();
    }
}
