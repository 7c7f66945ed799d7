/*
 * Converts between a CrcBlock and raw HbPacket fragments without any per-fragment encoding.
 * splitPackets cuts a payload into chunks of at most 20 bytes, and combinePackets concatenates
 * fragments back in list order.
 */
package com.cytavel.android.bos.bicycle.business.common.ble;

import com.syvoro.blelibrary.packet.CrcBlock;
import com.syvoro.blelibrary.packet.HbPacket;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BlePacketCodec {
	
	/**
	 * Returns null for an empty list and wraps a single fragment's bytes directly. Otherwise it
	 * sums the lengths and copies into an exact-size buffer: 20, 20 and 5 bytes give a 45-byte
	 * block.
	 */
	public static CrcBlock combinePackets(List<HbPacket> packets) {
		AppMethodBeat.i(84247);
		if (packets.size() == 0) {
			AppMethodBeat.o(84247);
			return null;
		}

		if (packets.size() == 1) {
			HbPacket packet = packets.get(0);
			CrcBlock crcBlock = new CrcBlock(packet.toBytes());
			AppMethodBeat.o(84247);
			return crcBlock;
		}
		
		if (packets.size() > 1) {
			int dataLen = 0;
			for (HbPacket packet : packets) {
				dataLen += packet.toBytes().length;
			}
			ByteBuffer byteBuffer = ByteBuffer.allocate(dataLen);
			for (HbPacket packet : packets) {
				byteBuffer.put(packet.toBytes());
			}
			CrcBlock crcBlock = new CrcBlock(byteBuffer.array());
			AppMethodBeat.o(84247);
			return crcBlock;
		}

		AppMethodBeat.o(84247);
		return null;
	}
	
	/**
	 * Returns null for a null block, and one fragment for a payload of 20 bytes or fewer. The loop
	 * takes full 20-byte chunks while more than 20 remain, so the last chunk holds 1 to 20 bytes.
	 * For example, 45 bytes gives 20, 20 and 5, while 40 bytes gives 20 and 20.
	 */
	public static List<HbPacket> splitPackets(CrcBlock block) {
		AppMethodBeat.i(84246);
		if (block == null) {
			AppMethodBeat.o(84246);
			return null;
		}

		List<HbPacket> packets = new ArrayList<>();
		if (block.getPayload().length > 20) {
			int index = 0;
			byte[] payload = block.getPayload();
			while (payload.length - index > 20) {
				byte[] bytes = ByteBuffer.allocate(20).put(block.getPayload(), index, 20).array();
				HbPacket packet = new HbPacket();
				packet.setCache(bytes);
				packets.add(packet);
				index += 20;
			}
			int len = payload.length - index;
			byte[] bytes = ByteBuffer.allocate(len).put(block.getPayload(), index, len).array();
			HbPacket packet = new HbPacket();
			packet.setCache(bytes);
			packets.add(packet);
		} else {
			HbPacket packet = new HbPacket();
			packet.setCache(block.getPayload());
			packets.add(packet);
		}
		AppMethodBeat.o(84246);
		return packets;
	}
}
