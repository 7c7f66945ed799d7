/*
 * Converts between a CrcBlock and lists of HbPacket without per-packet framing, for the local
 * protocol in BleOperator. split cuts the payload into raw chunks of at most 20 bytes, and pack
 * joins packet bytes back, in order, into one block.
 */
package com.cytavel.supply.mainlogistics.scan.bike;

import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PacketUtils {

    /**
     * Returns null for an empty list. One packet is wrapped as it is; several are concatenated in
     * list order, so a 20-byte and a 5-byte packet give a 25-byte block.
     */
    public static CrcBlock pack(List<HbPacket> packets) {
        if (packets.size() == 0) return null;
        if (packets.size() == 1) {
            HbPacket packet = packets.get(0);
            return new CrcBlock(packet.toBytes());
        } else if (packets.size() > 1) {
            int totalSize = 0;
            for (HbPacket packet : packets) {
                totalSize += packet.toBytes().length;
            }
            ByteBuffer buffer = ByteBuffer.allocate(totalSize);
            for (HbPacket packet : packets) {
                buffer.put(packet.toBytes());
            }
            return new CrcBlock(buffer.array());
        } else {
            return null;
        }
    }

    /**
     * Returns null for a null block. A 45-byte payload gives chunks at offsets 0 and 20, and the
     * loop stops at i = 40 with 5 bytes left for the last packet. A 40-byte payload gives two
     * 20-byte packets, and 20 bytes or fewer give a single packet.
     */
    public static List<HbPacket> split(CrcBlock block) {
        if (block == null) return null;
        List<HbPacket> r = new ArrayList<>();
        byte[] last;
        HbPacket lastPacket;
        // payload is sent in chunks of at most 20 bytes
        if (block.getPayload().length > 20) {
            byte[] totalPayload = block.getPayload();
            int i = 0;
            while (totalPayload.length - i > 20) {
                ByteBuffer buffer = ByteBuffer.allocate(20).put(block.getPayload(), i, 20);
                HbPacket packet = new HbPacket();
                packet.setCache(buffer.array());
                r.add(packet);
                i = i + 20;
            }
            last = ByteBuffer.allocate(totalPayload.length - i).put(block.getPayload(), i, totalPayload.length - i).array();
            lastPacket = new HbPacket();
        } else {
            lastPacket = new HbPacket();
            last = block.getPayload();
        }
        lastPacket.setCache(last);
        r.add(lastPacket);
        return r;
    }
}
