package com.st.st25sdk.type5;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

/**
 * Holds two buffers; the second one is four times the size of the first.
 */
public class Type5Buffers {
	public byte[] data;
	public byte[] shadowData;

	public Type5Buffers(int bufferSize) {
		AppMethodBeat.i(70223);
		this.data = new byte[bufferSize];
		// For a bufferSize of 8, data is 8 bytes and shadowData is 32 bytes.
		this.shadowData = new byte[bufferSize * 4];
		// Only data is filled with 0xFF; shadowData keeps Java's zero fill.
		Arrays.fill(this.data, (byte) 0xFF);
		AppMethodBeat.o(70223);
	}
}
