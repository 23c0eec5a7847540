/*
 * Models an address point as a protobuf-lite message with eight string fields: a name, an address,
 * longi, lati, a province, a city, an area and a type. Callers use the public Builder, which calls
 * copyOnWrite and then the message's private setters on its own instance. writeTo and
 * getSerializedSize emit only the non-empty fields, under field numbers 1 to 8. Parsing passes
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create an instance and
 * read tags into it. DEFAULT_INSTANCE is the shared all-empty instance that parsing, clearing and
 * new builders all start from. The parser is created lazily and shared across threads.
 */
package com.zennora.aura.tkamoto.api.address;

/**
 * Outer holder class; it contains only the nested message, its builder, its read-only interface
 * and an extension hook that does nothing.
 */
public  final class AddressPoiOuterClass {
  /**
   * No extensions are declared here, so there is nothing to add to the registry and calling this
   * has no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   *地址poi
   * </pre>
   */
  public static final class AddressPoi extends
      com.google.protobuf.GeneratedMessageLite<
          AddressPoi, AddressPoi.Builder> implements
      AddressPoiOrBuilder {
    /**
     * Every string field starts as "" rather than null, which lets writeTo, getSerializedSize and
     * the visitor call isEmpty without null checks; DEFAULT_INSTANCE is built through this
     * constructor, so it is all empty.
     */
    public AddressPoi() {
      poiName_ = "";
      address_ = "";
      longi_ = "";
      lati_ = "";
      provinceName_ = "";
      cityName_ = "";
      areaName_ = "";
      type_ = "";
    }
    /**
     * Field number 1; combined with wire type 2 (length-delimited) it gives tag 10 = (1 << 3) | 2,
     * the value matched in the parse switch.
     */
    public static final int POI_NAME_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets it to "", each setter rejects null and the parser only
     * assigns decoded strings.
     */
    public String poiName_;
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    @Override
    public String getPoiName() {
      // Returns "" both when the field was never set and when it was cleared, so callers cannot
      // tell unset from explicitly empty.
      return poiName_;
    }
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getPoiNameBytes() {
      // Encodes a new ByteString from the String on every call, without caching; for example, two
      // Chinese characters give 6 bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(poiName_);
    }
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    private void setPoiName(
        String value) {
      // A null argument fails here, before the field changes, which keeps the non-null rule that
      // serialization depends on.
      if (value == null) { throw new NullPointerException(); }
      
      // Reached only through Builder.setPoiName, which has already run copyOnWrite on the
      // instance.
      poiName_ = value;
    }
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    private void clearPoiName() {
      
      // Resets to the default instance's value, "", so writeTo then leaves field 1 out entirely.
      poiName_ = getDefaultInstance().getPoiName();
    }
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    private void setPoiNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws on bytes that are not valid UTF-8 and leaves the field unchanged; valid input is
      // decoded and later re-encoded by getPoiNameBytes.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      poiName_ = value.toStringUtf8();
    }

