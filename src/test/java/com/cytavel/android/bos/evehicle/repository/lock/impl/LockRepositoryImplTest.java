package com.cytavel.android.bos.evehicle.repository.lock.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.core.di.command.CommandFactory;
import com.cytavel.android.bos.evehicle.core.di.command.CommandFactoryMembersInjector;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerImpl_Factory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.CloseLockHandlerFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.OpenLockHandlerFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.operations.RemoteLockHandlerFactory;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockRepositoryImplTest {

    /**
     * A scanned code opens the vehicle's lock or its seat lock over the network with the lock type's
     * ordinal as openLockType (0 ordinary, 1 cushion) and the code's source as the mode; closing the
     * ordinary lock sends the close action.
     */
    @Test
    public void eachLockTypeReachesItsOpenerAndSendsItsOrdinal() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        LockViewModel viewModel = new LockViewModel(RuntimeEnvironment.getApplication(), repository(backend));
        viewModel.getOrdinaryLockResult().observeForever(r -> { });
        viewModel.getCushionLockResult().observeForever(r -> { });
        viewModel.getBikeLockResult().observeForever(r -> { });

        viewModel.openByCode("EV001", 1);
        assertEquals(0, await(backend, "rent.power.operation.openLock", 1).json().get("openLockType").getAsInt());
        viewModel.openCushionByCode("EV002", 2);
        BackendStandIn.Request cushion = await(backend, "rent.power.operation.openLock", 2);
        assertEquals("EV002", cushion.json().get("bikeNo").getAsString());
        assertEquals(1, cushion.json().get("openLockType").getAsInt());
        assertEquals(2, cushion.json().get("openLockMode").getAsInt());
        viewModel.closeByCode("EV003", 1);
        BackendStandIn.Request close = await(backend, "rent.power.operation.closeLock", 1);
        assertEquals("EV003", close.json().get("bikeNo").getAsString());
        backend.stop();
    }

    /** The graph's openers by qualifier: over the network, and Bluetooth (a key of source 3). */
    private static LockRepositoryImpl repository(BackendStandIn backend) throws Exception {
        CommonComponents http = EVehicleCommandRig.start(backend);
        CommandFactory commands = new CommandFactory();
        CommandFactoryMembersInjector.injectProvider(commands, () -> http);
        Application app = RuntimeEnvironment.getApplication();
        return LockRepositoryImpl_Factory.newInstance(() -> commands,
                () -> RemoteLockHandlerFactory.newInstance(() -> app, () -> commands),
                () -> CloseLockHandlerFactory.newInstance(() -> commands, () -> app),
                () -> RemoteLockHandlerFactory.newInstance(() -> app, () -> commands),
                () -> OpenLockHandlerFactory.newInstance(() -> app, () -> commands),
                () -> LockOpenerImpl_Factory.newInstance(() -> app, () -> commands),
                () -> OpenLockHandlerFactory.newInstance(() -> app, () -> commands),
                () -> null);
    }

    private static BackendStandIn.Request await(BackendStandIn backend, String action, int count) throws InterruptedException {
        for (int i = 0; i < 100 && backend.requests().stream().filter(r -> action.equals(r.action)).count() < count; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return backend.last(action);
    }
}
