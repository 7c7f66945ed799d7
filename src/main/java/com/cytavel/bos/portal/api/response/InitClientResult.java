package com.cytavel.bos.portal.api.response;

/**
 * @描述 初始化客户端返回结果对象
 */
public class InitClientResult {
	/**
	 * clientId
	 */
	public String clientId;

	/**
	 * 认证server地址
	 */
	public String authServer;

	/**
	 * tcpServer地址
	 */
	public String tcpServer;

	/**
	 * API server地址
	 */
	public String apiServer;

	/**
	 * tcp server端口
	 */
	public int tcpPort;

	/**
	 * 协议版本，影响着怎么解码
	 */
	public int enc;
}
