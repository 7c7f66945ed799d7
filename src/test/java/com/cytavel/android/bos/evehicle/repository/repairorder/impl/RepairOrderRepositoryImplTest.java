package com.cytavel.android.bos.evehicle.repository.repairorder.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;

import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommandImpl_Factory;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepositoryImpl_Factory;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.MultiImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepairOrderRepositoryImplTest {

    /**
     * A repair order's pictures go up one by one as repair-order pictures (type 43) before the order
     * is made; the answer lists the uploaded items, their addresses on https.
     */
    @Test
    public void eachPictureIsUploadedInTurn() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        final CommonComponents http = EVehicleCommandRig.start(backend);
        backend.answer("maint.upload.uploadAndCompress", "{\"url\":\"http://img.example/p.jpg\",\"thumbnail\":\"t\"}");
        RepairOrderRepositoryImpl repository = RepairOrderRepositoryFactory.newInstance(() -> http,
                () -> ImageUploadRepositoryImpl_Factory.provideInstance((javax.inject.Provider) ImageUploadAndCompressCommandImpl_Factory.create(() -> http),
                        () -> new MultiImageUploadAndCompressCommandImpl(http)));

        LiveData<Resource<List<ImageItem>>> result = repository.uploadImages(Arrays.asList(picture("a.jpg"), picture("b.jpg")));
        for (int i = 0; i < 100 && result.getValue().getData() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, result.getValue().getData().size());
        assertEquals("https://img.example/p.jpg", result.getValue().getData().get(1).getUrl());
        assertEquals(2, backend.requests().size());
        assertEquals(43, backend.last("maint.upload.uploadAndCompress").json().get("image").getAsInt());
        backend.stop();
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
