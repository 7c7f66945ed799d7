/*
 * Sends raw NfcA commands to a tag for the ST25 SDK, reconnecting when needed and turning each
 * failure into an STException; a() and b() both report the NfcA maximum transceive length.
 */
package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.util.Log;

import com.st.st25sdk.HexUtil;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class NfcAReader extends BaseNfcReader implements RFReaderInterface {
   private NfcA nfcA;

   public NfcAReader(Tag tag) {
      super(tag);
      AppMethodBeat.i(51465);
      // NfcA.get returns null when the tag lacks NfcA; createReader builds this class only for
      // tags whose tech list has NfcA.
      this.nfcA = NfcA.get(tag);
      AppMethodBeat.o(51465);
   }

   @Override
   public int a() {
      AppMethodBeat.i(51467);
      int maxTransceiveLength = this.nfcA.getMaxTransceiveLength();
      AppMethodBeat.o(51467);
      return maxTransceiveLength;
   }

   @Override
   public byte[] a(Object obj, String str, byte[] bArr) throws STException {
      byte[] transceive;
      AppMethodBeat.i(51466);
      // Blocking I/O is refused on the main thread before any connection is tried.
      if (isOnMainThread()) {
         STException sTException = new STException(STException.STExceptionCode.TAG_CMD_CALLED_FROM_UI_THREAD);
         AppMethodBeat.o(51466);
         throw sTException;
      }
      // An IOException while reconnecting is reported as the tag having left the field.
      if (!this.nfcA.isConnected()) {
         try {
            this.nfcA.close();
            this.nfcA.connect();
         } catch (IOException e) {
            STException sTException2 = new STException(STException.STExceptionCode.TAG_NOT_IN_THE_FIELD);
            AppMethodBeat.o(51466);
            throw sTException2;
         }
      }
      try {
         Log.d((String) obj, String.format("==> Send " + str + " command: %s", new Object[]{HexUtil.bytesToHex(bArr)}));
         transceive = this.nfcA.transceive(bArr);
         Log.d((String) obj, String.format("Response: %s", new Object[]{HexUtil.bytesToHex(transceive)}));
      } catch (Exception e2) {
         STException sTException3 = new STException(e2);
         AppMethodBeat.o(51466);
         throw sTException3;
      }
      AppMethodBeat.o(51466);
      return transceive;
   }

   @Override
   public int b() {
      AppMethodBeat.i(51468);
      int maxTransceiveLength = this.nfcA.getMaxTransceiveLength();
      AppMethodBeat.o(51468);
      return maxTransceiveLength;
   }
}
