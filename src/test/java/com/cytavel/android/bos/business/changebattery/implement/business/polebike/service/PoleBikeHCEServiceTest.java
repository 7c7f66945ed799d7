package com.cytavel.android.bos.business.changebattery.implement.business.polebike.service;

import static org.junit.Assert.assertArrayEquals;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** The pile's card emulation, as a pile's reader meets it: a read of the card's key before the app has handed one over. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PoleBikeHCEServiceTest {

    @Test
    public void aReadBeforeAnyKeyAnswersOnlyTheSuccessStatus() {
        StartSupport.app(); // the program has started
        PoleBikeHCEService service = Robolectric.setupService(PoleBikeHCEService.class);

        byte[] answer = service.processCommandApdu(new byte[]{0x00, (byte) 0xB0, 0x00, 0x00, 0x00}, null);

        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, answer);
    }
}
