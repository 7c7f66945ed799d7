/*
 * Drives one NFC exchange with an ST25DV tag inside run(), either writing a payload to the tag
 * (transfer type 3) or reading a buffer back from it (type 10), and reports the outcome at most
 * once through TransferCallback. run() first sets the tag's protection flag, then steps a State
 * machine: INIT checks readiness, TRANSFERING writes or reads, type 3 then passes through
 * CHECK_STATE to read 21 fixed bytes, and ENDING reports success. The volatile event field, set by
 * stop(), pause() and resume(), gates both loops, and each state step runs synchronized on this. A
 * failing step ends the loop with onResult(false, ...).
 */
package com.cytavel.android.bos.moped.command.bikelock.open;

import android.content.Context;
import android.os.SystemClock;

import com.cytavel.android.bos.moped.command.inter.business.lock.NFCLowBatteryTransferCommand;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.HexUtils;
import com.st.st25sdk.STException;
import com.st.st25sdk.type5.ST25DVTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NfcLowBatteryTransferCommandImpl
  extends AbstractIOCommand
  implements NFCLowBatteryTransferCommand
{
  public ST25DVTag tag;
  private TransferCallback callback;
  private int transferType;
  /**
   * Result handed to onResult: the bytes read by readBuffer or readFixed, or a one-byte buffer
   * when the protection flag could not be set for type 3.
   */
  private byte[] buffer;
  /**
   * 220 and 32 are only initial values; the constructor replaces both with values taken from the
   * tag's reader interface.
   */
  private int maxPayloadLength = 220;
  private int blockSize = 32;
  private byte[] payload;
  /**
   * Volatile because stop(), pause() and resume() write it while run() polls it in both of its
   * loops.
   */
  private volatile TransferEvent event;
  private State state;
  private long elapsedTime;
  private long startTime;
  
  public NfcLowBatteryTransferCommandImpl(Context context, TransferCallback callback, int transferType, byte[] payload, ST25DVTag tag)
  {
    super(context);
    AppMethodBeat.i(51284);
    this.callback = callback;
    this.transferType = transferType;
    this.event = TransferEvent.START;
    this.state = State.INIT;
    // A null payload leaves the field null, which makes checkReady fail for type 3.
    if (payload != null) {
      this.payload = payload;
    }
    // Four less than the reader interface value; writePayload cuts each payload to this length.
    this.maxPayloadLength = (tag.getReaderInterface().a() - 3 - 1);
    this.blockSize = tag.getReaderInterface().b();
    this.tag = tag;
    AppMethodBeat.o(51284);
  }
  
  /**
   * Always yields -1, so any STException turns the calling step into a failure code.
   */
  private int handleException(STException exception)
  {
    AppMethodBeat.i(51287);
    com.st.st25sdk.SdkLogger.logSevere(exception.getMessage());
    AppMethodBeat.o(51287);
    return -1;
  }
  
  private void sleep(int millis)
  {
    AppMethodBeat.i(51286);
    try
    {
      long l = millis;
      Thread.sleep(l);
      AppMethodBeat.o(51286);
      return;
    }
    catch (InterruptedException exception)
    {
      com.st.st25sdk.SdkLogger.logSevere(exception.getMessage());
      AppMethodBeat.o(51286);
    }
  }
  
  private byte[] readBuffer()
    throws STException
  {
    AppMethodBeat.i(51288);
    // The value from getSecurityStatus plus one sets how many bytes to read; a result of zero or
    // below is treated as a failed command.
    int length = this.tag.getSecurityStatus() + 1;
    if (length <= 0)
    {
      STException exception = new STException(STException.STExceptionCode.CMD_FAILED);
      AppMethodBeat.o(51288);
      throw exception;
    }
    byte[] result = new byte[length];
    if (length <= 0)
    {
      STException exception = new STException(STException.STExceptionCode.CMD_FAILED);
      AppMethodBeat.o(51288);
      throw exception;
    }
    int offset = 0;
    // A stop() request ends reading early, and the partly filled array is still returned.
    while ((offset < length) && (this.event != TransferEvent.STOP))
    {
      // Reads at most blockSize bytes per call: with length 70 and blockSize 32, chunks of 32, 32
      // and 6 bytes start at offsets 0, 32 and 64.
      int size = length - offset;
      if (size > this.blockSize) {
        size = this.blockSize;
      }
      byte[] chunk = this.tag.readBlock((byte)offset, size - 1);
      // Each chunk starts with a status byte, followed by the data
      if ((chunk.length < size + 1) || (chunk[0] != 0))
      {
        STException exception = new STException(STException.STExceptionCode.CMD_FAILED);
        AppMethodBeat.o(51288);
        throw exception;
      }
      // Skips the status byte and advances by the number of data bytes actually returned.
      System.arraycopy(chunk, 1, result, offset, chunk.length - 1);
      offset += chunk.length - 1;
    }
    Logger.logInfoWithTag("NFCLowBatteryTransferCommandImpl", String.format("buffer=%s", new Object[] { HexUtils.bytesToHex(result) }));
    AppMethodBeat.o(51288);
    return result;
  }
  
  private int transferBuffer()
  {
    AppMethodBeat.i(51289);
    int result;
    try
    {
      byte[] data = readBuffer();
      if (data == null)
      {
        result = -1;
      }
      else
      {
        sleep(5);
        this.buffer = data;
        // ENDING comes next, so the following pass of run() reports this buffer.
        this.state = State.ENDING;
        result = 1;
      }
    }
    catch (STException exception)
    {
      result = handleException(exception);
    }
    AppMethodBeat.o(51289);
    return result;
  }
  
  private int readFixed()
  {
    AppMethodBeat.i(51290);
    int result;
    try
    {
      // Reads 21 bytes from address 0 as the follow-up to a type 3 write; ENDING comes next.
      byte[] data = this.tag.readData(0, 21);
      if (data == null)
      {
        result = -1;
      }
      else
      {
        sleep(5);
        this.buffer = data;
        this.state = State.ENDING;
        result = 1;
      }
    }
    catch (STException exception)
    {
      result = handleException(exception);
    }
    AppMethodBeat.o(51290);
    return result;
  }
  
  private int writePayload()
  {
    AppMethodBeat.i(51291);
    int length = this.maxPayloadLength;
    byte[] data = new byte[length];
    try
    {
      // Payloads longer than maxPayloadLength are cut to it; an empty payload returns -1 without
      // writing.
      if (this.payload.length <= length) {
        length = this.payload.length;
      }
      if (length <= 0)
      {
        AppMethodBeat.o(51291);
        return -1;
      }
      System.arraycopy(this.payload, 0, data, 0, length);
      this.tag.writeBlock((byte)2, length, data);
      // CHECK_STATE is set only after the write and the one-second wait finish without an
      // STException.
      sleep(1000);
      this.state = State.CHECK_STATE;
    }
    catch (STException exception)
    {
      int result = handleException(exception);
      AppMethodBeat.o(51291);
      return result;
    }
    sleep(5);
    AppMethodBeat.o(51291);
    return 1;
  }
  
  // Type 3 writes the payload to the tag, type 10 reads the buffer from it
  public int checkReady()
  {
    // Any other transfer type returns -1, which run() reports as a failure from INIT.
    switch (this.transferType)
    {
    case 3: 
      if (this.payload != null) {
        return 1;
      }
      break;
    case 10: 
      return 1;
    }
    return -1;
  }
  
  public void stop()
  {
    this.event = TransferEvent.STOP;
  }
  
  public void resume()
  {
    this.event = TransferEvent.RESUME;
  }
  
  public void pause()
  {
    this.event = TransferEvent.PAUSE;
  }
  
  @Override
  public void run()
  {
    AppMethodBeat.i(51285);
    int i = 0;
    // i becomes 1 when the flag is set and -1 when the call returns false or throws, so the body
    // runs once; if stop() came first, nothing is reported and the state loop is skipped.
    while ((i == 0) && (this.event != TransferEvent.STOP))
    {
      try
      {
        if (this.tag.setProtectionFlag(true))
        {
          i = 1;
          continue;
        }
        if (this.transferType == 3) {
          // For type 3 the failure result carries this one-byte buffer instead of null.
          this.buffer = new byte[] { -99 };
        }
        i = -1;
      }
      catch (STException exception)
      {
        Logger.logException("NFCLowBatteryTransferCommandImpl", exception);
        i = handleException(exception);
        SystemClock.sleep(50L);
      }
    }
    Logger.logInfoWithTag("NFCLowBatteryTransferCommandImpl", String.format("ret:%d", new Object[] { Integer.valueOf(i) }));
    // A protection failure reports zero elapsed time and stops before any state is entered.
    if (i == -1)
    {
      this.elapsedTime = 0L;
      this.callback.onResult(false, this.elapsedTime, this.buffer);
      this.callback.onProgress(0.0D);
      this.event = TransferEvent.STOP;
      AppMethodBeat.o(51285);
      return;
    }
    // START, RESUME and PAUSE keep the loop going; stop(), success and failure all set STOP to end
    // it.
    while ((this.event == TransferEvent.START) || (this.event == TransferEvent.RESUME) || (this.event == TransferEvent.PAUSE))
    {
      // While paused the state does not advance; the loop only sleeps 100 ms and checks again.
      if (this.event == TransferEvent.PAUSE)
      {
        Logger.logInfoWithTag("NFCLowBatteryTransferCommandImpl", "mEvent == ST25DVTransferEvent.PAUSE");
        sleep(100);
        continue;
      }
      synchronized (this)
      {
        try
        {
          Logger.logInfoWithTag("NFCLowBatteryTransferCommandImpl", String.format("mState:%s", new Object[] { String.valueOf(this.state) }));
          switch (this.state)
          {
          case INIT: 
            com.st.st25sdk.SdkLogger.logFine("INIT");
            i = checkReady();
            if (i == 1)
            {
              this.state = State.TRANSFERING;
              // Elapsed time is measured in nanoseconds from here until ENDING.
              this.startTime = System.nanoTime();
            }
            break;
          case TRANSFERING: 
            com.st.st25sdk.SdkLogger.logFine("TRANSFERING");
            switch (this.transferType)
            {
            case 3: 
              try
              {
                i = writePayload();
              }
              catch (Exception exception)
              {
                Logger.logException("NFCLowBatteryTransferCommandImpl", exception);
                i = -1;
              }
              break;
            case 10: 
              try
              {
                i = transferBuffer();
              }
              catch (Exception exception)
              {
                Logger.logException("NFCLowBatteryTransferCommandImpl", exception);
                i = -1;
              }
              break;
            }
            break;
          // Reached only by type 3, after writePayload.
          case CHECK_STATE: 
            i = readFixed();
            break;
          case ENDING: 
            com.st.st25sdk.SdkLogger.logFine("ENDING");
            // i still holds the result of the step that set ENDING, so success is reported only if
            // that step returned 1.
            if (i == 1)
            {
              com.st.st25sdk.SdkLogger.logFine("transfer finished successfully");
              this.elapsedTime = System.nanoTime() - this.startTime;
              switch (this.transferType)
              {
              case 3: 
                this.callback.onResult(true, this.elapsedTime, this.buffer);
                break;
              case 10: 
                this.callback.onResult(true, this.elapsedTime, this.buffer);
                break;
              }
              this.callback.onProgress(0.0D);
              this.event = TransferEvent.STOP;
            }
            else
            {
              com.st.st25sdk.SdkLogger.logSevere("Error, state not expected for this action!");
              i = -1;
            }
            break;
          default: 
            break;
          }
        }
        catch (Throwable throwable)
        {
          AppMethodBeat.o(51285);
          throw throwable;
        }
      }
      if (i == -1)
      {
        com.st.st25sdk.SdkLogger.logSevere("transfer finished with error");
        // Failures inside the state loop report a null buffer, and elapsedTime is still zero here.
        this.callback.onResult(false, this.elapsedTime, null);
        this.callback.onProgress(0.0D);
        this.event = TransferEvent.STOP;
      }
      else if (i == 0)
      {
        sleep(10);
      }
    }
    AppMethodBeat.o(51285);
  }
}
