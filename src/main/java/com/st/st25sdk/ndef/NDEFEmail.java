package com.st.st25sdk.ndef;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

/**
 * NDEF email class to manage email data inside the NDEF message.
 * The email data consists of contact address, subject and message.
 * A received payload is decoded as UTF-8 when bit 7 of its first byte is 0,
 * else as UTF-16.
 */
public class NDEFEmail extends NDEFMsg {

    public static final int ID = 0x06;
    private String mContact;
    private String mSubject;
    private String mMessage;
    private Locale mLocale;
    /** To specify whether mContact, mSubject and mMessage must be encoded using UTF-8 or not. */
    boolean utf8 = true;

    /**
     * Default Constructor.
     */
    public NDEFEmail() {
        super();
        mContact = "";
        mSubject = "";
        mMessage = "";

        mLocale = Locale.getDefault();
        utf8 = true;
        setNDEFRecord();
    }

    /**
     * Constructor with NDEFRecord parameter, to build an NDEF mail from a complete NDEFRecord.
     *
     * @param record : NDEFRecord to build NDEF Email.
     */
    public NDEFEmail(NDEFRecord record) {
        super();

        String email = "";

        byte[] payload = record.getPayload();

        // The byte is signed, so the shift gives 0 when bit 7 is clear and -1 when it is set (0x86
        // gives -1); any non-zero result selects UTF-16. An empty payload makes payload[0] throw.
        int nfcEncode = (payload[0] >> 7); //Bit 7 set to 0 for UTF-8 encoding

        utf8 = (nfcEncode == 0);
        if (utf8) {
            // The whole payload is decoded, leading identifier byte included; that first character
            // is dropped later when the contact is taken.
            email = new String(payload, Charset.forName("UTF-8"));
        } else {
            email = new String(payload, Charset.forName("UTF-16"));
        }


        // A limit of 2 keeps any later '?' inside the subject or body text.
        String[] tab = email.split("\\?", 2); //Split at the first '?'

	    /* Contact address */
        if (!tab[0].isEmpty()) {
            /* Skip the leading URI identifier code */
            mContact = tab[0].substring(1);

		    /* Subject and message */
            if (tab.length > 1) {
                if (!tab[1].isEmpty()) {
                    if ((tab[1].matches("(subject=).*")) || (tab[1].matches("subject=*"))) {
                        // Because tab[1] starts with "subject=", element 0 is empty and element 1
                        // holds the text after the marker.
                        String[] subject = tab[1].split("subject=");

                        String[] mes = subject[1].split("\\&body=", 2);

                        if (!mes[0].isEmpty()) {
                            mSubject = mes[0];

                            if (mes.length > 1 && !mes[1].isEmpty()) {
                                mMessage = mes[1];
                            } else {
                                mMessage = "";
                            }
                        } else {
                            mMessage = subject[0];
                        }
                    } else {
                        // There is no leading "subject=" here, so the body is split off first and
                        // any subject is looked for in what precedes it.
                        String[] mes = tab[1].split("&body=", 2);

                        if (mes.length > 1 && !mes[1].isEmpty()) {
                            mMessage = mes[1];

                            String[] str = mes[0].split("subject=", 2);
                            if (str.length > 1 && !str[1].isEmpty()) {
                                mSubject = str[1];
                            } else
                                mSubject = str[0];
                        } else {

                            mMessage = mes[0];
                        }
                    }
                }
            }
        }
        // Rebuilds the record from the parsed fields, so it is always re-encoded in the layout
        // written below.
        setNDEFRecord();
    }

    /**
     * Constructor with the input parameters Email, Subject and Message to build an NDEF email.
     *
     * @param email   : Email address.
     * @param subject : Email subject.
     * @param message : Email message.
     */
    public NDEFEmail(String email, String subject, String message) {
        super();
        mContact = email;
        mSubject = subject;
        mMessage = message;

        mLocale = Locale.getDefault();
        utf8 = true;
        setNDEFRecord();
    }

    /**
     * Getter for the Email Contact address.
     *
     * @return : mContact string.
     */
    public String getContact() {
        return mContact;
    }

    /**
     * Getter for the Email NDEF Message ID.
     *
     * @return : ID byte.
     */
    public byte getID() {
        return ID;
    }

    /**
     * Getter for the Email Message.
     *
     * @return : mMessage string.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Getter for the Email Subject.
     *
     * @return : mSubject string.
     */
    public String getSubject() {
        return mSubject;
    }

    /**
     * Setter for the Email Contact address.
     *
     * @param contact : string to set.
     */
    public void setContact(String contact) {
        mContact = contact;
        setNDEFRecord();
    }

    /**
     * Setter for the email message.
     *
     * @param message : string to set.
     */
    public void setMessage(String message) {
        mMessage = message;
        setNDEFRecord();
    }

    /**
     * Setter for the NDEFRecord.
     */
    @Override
    public void setNDEFRecord() {
        // With an empty contact no record is built or changed, and setters leave any existing
        // record as it was.
        if (!mContact.isEmpty()) {
            String mail = mContact + "?subject=" + mSubject + "&body=" + mMessage;

            byte[] buffer = new byte[mail.getBytes(Charset.forName("US-ASCII")).length + 1];

            buffer[0] = ID;
            System.arraycopy(mail.getBytes(Charset.forName("US-ASCII")), 0, buffer, 1,
                    mail.getBytes(Charset.forName("US-ASCII")).length);
	       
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
            record.setPayload(buffer);
            // TNF 0x01 is the NFC Forum well-known type.
            record.setTnf((short) 0x01);
            record.setType(NDEFRecord.TYPE_EMAIL);


            if (mNDEFRecords.isEmpty()) {
                mNDEFRecords.add(0, record);
            } else {
                mNDEFRecords.set(0, record);
            }
        }
    }

    /**
     * Setter for the Email Subject.
     *
     * @param subject : string to set.
     */
    public void setSubject(String subject) {
        mSubject = subject;
        setNDEFRecord();
    }
}
