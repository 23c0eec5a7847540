/*
 * Holds one protocol-buffers-lite message type: a flat record of thirteen scalar fields (nine
 * strings, three signed 32-bit integers and one boolean), a read-only view interface, and a
 * copy-on-write Builder. Callers start from newBuilder. The Builder's setters change a private
 * copy of the instance, and the library then serializes it through writeTo and getSerializedSize,
 * which both skip any field still holding its default. Parsing goes the other way: the static
 * parseFrom overloads pass DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a
 * fresh instance and fill it in the MERGE_FROM_STREAM tag loop. Builders, the parser and every
 * clear method all share DEFAULT_INSTANCE, which is frozen in the static block.
 */
package com.zennora.aura.tkamoto.api.inlet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class InletProtoResponse {

    /**
     * Read-side view implemented by both the message and its Builder, so code that only reads
     * fields can accept either one without knowing which it holds.
     */
    public interface WContentApiResponseOrBuilder extends MessageLiteOrBuilder {
        int getBadge();

        String getContent();

        ByteString getContentBytes();

        String getFollowTabUrl();

        ByteString getFollowTabUrlBytes();

        String getH5Url();

        ByteString getH5UrlBytes();

        String getHotUrl();

        ByteString getHotUrlBytes();

        boolean getIsShow();

        String getMessage();

        ByteString getMessageBytes();

        int getMessageCount();

        int getMessageType();

        String getNoticeUrl();

        ByteString getNoticeUrlBytes();

        String getPersonalUrl();

        ByteString getPersonalUrlBytes();

        String getPicurl();

        ByteString getPicurlBytes();

        String getTitle();

        ByteString getTitleBytes();
    }

    /**
     * The body is empty because this message declares no extensions, so calling it leaves the
     * given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The fields are public, but every setter and clear method here is private, so callers change
     * values only through Builder, whose copyOnWrite step keeps built messages unchanged.
     */
    public static final class WContentApiResponse extends GeneratedMessageLite<WContentApiResponse, WContentApiResponse.Builder> implements WContentApiResponseOrBuilder {
        /**
         * The *_FIELD_NUMBER constants document wire numbers, but writeTo, getSerializedSize and
         * the parse loop use the numbers as literals, so editing a constant here does not change
         * the encoding.
         */
        public static final int BADGE_FIELD_NUMBER = 5;
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Instance with every field at its default, frozen in the static block; clear methods copy
         * their default values from it and the parser starts from it.
         */
        public static final WContentApiResponse DEFAULT_INSTANCE;
        public static final int FOLLOW_TAB_URL_FIELD_NUMBER = 11;
        public static final int H5URL_FIELD_NUMBER = 4;
        public static final int HOT_URL_FIELD_NUMBER = 10;
        public static final int ISSHOW_FIELD_NUMBER = 7;
        public static final int MESSAGE_COUNT_FIELD_NUMBER = 6;
        public static final int MESSAGE_FIELD_NUMBER = 9;
        public static final int MESSAGE_TYPE_FIELD_NUMBER = 8;
        /**
         * Created lazily in the GET_PARSER branch with double-checked locking; volatile lets a
         * thread that sees a non-null value also see the fully built parser.
         */
        public static volatile Parser<WContentApiResponse> PARSER = null;
        public static final int PERSONAL_URL_FIELD_NUMBER = 13;
        public static final int PICURL_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 1;
        /**
         * Numeric and boolean fields start at 0 or false, and the string fields start at the empty
         * string rather than null. The setters and the parser never store null, which lets writeTo
         * and getSerializedSize call isEmpty without a null check.
         */
        public int badge_;
        public String content_ = "";
        public String followTabUrl_ = "";
        public String h5Url_ = "";
        public String hotUrl_ = "";
        public boolean isShow_;
        public String message_ = "";
        public int messageCount_;
        public int messageType_;
        public String noticeUrl_ = "";
        public String personalUrl_ = "";
        public String picurl_ = "";
        public String title_ = "";

        public String getTitle() {
            return this.title_;
        }

        /**
         * Encodes the stored String to UTF-8 into a new ByteString on every call, with no caching,
         * so repeated calls repeat the encoding work.
         */
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        /**
         * A null argument reaches "throw null", which raises NullPointerException and leaves
         * title_ as it was; the same rule holds for every String setter below.
         */
        private void setTitle(String value) {
            if (value != null) {
                this.title_ = value;
                return;
            }
            throw null;
        }

        /**
         * The UTF-8 check runs before the assignment, so invalid bytes raise
         * IllegalArgumentException and title_ keeps its old value; a null value throws
         * NullPointerException as in setTitle.
         */
        private void setTitleBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.title_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Copies the default instance's value, the empty string, so a cleared title is omitted by
         * writeTo just like one never set.
         */
        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public String getContent() {
            return this.content_;
        }

        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        /**
         * Same null rule as setTitle: NullPointerException, field untouched.
         */
        private void setContent(String value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw null;
        }

        /**
         * Validates UTF-8 before decoding, exactly as setTitleBytes does.
         */
        private void setContentBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.content_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        public String getPicurl() {
            return this.picurl_;
        }

        public ByteString getPicurlBytes() {
            return ByteString.copyFromUtf8(this.picurl_);
        }

        private void setPicurl(String value) {
            if (value != null) {
                this.picurl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Rejects bytes that are not UTF-8 before storing anything, so a failed call leaves
         * picurl_ unchanged.
         */
        private void setPicurlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.picurl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearPicurl() {
            this.picurl_ = getDefaultInstance().getPicurl();
        }

        public String getH5Url() {
            return this.h5Url_;
        }

        public ByteString getH5UrlBytes() {
            return ByteString.copyFromUtf8(this.h5Url_);
        }

        private void setH5Url(String value) {
            if (value != null) {
                this.h5Url_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same validation order as the other *Bytes setters: null check, then UTF-8 check, then
         * the assignment.
         */
        private void setH5UrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.h5Url_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearH5Url() {
            this.h5Url_ = getDefaultInstance().getH5Url();
        }

        public int getBadge() {
            return this.badge_;
        }

        /**
         * Any int is accepted, including negatives. Zero equals the default, so a badge set to 0
         * is not written and reads back exactly like a cleared one.
         */
        private void setBadge(int value) {
            this.badge_ = value;
        }

        private void clearBadge() {
            this.badge_ = 0;
        }

        public int getMessageCount() {
            return this.messageCount_;
        }

        /**
         * Negative counts are stored as given; writeTo encodes them with ZigZag, so small
         * negatives stay short on the wire.
         */
        private void setMessageCount(int value) {
            this.messageCount_ = value;
        }

        private void clearMessageCount() {
            this.messageCount_ = 0;
        }

        public boolean getIsShow() {
            return this.isShow_;
        }

        /**
         * Setting false is the same as clearing, because only true is ever serialized.
         */
        private void setIsShow(boolean value) {
            this.isShow_ = value;
        }

        private void clearIsShow() {
            this.isShow_ = false;
        }

        public int getMessageType() {
            return this.messageType_;
        }

        /**
         * Zero is the default and is dropped on write, so the receiver cannot tell "type 0" apart
         * from "no type".
         */
        private void setMessageType(int value) {
            this.messageType_ = value;
        }

        private void clearMessageType() {
            this.messageType_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        private void setMessage(String value) {
            if (value != null) {
                this.message_ = value;
                return;
            }
            throw null;
        }

        /**
         * Accepts only valid UTF-8; the decoded String replaces message_ only after the check
         * passes.
         */
        private void setMessageBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.message_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public String getHotUrl() {
            return this.hotUrl_;
        }

        public ByteString getHotUrlBytes() {
            return ByteString.copyFromUtf8(this.hotUrl_);
        }

        private void setHotUrl(String value) {
            if (value != null) {
                this.hotUrl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same null and UTF-8 rules as the other byte setters.
         */
        private void setHotUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.hotUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearHotUrl() {
            this.hotUrl_ = getDefaultInstance().getHotUrl();
        }

        public String getFollowTabUrl() {
            return this.followTabUrl_;
        }

        public ByteString getFollowTabUrlBytes() {
            return ByteString.copyFromUtf8(this.followTabUrl_);
        }

        private void setFollowTabUrl(String value) {
            if (value != null) {
                this.followTabUrl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same null and UTF-8 rules; on failure followTabUrl_ is left untouched.
         */
        private void setFollowTabUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.followTabUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearFollowTabUrl() {
            this.followTabUrl_ = getDefaultInstance().getFollowTabUrl();
        }

        public String getNoticeUrl() {
            return this.noticeUrl_;
        }

        public ByteString getNoticeUrlBytes() {
            return ByteString.copyFromUtf8(this.noticeUrl_);
        }

        private void setNoticeUrl(String value) {
            if (value != null) {
                this.noticeUrl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same null and UTF-8 rules; on failure noticeUrl_ keeps its old value.
         */
        private void setNoticeUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.noticeUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNoticeUrl() {
            this.noticeUrl_ = getDefaultInstance().getNoticeUrl();
        }

        public String getPersonalUrl() {
            return this.personalUrl_;
        }

        public ByteString getPersonalUrlBytes() {
            return ByteString.copyFromUtf8(this.personalUrl_);
        }

        private void setPersonalUrl(String value) {
            if (value != null) {
                this.personalUrl_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same null and UTF-8 rules as the other byte setters.
         */
        private void setPersonalUrlBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.personalUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearPersonalUrl() {
            this.personalUrl_ = getDefaultInstance().getPersonalUrl();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in ascending field-number order, 1 to 13, and skips each one that
            // holds its default. For example, a message with only title "ab" and badge -1 emits
            // just two fields: field 1 and field 5.
            if (!this.title_.isEmpty()) {
                output.writeString(1, getTitle());
            }
            if (!this.content_.isEmpty()) {
                output.writeString(2, getContent());
            }
            if (!this.picurl_.isEmpty()) {
                output.writeString(3, getPicurl());
            }
            if (!this.h5Url_.isEmpty()) {
                output.writeString(4, getH5Url());
            }
            int badge = this.badge_;
            if (badge != 0) {
                // writeSInt32 applies ZigZag encoding: -1 becomes 1 and 1 becomes 2. A small
                // negative badge therefore takes one varint byte instead of the ten a plain int32
                // would need.
                output.writeSInt32(5, badge);
            }
            int messageCount = this.messageCount_;
            if (messageCount != 0) {
                output.writeSInt32(6, messageCount);
            }
            boolean isShow = this.isShow_;
            // Only true gets here, so the value written is always true; false is never sent.
            if (isShow) {
                output.writeBool(7, isShow);
            }
            int messageType = this.messageType_;
            if (messageType != 0) {
                output.writeSInt32(8, messageType);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(9, getMessage());
            }
            if (!this.hotUrl_.isEmpty()) {
                output.writeString(10, getHotUrl());
            }
            if (!this.followTabUrl_.isEmpty()) {
                output.writeString(11, getFollowTabUrl());
            }
            if (!this.noticeUrl_.isEmpty()) {
                // noticeUrl goes out as field 12; the parse loop reads it back under tag 98, which
                // is 12 << 3 | 2.
                output.writeString(12, getNoticeUrl());
            }
            if (!this.personalUrl_.isEmpty()) {
                output.writeString(13, getPersonalUrl());
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first full computation; after that, the
            // stored total is returned without walking the fields again.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!this.title_.isEmpty()) {
                // size is still 0 at this point, so the "0 +" just yields the first term.
                size = 0 + CodedOutputStream.computeStringSize(1, getTitle());
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getContent());
            }
            if (!this.picurl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getPicurl());
            }
            if (!this.h5Url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getH5Url());
            }
            int badge = this.badge_;
            if (badge != 0) {
                // Worked example: with title "ab" and badge -1, the title costs 1 tag byte + 1
                // length byte + 2 data bytes = 4, and the badge costs 1 tag byte + 1 ZigZag byte =
                // 2, for a total of 6.
                size += CodedOutputStream.computeSInt32Size(5, badge);
            }
            int messageCount = this.messageCount_;
            if (messageCount != 0) {
                size += CodedOutputStream.computeSInt32Size(6, messageCount);
            }
            boolean isShow = this.isShow_;
            if (isShow) {
                // A true boolean always costs 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(7, isShow);
            }
            int messageType = this.messageType_;
            if (messageType != 0) {
                size += CodedOutputStream.computeSInt32Size(8, messageType);
            }
            if (!this.message_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getMessage());
            }
            if (!this.hotUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, getHotUrl());
            }
            if (!this.followTabUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(11, getFollowTabUrl());
            }
            if (!this.noticeUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(12, getNoticeUrl());
            }
            if (!this.personalUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(13, getPersonalUrl());
            }
            // The conditions above mirror writeTo field for field. If one method changes without
            // the other, length prefixes computed from this size would disagree with the bytes
            // actually written.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a complete message from the bytes. Fields missing from the input keep their
         * defaults, and malformed input raises InvalidProtocolBufferException.
         */
        public static WContentApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed on to the library, but registerAllExtensions adds nothing for
         * this type.
         */
        public static WContentApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WContentApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WContentApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so the stream must not hold further data
         * meant for another reader.
         */
        public static WContentApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WContentApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream; it returns null if the stream is already at its end.
         */
        public static WContentApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WContentApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already positioned; tags flow into the
         * MERGE_FROM_STREAM loop in dynamicMethod.
         */
        public static WContentApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WContentApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default instance; copyOnWrite ensures the first setter call works
         * on a private copy rather than on DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges prototype into a default-based builder through the VISIT branch, so every
         * non-default field of prototype is copied across.
         */
        public static Builder newBuilder(WContentApiResponse prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Wraps one message instance. Each mutator calls copyOnWrite before touching it, so a
         * message already returned by build() is not changed by later setter calls on the same
         * Builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WContentApiResponse, Builder> implements WContentApiResponseOrBuilder {
            /**
             * Private: instances come from newBuilder or the NEW_BUILDER branch of dynamicMethod.
             */
            private Builder() {
                super(WContentApiResponse.DEFAULT_INSTANCE);
            }

            /**
             * Reads go straight to the current instance with no copying, so they always reflect
             * the latest setter call.
             */
            public String getTitle() {
                return this.instance.getTitle();
            }

            public ByteString getTitleBytes() {
                return this.instance.getTitleBytes();
            }

            public Builder setTitle(String value) {
                // copyOnWrite must run before the mutation, otherwise the private setter would
                // change an instance that might be shared or already built.
                copyOnWrite();
                ((WContentApiResponse) this.instance).setTitle(value);
                // Returns this so calls can be chained.
                return this;
            }

            /**
             * The null and UTF-8 rules of the message's setTitleBytes apply, so a bad value throws
             * after the copy has already been made.
             */
            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setTitleBytes(value);
                return this;
            }

            /**
             * Also copies before clearing, for the same reason as the setters.
             */
            public Builder clearTitle() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearTitle();
                return this;
            }

            public String getContent() {
                return this.instance.getContent();
            }

            public ByteString getContentBytes() {
                return this.instance.getContentBytes();
            }

            /**
             * Same copy-then-mutate order as setTitle.
             */
            public Builder setContent(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setContent(value);
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setContentBytes(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearContent();
                return this;
            }

            public String getPicurl() {
                return this.instance.getPicurl();
            }

            public ByteString getPicurlBytes() {
                return this.instance.getPicurlBytes();
            }

            /**
             * Copy first, then delegate; a null value throws NullPointerException from the
             * message's setter.
             */
            public Builder setPicurl(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setPicurl(value);
                return this;
            }

            public Builder setPicurlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setPicurlBytes(value);
                return this;
            }

            public Builder clearPicurl() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearPicurl();
                return this;
            }

            public String getH5Url() {
                return this.instance.getH5Url();
            }

            public ByteString getH5UrlBytes() {
                return this.instance.getH5UrlBytes();
            }

            /**
             * Same copy-then-mutate pattern, with the null rule enforced by the message's private
             * setter.
             */
            public Builder setH5Url(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setH5Url(value);
                return this;
            }

            public Builder setH5UrlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setH5UrlBytes(value);
                return this;
            }

            public Builder clearH5Url() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearH5Url();
                return this;
            }

            public int getBadge() {
                return this.instance.getBadge();
            }

            /**
             * Any int is accepted; 0 makes the field indistinguishable from one never set once
             * serialized.
             */
            public Builder setBadge(int value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setBadge(value);
                return this;
            }

            public Builder clearBadge() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearBadge();
                return this;
            }

            public int getMessageCount() {
                return this.instance.getMessageCount();
            }

            public Builder setMessageCount(int value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setMessageCount(value);
                return this;
            }

            public Builder clearMessageCount() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearMessageCount();
                return this;
            }

            public boolean getIsShow() {
                return this.instance.getIsShow();
            }

            /**
             * Passing false has the same wire effect as clearIsShow.
             */
            public Builder setIsShow(boolean value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setIsShow(value);
                return this;
            }

            public Builder clearIsShow() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearIsShow();
                return this;
            }

            public int getMessageType() {
                return this.instance.getMessageType();
            }

            /**
             * Stores the value as given; no range is checked here.
             */
            public Builder setMessageType(int value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setMessageType(value);
                return this;
            }

            public Builder clearMessageType() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearMessageType();
                return this;
            }

            public String getMessage() {
                return this.instance.getMessage();
            }

            public ByteString getMessageBytes() {
                return this.instance.getMessageBytes();
            }

            /**
             * Copy first, then delegate to the message setter, which rejects null.
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setMessage(value);
                return this;
            }

            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setMessageBytes(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearMessage();
                return this;
            }

            public String getHotUrl() {
                return this.instance.getHotUrl();
            }

            public ByteString getHotUrlBytes() {
                return this.instance.getHotUrlBytes();
            }

            /**
             * Same copy-then-mutate order; a null value throws from the message setter.
             */
            public Builder setHotUrl(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setHotUrl(value);
                return this;
            }

            public Builder setHotUrlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setHotUrlBytes(value);
                return this;
            }

            public Builder clearHotUrl() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearHotUrl();
                return this;
            }

            public String getFollowTabUrl() {
                return this.instance.getFollowTabUrl();
            }

            public ByteString getFollowTabUrlBytes() {
                return this.instance.getFollowTabUrlBytes();
            }

            /**
             * Same copy-then-mutate order as the other string setters.
             */
            public Builder setFollowTabUrl(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setFollowTabUrl(value);
                return this;
            }

            public Builder setFollowTabUrlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setFollowTabUrlBytes(value);
                return this;
            }

            public Builder clearFollowTabUrl() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearFollowTabUrl();
                return this;
            }

            public String getNoticeUrl() {
                return this.instance.getNoticeUrl();
            }

            public ByteString getNoticeUrlBytes() {
                return this.instance.getNoticeUrlBytes();
            }

            /**
             * Copy, then delegate; the stored value is written as field 12 by writeTo.
             */
            public Builder setNoticeUrl(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setNoticeUrl(value);
                return this;
            }

            public Builder setNoticeUrlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setNoticeUrlBytes(value);
                return this;
            }

            public Builder clearNoticeUrl() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearNoticeUrl();
                return this;
            }

            public String getPersonalUrl() {
                return this.instance.getPersonalUrl();
            }

            public ByteString getPersonalUrlBytes() {
                return this.instance.getPersonalUrlBytes();
            }

            /**
             * Copy, then delegate; the value is written as field 13, the highest number in this
             * message.
             */
            public Builder setPersonalUrl(String value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setPersonalUrl(value);
                return this;
            }

            public Builder setPersonalUrlBytes(ByteString value) {
                copyOnWrite();
                ((WContentApiResponse) this.instance).setPersonalUrlBytes(value);
                return this;
            }

            public Builder clearPersonalUrl() {
                copyOnWrite();
                ((WContentApiResponse) this.instance).clearPersonalUrl();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh instance with every field at its default; the parser fills such
                    // instances, and copyOnWrite uses them for its copies.
                    return new WContentApiResponse();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. The same value is
                    // returned for every instance because no field here is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no repeated or nested fields to freeze, so nothing needs to
                    // happen.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Field-by-field merge or compare, depending on the visitor. Each "has" flag
                    // is a non-default test, so a field that is empty or zero in other counts as
                    // absent.
                    Visitor visitor = (Visitor) arg0;
                    WContentApiResponse other = (WContentApiResponse) arg1;
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                    this.picurl_ = visitor.visitString(!this.picurl_.isEmpty(), this.picurl_, !other.picurl_.isEmpty(), other.picurl_);
                    this.h5Url_ = visitor.visitString(!this.h5Url_.isEmpty(), this.h5Url_, !other.h5Url_.isEmpty(), other.h5Url_);
                    this.badge_ = visitor.visitInt(this.badge_ != 0, this.badge_, other.badge_ != 0, other.badge_);
                    this.messageCount_ = visitor.visitInt(this.messageCount_ != 0, this.messageCount_, other.messageCount_ != 0, other.messageCount_);
                    // For the boolean, presence and value are the same thing, because only true is
                    // a non-default value.
                    boolean isShow = this.isShow_;
                    boolean otherIsShow = other.isShow_;
                    this.isShow_ = visitor.visitBoolean(isShow, isShow, otherIsShow, otherIsShow);
                    this.messageType_ = visitor.visitInt(this.messageType_ != 0, this.messageType_, other.messageType_ != 0, other.messageType_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    this.hotUrl_ = visitor.visitString(!this.hotUrl_.isEmpty(), this.hotUrl_, !other.hotUrl_.isEmpty(), other.hotUrl_);
                    this.followTabUrl_ = visitor.visitString(!this.followTabUrl_.isEmpty(), this.followTabUrl_, !other.followTabUrl_.isEmpty(), other.followTabUrl_);
                    this.noticeUrl_ = visitor.visitString(!this.noticeUrl_.isEmpty(), this.noticeUrl_, !other.noticeUrl_.isEmpty(), other.noticeUrl_);
                    this.personalUrl_ = visitor.visitString(!this.personalUrl_.isEmpty(), this.personalUrl_, !other.personalUrl_.isEmpty(), other.personalUrl_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    // Returns this instance after the visit has updated it.
                    return this;
                case MERGE_FROM_STREAM:
                    // Reads tags until the input ends. If a field number appears more than once,
                    // each read overwrites the last, so the last value wins.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number << 3 | wire type. For example, 10 = 1 << 3 | 2
                            // is field 1 as a length-delimited string, and 40 = 5 << 3 | 0 is
                            // field 5 as a varint.
                            int tag = input.readTag();
                            // Tag 0 marks the end of input; an unskippable field also stops parsing
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, which the catch below wraps.
                                this.title_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.content_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.picurl_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.h5Url_ = input.readStringRequireUtf8();
                            } else if (tag == 40) {
                                // readSInt32 undoes ZigZag, matching writeSInt32 in writeTo;
                                // reading with plain readInt32 would turn 1 back into 1 rather
                                // than -1.
                                this.badge_ = input.readSInt32();
                            } else if (tag == 48) {
                                this.messageCount_ = input.readSInt32();
                            } else if (tag == 56) {
                                this.isShow_ = input.readBool();
                            } else if (tag == 64) {
                                this.messageType_ = input.readSInt32();
                            } else if (tag == 74) {
                                this.message_ = input.readStringRequireUtf8();
                            } else if (tag == 82) {
                                this.hotUrl_ = input.readStringRequireUtf8();
                            } else if (tag == 90) {
                                this.followTabUrl_ = input.readStringRequireUtf8();
                            } else if (tag == 98) {
                                this.noticeUrl_ = input.readStringRequireUtf8();
                            } else if (tag == 106) {
                                this.personalUrl_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in RuntimeException because this method cannot declare
                            // checked exceptions; setUnfinishedMessage attaches the partly filled
                            // instance.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other IOException is turned into InvalidProtocolBufferException
                            // with the same message, so callers see one exception type for every
                            // parse failure.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            // Errors and unchecked exceptions pass through unchanged.
                            throw throwable;
                        }
                    }
                    // Falls through to the final return once parsing finishes.
                    break;
                case GET_DEFAULT_INSTANCE:
                    // The final return supplies DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking: the outer test skips the lock once PARSER exists,
                    // and the inner test stops two threads from both creating one.
                    if (PARSER == null) {
                        synchronized (WContentApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any lifecycle step not handled above is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs when the class is first used, before any static parse or builder method can
            // read DEFAULT_INSTANCE.
            WContentApiResponse defaultInstance = new WContentApiResponse();
            DEFAULT_INSTANCE = defaultInstance;
            // Frozen so that builders and parsers can share it as a template.
            defaultInstance.makeImmutable();
        }

        /**
         * Returns the shared frozen default, not a new object.
         */
        public static WContentApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser from the GET_PARSER branch above.
         */
        public static Parser<WContentApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
