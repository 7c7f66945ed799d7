package com.st.st25sdk.ndef;

import java.util.ArrayList;

public class NDEFAar extends NDEFMsg{

    public String mAar;

    public NDEFAar() {

    }

    public NDEFAar(a_2 ndefRecord)
    {
        super();
        byte[] msg = ndefRecord.g();
        // Decodes with the platform default charset, the same one getBytes uses when the record is
        // rebuilt.
        mAar = new String(msg);
        setNDEFRecord();
    }

    /**
     * Builds no record; call setNDEFRecord after this or setAar.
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
        // Null mAar leaves the list untouched; otherwise only the first record is rebuilt, later
        // ones kept.
        if(mAar != null)
        {
            if(mNDEFRecords == null)
            {
                mNDEFRecords = new ArrayList<a_2>();
            }

            a_2 mNDEFRecord;

            if(mNDEFRecords.isEmpty())
            {
                mNDEFRecord = new a_2();
            }
            else
            {
                mNDEFRecord = mNDEFRecords.get(0);
            }

            byte[] text = mAar.getBytes();

            mNDEFRecord.b(new byte[] {});
            mNDEFRecord.c(text);
            mNDEFRecord.a((short) 0x04);
            String typeString = "android.com:pkg";
            byte[] type = typeString.getBytes();
            mNDEFRecord.a(type);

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
