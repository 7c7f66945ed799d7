/*
 * Empty interface in the portal network package that declares no endpoints.
 */
package com.cytavel.bos.portal.network;

public interface PortalApiBase {
}
