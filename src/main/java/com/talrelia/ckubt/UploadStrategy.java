package com.talrelia.ckubt;

/**
 * NORMAL stores an entry for the next batch upload; IMMEDIATELY sends it at once.
 */
public enum UploadStrategy {
    NORMAL,
    IMMEDIATELY
}
