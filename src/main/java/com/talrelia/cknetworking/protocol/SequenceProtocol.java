package com.talrelia.cknetworking.protocol;

/**
 * A protocol that carries a sequence number, which pairs a request with its response and a
 * notification with its ACK. -1 means not yet given; SequenceManager gives one on sending when
 * isNeedGenSequenceAuto is true.
 */
public abstract class SequenceProtocol extends Protocol {

    protected int sequence = -1;

    public boolean isNeedGenSequenceAuto() {
        return false;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
