package com.cytavel.hiubt.proto;

import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MapField;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public final class JYUbtPb {
  private static final Descriptors.Descriptor internal_static_LoggerModel_descriptor;

  /**
   * Read accessors shared by LoggerModel and its Builder, so code can read either through one
   * type.
   */
  public interface LoggerModelOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LoggerModel)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string logerType = 1;</code>
     * @return The logerType.
     */
    String getLogerType();
    /**
     * <code>string logerType = 1;</code>
     * @return The bytes for logerType.
     */
    com.google.protobuf.ByteString
        getLogerTypeBytes();

    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     * @return The timestamp.
     */
    com.google.protobuf.Timestamp getTimestamp();
    /**
     * <code>.google.protobuf.Timestamp timestamp = 2;</code>
     */
    com.google.protobuf.TimestampOrBuilder getTimestampOrBuilder();

    /**
     * <code>string logid = 3;</code>
     * @return The logid.
     */
    String getLogid();
    /**
     * <code>string logid = 3;</code>
     * @return The bytes for logid.
     */
    com.google.protobuf.ByteString
        getLogidBytes();

    /**
     * <code>.google.protobuf.Any info = 4;</code>
     * @return Whether the info field is set.
     */
    boolean hasInfo();
    /**
     * <code>.google.protobuf.Any info = 4;</code>
     * @return The info.
     */
    com.google.protobuf.Any getInfo();
    /**
     * <code>.google.protobuf.Any info = 4;</code>
     */
    com.google.protobuf.AnyOrBuilder getInfoOrBuilder();

    /**
     * <code>map&lt;string, string&gt; baseparams = 5;</code>
     */
    int getBaseparamsCount();
    /**
     * <code>map&lt;string, string&gt; baseparams = 5;</code>
     */
    boolean containsBaseparams(
        String key);
    /**
     * Use {@link #getBaseparamsMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getBaseparams();
    /**
     * <code>map&lt;string, string&gt; baseparams = 5;</code>
     */
    Map<String, String>
    getBaseparamsMap();
    /**
     * <code>map&lt;string, string&gt; baseparams = 5;</code>
     */
    String getBaseparamsOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; baseparams = 5;</code>
     */
    String getBaseparamsOrThrow(
        String key);
  }
  /**
   * Protobuf type {@code LoggerModel}
   */
  public  static final class LoggerModel extends
      com.google.protobuf.GeneratedMessageV3 implements
  // @@protoc_insertion_point(message_implements:LoggerModel)
      LoggerModelOrBuilder {
    private static final LoggerModel DEFAULT_INSTANCE;
    /**
     * Holds either a String or a ByteString. The accessors convert between the two on demand and
     * cache the result in this field.
     */
    private volatile Object logerType_;
    private volatile Object logid_;
    private MapField<
        String, String> baseparams_;
    private Any info_;
    private Timestamp timestamp_;

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      // Every AppMethodBeat.i call in this file is matched by AppMethodBeat.o with the same id on
      // each exit path, including just before a throw. Keep the two ids paired when editing.
      AppMethodBeat.i(80011);
      LoggerModel model = new LoggerModel();
      AppMethodBeat.o(80011);
      return model;
    }

    /**
     * The entry template is built only when this holder is first touched, which happens on first
     * map use. Its empty key and value are the defaults for every entry.
     */
    private static final class BaseparamsDefaultEntryHolder {
      static final com.google.protobuf.MapEntry<
          String, String> defaultEntry;

      static {
        AppMethodBeat.i(79910);
        defaultEntry =
              com.google.protobuf.MapEntry
              .<String, String>newDefaultInstance(
                  JYUbtPb.internal_static_LoggerModel_BaseparamsEntry_descriptor,
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
        AppMethodBeat.o(79910);
      }
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      AppMethodBeat.i(80031);
      // A proto3 string is written only when non-empty, so "" never reaches the output. The check
      // goes through the bytes form, which also caches that form for the write below. Field 1 is
      // length-delimited, so its tag is (1 << 3) | 2 = 10.
      if (!getLogerTypeBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, logerType_);
      }
      // Message fields are written only when set; a null reference means unset. A present but
      // empty Timestamp still goes out as tag 18 followed by length 0.
      if (timestamp_ != null) {
        output.writeMessage(2, getTimestamp());
      }
      if (!getLogidBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, logid_);
      }
      if (info_ != null) {
        output.writeMessage(4, getInfo());
      }
      // Each map entry is written as its own length-delimited entry under field 5, with tag (5 <<
      // 3) | 2 = 42. An empty map writes nothing.
      com.google.protobuf.GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetBaseparams(),
          BaseparamsDefaultEntryHolder.defaultEntry,
          5);
      // Unknown fields kept from parsing are written last, so they survive a parse and reserialize
      // round trip.
      unknownFields.writeTo(output);
      AppMethodBeat.o(80031);
    }

    @Override
    public Builder newBuilderForType() {
      AppMethodBeat.i(80047);
      Builder newBuilder = newBuilder();
      AppMethodBeat.o(80047);
      return newBuilder;
    }
    @Override
    public Builder toBuilder() {
      AppMethodBeat.i(80050);
      // The default instance carries no data, so a plain new builder is equivalent and skips the
      // merge.
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
      AppMethodBeat.o(80050);
      return builder;
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      AppMethodBeat.i(80051);
      Builder builder = new Builder(parent);
      AppMethodBeat.o(80051);
      return builder;
    }
    /**
     * Protobuf type {@code LoggerModel}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:LoggerModel)
        LoggerModelOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        AppMethodBeat.i(79911);
        com.google.protobuf.Descriptors.Descriptor descriptor = JYUbtPb.internal_static_LoggerModel_descriptor;
        AppMethodBeat.o(79911);
        return descriptor;
      }

      // Construct using com.cytavel.hiubt.proto.JYUbtPb.LoggerModel.newBuilder()
      private Builder() {
        AppMethodBeat.i(79915);
        // Strings start as "" rather than null, so the string getters never have to handle null.
        logerType_ = "";
        logid_ = "";
        maybeForceBuilderInitialization();
        AppMethodBeat.o(79915);
      }

      private Builder(
          BuilderParent parent) {
        // The super call must come first in a Java constructor, so tracing starts after it here.
        super(parent);
        AppMethodBeat.i(79916);
        logerType_ = "";
        logid_ = "";
        maybeForceBuilderInitialization();
        AppMethodBeat.o(79916);
      }
      private void maybeForceBuilderInitialization() {
        AppMethodBeat.i(79917);
        boolean alwaysUseFieldBuilders = LoggerModel.alwaysUseFieldBuilders;
        AppMethodBeat.o(79917);
      }
      @Override
      public Builder clear() {
        AppMethodBeat.i(79918);
        super.clear();
        logerType_ = "";

        // A nested builder is dropped rather than cleared, which detaches it from this builder.
        // Either way the field ends up unset.
        if (timestampBuilder_ == null) {
          timestamp_ = null;
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        logid_ = "";
        if (infoBuilder_ == null) {
          info_ = null;
        } else {
          info_ = null;
          infoBuilder_ = null;
        }
        internalGetMutableBaseparams().clear();
        Builder builder = this;
        AppMethodBeat.o(79918);
        return builder;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        AppMethodBeat.i(79919);
        com.google.protobuf.Descriptors.Descriptor descriptor = JYUbtPb.internal_static_LoggerModel_descriptor;
        AppMethodBeat.o(79919);
        return descriptor;
      }

      @Override
      public LoggerModel getDefaultInstanceForType() {
        AppMethodBeat.i(79920);
        LoggerModel defaultInstance = LoggerModel.getDefaultInstance();
        AppMethodBeat.o(79920);
        return defaultInstance;
      }

      @Override
      public LoggerModel build() {
        AppMethodBeat.i(79921);
        LoggerModel buildPartial = buildPartial();
        // Throws UninitializedMessageException when isInitialized() is false. Use buildPartial to
        // skip that check.
        if (!buildPartial.isInitialized()) {
          UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(buildPartial);
          AppMethodBeat.o(79921);
          throw newUninitializedMessageException;
        }
        AppMethodBeat.o(79921);
        return buildPartial;
      }

      @Override
      public LoggerModel buildPartial() {
        AppMethodBeat.i(79922);
        LoggerModel result = new LoggerModel(this);
        int from_bitField0_ = bitField0_;
        result.logerType_ = logerType_;
        // If a nested builder exists it holds the current value, and the plain field is null. A
        // null result means the field is unset.
        result.timestamp_ = timestampBuilder_ == null
            ? timestamp_ : timestampBuilder_.build();
        result.logid_ = logid_;
        result.info_ = infoBuilder_ == null
            ? info_ : infoBuilder_.build();
        // The result shares this map field and freezes it. A later write through this builder
        // copies it first (see the isMutable check below), so the built message does not change.
        result.baseparams_ = internalGetBaseparams();
        result.baseparams_.makeImmutable();
        onBuilt();
        AppMethodBeat.o(79922);
        return result;
      }

      @Override
      public Builder clone() {
        AppMethodBeat.i(79923);
        Builder builder = (Builder) super.clone();
        AppMethodBeat.o(79923);
        return builder;
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        AppMethodBeat.i(79925);
        Builder builder = (Builder) super.clearField(field);
        AppMethodBeat.o(79925);
        return builder;
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        AppMethodBeat.i(79926);
        Builder builder = (Builder) super.clearOneof(oneof);
        AppMethodBeat.o(79926);
        return builder;
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        AppMethodBeat.i(79928);
        Builder builder = (Builder) super.addRepeatedField(field, value);
        AppMethodBeat.o(79928);
        return builder;
      }

      private int bitField0_;
      private Timestamp timestamp_;
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
      private Object logid_;
      private Any info_;
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder> infoBuilder_;
      private MapField<
          String, String> baseparams_;

      private Object logerType_;
      /**
       * <code>string logerType = 1;</code>
       * @return The logerType.
       */
      public String getLogerType() {
        AppMethodBeat.i(79932);
        // Decodes the bytes as UTF-8 once and caches the String, so repeated calls skip the
        // conversion.
        Object ref = logerType_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          logerType_ = s;
          AppMethodBeat.o(79932);
          return s;
        } else {
          String str = (String) ref;
          AppMethodBeat.o(79932);
          return str;
        }
      }
      /**
       * <code>string logerType = 1;</code>
       * @return The bytes for logerType.
       */
      public com.google.protobuf.ByteString
          getLogerTypeBytes() {
        AppMethodBeat.i(79933);
        Object ref = logerType_;
        // Encodes once and caches the ByteString; writeTo relies on this form.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          logerType_ = b;
          AppMethodBeat.o(79933);
          return b;
        } else {
          com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
          AppMethodBeat.o(79933);
          return byteString;
        }
      }
      /**
       * <code>string logerType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogerType() {
        AppMethodBeat.i(79935);
        // Resets to the default instance's value rather than null, keeping the field non-null.
        logerType_ = LoggerModel.getDefaultInstance().getLogerType();
        onChanged();
        AppMethodBeat.o(79935);
        return this;
      }

      /**
       * <code>.google.protobuf.Timestamp timestamp = 2;</code>
       */
      public Builder clearTimestamp() {
        AppMethodBeat.i(79941);
        if (timestampBuilder_ == null) {
          timestamp_ = null;
          onChanged();
        } else {
          timestamp_ = null;
          timestampBuilder_ = null;
        }
        AppMethodBeat.o(79941);
        return this;
      }
      private SingleFieldBuilderV3<
          Timestamp, Timestamp.Builder, TimestampOrBuilder>
          getTimestampFieldBuilder() {
        AppMethodBeat.i(79944);
        // Once the field builder exists it owns the value, and timestamp_ is set to null. Getters
        // must check the builder first, because only one of the two is ever live.
        if (timestampBuilder_ == null) {
          timestampBuilder_ = new SingleFieldBuilderV3<
              Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                  getTimestamp(),
                  getParentForChildren(),
                  isClean());
          timestamp_ = null;
        }
        SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = timestampBuilder_;
        AppMethodBeat.o(79944);
        return builder;
      }

      /**
       * <code>string logid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogid() {
        AppMethodBeat.i(79948);
        logid_ = LoggerModel.getDefaultInstance().getLogid();
        onChanged();
        AppMethodBeat.o(79948);
        return this;
      }

      /**
       * <code>.google.protobuf.Any info = 4;</code>
       * @return The info.
       */
      @Override
      public Any getInfo() {
        AppMethodBeat.i(79950);
        if (infoBuilder_ == null) {
          // An unset field reads as Any's default instance, never null. Use hasInfo to tell unset
          // apart from empty.
          Any any = info_ == null ? Any.getDefaultInstance() : info_;
          AppMethodBeat.o(79950);
          return any;
        }
        Any message = infoBuilder_.getMessage();
        AppMethodBeat.o(79950);
        return message;
      }
      /**
       * <code>.google.protobuf.Any info = 4;</code>
       */
      public Builder clearInfo() {
        AppMethodBeat.i(79954);
        if (infoBuilder_ == null) {
          info_ = null;
          onChanged();
        } else {
          info_ = null;
          infoBuilder_ = null;
        }
        AppMethodBeat.o(79954);
        return this;
      }
      /**
       * <code>.google.protobuf.Any info = 4;</code>
       */
      public Any.Builder getInfoBuilder() {
        AppMethodBeat.i(79955);
        // Marked changed before the builder is handed out, because the caller may mutate the
        // message through it.
        onChanged();
        Any.Builder builder = getInfoFieldBuilder().getBuilder();
        AppMethodBeat.o(79955);
        return builder;
      }
      /**
       * <code>.google.protobuf.Any info = 4;</code>
       */
      @Override
      public AnyOrBuilder getInfoOrBuilder() {
        AppMethodBeat.i(79956);
        if (infoBuilder_ != null) {
          AnyOrBuilder messageOrBuilder = infoBuilder_.getMessageOrBuilder();
          AppMethodBeat.o(79956);
          return messageOrBuilder;
        }
        Any any = info_ == null ? Any.getDefaultInstance() : info_;
        AppMethodBeat.o(79956);
        return any;
      }
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder>
          getInfoFieldBuilder() {
        AppMethodBeat.i(79957);
        if (infoBuilder_ == null) {
          // Seeds the field builder with the current value, or with the default instance if unset.
          // After this the plain field is cleared so the builder is the only source.
          infoBuilder_ = new SingleFieldBuilderV3<
              Any, Any.Builder, AnyOrBuilder>(
                  getInfo(),
                  getParentForChildren(),
                  isClean());
          info_ = null;
        }
        SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> builder = infoBuilder_;
        AppMethodBeat.o(79957);
        return builder;
      }

      private MapField<String, String>
      internalGetBaseparams() {
        AppMethodBeat.i(79958);
        // Reads on an unset map get a fresh empty view that is not stored, so read-only calls
        // allocate no builder state.
        if (baseparams_ == null) {
          MapField<String, String> mapField = MapField.emptyMapField(
              BaseparamsDefaultEntryHolder.defaultEntry);
          AppMethodBeat.o(79958);
          return mapField;
        }
        MapField<String, String> mapField2 = baseparams_;
        AppMethodBeat.o(79958);
        return mapField2;
      }
      private MapField<String, String>
      internalGetMutableBaseparams() {
        AppMethodBeat.i(79959);
        // Signals a change even when the caller only clears the map.
        onChanged();
        if (baseparams_ == null) {
          baseparams_ = MapField.newMapField(
              BaseparamsDefaultEntryHolder.defaultEntry);
        }
        // A map frozen by buildPartial is copied before it is mutated, so already built messages
        // keep their entries.
        if (!baseparams_.isMutable()) {
          baseparams_ = baseparams_.copy();
        }
        MapField<String, String> mapField = baseparams_;
        AppMethodBeat.o(79959);
        return mapField;
      }

      @Override
      public int getBaseparamsCount() {
        AppMethodBeat.i(79960);
        int size = internalGetBaseparams().getMap().size();
        AppMethodBeat.o(79960);
        return size;
      }
      /**
       * <code>map&lt;string, string&gt; baseparams = 5;</code>
       */
      @Override
      public boolean containsBaseparams(
          String key) {
        AppMethodBeat.i(79961);
        // Null keys are rejected with NullPointerException rather than reported as absent.
        if (key == null) {
          NullPointerException nullPointerException = new NullPointerException();
          AppMethodBeat.o(79961);
          throw nullPointerException;
        }
        boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
        AppMethodBeat.o(79961);
        return containsKey;
      }
      /**
       * Use {@link #getBaseparamsMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getBaseparams() {
        AppMethodBeat.i(79962);
        Map<String, String> map = getBaseparamsMap();
        AppMethodBeat.o(79962);
        return map;
      }
      /**
       * <code>map&lt;string, string&gt; baseparams = 5;</code>
       */
      @Override
      public Map<String, String> getBaseparamsMap() {
        AppMethodBeat.i(79963);
        Map<String, String> map = internalGetBaseparams().getMap();
        AppMethodBeat.o(79963);
        return map;
      }
      /**
       * <code>map&lt;string, string&gt; baseparams = 5;</code>
       */
      @Override
      public String getBaseparamsOrDefault(
          String key,
          String defaultValue) {
        AppMethodBeat.i(79964);
        if (key == null) {
          NullPointerException nullPointerException = new NullPointerException();
          AppMethodBeat.o(79964);
          throw nullPointerException;
        }
        Map<String, String> map = internalGetBaseparams().getMap();
        // containsKey is checked first so that a present key returns its stored value. The
        // caller's defaultValue, which may be null, is returned only when the key is absent.
        String value = map.containsKey(key) ? map.get(key) : defaultValue;
        AppMethodBeat.o(79964);
        return value;
      }
      /**
       * <code>map&lt;string, string&gt; baseparams = 5;</code>
       */
      @Override
      public String getBaseparamsOrThrow(
          String key) {
        AppMethodBeat.i(79965);
        if (key == null) {
          NullPointerException nullPointerException = new NullPointerException();
          AppMethodBeat.o(79965);
          throw nullPointerException;
        }
        Map<String, String> map = internalGetBaseparams().getMap();
        // An absent key throws IllegalArgumentException; use getBaseparamsOrDefault to get a
        // fallback instead.
        if (!map.containsKey(key)) {
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
          AppMethodBeat.o(79965);
          throw illegalArgumentException;
        }
        String str = map.get(key);
        AppMethodBeat.o(79965);
        return str;
      }

      public Builder clearBaseparams() {
        AppMethodBeat.i(79966);
        internalGetMutableBaseparams().getMutableMap()
            .clear();
        AppMethodBeat.o(79966);
        return this;
      }
    }
  }
}
