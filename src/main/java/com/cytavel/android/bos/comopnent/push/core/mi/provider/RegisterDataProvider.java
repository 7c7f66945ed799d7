/*
 * Source that returns a RegisterData instance when asked.
 */
package com.cytavel.android.bos.comopnent.push.core.mi.provider;

import com.cytavel.android.bos.comopnent.push.core.mi.model.RegisterData;

public interface RegisterDataProvider
{
    RegisterData provideRegisterData();
}
