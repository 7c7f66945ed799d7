/*
 * Chooses and builds a reader for a discovered Android NFC Tag and holds the state shared by its
 * subclasses under the SDK's RFReaderInterface. createFor classifies the tag with detectTagType,
 * constructs the matching subclass, then fills in its public tagType and tagHolder fields. The
 * mode set through a(TransceiveMode) is read by subclasses while sending, and NfcATagReader adds
 * frames sent in RECORD mode to recordedFrames. The base frame method and status methods return
 * fixed values.
 */
package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.os.Looper;

import com.st.st25sdk.v151.NFCTag.NfcTagTypes;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NfcTagReader implements RFReaderInterface {

    /**
     * Filled in by createFor after construction with a holder of this reader's Tag; stays null for
     * a reader built directly.
     */
    public TagHolder tagHolder;

    public NfcTagTypes tagType;

    protected int tagIndex=0;
    /**
     * Starts as NORMAL; a(TransceiveMode) changes it and subclasses read it while sending frames.
     */
    protected TransceiveMode transceiveMode=TransceiveMode.NORMAL;

    protected Tag tag;

    // List of commands received by the NFC tag
    protected List<byte[]> recordedFrames;


    public NfcTagReader(Tag theTag)
    {
        AppMethodBeat.i(51505);
        tag=theTag;

        recordedFrames=new ArrayList<byte[]>();
        AppMethodBeat.o(51505);
    }

    /**
     * Returns null for tag types 1, 3, F and unknown, so callers must check the result before use.
     */
    public static NfcTagReader createFor(Tag theTag)
    {
        AppMethodBeat.i(51504);
        NfcTagTypes lTagType = NfcTagReader.detectTagType(theTag);
        NfcTagReader lDemo;

        switch (lTagType){
            case NFC_TAG_TYPE_4A:
            case NFC_TAG_TYPE_4B:
            {
                M24SR16KDevice m24sr16k = new M24SR16KDevice(theTag);
                lDemo=m24sr16k;
                m24sr16k.tagType = lTagType;
                // tagHolder is built only after the reader exists, because TagHolder reads the Tag
                // back from it; 4A and 4B keep the detected type while the other branches set
                // theirs explicitly.
                m24sr16k.tagHolder = TagHolder.fromReader((RFReaderInterface)lDemo);
                break;
            }

            case NFC_TAG_TYPE_V:
            {
                M24SR64KDevice m24sr64k = new M24SR64KDevice(theTag);
                lDemo=m24sr64k;
                m24sr64k.tagType = NfcTagTypes.NFC_TAG_TYPE_V;
                m24sr64k.tagHolder = TagHolder.fromReader((RFReaderInterface)lDemo);
                break;
            }

            case NFC_TAG_TYPE_2:
            {
                M24SR04KDevice m24sr4k = new M24SR04KDevice(theTag);
                lDemo=m24sr4k;
                m24sr4k.tagType = NfcTagTypes.NFC_TAG_TYPE_2;
                m24sr4k.tagHolder = TagHolder.fromReader((RFReaderInterface)lDemo);
                break;
            }

            case NFC_TAG_TYPE_A:
            {
                lDemo = new NfcATagReader(theTag);
                lDemo.tagType = NfcTagTypes.NFC_TAG_TYPE_A;
                lDemo.tagHolder = TagHolder.fromReader((RFReaderInterface)lDemo);
                break;
            }

            case NFC_TAG_TYPE_B:
            {
                lDemo = new NfcBTagReader(theTag);
                lDemo.tagType = NfcTagTypes.NFC_TAG_TYPE_B;
                lDemo.tagHolder = TagHolder.fromReader((RFReaderInterface)lDemo);
                break;
            }

            case NFC_TAG_TYPE_1:
            case NFC_TAG_TYPE_3:
            case NFC_TAG_TYPE_F:
            case NFC_TAG_TYPE_UNKNOWN:
            default:
                // This early return also ends with o and the number used in i, as every traced
                // exit in this file does.
                AppMethodBeat.o(51504);
                return null;
        }

        AppMethodBeat.o(51504);
        return lDemo;
    }

    /**
     * Classifies in three tiers: NDEF type first, then IsoDep, then the raw tech list, leaving
     * NFC_TAG_TYPE_UNKNOWN when nothing matches. For example, NDEF type 4 plus NfcA gives
     * NFC_TAG_TYPE_4A, while a tag with neither NDEF nor IsoDep listing NfcA gives NFC_TAG_TYPE_2.
     */
    public static NfcTagTypes detectTagType(
            Tag theTag) {
        AppMethodBeat.i(51508);
        NfcTagTypes lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_UNKNOWN;
        final List<String> techList = Arrays.asList(theTag.getTechList());

        final Ndef ndef = Ndef.get(theTag);
        if (ndef != null) {
            // The trailing NfcV test belongs to the outer chain, so it runs only when the NDEF
            // type matches none of the four forum types.
            if (ndef.getType().equals(
                    Ndef.NFC_FORUM_TYPE_1))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_1;
            else if (ndef.getType().equals(
                    Ndef.NFC_FORUM_TYPE_2))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_2;
            else if (ndef.getType().equals(
                    Ndef.NFC_FORUM_TYPE_3))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_3;
            else if (ndef.getType().equals(
                    Ndef.NFC_FORUM_TYPE_4))
                if (techList.contains("android.nfc.tech." + "NfcA"))
                    lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_4A;
                else if (techList.contains("android.nfc.tech." + "NfcB"))
                    lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_4B;
                else
                    lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_UNKNOWN;
            else if (techList.contains("android.nfc.tech." + "NfcV"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_V;

        }

        else if (IsoDep.get(theTag) != null) {
            // An IsoDep tag listing neither NfcA nor NfcB stays unknown.
            if (techList.contains("android.nfc.tech." + "NfcA"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_4A;
            else if (techList.contains("android.nfc.tech." + "NfcB"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_4B;
        }

        else {
            // Checks run in order, so a tag listing both NfcA and NfcV is classified as type 2.
            if (techList.contains("android.nfc.tech." + "NfcA"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_2;

            else if (techList.contains("android.nfc.tech." + "NfcB"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_B;

            else if (techList.contains("android.nfc.tech." + "NfcF"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_F;

            else if (techList.contains("android.nfc.tech." + "NfcV"))
                lFrameworkTagType = NfcTagTypes.NFC_TAG_TYPE_V;
        }

        AppMethodBeat.o(51508);
        return lFrameworkTagType;
    }

    /**
     * Base version reports zero; NfcATagReader overrides it with the NfcA maximum transceive
     * length.
     */
    @Override
    public int a()
    {
        return 0;
    }

    /**
     * Ignores its argument and re-detects the type from the stored Tag on each call.
     */
    @Override
    public NfcTagTypes a(byte[] arg0) throws STException {
        AppMethodBeat.i(51507);
        NfcTagTypes lTagType=NfcTagReader.detectTagType(tag);

        AppMethodBeat.o(51507);
        return lTagType;
    }

    @Override
    public void a(TransceiveMode theTransceiveMode) {
        AppMethodBeat.i(51506);
        transceiveMode=theTransceiveMode;

        // Entering RECORD or EVAL_RECORD discards earlier frames; switching to any other mode
        // keeps them.
        if(theTransceiveMode==TransceiveMode.RECORD || theTransceiveMode==TransceiveMode.EVAL_RECORD)
        {
            recordedFrames.clear();
        }
        AppMethodBeat.o(51506);
    }

    /**
     * Base version returns null without sending; NfcATagReader overrides it.
     */
    @Override
    public byte[] a(Object arg0, String arg1, byte[] arg2)
            throws STException {
        return null;
    }

    /**
     * Returns 0 for type 2 tags and 0x20 for every other type, including while tagType is still
     * null.
     */
    @Override
    public byte b(byte[] arg0) throws STException {
        return (byte) ((tagType == NfcTagTypes.NFC_TAG_TYPE_2) ? 0 : 0x20);
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public byte c(byte[] arg0) throws STException {
        return 0;
    }

    @Override
    public TransceiveMode c() {
        return transceiveMode;
    }

    @Override
    public byte d(byte[] arg0) throws STException {
        return 0;
    }

    /**
     * True on the thread that owns the main Looper; NfcATagReader refuses to send frames there.
     */
    public boolean isMainThread()
    {
        AppMethodBeat.i(51509);
        boolean isUI=(Looper.getMainLooper().getThread()==Thread.currentThread());
        AppMethodBeat.o(51509);
        return isUI;
    }

    public Tag getTag() {
		return tag;
	}
}
