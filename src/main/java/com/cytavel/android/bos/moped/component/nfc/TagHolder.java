/*
 * Wraps the Android Tag of an NfcTagReader; fromReader casts the interface to NfcTagReader, so any
 * other RFReaderInterface implementation fails with ClassCastException.
 */
package com.cytavel.android.bos.moped.component.nfc;

import android.nfc.Tag;

import com.st.st25sdk.v151.RFReaderInterface;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TagHolder
{
	public Tag tag;

	public static TagHolder fromReader(RFReaderInterface theReader)
	{
		AppMethodBeat.i(51501);
		NfcTagReader myReader=(NfcTagReader)theReader;

		TagHolder myTagData=new TagHolder(myReader);
		AppMethodBeat.o(51501);
		return myTagData;
	}

	public TagHolder(NfcTagReader theReader)
	{
		AppMethodBeat.i(51502);
		// Keeps the same Tag reference, read once at construction.
		tag=theReader.getTag();
		AppMethodBeat.o(51502);
	}
}
