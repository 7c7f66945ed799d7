/*
 * Base class for API request bodies. Each request carries an action name, optional version, token
 * and __sysTag fields, and the response class it expects. buildCmd wraps the request in a
 * RequestCommandImpl task that reports to the callback. buildCmd and getResponseClazz are marked
 * JsonIgnore, so Jackson serializes only the data properties, and unknown properties are ignored
 * on read. The setters return this for chaining, and equals and hashCode follow the canEqual
 * pattern so subclass comparisons stay symmetric.
 */
package com.cytavel.android.bos.moped.model.api.request;

import android.content.Context;

import com.cytavel.android.bos.moped.command.base.ApiCallback;
import com.cytavel.android.bos.moped.command.base.RequestCommandImpl;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseApiRequest<Response extends BaseApiResponse> {
	/**
	 * Set by each subclass constructor to name the remote operation.
	 */
	private String action;
	private String version;
	private String token;
	private String __sysTag;

	public BaseApiRequest(String action) {
		this.action = action;
	}

	/**
	 * For the Kotlin requests marked @NoArgNoFinal: the no-arg plugin's constructor calls this one.
	 */
	protected BaseApiRequest() {
	}

	/**
	 * 构建接口command
	 */
	@JsonIgnore
	public Task buildCmd(Context context, ApiCallback<Response> onApiCallback) {
		// Defaults isMain to true.
		return this.buildCmd(context, true, onApiCallback);
	}

	/**
	 * 构建接口command
	 */
	@JsonIgnore
	public Task buildCmd(Context context, boolean isMain, ApiCallback<Response> onApiCallback) {
		// Builds a new command on each call and passes this request, isMain and the callback to
		// it.
		return new RequestCommandImpl<>(context, this, isMain, onApiCallback);
	}

	/**
	 * 返回对应接口的返回类
	 */
	@JsonIgnore
	public abstract Class<Response> getResponseClazz();

	/**
	 * Returns this so calls chain, as in request.setToken(t).setVersion(v); the chained type is
	 * BaseApiRequest, not the subclass.
	 */
	public BaseApiRequest<Response> setToken(String token) {
		this.token = token;
		return this;
	}

	public BaseApiRequest<Response> setVersion(String version) {
		this.version = version;
		return this;
	}

	public BaseApiRequest<Response> set__sysTag(String __sysTag) {
		this.__sysTag = __sysTag;
		return this;
	}

	protected void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public String getVersion() {
		return version;
	}

	public String getToken() {
		return token;
	}

	public String get__sysTag() {
		return __sysTag;
	}

	protected boolean canEqual(Object other) {
		return other instanceof BaseApiRequest;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof BaseApiRequest)) {
			return false;
		}
		final BaseApiRequest<?> other = (BaseApiRequest<?>) o;
		// Asking other.canEqual(this) keeps equals symmetric: a BikeDetailRequest's canEqual
		// accepts only BikeDetailRequest, so a plain base instance never equals one.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$action = this.getAction();
		final Object other$action = other.getAction();
		// Null-safe test: two nulls match, but a null and a value do not.
		if (this$action == null ? other$action != null : !this$action.equals(other$action)) {
			return false;
		}
		final Object this$version = this.getVersion();
		final Object other$version = other.getVersion();
		if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
			return false;
		}
		final Object this$token = this.getToken();
		final Object other$token = other.getToken();
		if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
			return false;
		}
		final Object this$__sysTag = this.get__sysTag();
		final Object other$__sysTag = other.get__sysTag();
		if (this$__sysTag == null ? other$__sysTag != null : !this$__sysTag.equals(other$__sysTag)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 + its hash, with null counting as 0; with all
		// four fields null this gives 59, 3481, 205379, then 12117361.
		final int PRIME = 59;
		int result = 1;
		final Object $action = this.getAction();
		result = result * PRIME + ($action == null ? 0 : $action.hashCode());
		final Object $version = this.getVersion();
		result = result * PRIME + ($version == null ? 0 : $version.hashCode());
		final Object $token = this.getToken();
		result = result * PRIME + ($token == null ? 0 : $token.hashCode());
		final Object $__sysTag = this.get__sysTag();
		result = result * PRIME + ($__sysTag == null ? 0 : $__sysTag.hashCode());
		return result;
	}
}
