/*
 * Picks and builds a reader for a scanned Android NFC tag. detectTagType sorts the tag into an
 * ST25 SDK tag type from its NDEF type and tech list, and createReader maps that type to a reader
 * subclass and then fills in tagType and tagHolder. The base answers the RFReaderInterface calls
 * with fixed values and re-runs detection when asked for the type. Each AppMethodBeat.i id is
 * closed by o with the same id before every return.
 */
package com.cytavel.android.bos.moped.component.nfc2;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.os.Looper;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

public class BaseNfcReader implements RFReaderInterface {
   /**
    * Set only by createReader; a reader built straight through the constructor keeps null here and
    * in tagHolder.
    */
   public NFCTag.NfcTagTypes tagType;

   public TagHolder tagHolder;

   protected Tag tag;

   protected int mode = 0;

   public BaseNfcReader(Tag tag) {
      this.tag = tag;
   }

   /**
    * Types 1, 3, F and unknown fall to the default branch and return null. Example: a tag with no
    * NDEF and tech list [IsoDep, NfcA] detects as NFC_TAG_TYPE_4A and gets an M24SR04KDevice.
    */
   public static BaseNfcReader createReader(Tag tag) {
      AppMethodBeat.i(51476);
      NFCTag.NfcTagTypes types = detectTagType(tag);
      BaseNfcReader reader;
      switch (types) {
         case NFC_TAG_TYPE_2:
         case NFC_TAG_TYPE_4A:
         case NFC_TAG_TYPE_4B:
            reader = new M24SR04KDevice(tag);
            break;
         case NFC_TAG_TYPE_A:
            reader = new NfcAReader(tag);
            break;
         case NFC_TAG_TYPE_B:
            reader = new NfcBReader(tag);
            break;
         case NFC_TAG_TYPE_V:
            reader = new M24SR16KDevice(tag);
            break;
         default:
            AppMethodBeat.o(51476);
            return null;
      }
      reader.tagType = types;
      // TagHolder.fromReader casts to BaseNfcReader, which every branch above satisfies.
      reader.tagHolder = TagHolder.fromReader(reader);
      AppMethodBeat.o(51476);
      return reader;
   }

   /**
    * NDEF tags are sorted by their NDEF type. Other tags are sorted first by IsoDep support, then
    * by the first of NfcA, NfcB, NfcF and NfcV found in the tech list, in that order. A type-4
    * NDEF tag with neither NfcA nor NfcB, or a tag matching no branch, returns
    * NFC_TAG_TYPE_UNKNOWN.
    */
   public static NFCTag.NfcTagTypes detectTagType(Tag tag) {
      AppMethodBeat.i(51478);
      NFCTag.NfcTagTypes tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_UNKNOWN;
      List techList = Arrays.asList(tag.getTechList());
      Ndef ndef = Ndef.get(tag);
      if (ndef != null) {
         if (ndef.getType().equals("org.nfcforum.ndef.type1")) {
            tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_1;
         } else if (ndef.getType().equals("org.nfcforum.ndef.type2")) {
            tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_2;
         } else if (ndef.getType().equals("org.nfcforum.ndef.type3")) {
            tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_3;
         } else if (ndef.getType().equals("org.nfcforum.ndef.type4")) {
            if (techList.contains("android.nfc.tech." + "NfcA")) {
               tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_4A;
            } else if (techList.contains("android.nfc.tech." + "NfcB")) {
               tagType = NFCTag.NfcTagTypes.NFC_TAG_TYPE_4B;
            }
         } else if (techList.contains("android.nfc.tech." + "NfcV")) {
            AppMethodBeat.o(51478);
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_V;
         }
      } else {
         // An IsoDep tag listing neither NfcA nor NfcB ends as unknown without trying the plain
         // NfcA and NfcB checks below.
         if (IsoDep.get(tag) != null) {
            if (techList.contains("android.nfc.tech." + "NfcA")) {
               AppMethodBeat.o(51478);
               return NFCTag.NfcTagTypes.NFC_TAG_TYPE_4A;
            } else if (techList.contains("android.nfc.tech." + "NfcB")) {
               AppMethodBeat.o(51478);
               return NFCTag.NfcTagTypes.NFC_TAG_TYPE_4B;
            }
         } else if (techList.contains("android.nfc.tech." + "NfcA")) {
            AppMethodBeat.o(51478);
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_A;
         } else if (techList.contains("android.nfc.tech." + "NfcB")) {
            AppMethodBeat.o(51478);
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_B;
         } else if (techList.contains("android.nfc.tech." + "NfcF")) {
            AppMethodBeat.o(51478);
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_F;
         } else if (techList.contains("android.nfc.tech." + "NfcV")) {
            AppMethodBeat.o(51478);
            return NFCTag.NfcTagTypes.NFC_TAG_TYPE_V;
         }
      }
      AppMethodBeat.o(51478);
      return tagType;
   }

   /**
    * Fixed 0 here; NfcAReader overrides it with the NfcA maximum transceive length.
    */
   @Override
   public int a() {
      return 0;
   }

   @Override
   public NFCTag.NfcTagTypes a(byte[] bArr) throws STException {
      AppMethodBeat.i(51477);
      NFCTag.NfcTagTypes detectTagType = detectTagType(this.tag);
      AppMethodBeat.o(51477);
      return detectTagType;
   }

   @Override
   public byte[] a(Object obj, String str, byte[] bArr) throws STException {
      return null;
   }

   @Override
   public int b() {
      return 0;
   }

   public Tag getTag() {
      return this.tag;
   }

   public boolean isOnMainThread() {
      AppMethodBeat.i(51479);
      boolean z = Looper.getMainLooper().getThread() == Thread.currentThread();
      AppMethodBeat.o(51479);
      return z;
   }
}
