/*
 * Sets the httpClient field of SparePartsRepositoryImpl. injectMembers does nothing, so the field
 * is filled only through the static injectHttpClient that the factory calls.
 */
package com.cytavel.android.bos.evehicle.repository.parts.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class SparePartsRepositoryImpl_MembersInjector implements MembersInjector<SparePartsRepositoryImpl> {
	@Override
	public void injectMembers(SparePartsRepositoryImpl instance) {
	}

	public static void injectHttpClient(SparePartsRepositoryImpl instance, Lazy<CommonComponents> httpClient) {
		instance.httpClient = httpClient;
	}
}
