/*
 * Holds the lite protocol buffer message for one reply to an address POI query: a boolean end flag
 * in field 1 and a repeated list of AddressPoi messages in field 2. Callers build a reply through
 * Builder, which copies its wrapped message on the first write and then calls that message's
 * private setters. Encoding runs through writeTo and getSerializedSize, with the size cached once
 * computed. Decoding goes through the static parseFrom methods into dynamicMethod, which reads
 * tags until the input ends. Shared state is one frozen DEFAULT_INSTANCE and a lazily built
 * PARSER.
 */
package com.zennora.aura.tkamoto.api.address;

public final class AddressPoiQueryApiResponseOuterClass {

  /**
   * The body is empty, so the registry passed in comes back unchanged; it can be called without
   * effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads the end flag or
   * the address list can accept either one.
   */
  public interface AddressPoiQueryApiResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 查询结束标志
     * </pre>
     *
     * <code>bool end = 1;</code>
     * @return The end.
     */
    boolean getEnd();

    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    java.util.List<com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> 
        getAddressList();
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi getAddress(int index);
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    int getAddressCount();
  }
  /**
   * Once built, instances are not changed by public code: every setter here is private and is
   * reached only through Builder, which first copies the message it wraps.
   */
  public  static final class AddressPoiQueryApiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          AddressPoiQueryApiResponse, AddressPoiQueryApiResponse.Builder> implements
      AddressPoiQueryApiResponseOrBuilder {
    /**
     * No setter in this class sets these bits; they change only in the VISIT branch of
     * dynamicMethod, which ORs in the other message's bits during a merge.
     */
    public int bitField0_;
    /**
     * Combined with wire type 0 (varint), field number 1 gives the tag 1 << 3 | 0 = 8 that the
     * parse loop checks for.
     */
    public static final int END_FIELD_NUMBER = 1;
    /**
     * Starts false, and false is also the value that writeTo leaves out, so an unset flag and an
     * explicit false encode the same way.
     */
    public boolean end_;
    /**
     * <pre>
     * 查询结束标志
     * </pre>
     *
     * <code>bool end = 1;</code>
     * @return The end.
     */
    @java.lang.Override
    public boolean getEnd() {
      return end_;
    }
    /**
     * <pre>
     * 查询结束标志
     * </pre>
     *
     * <code>bool end = 1;</code>
     * @param value The end to set.
     */
    private void setEnd(boolean value) {
      
      // Only Builder.setEnd calls this, after copyOnWrite, so the message that build() returned
      // earlier is not changed.
      end_ = value;
    }
    /**
     * <pre>
     * 查询结束标志
     * </pre>
     *
     * <code>bool end = 1;</code>
     */
    private void clearEnd() {
      
      // Setting false returns the field to its default, so it drops out of the encoded bytes.
      end_ = false;
    }

    /**
     * With wire type 2 (length-delimited), field 2 gives the tag 2 << 3 | 2 = 18 used in the parse
     * loop.
     */
    public static final int ADDRESS_FIELD_NUMBER = 2;
    /**
     * Begins as the shared empty immutable list; ensureAddressIsMutable must run before any write,
     * or the write fails on that frozen list.
     */
    public com.google.protobuf.Internal.ProtobufList<com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> address_ = emptyProtobufList();
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> getAddressList() {
      // Returns the backing list itself, not a copy; on a built message that list has been frozen
      // by MAKE_IMMUTABLE. Builder wraps it in an unmodifiable view.
      return address_;
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    public java.util.List<? extends com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoiOrBuilder> 
        getAddressOrBuilderList() {
      return address_;
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    @java.lang.Override
    public int getAddressCount() {
      return address_.size();
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    @java.lang.Override
    public com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi getAddress(int index) {
      // An index below 0 or at least getAddressCount() throws IndexOutOfBoundsException under the
      // List contract.
      return address_.get(index);
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    public com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoiOrBuilder getAddressOrBuilder(
        int index) {
      return address_.get(index);
    }
    /**
     * Swaps a frozen list for a modifiable copy only when needed, so repeated writes copy at most
     * once until the list is frozen again.
     */
    private void ensureAddressIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> tmp = address_;
      if (!tmp.isModifiable()) {
        address_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void setAddress(
        int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
      // Calling getClass on null throws NullPointerException before the list is touched, so a null
      // entry is never stored.
      value.getClass();
  ensureAddressIsMutable();
      address_.set(index, value);
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void setAddress(
        int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
      ensureAddressIsMutable();
      // The builder is built at this point, so later changes to builderForValue do not reach the
      // stored element.
      address_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void addAddress(com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
      value.getClass();
  ensureAddressIsMutable();
      address_.add(value);
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void addAddress(
        int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
      value.getClass();
  ensureAddressIsMutable();
      // The index may be anything from 0 to the current size; inserting shifts later entries up by
      // one.
      address_.add(index, value);
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void addAddress(
        com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
      ensureAddressIsMutable();
      address_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void addAddress(
        int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
      ensureAddressIsMutable();
      address_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void addAllAddress(
        Iterable<? extends com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> values) {
      ensureAddressIsMutable();
      // Appends the elements of values after the current entries in iteration order; the list is
      // made modifiable first.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, address_);
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void clearAddress() {
      // Assigns the shared empty list instead of emptying in place, so the old list object is left
      // as it was.
      address_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 查询到的POI信息列表
     * </pre>
     *
     * <code>repeated AddressPoi address = 2;</code>
     */
    private void removeAddress(int index) {
      ensureAddressIsMutable();
      // Later entries shift down by one; an index out of range throws under the List contract.
      address_.remove(index);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Only true is written, since false is the default; a reply with end false and no addresses
      // encodes to zero bytes.
      if (end_) {
        output.writeBool(1, end_);
      }
      // Entries are written in list order, each as its own field 2 record, so the order survives a
      // round trip.
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(2, address_.get(i));
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call, and afterwards this returns the
      // cached total without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (end_) {
        // A true flag costs 2 bytes: 1 for tag 8 and 1 for the value.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, end_);
      }
      for (int i = 0; i < address_.size(); i++) {
        // Each entry costs its tag byte, a length varint and its body; an entry of 10 bytes adds 1
        // + 1 + 10 = 12.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, address_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The parseFrom overloads all hand DEFAULT_INSTANCE to GeneratedMessageLite.parseFrom as the
      // prototype, and a malformed input throws InvalidProtocolBufferException instead of
      // returning a partial message.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and then that many bytes, so several messages can share one
      // stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each call returns a new Builder over the default instance; the default itself is not
      // changed, because the first setter copies it.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse prototype) {
      // Merging into the empty default gives a builder that holds the same end flag and the same
      // address entries as prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a message in instance; each mutator calls copyOnWrite first and then the matching
     * private setter, and returns this so calls can chain.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse, Builder> implements
        com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 查询结束标志
       * </pre>
       *
       * <code>bool end = 1;</code>
       * @return The end.
       */
      @java.lang.Override
      public boolean getEnd() {
        // Reads go straight to the wrapped message and need no copy.
        return instance.getEnd();
      }
      /**
       * <pre>
       * 查询结束标志
       * </pre>
       *
       * <code>bool end = 1;</code>
       * @param value The end to set.
       * @return This builder for chaining.
       */
      public Builder setEnd(boolean value) {
        // Must come before the write, so a message already handed out by build() is not changed by
        // this call.
        copyOnWrite();
        instance.setEnd(value);
        return this;
      }
      /**
       * <pre>
       * 查询结束标志
       * </pre>
       *
       * <code>bool end = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEnd() {
        copyOnWrite();
        instance.clearEnd();
        return this;
      }

      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      @java.lang.Override
      public java.util.List<com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> getAddressList() {
        // The view blocks writes through the returned list; changes must go through the Builder
        // methods, which copy first.
        return java.util.Collections.unmodifiableList(
            instance.getAddressList());
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      @java.lang.Override
      public int getAddressCount() {
        return instance.getAddressCount();
      }/**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      @java.lang.Override
      public com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi getAddress(int index) {
        return instance.getAddress(index);
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder setAddress(
          int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
        copyOnWrite();
        // Null handling and index checks happen in the message's own setAddress.
        instance.setAddress(index, value);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder setAddress(
          int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
        copyOnWrite();
        instance.setAddress(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder addAddress(com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
        copyOnWrite();
        instance.addAddress(value);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder addAddress(
          int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi value) {
        copyOnWrite();
        instance.addAddress(index, value);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder addAddress(
          com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
        copyOnWrite();
        // The builder is built when it is added, so the entry reflects builderForValue as it is
        // now.
        instance.addAddress(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder addAddress(
          int index, com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.Builder builderForValue) {
        copyOnWrite();
        instance.addAddress(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder addAllAddress(
          Iterable<? extends com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi> values) {
        copyOnWrite();
        instance.addAllAddress(values);
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder clearAddress() {
        copyOnWrite();
        instance.clearAddress();
        return this;
      }
      /**
       * <pre>
       * 查询到的POI信息列表
       * </pre>
       *
       * <code>repeated AddressPoi address = 2;</code>
       */
      public Builder removeAddress(int index) {
        copyOnWrite();
        instance.removeAddress(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The protobuf lite runtime calls this one switch for parsing, merging, freezing and
      // creating instances, in place of separate overrides.
      switch (method) {
        case IS_INITIALIZED: {
          // Returns the same non-null object every time with no field checks, since this message
          // has no required fields.
          return DEFAULT_INSTANCE;
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse other =
              (com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse) arg1;
          // The boolean is passed as its own presence flag, so during a merge a false end on the
          // other message counts as unset and does not overwrite this one.
          end_ = visitor.visitBoolean(end_, end_, other.end_, other.end_);
          address_ = visitor.visitList(address_, other.address_);
          // Presence bits are combined only for a merge, not for other visitors.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads fields until the end of input or an unskippable tag.
          while (!done) {
            try {
              // readTag returns 0 at the end of input, which ends the loop normally.
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 8) {
                // Tag 8 is field 1 as a varint; when the field repeats, the last value read wins.
                end_ = input.readBool();
              } else if (tag == 18) {
                // Each tag-18 record appends one AddressPoi, so entries spread through the input
                // are joined in the order they appear.
                ensureAddressIsMutable();
                address_.add(
                    input.readMessage(com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi.parser(), extensionRegistry));
              } else if (!input.skipField(tag)) {
                done = true;
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave it wrapped in
              // RuntimeException with the partly filled message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures are turned into InvalidProtocolBufferException first, so the
              // wrapped cause has one type for callers.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // break skips to the return at the end of the method, which gives back DEFAULT_INSTANCE,
          // not the message just filled.
          break;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; end_ is a primitive, and later writes must go through a
          // copy.
          address_.makeImmutable();
          return null;
        }
        case NEW_MUTABLE_INSTANCE: {
          // Builders and the parser start from this empty modifiable message.
          return new com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          // Falls through to the final return of DEFAULT_INSTANCE.
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
          // second read inside the lock stops two threads from each creating a parser.
          com.google.protobuf.Parser<com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          // Any method code not handled above throws here, not returning null.
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }


    public static final com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse DEFAULT_INSTANCE;
    static {
      // The default is frozen at class load, before any builder or parser can use it as a
      // prototype.
      DEFAULT_INSTANCE = new AddressPoiQueryApiResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.zennora.aura.tkamoto.api.address.AddressPoiQueryApiResponseOuterClass.AddressPoiQueryApiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser written under the lock in GET_PARSER is seen by threads that read it
     * without taking the lock.
     */
    public static volatile com.google.protobuf.Parser<AddressPoiQueryApiResponse> PARSER;

    public static com.google.protobuf.Parser<AddressPoiQueryApiResponse> parser() {
      // getParserForType reaches the GET_PARSER branch, so the first call creates the shared
      // parser and later calls reuse it.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
