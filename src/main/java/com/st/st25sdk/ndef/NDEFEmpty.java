package com.st.st25sdk.ndef;

import java.util.ArrayList;

/**
 * Empty NDEFMessage to manage Empty NDEF messages.
 */
public class NDEFEmpty extends NDEFMsg {

    /**
     * Default constructor
     */
    public NDEFEmpty() {
        super();
    }

    /**
     * Constructor with NDEFRecord parameter.
     *
     * @param record : NDEFRecord to build an NDEF Empty.
     */
    public NDEFEmpty(NDEFRecord record) {
        super();
        // The record argument is not read; the message is always rebuilt as a single empty record.
        setNDEFRecord();
    }

    /**
     * Setter for the NDEFRecord.
     */
    @Override
    public void setNDEFRecord() {

		/* Create the record list if there is none */
        if (mNDEFRecords == null)
            mNDEFRecords = new ArrayList<>();

        NDEFRecord record;

		    /* Check if there is already a record, if not we create a new one. */
        if (mNDEFRecords.isEmpty()) {
            record = new NDEFRecord();
        } else {
            record = mNDEFRecords.get(0);
        }

        // TNF 0x00 marks an empty record, and since it is the only one it both begins and ends the
        // message.
        record.setTnf((short) 0x00);
        record.setMessageBegin(true);
        record.setMessageEnd(true);

        if (mNDEFRecords.isEmpty()) {
            mNDEFRecords.add(0, record);
        } else {
            mNDEFRecords.set(0, record);
        }
    }
}
