/*
 * Holds a frame number string and an integer frame type. The constructor sets both together, and
 * setters can change them afterwards. Implementing Serializable lets instances pass through Java
 * object serialization.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties that have no matching field here instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeFrame implements Serializable {

    private String frameNo;
    private int frameType;

    public BikeFrame(String frameNo, int frameType) {
        this.frameNo = frameNo;
        this.frameType = frameType;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public int getFrameType() {
        return frameType;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }
}
