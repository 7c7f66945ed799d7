package com.cytavel.android.bos.moped.component.code.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pile tag's packed bike number: what is written reads back, and a damaged tag reads as nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackedCodecTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    @Test
    public void aPackedCodeReadsBackAndAChangedByteFailsItsCheck() {
        byte[] tag = PackedCodec.hexToBytes(PackedCodec.encodeCode("1234000056"));
        assertEquals("04D2000038", PackedCodec.toHex(tag).substring(0, 10));
        assertEquals("1234000056", PackedCodec.decodeCode(tag));

        tag[4] ^= 0x01;
        assertNull(PackedCodec.decodeCode(tag));
    }

    @Test
    public void aSingleHexDigitGivesNoBytes() {
        assertEquals(0, PackedCodec.hexToBytes("A").length);
    }
}
