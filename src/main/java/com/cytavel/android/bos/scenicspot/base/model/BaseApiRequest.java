/*
 * Abstract base for API request bodies that carry an action, a version and a login token, and that
 * can wrap themselves into a runnable Task. The action is fixed by the constructor, while token
 * and version are set afterwards through chaining setters. Both buildCmd overloads hand this
 * request, the context, a flag and the callback to a MustLoginApiRequestCommand. The Jackson
 * annotations keep buildCmd and getResponseClazz out of the JSON, so only the three string
 * properties and subclass fields are serialized. equals and hashCode compare exactly those three
 * strings, null-safely.
 */
package com.cytavel.android.bos.scenicspot.base.model;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallback;
import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiRequestCommand;
import com.cytavel.android.component.common.task.Task;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Properties in incoming JSON with no matching field are skipped instead of making deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseApiRequest<Response extends BaseApiResponse>
{
    private String action;
    private String version;
    private String token;

    public BaseApiRequest(String action)
    {
        this.action = action;
    }

    /**
     * The two-argument form always passes true for the flag.
     */
    @JsonIgnore
    public Task buildCmd(Context paramContext, ApiCallback<Response> paramApiCallback)
    {
        return buildCmd(paramContext, true, paramApiCallback);
    }

    @JsonIgnore
    public Task buildCmd(Context paramContext, boolean paramBoolean, ApiCallback<Response> paramApiCallback)
    {
        return new MustLoginApiRequestCommand<>(paramContext, this, paramBoolean, paramApiCallback);
    }

    /**
     * Subclasses can override this to refuse equality with a plain BaseApiRequest, and equals asks
     * the other object, which keeps equality symmetric.
     */
    protected boolean canEqual(Object paramObject)
    {
        return paramObject instanceof BaseApiRequest;
    }

    @Override
    public boolean equals(Object paramObject)
    {
        if (paramObject == this) {
            return true;
        }
        if (!(paramObject instanceof BaseApiRequest)) {
            return false;
        }
        BaseApiRequest localBaseApiRequest = (BaseApiRequest)paramObject;
        // Asking the other side lets a subclass that narrows canEqual reject this object even
        // though the instanceof check passed.
        if (!localBaseApiRequest.canEqual(this)) {
            return false;
        }
        String thisValue = getAction();
        String otherValue = localBaseApiRequest.getAction();
        // Null-safe match: two nulls are equal, but a null and a non-null value are not.
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        thisValue = getVersion();
        otherValue = localBaseApiRequest.getVersion();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        thisValue = getToken();
        otherValue = localBaseApiRequest.getToken();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            return false;
        }
        return true;
    }

    public String getAction()
    {
        return this.action;
    }

    /**
     * Marked ignored because its getter-style name would otherwise make Jackson serialize it as a
     * property.
     */
    @JsonIgnore
    public abstract Class<Response> getResponseClazz();

    public String getToken()
    {
        return this.token;
    }

    public String getVersion()
    {
        return this.version;
    }

    @Override
    public int hashCode()
    {
        String str = getAction();
        // Worked example: with all three fields null the hash is 59, then 59*59 = 3481, then
        // 3481*59 = 205379; larger values wrap silently in int arithmetic.
        int i = (str == null ? 0 : str.hashCode()) + 59;
        str = getVersion();
        i = i * 59 + (str == null ? 0 : str.hashCode());
        str = getToken();
        return i * 59 + (str == null ? 0 : str.hashCode());
    }

    /**
     * Protected, so only subclasses or this package can change the action after construction.
     */
    protected void setAction(String paramString)
    {
        this.action = paramString;
    }

    /**
     * Returns the base type, so in a chain any subclass-specific setter has to be called before
     * this one.
     */
    public BaseApiRequest<Response> setToken(String paramString)
    {
        this.token = paramString;
        return this;
    }

    public BaseApiRequest<Response> setVersion(String paramString)
    {
        this.version = paramString;
        return this;
    }
}
