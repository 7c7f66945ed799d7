package com.cytavel.bos.portal.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * @描述 初始化客户端返回结果对象
 */

public class InitClientResponse extends BaseApiResponse <InitClientResult>{
}
