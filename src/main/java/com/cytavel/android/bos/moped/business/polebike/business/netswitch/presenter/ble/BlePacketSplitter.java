/*
 * Splits a CRC block's payload into chunks of at most 20 bytes, one HbPacket each, in payload
 * order. Every chunk but the last is exactly 20 bytes. countPackets computes the matching number
 * of chunks for a raw byte array.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.presenter.ble;

import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Ble数据分包器
 */

public class BlePacketSplitter {
    /**
     * Counts 20-byte steps until the length is covered, which is the length divided by 20 rounded
     * up: 45 bytes gives 3 and 40 gives 2.
     */
    public static int countPackets(byte[] str) {
        int index = 0;
        int count = 0;
        while (str.length > index) {
            count++;
            index += 20;
        }
        return count;
    }

    public static List<HbPacket> splitPackets(CrcBlock data) {
        AppMethodBeat.i(45548);
        // A null block yields null rather than an empty list.
        if (data == null) {
            AppMethodBeat.o(45548);
            return null;
        }
        List<HbPacket> packets = new ArrayList<HbPacket>();
        HbPacket packet;
        // A payload of 20 bytes or fewer becomes a single packet holding the payload array
        // directly.
        if (data.getPayload().length <= 20) {
            packet = new HbPacket();
            packet.setCache(data.getPayload());
        } else {
            byte[] src = data.getPayload();
            final int s = src.length;
            int index = 0;
            // Strictly greater than 20, so the last chunk is never empty. For 45 bytes the loop
            // cuts 0–19 and 20–39 and leaves 5. For exactly 40 it cuts one chunk and leaves a full
            // 20-byte final chunk.
            while (s - index > 20) {
                byte[] dest = ByteBuffer.allocate(20).put(data.getPayload(), index, 20).array();
                index += 20;

                packet = new HbPacket();
                packet.setCache(dest);
                packets.add(packet);
            }
            byte[] dest = ByteBuffer.allocate(s - index).put(data.getPayload(), index, s - index).array();
            packet = new HbPacket();
            packet.setCache(dest);
        }
        // Appends the single packet or the remainder chunk, so the list always ends with the final
        // piece.
        packets.add(packet);
        AppMethodBeat.o(45548);
        return packets;
    }
}
