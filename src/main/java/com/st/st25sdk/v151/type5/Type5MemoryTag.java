/*
 * Routes a type 5 tag's memory access through other command sets: reads and writes go through the
 * vicinity memory command, single blocks through the protocol extension command's extended read,
 * and system information through BasicSystemInfo. The constructor registers the vicinity cache,
 * the system information and, if it can be built, the sector access with the tag's cache manager.
 * Every bounds check calls getMemSizeInBytes, which may read the system information first.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.AppLog;
import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.ProtocolExtensionCommand;
import com.st.st25sdk.v151.command.VicinityCommand;
import com.st.st25sdk.v151.command.VicinityMemoryCommand;

import java.util.Arrays;

/**
 * Type 5 tag reading and writing raw data of the user memory.
 */
public class Type5MemoryTag extends Iso15693Type5Tag {
	protected ProtocolExtensionCommand nfcCommand2;
	protected VicinityCommand iso15693Command;
	protected VicinityMemoryCommand vicinityCommand;
	protected VicinityCommandCache vicinityCache;
	protected SectorAccess sectorAccess;
	protected int firstSector;
	protected int sectorCount;

	/**
	 * Constructs a basic TYPE5 RF tag.
	 * 
	 * @param tagUID
	 *            - the UID of the tag to create
	 * @param rfReader
	 *            - the RFReaderInterface already connected to the tag
	 */
	protected Type5MemoryTag(RFReaderInterface rfReader, byte[] tagUID,
			int firstSector, int sectorCount) throws STException {
		super(rfReader, tagUID);

		this.lastTwoExchangerLayout = TagAddressingMode.NON_ADDRESSED;

		nfcCommand2 = new ProtocolExtensionCommand(rfReader, tagUID);
		iso15693Command = new VicinityCommand(rfReader, tagUID);
		vicinityCommand = new VicinityMemoryCommand(rfReader, tagUID);
		vicinityCache = new VicinityCommandCache(vicinityCommand);
		// Replaces the SystemInfoCache set by the superclass constructor with one read through the
		// protocol extension command; it is registered below.
		systemInfo = new BasicSystemInfo(nfcCommand2);

		uid = Arrays.copyOf(tagUID, tagUID.length);
		this.description = "ISO/IEC 15693";

		cacheManager.register(vicinityCache);
		cacheManager.register(systemInfo);

		this.firstSector = firstSector;
		this.sectorCount = sectorCount;
		// A failing SectorAccess is only logged, leaving sectorAccess null while the rest of the
		// tag keeps working.
		try {
			sectorAccess = new SectorAccess(nfcCommand2, firstSector,
					sectorCount);
			cacheManager.register(sectorAccess);
		} catch (STException e) {
			AppLog.error("No support for sector interface");
		}
	}

	@Override
	public void writeBytes(int index, byte[] data) throws STException {
		writeBytes(index, data, nfcCommand2.getFlags());
	}

	@Override
	public void writeBytes(int index, byte[] data, byte flags)
			throws STException {
		// check data to write is inside tag memory
		if ((index < 0) || ((data.length + index) > getMemSizeInBytes())) {
			throw new STException(STException.STExceptionCode.BAD_PARAMETER);
		}
		vicinityCommand.writeBytes(index, data, flags, getUid());
	}

	@Override
	public byte[] readSingleBlock(int blockIndex, byte flags)
			throws STException {
		// Indexes up to 65535 are accepted, as the extended read takes index bytes built by
		// ByteUtils.zeroBytes rather than a single byte.
		if ((blockIndex < 0) || (blockIndex > 65535))
			throw new STException(STException.STExceptionCode.BAD_PARAMETER);

		byte index[] = ByteUtils.zeroBytes(blockIndex);
		return nfcCommand2.extendedReadSingleBlock(index, flags, this.uid);
	}

	@Override
	public byte[] readBytes(int index, int bytesToRead)
			throws STException {
		return readBytes(index, bytesToRead, nfcCommand2.getFlags());
	}

	@Override
	public byte[] readBytes(int index, int bytesToRead, byte flags)
			throws STException {
		byte[] readData;
		int tagMemSize = getMemSizeInBytes();

		// check index of the first data byte to read is inside tag memory
		if ((index < 0) || (index >= tagMemSize)) {
			throw new STException(STException.STExceptionCode.BAD_PARAMETER);
		}

		// A read past the end is shortened: with 512 bytes of memory, index 500 and 20 requested,
		// 12 are read.
		if ((index + bytesToRead) > tagMemSize)
			bytesToRead = tagMemSize - index;

		readData = vicinityCommand.readBytes(index, bytesToRead, flags, getUid());
		return readData;
	}

	@Override
	public void setMaxChunkSize(int chunkSize) {
		// The superclass stores maxChunkSize and sets it on its own command; the same value then
		// goes to the vicinity command, which does this class's reads and writes.
		super.setMaxChunkSize(chunkSize);
		this.vicinityCommand.setMaxChunkSize(this.maxChunkSize);
	}

	@Override
	public int getMemSizeInBytes() throws STException {
		int blocksCount = getNumberOfBlocks();
		return (blocksCount * getBytesPerBlock());
	}
}
