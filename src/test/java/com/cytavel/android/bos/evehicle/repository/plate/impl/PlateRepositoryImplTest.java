package com.cytavel.android.bos.evehicle.repository.plate.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.core.di.command.CommandFactory;
import com.cytavel.android.bos.evehicle.core.di.command.CommandFactoryMembersInjector;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateRepositoryImplTest {

    /**
     * A scanned bike's info arrives as the last result (status 1, after the loading one) and is kept
     * for the next step; a plate change sends the bike and its new plate.
     */
    @Test
    public void aLoadedBikeIsKeptAndItsPlateChangeIsSent() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        CommonComponents http = EVehicleCommandRig.start(backend);
        CommandFactory commands = new CommandFactory();
        CommandFactoryMembersInjector.injectProvider(commands, () -> http);
        Application app = RuntimeEnvironment.getApplication();
        PlateRepositoryImpl repository = PlateRepositoryImpl_Factory.newInstance(() -> commands, () -> app);
        PlateViewModel viewModel = new PlateViewModel(app, repository);
        backend.answer("rent.power.operation.getBikeBaseInfo", "{\"bikeNo\":\"E100\",\"plateNo\":\"P1\"}");
        List<Resource<EVehicleBikeInfo>> results = new ArrayList<>();
        viewModel.getBikeInfoResult().observeForever(results::add);
        viewModel.loadBikeInfo("E100");
        for (int i = 0; i < 100 && (results.isEmpty() || results.get(results.size() - 1).getStatus() != 1); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, results.get(0).getStatus());
        assertEquals("E100", viewModel.getBikeNo());

        List<Object> changed = new ArrayList<>();
        repository.changePlateNo("E100", "A12345").observeForever(changed::add);
        for (int i = 0; i < 100 && backend.last("rent.power.operation.changePlateNumber") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("A12345", backend.last("rent.power.operation.changePlateNumber").json().get("plateNumber").getAsString());
        backend.stop();
    }
}
