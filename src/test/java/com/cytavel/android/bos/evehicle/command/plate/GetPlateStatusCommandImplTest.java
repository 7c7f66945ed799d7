package com.cytavel.android.bos.evehicle.command.plate;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.bike.lock.BikeLockStatusView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The plate page's check of a new plate: the plate status command, asked by the type the plate
 * repository asks for, sends the plate number with the token and hands on the answer the gateway
 * gives in its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetPlateStatusCommandImplTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePlateIsAskedByItsNumberAndTheAnswerHandedOn() throws Exception {
        backend.answer("rent.power.plateNumber.bindResult", 0, "true", null);
        final List<String> results = new ArrayList<>();
        BikeLockStatusView command = new GetPlateStatusCommandImpl(EVehicleCommandRig.start(backend));
        command.queryStatus("P123");
        command.setListener(new BikeLockStatusView.BikeLockStatusListener() {
            public void onStatusResult(boolean status) {
                results.add("status " + status);
            }

            public void onFailed(int code, String msg) {
                results.add("failed " + code + " " + msg);
            }

            public void onCanceled() {
                results.add("canceled");
            }
        });

        command.execute();
        EVehicleCommandRig.awaitResult(results);

        assertEquals("[status true]", results.toString());
        BackendStandIn.Request sent = backend.last("rent.power.plateNumber.bindResult");
        assertEquals("T1", sent.token);
        assertEquals("P123", sent.json().get("plateNo").getAsString());
    }
}
