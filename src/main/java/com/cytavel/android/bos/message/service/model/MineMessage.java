/*
 * Holds one message record as a mutable bean that Jackson fills through the setters, with a nested
 * PayLoad carrying extra values for the message. equals, hashCode and toString cover all twelve
 * instance fields, and hashCode mixes exactly the fields that equals compares, so two equal
 * messages also hash alike. The PayLoad is compared, hashed and printed through its own methods,
 * so a change to PayLoad's fields also changes MineMessage's results. Each of the three overrides
 * brackets its body with AppMethodBeat.i and AppMethodBeat.o calls that carry the same id on every
 * return path, for Matrix method tracing.
 */
package com.cytavel.android.bos.message.service.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped when reading instead of failing the parse, and properties
 * absent from the JSON leave the field at its default: false, 0, 0L or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineMessage
{

    public static final String KEY_CITY_NAME = "cityName";

    /**
     * Compared and hashed like every other field, so marking a message read makes it unequal to an
     * earlier copy and changes its hash; a message stored as a HashMap key or HashSet member must
     * be removed before any field changes.
     */
    private boolean hasRead;
    private String content;
    private String imgUrl;
    private String guid;
    private String title;
    private String redirectUrl;
    private String actionMark;
    /**
     * Primitive, so a missing value reads as 0 rather than null; equals and hashCode use it
     * directly.
     */
    private int actionType;
    private String cityGuid;
    /**
     * Kept separately from createDate, and equals checks both, so two messages with the same
     * createDate but different createTime text are unequal.
     */
    private String createTime;
    private long createDate;
    /**
     * Nested object that may be null; a null payload equals only another null payload and adds 0
     * to the hash.
     */
    private PayLoad payload;

    public MineMessage()
    {
    }

    public boolean isHasRead()
    {
        return hasRead;
    }

    public void setHasRead(boolean hasRead)
    {
        this.hasRead = hasRead;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getImgUrl()
    {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getRedirectUrl()
    {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
    }

    public String getActionMark()
    {
        return actionMark;
    }

    public void setActionMark(String actionMark)
    {
        this.actionMark = actionMark;
    }

    public int getActionType()
    {
        return actionType;
    }

    public void setActionType(int actionType)
    {
        this.actionType = actionType;
    }

    public String getCityGuid()
    {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public long getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(long createDate)
    {
        this.createDate = createDate;
    }

    public PayLoad getPayload()
    {
        return payload;
    }

    public void setPayload(PayLoad payload)
    {
        this.payload = payload;
    }

    /**
     * Returns true for any MineMessage, subclasses included; equals calls it on the other object,
     * so a subclass that overrides it to accept only its own type keeps equality symmetric.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof MineMessage;
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference; reference fields are compared null-safely, so two nulls are equal and
     * null against non-null is unequal, while primitives use ==.
     */
    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(61849);
        if (o == this)
        {
            AppMethodBeat.o(61849);
            return true;
        }
        if (!(o instanceof MineMessage))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final MineMessage other = (MineMessage) o;
        // Asks the other side as well, so a subclass instance whose canEqual rejects plain
        // MineMessage objects yields false here even though the instanceof check passed.
        if (!other.canEqual((Object) this))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        if (this.isHasRead() != other.isHasRead())
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$imgUrl = this.getImgUrl();
        final Object other$imgUrl = other.getImgUrl();
        if (this$imgUrl == null ? other$imgUrl != null : !this$imgUrl.equals(other$imgUrl))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$redirectUrl = this.getRedirectUrl();
        final Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$actionMark = this.getActionMark();
        final Object other$actionMark = other.getActionMark();
        if (this$actionMark == null ? other$actionMark != null : !this$actionMark.equals(other$actionMark))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        if (this.getActionType() != other.getActionType())
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        if (this.getCreateDate() != other.getCreateDate())
        {
            AppMethodBeat.o(61849);
            return false;
        }
        final Object this$payload = this.getPayload();
        final Object other$payload = other.getPayload();
        // Delegates to PayLoad.equals, which compares its four string fields.
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload))
        {
            AppMethodBeat.o(61849);
            return false;
        }
        AppMethodBeat.o(61849);
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same order equals checks, multiplies by 59 and adds
     * that field's hash, with null adding 0; int overflow simply wraps, so the result stays
     * deterministic. For example, hasRead true gives 1*59+79 = 138, and a null content then gives
     * 138*59+0 = 8142.
     */
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(61850);
        final int PRIME = 59;
        int result = 1;
        // true and false map to the two distinct constants 79 and 97, not to 1 and 0.
        result = result * PRIME + (this.isHasRead() ? 79 : 97);
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 0 : $content.hashCode());
        final Object $imgUrl = this.getImgUrl();
        result = result * PRIME + ($imgUrl == null ? 0 : $imgUrl.hashCode());
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 0 : $title.hashCode());
        final Object $redirectUrl = this.getRedirectUrl();
        result = result * PRIME + ($redirectUrl == null ? 0 : $redirectUrl.hashCode());
        final Object $actionMark = this.getActionMark();
        result = result * PRIME + ($actionMark == null ? 0 : $actionMark.hashCode());
        result = result * PRIME + this.getActionType();
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 0 : $createTime.hashCode());
        final long $createDate = this.getCreateDate();
        // Folds the 64-bit value into an int by XOR-ing its high half onto it and keeping the low
        // 32 bits: createDate 5 gives 0 ^ 5 = 5, while 4294967297 gives 1 ^ 4294967297 =
        // 4294967296, whose low 32 bits are 0.
        result = result * PRIME + (int) ($createDate >>> 32 ^ $createDate);
        final Object $payload = this.getPayload();
        result = result * PRIME + ($payload == null ? 0 : $payload.hashCode());
        AppMethodBeat.o(61850);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; null fields print as null, and payload
     * prints through PayLoad.toString, which nests a PayLoad(...) text inside.
     */
    @Override
    public String toString()
    {
        AppMethodBeat.i(61851);
        String string = "MineMessage(hasRead=" + this.isHasRead() + ", content=" + this.getContent() + ", imgUrl=" + this
            .getImgUrl() + ", guid=" + this.getGuid() + ", title=" + this.getTitle() + ", redirectUrl=" + this
            .getRedirectUrl() + ", actionMark=" + this.getActionMark() + ", actionType=" + this.getActionType() + ", cityGuid=" + this
            .getCityGuid() + ", createTime=" + this.getCreateTime() + ", createDate=" + this.getCreateDate() + ", payload=" + this
            .getPayload() + ")";
        AppMethodBeat.o(61851);
        return string;
    }
}
