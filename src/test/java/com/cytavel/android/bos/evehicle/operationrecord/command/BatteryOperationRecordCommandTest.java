package com.cytavel.android.bos.evehicle.operationrecord.command;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.google.gson.JsonParser;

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
 * The battery-change records page: the module's command asks the gateway for a page of records
 * with the signed-in token, through the module's API client, and hands the records it reads on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryOperationRecordCommandTest {

    private BackendStandIn backend;
    private CommonComponents components;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
        components = EVehicleCommandRig.start(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPageOfRecordsIsAskedWithTheTokenAndHandedOn() throws Exception {
        backend.answer("rent.power.changeBattery.record", new JsonParser().parse(
                "{\"total\":1,\"operationRecordRespList\":[{\"guid\":\"R1\",\"bikeNo\":\"E100\",\"operatorName\":\"张三\","
                        + "\"beforeValue\":{\"value\":\"B1\"},\"afterValue\":{\"value\":\"B2\"}}]}"));
        BatteryOperationRecordCommand command = new BatteryOperationRecordCommand(components);
        command.loadPage(2);
        command.setListener(new OperationRecordsView.OperationRecordsCallback() {
            public void onRecordsLoaded(OperationRecordsContainer container) {
                OperationRecordsContainer.OperationRecordImpl record = container.getOperationRecordRespList().get(0);
                results.add(record.getBikeNo() + " " + record.getOperatorName() + " "
                        + record.getBeforeValue().getValue() + "->" + record.getAfterValue().getValue());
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

        assertEquals("[E100 张三 B1->B2]", results.toString());
        BackendStandIn.Request sent = backend.last("rent.power.changeBattery.record");
        assertEquals("T1", sent.token);
        assertEquals(2, sent.json().get("pageNo").getAsInt());
    }
}
