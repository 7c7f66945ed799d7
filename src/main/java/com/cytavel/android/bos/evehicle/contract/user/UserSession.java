/*
 * Read-only contract exposing a session's token, user id, username, phone and key.
 */
package com.cytavel.android.bos.evehicle.contract.user;

public interface UserSession {
    String getToken();
    String getUserId();
    String getUsername();
    String getPhone();
    String getKey();
}