    /**
     * Field 2, giving tag 18 = (2 << 3) | 2.
     */
    public static final int ADDRESS_FIELD_NUMBER = 2;
    /**
     * Same non-null rule as poiName_: starts at "", and setters reject null.
     */
    public String address_;
    /**
     * <pre>
     *地址
     * </pre>
     */
    @Override
    public String getAddress() {
      return address_;
    }
    /**
     * <pre>
     *地址
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getAddressBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }
    /**
     * <pre>
     *地址
     * </pre>
     */
    private void setAddress(
        String value) {
      // Null check first, so a failed call never leaves a null behind for writeTo to trip over.
      if (value == null) { throw new NullPointerException(); }
      
      address_ = value;
    }
    /**
     * <pre>
     *地址
     * </pre>
     */
    private void clearAddress() {
      
      // Restores "", which also drops field 2 from the encoded output.
      address_ = getDefaultInstance().getAddress();
    }
    /**
     * <pre>
     *地址
     * </pre>
     */
    private void setAddressBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Validates UTF-8 before decoding, so invalid bytes cause an exception instead of a field
      // holding replacement characters.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      address_ = value.toStringUtf8();
    }

    /**
     * Field 3, giving tag 26 = (3 << 3) | 2.
     */
    public static final int LONGI_FIELD_NUMBER = 3;
    /**
     * Kept as text: nothing parses it as a number or checks its range, so any string is accepted,
     * including "".
     */
    public String longi_;
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    @Override
    public String getLongi() {
      return longi_;
    }
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getLongiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(longi_);
    }
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    private void setLongi(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      // Stored as given; any format of the value is up to the caller.
      longi_ = value;
    }
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    private void clearLongi() {
      
      longi_ = getDefaultInstance().getLongi();
    }
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    private void setLongiBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      longi_ = value.toStringUtf8();
    }

    /**
     * Field 4, giving tag 34 = (4 << 3) | 2.
     */
    public static final int LATI_FIELD_NUMBER = 4;
    /**
     * Plain text, with the same lack of numeric checking as longi_.
     */
    public String lati_;
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    @Override
    public String getLati() {
      return lati_;
    }
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getLatiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lati_);
    }
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    private void setLati(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      lati_ = value;
    }
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    private void clearLati() {
      
      // Returns the field to "", the default instance's value.
      lati_ = getDefaultInstance().getLati();
    }
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    private void setLatiBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      lati_ = value.toStringUtf8();
    }

    /**
     * Field 5, giving tag 42 = (5 << 3) | 2.
     */
    public static final int PROVINCE_NAME_FIELD_NUMBER = 5;
    public String provinceName_;
    /**
     * <pre>
     *省名称
     * </pre>
     */
    @Override
    public String getProvinceName() {
      return provinceName_;
    }
    /**
     * <pre>
     *省名称
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getProvinceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(provinceName_);
    }
    /**
     * <pre>
     *省名称
     * </pre>
     */
    private void setProvinceName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      provinceName_ = value;
    }
    /**
     * <pre>
     *省名称
     * </pre>
     */
    private void clearProvinceName() {
      
      provinceName_ = getDefaultInstance().getProvinceName();
    }
    /**
     * <pre>
     *省名称
     * </pre>
     */
    private void setProvinceNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      provinceName_ = value.toStringUtf8();
    }

    /**
     * Field 6, giving tag 50 = (6 << 3) | 2.
     */
    public static final int CITY_NAME_FIELD_NUMBER = 6;
    public String cityName_;
    /**
     * <pre>
     *市名称
     * </pre>
     */
    @Override
    public String getCityName() {
      return cityName_;
    }
    /**
     * <pre>
     *市名称
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getCityNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cityName_);
    }
    /**
     * <pre>
     *市名称
     * </pre>
     */
    private void setCityName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      cityName_ = value;
    }
    /**
     * <pre>
     *市名称
     * </pre>
     */
    private void clearCityName() {
      
      cityName_ = getDefaultInstance().getCityName();
    }
    /**
     * <pre>
     *市名称
     * </pre>
     */
    private void setCityNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      cityName_ = value.toStringUtf8();
    }

    /**
     * Field 7, giving tag 58 = (7 << 3) | 2.
     */
    public static final int AREA_NAME_FIELD_NUMBER = 7;
    public String areaName_;
    /**
     * <pre>
     *区名称
     * </pre>
     */
    @Override
    public String getAreaName() {
      return areaName_;
    }
    /**
     * <pre>
     *区名称
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getAreaNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(areaName_);
    }
    /**
     * <pre>
     *区名称
     * </pre>
     */
    private void setAreaName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      areaName_ = value;
    }
    /**
     * <pre>
     *区名称
     * </pre>
     */
    private void clearAreaName() {
      
      areaName_ = getDefaultInstance().getAreaName();
    }
    /**
     * <pre>
     *区名称
     * </pre>
     */
    private void setAreaNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      areaName_ = value.toStringUtf8();
    }

    /**
     * Field 8, giving tag 66 = (8 << 3) | 2, the highest tag the parser recognises.
     */
    public static final int TYPE_FIELD_NUMBER = 8;
    public String type_;
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    @Override
    public String getType() {
      return type_;
    }
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    @Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    private void setType(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      type_ = value;
    }
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    private void clearType() {
      
      type_ = getDefaultInstance().getType();
    }
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      type_ = value.toStringUtf8();
    }

    /**
     * Writes the fields in ascending field-number order and skips empty strings. The bytes written
     * must add up to getSerializedSize, so both methods must test the same conditions; for
     * example, with only poiName "A" set, this writes 0x0A, 0x01 and 'A', which is three bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An empty string is the default value, so leaving it out loses nothing: a reader that
      // parses the output gets "" back.
      if (!poiName_.isEmpty()) {
        output.writeString(1, getPoiName());
      }
      if (!address_.isEmpty()) {
        output.writeString(2, getAddress());
      }
      if (!longi_.isEmpty()) {
        output.writeString(3, getLongi());
      }
      if (!lati_.isEmpty()) {
        output.writeString(4, getLati());
      }
      if (!provinceName_.isEmpty()) {
        output.writeString(5, getProvinceName());
      }
      if (!cityName_.isEmpty()) {
        output.writeString(6, getCityName());
      }
      if (!areaName_.isEmpty()) {
        output.writeString(7, getAreaName());
      }
      if (!type_.isEmpty()) {
        output.writeString(8, getType());
      }
    }

    /**
     * For each non-empty field, sums the tag bytes, the length varint and the UTF-8 payload.
     */
    @Override
    public int getSerializedSize() {
      // The value -1 means the size has not been computed yet; once a size is stored, later calls
      // return it without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!poiName_.isEmpty()) {
        // computeStringSize(1, "A") is 1 tag byte + 1 length byte + 1 payload byte = 3; a 200-byte
        // value needs a 2-byte length varint, giving 203.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPoiName());
      }
      if (!address_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAddress());
      }
      if (!longi_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getLongi());
      }
      if (!lati_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLati());
      }
      if (!provinceName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getProvinceName());
      }
      if (!cityName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getCityName());
      }
      if (!areaName_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getAreaName());
      }
      if (!type_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getType());
      }
      // Stores the total so that the next call returns early.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. The library
     * gets a fresh instance through dynamicMethod and fills it in the MERGE_FROM_STREAM case;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static AddressPoi parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through, but this message declares no extensions, so it changes
     * nothing about the fields that are read.
     */
    public static AddressPoi parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddressPoi parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AddressPoi parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message; it does not stop at a message boundary.
     */
    public static AddressPoi parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressPoi parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null if the stream is already at its end.
     */
    public static AddressPoi parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddressPoi parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads directly from a CodedInputStream the caller supplies, which the caller can also
     * position and limit.
     */
    public static AddressPoi parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AddressPoi parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts out sharing the immutable default instance; the first setter call
     * replaces it with a private copy.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype's non-empty fields into an all-empty builder; the prototype's empty
     * fields are "" in the builder as well, so the result matches the prototype.
     */
    public static Builder newBuilder(AddressPoi prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *地址poi
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddressPoi, Builder> implements
        AddressPoiOrBuilder {
      // Construct using AddressPoiOuterClass.AddressPoi.newBuilder()
      private Builder() {
        // Begins from the shared default instance; copyOnWrite in each mutator keeps that instance
        // from ever being modified.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *poi名称
       * </pre>
       */
      @Override
      public String getPoiName() {
        // Getters read the builder's current instance directly and make no copy.
        return instance.getPoiName();
      }
      /**
       * <pre>
       *poi名称
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getPoiNameBytes() {
        return instance.getPoiNameBytes();
      }
      /**
       * <pre>
       *poi名称
       * </pre>
       */
      public Builder setPoiName(
          String value) {
        // copyOnWrite must run before the private setter, so neither a message already returned by
        // build nor the shared default is mutated.
        copyOnWrite();
        // A null value throws NullPointerException from the message setter, and the field keeps
        // its earlier value.
        instance.setPoiName(value);
        // Returns the builder itself so that calls can be chained.
        return this;
      }
      /**
       * <pre>
       *poi名称
       * </pre>
       */
      public Builder clearPoiName() {
        copyOnWrite();
        // Sets the field back to "", which leaves it out of the encoded output.
        instance.clearPoiName();
        return this;
      }
      /**
       * <pre>
       *poi名称
       * </pre>
       */
      public Builder setPoiNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws after copyOnWrite, so the builder holds a copy that is otherwise
        // unchanged.
        instance.setPoiNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *地址
       * </pre>
       */
      @Override
      public String getAddress() {
        return instance.getAddress();
      }
      /**
       * <pre>
       *地址
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getAddressBytes() {
        return instance.getAddressBytes();
      }
      /**
       * <pre>
       *地址
       * </pre>
       */
      public Builder setAddress(
          String value) {
        // Same order as for the poiName setters: copy first, then let the message setter do the
        // null check and assignment.
        copyOnWrite();
        instance.setAddress(value);
        return this;
      }
      /**
       * <pre>
       *地址
       * </pre>
       */
      public Builder clearAddress() {
        copyOnWrite();
        instance.clearAddress();
        return this;
      }
      /**
       * <pre>
       *地址
       * </pre>
       */
      public Builder setAddressBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAddressBytes(value);
        return this;
      }

      /**
       * <pre>
       *地址经度
       * </pre>
       */
      @Override
      public String getLongi() {
        return instance.getLongi();
      }
      /**
       * <pre>
       *地址经度
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getLongiBytes() {
        return instance.getLongiBytes();
      }
      /**
       * <pre>
       *地址经度
       * </pre>
       */
      public Builder setLongi(
          String value) {
        // Any string is stored; nothing here checks that it is numeric.
        copyOnWrite();
        instance.setLongi(value);
        return this;
      }
      /**
       * <pre>
       *地址经度
       * </pre>
       */
      public Builder clearLongi() {
        copyOnWrite();
        instance.clearLongi();
        return this;
      }
      /**
       * <pre>
       *地址经度
       * </pre>
       */
      public Builder setLongiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLongiBytes(value);
        return this;
      }

      /**
       * <pre>
       *地址纬度
       * </pre>
       */
      @Override
      public String getLati() {
        return instance.getLati();
      }
      /**
       * <pre>
       *地址纬度
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getLatiBytes() {
        return instance.getLatiBytes();
      }
      /**
       * <pre>
       *地址纬度
       * </pre>
       */
      public Builder setLati(
          String value) {
        // As with longi, the value is stored as text with no range check.
        copyOnWrite();
        instance.setLati(value);
        return this;
      }
      /**
       * <pre>
       *地址纬度
       * </pre>
       */
      public Builder clearLati() {
        copyOnWrite();
        instance.clearLati();
        return this;
      }
      /**
       * <pre>
       *地址纬度
       * </pre>
       */
      public Builder setLatiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLatiBytes(value);
        return this;
      }

      /**
       * <pre>
       *省名称
       * </pre>
       */
      @Override
      public String getProvinceName() {
        return instance.getProvinceName();
      }
      /**
       * <pre>
       *省名称
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getProvinceNameBytes() {
        return instance.getProvinceNameBytes();
      }
      /**
       * <pre>
       *省名称
       * </pre>
       */
      public Builder setProvinceName(
          String value) {
        // Copies the instance and then sets field 5; chained calls on the same builder each call
        // copyOnWrite.
        copyOnWrite();
        instance.setProvinceName(value);
        return this;
      }
      /**
       * <pre>
       *省名称
       * </pre>
       */
      public Builder clearProvinceName() {
        copyOnWrite();
        instance.clearProvinceName();
        return this;
      }
      /**
       * <pre>
       *省名称
       * </pre>
       */
      public Builder setProvinceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProvinceNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *市名称
       * </pre>
       */
      @Override
      public String getCityName() {
        return instance.getCityName();
      }
      /**
       * <pre>
       *市名称
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getCityNameBytes() {
        return instance.getCityNameBytes();
      }
      /**
       * <pre>
       *市名称
       * </pre>
       */
      public Builder setCityName(
          String value) {
        // Sets field 6 on the builder's private copy of the instance.
        copyOnWrite();
        instance.setCityName(value);
        return this;
      }
      /**
       * <pre>
       *市名称
       * </pre>
       */
      public Builder clearCityName() {
        copyOnWrite();
        instance.clearCityName();
        return this;
      }
      /**
       * <pre>
       *市名称
       * </pre>
       */
      public Builder setCityNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCityNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *区名称
       * </pre>
       */
      @Override
      public String getAreaName() {
        return instance.getAreaName();
      }
      /**
       * <pre>
       *区名称
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getAreaNameBytes() {
        return instance.getAreaNameBytes();
      }
      /**
       * <pre>
       *区名称
       * </pre>
       */
      public Builder setAreaName(
          String value) {
        // Sets field 7 after copyOnWrite, with the same null check as the other setters.
        copyOnWrite();
        instance.setAreaName(value);
        return this;
      }
      /**
       * <pre>
       *区名称
       * </pre>
       */
      public Builder clearAreaName() {
        copyOnWrite();
        instance.clearAreaName();
        return this;
      }
      /**
       * <pre>
       *区名称
       * </pre>
       */
      public Builder setAreaNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAreaNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *地址类型
       * </pre>
       */
      @Override
      public String getType() {
        return instance.getType();
      }
      /**
       * <pre>
       *地址类型
       * </pre>
       */
      @Override
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      /**
       * <pre>
       *地址类型
       * </pre>
       */
      public Builder setType(
          String value) {
        // Sets field 8; an empty string here means field 8 is not written.
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       *地址类型
       * </pre>
       */
      public Builder clearType() {
        // Restores field 8 to "".
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <pre>
       *地址类型
       * </pre>
       */
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }
    }
    /**
     * The single entry point through which the library creates instances and builders, merges,
     * parses and fetches the parser; any operation not listed falls through to the
     * UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh all-empty mutable instance, which the library fills during parsing.
          return new AddressPoi();
        }
        case IS_INITIALIZED: {
          // No field here is required, so this returns the non-null default without inspecting any
          // field.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is an immutable String and there are no lists or maps, so there is nothing
          // to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor is applied field by field; each flag tells it whether that side counts as
          // set, with non-empty meaning set.
          Visitor visitor = (Visitor) arg0;
          AddressPoi other = (AddressPoi) arg1;
          // With the merge visitor, a non-empty value in other replaces this one. For example,
          // this "A" and other "" keeps "A", while this "A" and other "B" gives "B".
          poiName_ = visitor.visitString(
              !poiName_.isEmpty(), poiName_,
              !other.poiName_.isEmpty(), other.poiName_);
          address_ = visitor.visitString(
              !address_.isEmpty(), address_,
              !other.address_.isEmpty(), other.address_);
          longi_ = visitor.visitString(
              !longi_.isEmpty(), longi_,
              !other.longi_.isEmpty(), other.longi_);
          lati_ = visitor.visitString(
              !lati_.isEmpty(), lati_,
              !other.lati_.isEmpty(), other.lati_);
          provinceName_ = visitor.visitString(
              !provinceName_.isEmpty(), provinceName_,
              !other.provinceName_.isEmpty(), other.provinceName_);
          cityName_ = visitor.visitString(
              !cityName_.isEmpty(), cityName_,
              !other.cityName_.isEmpty(), other.cityName_);
          areaName_ = visitor.visitString(
              !areaName_.isEmpty(), areaName_,
              !other.areaName_.isEmpty(), other.areaName_);
          type_ = visitor.visitString(
              !type_.isEmpty(), type_,
              !other.type_.isEmpty(), other.type_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          // Returns this instance, updated field by field.
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            // Reads tags until the end of input or until skipField reports an end-group tag.
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which case 0 handles.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown field numbers, and known numbers with an unexpected wire type, are
                  // skipped and discarded; skipField returns false on an end-group tag, which ends
                  // this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited. A repeated occurrence overwrites the
                // earlier one, so the last value in the input wins.
                case 10: {
                  // readStringRequireUtf8 rejects invalid UTF-8 with
                  // InvalidProtocolBufferException, which the catch below wraps.
                  String s = input.readStringRequireUtf8();

                  poiName_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  address_ = s;
                  break;
                }
                // Tag 26 is field 3; its bytes are stored as text without numeric parsing.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  longi_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  lati_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  provinceName_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  cityName_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  areaName_ = s;
                  break;
                }
                // Tag 66 is field 8. The same field number with another wire type has a different
                // tag, such as 64 for a varint, and goes to default, where it is skipped.
                case 66: {
                  String s = input.readStringRequireUtf8();

                  type_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
            // RuntimeException that still carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are converted to InvalidProtocolBufferException with the same
            // message, so callers see one exception type either way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached when MERGE_FROM_STREAM finishes its loop, because that case has no return
        // and falls through to here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
          // second check inside the lock means concurrent first calls create only one parser.
          if (PARSER == null) {    synchronized (AddressPoi.class) {
              if (PARSER == null) {
                // The parser is built around the default instance, which serves as the prototype
                // for the messages it produces.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The shared all-empty instance: the parse prototype, the source of every clear method's value
     * and the starting point of each new builder.
     */
    public static final AddressPoi DEFAULT_INSTANCE;
    static {
      // Built with the public constructor, so every field is "".
      AddressPoi defaultInstance = new AddressPoi();
      DEFAULT_INSTANCE = defaultInstance;
      // Marks the shared instance immutable once it is assigned, so builders must copy it before
      // they change anything.
      defaultInstance.makeImmutable();
    }

    /**
     * Returns the same instance on every call; its fields all read as "".
     */
    public static AddressPoi getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so that the unlocked read there sees a fully
     * built parser.
     */
    public static volatile com.google.protobuf.Parser<AddressPoi> PARSER;

    /**
     * Delegates to getParserForType, which ends up in the GET_PARSER case and so shares its lazily
     * built parser.
     */
    public static com.google.protobuf.Parser<AddressPoi> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code can read the eight
   * fields from either one without building; each field has a String getter and a UTF-8 ByteString
   * getter.
   */
  public interface AddressPoiOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *poi名称
     * </pre>
     */
    String getPoiName();
    /**
     * <pre>
     *poi名称
     * </pre>
     */
    com.google.protobuf.ByteString
        getPoiNameBytes();

    /**
     * <pre>
     *地址
     * </pre>
     */
    String getAddress();
    /**
     * <pre>
     *地址
     * </pre>
     */
    com.google.protobuf.ByteString
        getAddressBytes();

    /**
     * <pre>
     *地址经度
     * </pre>
     */
    String getLongi();
    /**
     * <pre>
     *地址经度
     * </pre>
     */
    com.google.protobuf.ByteString
        getLongiBytes();

    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    String getLati();
    /**
     * <pre>
     *地址纬度
     * </pre>
     */
    com.google.protobuf.ByteString
        getLatiBytes();

    /**
     * <pre>
     *省名称
     * </pre>
     */
    String getProvinceName();
    /**
     * <pre>
     *省名称
     * </pre>
     */
    com.google.protobuf.ByteString
        getProvinceNameBytes();

    /**
     * <pre>
     *市名称
     * </pre>
     */
    String getCityName();
    /**
     * <pre>
     *市名称
     * </pre>
     */
    com.google.protobuf.ByteString
        getCityNameBytes();

    /**
     * <pre>
     *区名称
     * </pre>
     */
    String getAreaName();
    /**
     * <pre>
     *区名称
     * </pre>
     */
    com.google.protobuf.ByteString
        getAreaNameBytes();

    /**
     * <pre>
     *地址类型
     * </pre>
     */
    String getType();
    /**
     * <pre>
     *地址类型
     * </pre>
     */
    com.google.protobuf.ByteString
        getTypeBytes();
  }
}
