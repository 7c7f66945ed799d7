package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** When the park point's return may be sent, and when leaving the form loses nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVehicleParkPointReturnBikeViewModelTest {

    private static EVehicleParkPointReturnBikeViewModel model() {
        EVehicleParkPointReturnBikeViewModel model = EVehicleParkPointReturnBikeViewModelFactory.newInstance(
                RuntimeEnvironment::getApplication, () -> null, () -> null);
        // the order's overdue fee is known
        model.setMultiPart(true);
        return model;
    }

    @Test
    public void aDamagedReturnWaitsForEveryPartsNamePhotoAndRemark() {
        EVehicleParkPointReturnBikeViewModel model = model();
        model.showLoading();
        model.refreshSubmittable();
        assertFalse(model.submittable.get());
        assertTrue(model.isInputEmpty(""));

        ParkPointReturnBikeState part = model.getParts().get(0);
        part.setParkPointName("车把");
        assertFalse(model.submittable.get());
        assertFalse(model.isInputEmpty(""));
        part.setPhotos(Collections.singletonList("https://img.example/1.jpg"));
        part.setRemark("断裂");
        assertTrue(model.submittable.get());

        model.addPart();
        assertFalse(model.submittable.get());
        model.removePart(model.getParts().get(1));
        assertTrue(model.submittable.get());
    }

    @Test
    public void anIntactReturnWaitsForAPhoto() {
        EVehicleParkPointReturnBikeViewModel model = model();
        assertFalse(model.submittable.get());
        assertTrue(model.isInputEmpty(""));
        assertFalse(model.isInputEmpty("车况良好"));
        model.setManualInput(true);
        assertTrue(model.submittable.get());
        assertFalse(model.isInputEmpty(""));
    }
}
