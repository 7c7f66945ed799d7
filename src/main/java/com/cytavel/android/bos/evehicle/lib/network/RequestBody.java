/*
 * Declares no members, so implementing it adds only a type.
 */
package com.cytavel.android.bos.evehicle.lib.network;

public interface RequestBody {
}
