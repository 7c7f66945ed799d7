/*
 * Holds an Android Application Record package name and writes it as the first NDEF record of the
 * message: TNF 0x04 (external type), type "android.com:pkg", and the name's bytes as payload.
 */
package com.st.st25sdk.ndef;

import java.util.ArrayList;

public class NDEFAar extends NDEFMsg{

    public String mAar;

    public NDEFAar() {

    }

    public NDEFAar(NDEFRecord ndefRecord)
    {
        super();
        byte[] msg = ndefRecord.getPayload();
        // Decodes with the platform default charset, matching getBytes in setNDEFRecord.
        mAar = new String(msg);
        setNDEFRecord();
    }

    /**
     * Neither this constructor nor setAar builds the record; setNDEFRecord must be called after
     * them.
     */
    public NDEFAar(String mAar) {

        this.mAar = mAar;
    }

    public String getAar() {
        return mAar;
    }

    public void setAar(String mAar) {
        this.mAar = mAar;
    }

    @Override
    public void setNDEFRecord()
    {
        if(mAar != null)
        {
            if(mNDEFRecords == null)
            {
                mNDEFRecords = new ArrayList<NDEFRecord>();
            }

            NDEFRecord mNDEFRecord;

            // Record 0 is reused when present, so any later records in the list are left
            // untouched.
            if(mNDEFRecords.isEmpty())
            {
                mNDEFRecord = new NDEFRecord();
            }
            else
            {
                mNDEFRecord = mNDEFRecords.get(0);
            }

            byte[] text = mAar.getBytes();

            mNDEFRecord.setId(new byte[] {});
            mNDEFRecord.setPayload(text);
            mNDEFRecord.setTnf((short) 0x04);
            String typeString = "android.com:pkg";
            byte[] type = typeString.getBytes();
            mNDEFRecord.setType(type);

            if(mNDEFRecords.isEmpty())
            {
                mNDEFRecords.add(0, mNDEFRecord);
            }
            else
            {
                mNDEFRecords.set(0, mNDEFRecord);
            }
        }
    }
}
