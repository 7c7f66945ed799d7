/*
 * Forwards error, warning and debug messages to the root java.util.logging logger, at SEVERE,
 * WARNING and FINE levels respectively.
 */
package com.st.st25sdk.v151;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppLog {
    private static Logger LOGGER = Logger.getLogger("");

    public static void error(String str) {
        LOGGER.log(Level.SEVERE, str);
    }

    public static void warn(String str) {
        LOGGER.log(Level.WARNING, str);
    }

    public static void debug(String str) {
        LOGGER.log(Level.FINE, str);
    }

}
