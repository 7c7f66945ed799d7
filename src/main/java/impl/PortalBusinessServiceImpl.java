package impl;

import com.cytavel.bos.portal.network.PortalApiBase;

/**
 * The portal's service that router table p registers under "PortalBusinessServiceImplKey".
 * PortalApiBase declares no members, so it has none to give.
 */
public class PortalBusinessServiceImpl implements PortalApiBase {
}
