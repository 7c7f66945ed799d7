/*
 * Sends SDK messages at SEVERE or FINE level to one shared java.util.logging logger named ST25SDK.
 */
package com.st.st25sdk;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SDK logger
 * 
 *
 */
public class SdkLogger {
    private static Logger logger = Logger
            .getLogger("ST25SDK");

    public static void logSevere(String msg) {
        logger.log(Level.SEVERE, msg);
    }

    public static void logFine(String message) {
        logger.log(Level.FINE, message);
    }
}
