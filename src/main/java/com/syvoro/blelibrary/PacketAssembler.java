/*
 * Converts between one CRC-protected message and the ordered list of framed packets that carry it.
 * split cuts the payload into packets of at most 15 body bytes and gives each the byte offset of
 * its chunk as its address. When more than one packet is needed, it also puts the message CRC in
 * the first packet's header. merge joins the bodies back in list order and checks them against
 * that CRC.
 */
package com.syvoro.blelibrary;

import com.syvoro.blelibrary.exception.CRCErrorException;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PacketAssembler {

    /**
     * Precondition: packets are in send order, so the first one holds the CRC header. An empty
     * list gives null. A single packet is returned without any CRC check, because a single packet
     * carries no header.
     */
    public static CrcBlock merge(List<HbPacket> packets) throws CRCErrorException {
        if (packets.size() == 0) {
            return null;
        } else if (packets.size() == 1) {
            HbPacket hbPack = packets.get(0);
            return new CrcBlock(hbPack.getPayload().getBody());
        } else if (packets.size() > 1) {
            // Sizes the buffer from each control byte's length field, which counts body bytes
            // only, so the first packet's 2-byte header is left out.
            int byteSize = 0;
            for (HbPacket hbPack : packets) {
                byteSize += hbPack.getLength();
            }

            ByteBuffer totalStream = ByteBuffer.allocate(byteSize);
            for (HbPacket hbPack : packets) {
                totalStream.put(hbPack.getPayload().getBody());
            }

            CrcBlock crcBlock = new CrcBlock(totalStream.array());
            if (crcBlock.verify(packets.get(0).getPayload().getHeader())) {
                return crcBlock;
            } else {
                throw new CRCErrorException();
            }
        }
        return null;
    }

    public static List<HbPacket> split(CrcBlock crcBlock) {
        if (crcBlock == null) return null;
        List<HbPacket> res = new ArrayList<>();
        HbPacket hbPack;
        //Single
        if (crcBlock.getPayload().length <= 15) {
            hbPack = new HbPacket()
                    .encode(0, true,
                            new HbPacket.Payload()
                                    .withData(crcBlock.getPayload()));
        }
        //Multiple
        else {
            int start = 0;
            int len;
            byte[] payload = crcBlock.getPayload();
            // Example with 40 bytes: address 0 takes bytes 0-12 plus the header, address 13 takes
            // bytes 13-27, and the remaining 12 bytes go in the last packet at address 28. The
            // first chunk is 13 bytes because the 2-byte header fills the rest of the 15-byte
            // payload.
            for (int idx = 0; ; idx++) {
                if (idx == 0) {
                    byte[] data = ByteBuffer.allocate(13)
                            .put(payload, start, 13)
                            .array();
                    res.add(new HbPacket()
                            .encode(start, false, new HbPacket.Payload()
                                    .withHeaderAndBody(crcBlock.getCrc(), data)));
                    start += 13;
                } else {
                    if ((payload.length - start) <= 15) {
                        len = payload.length - start;
                        byte[] data = ByteBuffer.allocate(len)
                                .put(payload, start, len)
                                .array();
                        hbPack = new HbPacket()
                                .encode(start, true, new HbPacket.Payload()
                                        .withData(data));
                        break;
                    }
                    byte[] data = ByteBuffer.allocate(15)
                            .put(payload, start, 15)
                            .array();
                    res.add(new HbPacket()
                            .encode(start, false, new HbPacket.Payload()
                                    .withData(data)));
                    start += 15;
                }
            }
        }
        // Appends the final packet from either branch; the loop breaks only after setting it.
        res.add(hbPack);
        return res;
    }


}
