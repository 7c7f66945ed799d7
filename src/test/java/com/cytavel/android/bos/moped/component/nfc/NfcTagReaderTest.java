package com.cytavel.android.bos.moped.component.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.STException;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executors;

/** A tag in the field is read through the reader that createFor picks for its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcTagReaderTest {

    @Test
    public void typeFourTagIsReadOverIsoDepOffTheMainThread() throws Exception {
        TraceHost.attach();
        // a stand-in tag with the NfcA (1) and IsoDep (3) technologies and no NDEF message
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[]{0x02, 0x44, 0x00, 0x01, 0x02, 0x03, 0x04}),
                ClassParameter.from(int[].class, new int[]{1, 3}),
                ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle(), new Bundle()}),
                ClassParameter.from(long.class, 0L));

        NfcTagReader reader = NfcTagReader.createFor(tag);
        assertTrue(reader instanceof M24SR16KDevice);
        assertEquals(NFCTag.NfcTagTypes.NFC_TAG_TYPE_4A, reader.tagType);
        assertEquals(tag, reader.tagHolder.tag);

        IsoDep isoDep = ReflectionHelpers.getField(reader, "isoDep");
        ((ShadowIsoDep) Shadow.extract(isoDep)).setTransceiveResponse(new byte[]{(byte) 0x90, 0x00});
        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00};
        byte[] reply = Executors.newSingleThreadExecutor().submit(() -> reader.a("test", "select", select)).get();
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, reply);

        try {
            reader.a("test", "select", select);
            fail("a blocking exchange on the main thread");
        } catch (STException e) {
            assertEquals(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD, e.getError());
        }
    }
}
