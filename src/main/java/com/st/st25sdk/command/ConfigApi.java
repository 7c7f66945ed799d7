/*
 * Empty interface, implemented in the shown code only by ConfigCommand.
 */
package com.st.st25sdk.command;

public interface ConfigApi {

}
