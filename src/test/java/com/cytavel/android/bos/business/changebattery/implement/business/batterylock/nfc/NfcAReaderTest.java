package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.nfc.INfcTag;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.st.st25sdk.STException;
import com.st.st25sdk.command.MailboxCommand;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutionException;

/** The ST25 SDK's commands reach an ST25DV tag through the battery lock's NfcA reader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcAReaderTest {
    private static final byte[] UID = {(byte) 0xE0, 0x02, 0x26, 0x00, 0x11, 0x22, 0x33, 0x44};
    private static final byte[] CONFIG_PASSWORD = {1, 2, 3, 4, 5, 6, 7, 8};

    /** A stand-in ST25DV (a device): config and dynamic registers, the mailbox, the config password. */
    private final Map<Integer, Byte> config = new HashMap<>();
    private final Map<Integer, Byte> dynConfig = new HashMap<>();
    private byte[] mailbox = new byte[0];
    private boolean configSession;
    private MailboxCommand mailboxCommand;

    private byte[] answer(byte[] frame) {
        int p = (frame[0] & 0x20) != 0 ? 11 : 3;
        if ((frame[0] & 0x20) != 0 && !Arrays.equals(Arrays.copyOfRange(frame, 3, 11), new byte[]{0x44, 0x33, 0x22, 0x11, 0x00, 0x26, 0x02, (byte) 0xE0})) {
            return null;
        }
        switch (frame[1]) {
            case (byte) 0xB3:
                configSession = frame[p] == 0 && Arrays.equals(Arrays.copyOfRange(frame, p + 1, frame.length), CONFIG_PASSWORD);
                return configSession ? new byte[]{0} : new byte[]{1, 0x0F};
            case (byte) 0xA1:
                if (!configSession) {
                    return new byte[]{1, 0x12};
                }
                config.put((int) frame[p], frame[p + 1]);
                return new byte[]{0};
            case (byte) 0xA0:
                return new byte[]{0, config.getOrDefault((int) frame[p], (byte) 0)};
            case (byte) 0xAE:
                dynConfig.put((int) frame[p], frame[p + 1]);
                return new byte[]{0};
            case (byte) 0xAD:
                byte status = dynConfig.getOrDefault((int) frame[p], (byte) 0);
                return new byte[]{0, mailbox.length > 0 ? (byte) (status | 0x02) : status};
            case (byte) 0xAA:
                if (dynConfig.getOrDefault(0x0D, (byte) 0) == 0) {
                    return new byte[]{1, 0x0F};
                }
                mailbox = Arrays.copyOfRange(frame, p + 1, p + 2 + (frame[p] & 0xFF));
                return new byte[]{0};
            case (byte) 0xAB:
                return new byte[]{0, (byte) (mailbox.length - 1)};
            case (byte) 0xAC:
                byte[] reply = new byte[(frame[p + 1] & 0xFF) + 2];
                System.arraycopy(mailbox, frame[p], reply, 1, reply.length - 1);
                return reply;
            default:
                return new byte[]{1, 0x01};
        }
    }

    @Before
    public void tapTag() {
        TraceHost.attach();
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "transceive":
                            byte[] reply = answer((byte[]) args[1]);
                            return new TransceiveResult(reply == null ? TransceiveResult.RESULT_TAGLOST : TransceiveResult.RESULT_SUCCESS, reply);
                        case "isPresent":
                        case "isTagUpToDate":
                            return true;
                        case "getMaxTransceiveLength":
                            return 253;
                        default:
                            return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
                    }
                });
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0);
        nfcA.putByteArray("atqa", new byte[]{0x44, 0x00});
        Tag tag = new Tag(UID, new int[]{TagTechnology.NFC_A}, new Bundle[]{nfcA}, 1, 1L, service);
        // Robolectric's NfcA shadow connects without the NFC service, which would mark the tag so
        tag.setConnectedTechnology(TagTechnology.NFC_A);
        NfcAReader reader = new NfcAReader(tag);
        assertEquals(tag, NfcTagHolder.fromReader(reader).tag);
        mailboxCommand = new MailboxCommand(reader, UID);
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void mailboxMessageIsWrittenAndReadBack() throws Exception {
        byte[] read = onWorker(() -> {
            mailboxCommand.presentDefaultPassword((byte) 0, CONFIG_PASSWORD);
            mailboxCommand.enableMailboxDefault();
            mailboxCommand.writeMailboxMessage(4, new byte[]{0x31, 0x32, 0x33, 0x34}, (byte) 0x22, UID);
            assertTrue(mailboxCommand.readStatus(true));
            assertTrue(mailboxCommand.statusBit1);
            assertEquals(3, mailboxCommand.getMailboxLength());
            return mailboxCommand.readMailboxMessage((byte) 0, 3);
        });
        assertArrayEquals(new byte[]{0, 0x31, 0x32, 0x33, 0x34}, read);
        assertEquals(Byte.valueOf((byte) 1), config.get(0x0D));
    }

    @Test
    public void configNeedsThePasswordAndMainThreadIsRefused() throws Exception {
        STException locked = onWorker(() -> {
            try {
                mailboxCommand.enableMailboxDefault();
                return null;
            } catch (STException e) {
                return e;
            }
        });
        assertEquals(STException.STExceptionCode.CONFIG_PASSWORD_NEEDED, locked.getError());
        assertEquals(null, config.get(0x0D));
        try {
            mailboxCommand.getMailboxLength();
            throw new AssertionError("sent from the main thread");
        } catch (STException e) {
            assertEquals(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD, e.getError());
        }
    }
}
