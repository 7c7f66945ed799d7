package com.st.st25sdk.v151.type5;

import java.util.Arrays;

/**
 * Raw block data with one status byte per block, the status initialised to 0xFF.
 */
public class BlockDataBuffer {

	public byte[] blockData;
	public byte[] blockStatus;

	/**
	 * Data holds blkCount * bytesPerBlock bytes, e.g. 64 blocks of 4 give 256; a negative size
	 * throws.
	 */
	public BlockDataBuffer(int blkCount, int bytesPerBlock) {
		this.blockStatus = new byte[blkCount];
		this.blockData = new byte[blkCount * bytesPerBlock];
		Arrays.fill(this.blockStatus, (byte) 0xFF);
	}

}
