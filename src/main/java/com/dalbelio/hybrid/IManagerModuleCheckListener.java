package com.dalbelio.hybrid;

import com.dalbelio.hybrid.modules.moduleutils.BaseUtils;

/**
 * 检查模块是否存在：按模块名返回注册的模块，没有时返回 null
 */
public interface IManagerModuleCheckListener {

    BaseUtils checkModuleUtils(String type);
}
