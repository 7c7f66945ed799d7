/*
 * Models the common reply envelope: an int code, a message string and a payload whose type T each
 * subclass fixes. It is annotated for Jackson 1 so that, when bound from JSON, keys with no
 * matching property are skipped rather than failing. Equality and hashing compare code, data and
 * msg, and canEqual lets subclasses narrow who may match.
 */
package com.syvoro.ebikemaintain.model.api.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseApiResponse<T> {

  public BaseApiResponse() {

  }

  /**
   * 响应码
   */
  private int code;
  /**
   * 响应消息
   */
  private String msg;
  /**
   * 响应数据
   */
  private T data;


    /**
     * Accepts any BaseApiResponse, so unless a subclass overrides it, two different response
     * subclasses with equal code, data and msg compare equal.
     */
    public boolean canEqual(Object other) {
        return other instanceof BaseApiResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseApiResponse)) {
            return false;
        }
        final BaseApiResponse other = (BaseApiResponse) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (this.getCode() != other.getCode()) {
            return false;
        }
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // data is compared with its own equals, so a List payload matches element by element and
        // two nulls match.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) {
            return false;
        }
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) {
            return false;
        }
        return true;
    }

    public int getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The code is added as a raw int; for code 0 with null data and msg the hash is 59*59*59 =
        // 205379.
        result = result * PRIME + this.getCode();
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 0 : $data.hashCode());
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 0 : $msg.hashCode());
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseApiResponse(code=" + this.getCode() + ", data=" + this.getData() + ", msg=" + this.getMsg() + ")";
    }
}
