/*
 * Defines two protocol-buffer message types, Content and its nested VideoInfo, each keeping its
 * fields directly and converting them to and from the wire format. Callers never change a message
 * in place: each Builder copies the underlying instance on its first write and then calls that
 * instance's private setters. Parsing runs through dynamicMethod's MERGE_FROM_STREAM branch, which
 * reads tags one at a time into a blank instance. getSerializedSize and writeTo both skip zero,
 * empty, false and null values, so the two must test the same conditions. Content can hold another
 * Content along with Image, User and AddressPoi messages imported from other packages.
 */
package com.zennora.aura.tkamoto.api.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.zennora.aura.tkamoto.api.address.AddressPoiOuterClass.AddressPoi;
import com.zennora.aura.tkamoto.api.common.ImageOuterClass.Image;
import com.zennora.aura.tkamoto.api.common.ImageOuterClass.ImageOrBuilder;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.UserOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no instance state; it only groups the message types, their read interfaces and
 * the empty extension hook.
 */
public final class ContentOuterClass {

    //  region Content
    public static final class Content extends GeneratedMessageLite<Content, Content.Builder> implements ContentOrBuilder {
        /**
         * Sets the string fields to empty and every repeated field to the shared immutable empty
         * list, so no getter returns null. Numbers and booleans keep Java's zero defaults, which
         * the wire code treats as "not set". Because the empty lists are shared, each later write
         * must go through an ensure...IsMutable copy first.
         */
        private Content() {
            text_ = "";
            image_ = emptyProtobufList();
            atUser_ = emptyProtobufList();
            topic_ = emptyProtobufList();
            distance_ = "";
        }

        /**
         * Nested message with six fields: two strings, three sint32 numbers and an optional Image.
         * Content refers to it through videoInfo_ and field number 14.
         */
        public static final class VideoInfo extends GeneratedMessageLite<VideoInfo, VideoInfo.Builder> implements VideoInfoOrBuilder {
            /**
             * Starts both strings at empty rather than null, because the size, write and visit
             * code call isEmpty on them with no null check.
             */
            private VideoInfo() {
                url_ = "";
                mimeType_ = "";
            }

            /**
             * Mutable front for VideoInfo. Each setter calls copyOnWrite and then forwards to the
             * matching private setter on the wrapped instance, so a message that build() has
             * already returned keeps its values.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<VideoInfo, VideoInfo.Builder> implements VideoInfoOrBuilder {
                /**
                 * Every builder starts by wrapping the immutable default instance, so the first
                 * setter always triggers a copy before anything is written.
                 */
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public String getUrl() {
                    // Reads straight from the wrapped instance with no copy, so reads are cheap
                    // and never count as a write.
                    return instance.getUrl();
                }

                @Override
                public ByteString getUrlBytes() {
                    return instance.getUrlBytes();
                }

                public Builder setUrl(String value) {
                    // copyOnWrite has to run before the private setter; if the setter ran first it
                    // would change an instance that might already be shared with a built message.
                    copyOnWrite();
                    instance.setUrl(value);
                    return this;
                }

                public Builder setUrlBytes(ByteString value) {
                    // A null value, or bytes that are not valid UTF-8, cause the forwarded setter
                    // to throw. copyOnWrite has already run by then, so the builder may hold a
                    // copy whose field is unchanged.
                    copyOnWrite();
                    instance.setUrlBytes(value);
                    return this;
                }

                public Builder clearUrl() {
                    // Restores the empty string from the default instance. The field is then left
                    // out of the encoded output, just as if it had never been set.
                    copyOnWrite();
                    instance.clearUrl();
                    return this;
                }

                @Override
                public int getHeight() {
                    return instance.getHeight();
                }

                public Builder setHeight(int value) {
                    // Any int is accepted, including negatives. A value of 0 cannot be told apart
                    // from "not set" once encoded, because zero fields are skipped.
                    copyOnWrite();
                    instance.setHeight(value);
                    return this;
                }

                public Builder clearHeight() {
                    copyOnWrite();
                    instance.clearHeight();
                    return this;
                }

                @Override
                public int getWidth() {
                    return instance.getWidth();
                }

                public Builder setWidth(int value) {
                    // Same pattern as setHeight: copy on first write, then assign. Width is also
                    // encoded as sint32, so small negative values stay short on the wire.
                    copyOnWrite();
                    instance.setWidth(value);
                    return this;
                }

                public Builder clearWidth() {
                    copyOnWrite();
                    instance.clearWidth();
                    return this;
                }

                @Override
                public int getSeconds() {
                    return instance.getSeconds();
                }

                public Builder setSeconds(int value) {
                    // Stores the value as given, with no range check. It is encoded with zigzag
                    // sint32 like the other two numbers.
                    copyOnWrite();
                    instance.setSeconds(value);
                    return this;
                }

                public Builder clearSeconds() {
                    copyOnWrite();
                    instance.clearSeconds();
                    return this;
                }

                @Override
                public String getMimeType() {
                    return instance.getMimeType();
                }

                @Override
                public ByteString getMimeTypeBytes() {
                    return instance.getMimeTypeBytes();
                }

                public Builder setMimeType(String value) {
                    // Forwards to a setter that throws on null. The builder therefore never stores
                    // a null mime type, and the isEmpty checks in the size and write code stay
                    // valid.
                    copyOnWrite();
                    instance.setMimeType(value);
                    return this;
                }

                public Builder setMimeTypeBytes(ByteString value) {
                    copyOnWrite();
                    instance.setMimeTypeBytes(value);
                    return this;
                }

                public Builder clearMimeType() {
                    copyOnWrite();
                    instance.clearMimeType();
                    return this;
                }

                @Override
                public boolean hasCoverImage() {
                    // True only when a cover image has been set or parsed. This differs from
                    // getCoverImage, which never returns null.
                    return instance.hasCoverImage();
                }

                @Override
                public Image getCoverImage() {
                    return instance.getCoverImage();
                }

                public Builder setCoverImage(Image value) {
                    // Stores the given Image itself. A null argument makes the forwarded setter
                    // throw, so clearCoverImage is the only way back to "absent".
                    copyOnWrite();
                    instance.setCoverImage(value);
                    return this;
                }

                public Builder setCoverImage(Image.Builder builderForValue) {
                    // The sub-builder is built at the moment of this call. Later changes to that
                    // sub-builder do not reach this message unless setCoverImage is called again.
                    copyOnWrite();
                    instance.setCoverImage(builderForValue);
                    return this;
                }

                public Builder mergeCoverImage(Image value) {
                    // Combines the given image with any current one field by field. If no cover
                    // image is set yet, the given one is simply taken over (see the private
                    // mergeCoverImage).
                    copyOnWrite();
                    instance.mergeCoverImage(value);
                    return this;
                }

                public Builder clearCoverImage() {
                    // Sets the reference back to null, so hasCoverImage turns false and field 6 is
                    // no longer written.
                    copyOnWrite();
                    instance.clearCoverImage();
                    return this;
                }
            }

            /**
             * Single entry point the protobuf-lite runtime calls, keyed by MethodToInvoke, to
             * create, compare, merge, parse, freeze and supply the parser and default instance for
             * this type. Any other key falls through to UnsupportedOperationException.
             */
            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        // Returns a blank instance with constructor defaults. The runtime uses it
                        // as the target of parsing and of builder copies.
                        return new VideoInfo();
                    }
                    case IS_INITIALIZED: {
                        // Returns a non-null result, which the runtime reads as "initialized". No
                        // field of this type is checked, so every instance passes.
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // There are no repeated fields to freeze, so nothing is done beyond what
                        // the runtime itself does.
                        return null;
                    }
                    case NEW_BUILDER: {
                        // The Builder constructor is private, so the runtime reaches it through
                        // this branch, for example from toBuilder.
                        return new Builder();
                    }
                    // Shared walk over all fields, driven by the visitor passed in arg0, used for
                    // merging and for equality. For each string and number the visitor gets a
                    // presence flag, meaning non-empty or non-zero, next to the value.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        VideoInfo other = (VideoInfo) arg1;
                        // With the merge visitor, another message's url replaces this one only
                        // when the other's is non-empty. For example, merging "" into "a.mp4"
                        // keeps "a.mp4".
                        url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                        height_ = visitor.visitInt(this.height_ != 0, this.height_, other.height_ != 0, other.height_);
                        width_ = visitor.visitInt(this.width_ != 0, this.width_, other.width_ != 0, other.width_);
                        seconds_ = visitor.visitInt(this.seconds_ != 0, this.seconds_, other.seconds_ != 0, other.seconds_);
                        mimeType_ = visitor.visitString(!this.mimeType_.isEmpty(), this.mimeType_, !other.mimeType_.isEmpty(), other.mimeType_);
                        // Message fields have no flag. With the merge visitor, two non-null images
                        // are merged, and otherwise whichever one is non-null is kept.
                        coverImage_ = (Image) visitor.visitMessage(coverImage_, other.coverImage_);
                        if (visitor == MergeFromVisitor.INSTANCE) {
                        }
                        return this;
                    }
                    // Fills this blank instance in place from the stream, one tag at a time. A tag
                    // holds (field number << 3) | wire type. Scalars that appear twice end up with
                    // the last value read.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // readTag returns 0 at the clean end of the input, which the case
                                // below uses to leave the loop.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0: {
                                        done = true;
                                        break;
                                    }
                                    // Unknown tags are skipped and not kept, so fields this class
                                    // does not know are dropped from any re-encoded copy.
                                    // skipField returns false on an end-group tag, which also ends
                                    // the loop.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // 10 = (1 << 3) | 2: field 1, length-delimited. Bytes that are
                                    // not valid UTF-8 make the read throw rather than being
                                    // stored.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();
                                        url_ = s;
                                        break;
                                    }
                                    case 16: {
                                        // 16 = (2 << 3) | 0: field 2 as a varint, read with zigzag
                                        // decoding. This must match the writeSInt32 in writeTo, or
                                        // negative values would come back wrong.
                                        height_ = input.readSInt32();
                                        break;
                                    }
                                    case 24: {
                                        // 24 = (3 << 3) | 0: field 3, zigzag varint like height.
                                        width_ = input.readSInt32();
                                        break;
                                    }
                                    case 32: {
                                        // 32 = (4 << 3) | 0: field 4, zigzag varint.
                                        seconds_ = input.readSInt32();
                                        break;
                                    }
                                    case 42: {
                                        // 42 = (5 << 3) | 2: field 5, length-delimited UTF-8
                                        // string.
                                        String s = input.readStringRequireUtf8();
                                        mimeType_ = s;
                                        break;
                                    }
                                    // 50 = (6 << 3) | 2: field 6, the embedded Image. If the field
                                    // occurs a second time, the new image is merged into the
                                    // earlier one instead of replacing it, which is the protobuf
                                    // rule for repeated singular message fields.
                                    case 50: {
                                        Image.Builder subBuilder = null;
                                        if (coverImage_ != null) {
                                            subBuilder = coverImage_.toBuilder();
                                        }
                                        // readMessage enforces the stream's nesting limit and
                                        // length prefix. Any error it raises lands in the catch
                                        // blocks below.
                                        coverImage_ = (Image) input.readMessage(Image.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(coverImage_);
                                            coverImage_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // A parse error is wrapped in an unchecked exception, since
                                // dynamicMethod declares no checked exceptions. The wrapped error
                                // carries this partly filled instance.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // A plain I/O failure is first turned into an
                                // InvalidProtocolBufferException with the same message, so callers
                                // see one kind of parse error.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // The parsed values were written into this instance itself. The default
                        // instance is returned only as a non-null result, not as the parse output.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Double-checked locking. The first caller creates the parser under the
                        // class lock, and later callers read the volatile field without taking the
                        // lock.
                        if (PARSER == null) {
                            synchronized (VideoInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                }
                // Any MethodToInvoke not handled above is refused.
                throw new UnsupportedOperationException();
            }

            public static VideoInfo parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                // Parses a full message from the bytes through the runtime helper seeded with
                // DEFAULT_INSTANCE. Malformed input throws InvalidProtocolBufferException instead
                // of returning a partial message.
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static VideoInfo parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static VideoInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }

            public static VideoInfo parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static VideoInfo parseFrom(InputStream input) throws IOException {
                // Reads the stream to its end as one message. Use parseDelimitedFrom when several
                // messages are packed one after another in the same stream.
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static VideoInfo parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static VideoInfo parseDelimitedFrom(InputStream input) throws IOException {
                // Reads a varint length prefix and then exactly that many bytes, so messages
                // written back to back can be read in turn. The result is null if the stream is
                // already at its end.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static VideoInfo parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static VideoInfo parseFrom(CodedInputStream input) throws IOException {
                // Parses from a CodedInputStream the caller already holds, keeping its position
                // and limits.
                return parseFrom(DEFAULT_INSTANCE, input);
            }

            public static VideoInfo parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Backing field for field 1. It is never null under the setters, which check for null,
             * and the parser, which reads a string.
             */
            public String url_;

            @Override
            public String getUrl() {
                return url_;
            }

            @Override
            public ByteString getUrlBytes() {
                // Encodes a fresh UTF-8 ByteString on every call. Cache the result when it is
                // needed more than once.
                return ByteString.copyFromUtf8(url_);
            }

            private void setUrl(String value) {
                // Null is rejected here, because size and write code call url_.isEmpty() with no
                // null check.
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
            }

            private void setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bytes are checked as UTF-8 before decoding, so a string field never holds
                // replacement characters from bad input.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                url_ = value.toStringUtf8();
            }

            private void clearUrl() {
                // Copies the empty string from the default instance rather than writing a literal,
                // so the cleared value always matches the default.
                url_ = getDefaultInstance().getUrl();
            }

            /**
             * Field 2, encoded as sint32. With zigzag, -1 becomes 1 and costs one byte after the
             * tag.
             */
            public int height_;

            @Override
            public int getHeight() {
                return height_;
            }

            private void setHeight(int value) {
                height_ = value;
            }

            private void clearHeight() {
                // Zero is the default, so after clearing, field 2 is no longer written.
                height_ = 0;
            }

            /**
             * Field 3, zigzag sint32 on the wire.
             */
            public int width_;

            @Override
            public int getWidth() {
                return width_;
            }

            private void setWidth(int value) {
                width_ = value;
            }

            private void clearWidth() {
                width_ = 0;
            }

            /**
             * Field 4, zigzag sint32 on the wire. No range is enforced.
             */
            public int seconds_;

            @Override
            public int getSeconds() {
                return seconds_;
            }

            private void setSeconds(int value) {
                seconds_ = value;
            }

            private void clearSeconds() {
                seconds_ = 0;
            }

            /**
             * Field 5. Like url_, it is kept non-null so the isEmpty checks hold.
             */
            public String mimeType_;

            @Override
            public String getMimeType() {
                return mimeType_;
            }

            @Override
            public ByteString getMimeTypeBytes() {
                // Builds a new ByteString on each call, as getUrlBytes does.
                return ByteString.copyFromUtf8(mimeType_);
            }

            private void setMimeType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mimeType_ = value;
            }

            private void setMimeTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                // Stored only after the UTF-8 check passes. Otherwise the previous value is kept.
                mimeType_ = value.toStringUtf8();
            }

            private void clearMimeType() {
                mimeType_ = getDefaultInstance().getMimeType();
            }

            /**
             * Field 6. Null means absent, which is different from holding an empty Image.
             */
            public Image coverImage_;

            @Override
            public boolean hasCoverImage() {
                return coverImage_ != null;
            }

            @Override
            public Image getCoverImage() {
                // Falls back to the Image default instance, so callers can chain getters with no
                // null check and still read defaults.
                return coverImage_ == null ? Image.getDefaultInstance() : coverImage_;
            }

            private void setCoverImage(Image value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                coverImage_ = value;
            }

            private void setCoverImage(Image.Builder builderForValue) {
                // Takes the sub-builder's result at call time. There is no null check on the
                // argument.
                coverImage_ = builderForValue.build();
            }

            private void mergeCoverImage(Image value) {
                // Checks by identity: when the current image is null or the Image default instance
                // itself, the incoming one is taken as is, because merging into an empty value
                // would change nothing.
                if (coverImage_ != null && coverImage_ != Image.getDefaultInstance()) {
                    coverImage_ =
                            Image.newBuilder(coverImage_).mergeFrom(value).buildPartial();
                } else {
                    coverImage_ = value;
                }
            }

            private void clearCoverImage() {
                // Goes back to null, not to the default instance, so hasCoverImage reports false
                // again.
                coverImage_ = null;
            }

            /**
             * Field numbers used in the tags read and written below. Field 1 with wire type 2
             * gives tag 10, field 6 gives tag 50. Changing a number breaks compatibility with data
             * already encoded.
             */
            public static final int URL_FIELD_NUMBER = 1;
            public static final int HEIGHT_FIELD_NUMBER = 2;
            public static final int WIDTH_FIELD_NUMBER = 3;
            public static final int SECONDS_FIELD_NUMBER = 4;
            public static final int MIME_TYPE_FIELD_NUMBER = 5;
            public static final int COVER_IMAGE_FIELD_NUMBER = 6;

            /**
             * Sums tag, length and payload bytes for each field that would be written. For
             * example, url "abc" alone costs 1 tag + 1 length + 3 bytes = 5.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // memoizedSerializedSize holds -1 until it is first computed. The cached value
                // stays correct because a built message is not changed afterwards; builders copy
                // before they write.
                if (size != -1) return size;

                size = 0;
                // Each test here must match the one in writeTo. The parent message writes this
                // size as the length prefix, and a mismatch would corrupt the encoding.
                if (!url_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, getUrl());
                }
                if (height_ != 0) {
                    // computeSInt32Size applies zigzag. For example, height 100 encodes as 200,
                    // which takes two varint bytes, plus one tag byte, for 3 bytes.
                    size += CodedOutputStream
                            .computeSInt32Size(2, height_);
                }
                if (width_ != 0) {
                    size += CodedOutputStream
                            .computeSInt32Size(3, width_);
                }
                if (seconds_ != 0) {
                    size += CodedOutputStream
                            .computeSInt32Size(4, seconds_);
                }
                if (!mimeType_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(5, getMimeType());
                }
                // Counts the tag, the length prefix and the image's own serialized size, even when
                // the image is empty.
                if (coverImage_ != null) {
                    size += CodedOutputStream.computeMessageSize(6, getCoverImage());
                }

                // Stores the result so later calls, including the parent's size calculation, do
                // not walk the fields again.
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!url_.isEmpty()) {
                    output.writeString(1, getUrl());
                }
                if (height_ != 0) {
                    // Zigzag encoding to match readSInt32 in the parser.
                    output.writeSInt32(2, height_);
                }
                if (width_ != 0) {
                    output.writeSInt32(3, width_);
                }
                if (seconds_ != 0) {
                    output.writeSInt32(4, seconds_);
                }
                if (!mimeType_.isEmpty()) {
                    output.writeString(5, getMimeType());
                }
                if (coverImage_ != null) {
                    // Writes the tag, then the image's length, then its body. The length comes
                    // from the image's getSerializedSize.
                    output.writeMessage(6, getCoverImage());
                }
            }

            public static VideoInfo.Builder newBuilder() {
                // Starts from the default instance, so every field is empty until set.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static VideoInfo.Builder newBuilder(VideoInfo prototype) {
                // Copies the prototype's fields into a new builder through the merge rules, which
                // take every non-default field of the prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Created lazily in GET_PARSER. It is volatile so that a thread which sees it non-null
             * also sees the fully constructed parser.
             */
            public static volatile Parser<VideoInfo> PARSER;

            /**
             * Shared empty VideoInfo. Getters return it for a missing videoInfo_, and the parse
             * helpers and builders start from it.
             */
            public static final VideoInfo DEFAULT_INSTANCE;

            public static VideoInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<VideoInfo> parser() {
                // Returns the lazily created parser through the runtime's lookup, which ends up in
                // the GET_PARSER branch.
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // Makes the default instance and freezes it before any builder or parser can use
                // it. Builders wrap this instance, so it must exist first.
                VideoInfo defaultInstance = new VideoInfo();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }
        }

        /**
         * Read side shared by VideoInfo and its Builder, so code can read either one through a
         * single type.
         */
        public interface VideoInfoOrBuilder extends MessageLiteOrBuilder {
            String getUrl();

            ByteString getUrlBytes();

            int getHeight();

            int getWidth();

            int getSeconds();

            String getMimeType();

            ByteString getMimeTypeBytes();

            boolean hasCoverImage();

            Image getCoverImage();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Blank Content whose lists are the shared empty list. Parsing copies each
                    // list on its first append.
                    return new Content();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the three lists, so a built message rejects writes through
                    // getImageList and the other list getters. The builders' ensure...IsMutable
                    // checks then force a copy first.
                    image_.makeImmutable();
                    atUser_.makeImmutable();
                    topic_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Content other = (Content) arg1;
                    // With the merge visitor, a non-zero id from the other message wins. For
                    // example, merging id 0 into id 42 keeps 42.
                    id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                    text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                    contentType_ = visitor.visitInt(this.contentType_ != 0, this.contentType_, other.contentType_ != 0, other.contentType_);
                    author_ = ((User) visitor.visitMessage(author_, other.author_));
                    status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
                    createDt_ = visitor.visitLong(this.createDt_ != 0, this.createDt_, other.createDt_ != 0, other.createDt_);
                    // With the merge visitor, the other message's images are appended after this
                    // one's. The list is first copied if it is frozen, so merging 2 images with 3
                    // gives 5 in that order.
                    image_ = visitor.visitList(image_, other.image_);
                    atUser_ = visitor.visitList(atUser_, other.atUser_);
                    approvalCount_ = visitor.visitInt(this.approvalCount_ != 0, this.approvalCount_, other.approvalCount_ != 0, other.approvalCount_);
                    commentCount_ = visitor.visitInt(this.commentCount_ != 0, this.commentCount_, other.commentCount_ != 0, other.commentCount_);
                    visitCount_ = visitor.visitInt(this.visitCount_ != 0, this.visitCount_, other.visitCount_ != 0, other.visitCount_);
                    // Booleans pass their own value as the presence flag, so merging false never
                    // clears a true. For example, true merged with false stays true.
                    isApproval_ = visitor.visitBoolean(this.isApproval_, this.isApproval_, other.isApproval_, other.isApproval_);
                    isFollowAuthor_ = visitor.visitBoolean(this.isFollowAuthor_, this.isFollowAuthor_, other.isFollowAuthor_, other.isFollowAuthor_);
                    // Nested messages are merged recursively when both sides are set. When only
                    // one side is set, that one is kept.
                    videoInfo_ = ((VideoInfo) visitor.visitMessage(videoInfo_, other.videoInfo_));
                    addresspoi_ = ((AddressPoi) visitor.visitMessage(addresspoi_, other.addresspoi_));
                    topic_ = visitor.visitList(topic_, other.topic_);
                    isForward_ = visitor.visitInt(this.isForward_ != 0, this.isForward_, other.isForward_ != 0, other.isForward_);
                    forwardNum_ = visitor.visitInt(this.forwardNum_ != 0, this.forwardNum_, other.forwardNum_ != 0, other.forwardNum_);
                    // orgContent_ is another Content, so merging two set values recurses through
                    // this same VISIT branch.
                    orgContent_ = ((Content) visitor.visitMessage(orgContent_, other.orgContent_));
                    seq_ = visitor.visitLong(this.seq_ != 0, this.seq_, other.seq_ != 0, other.seq_);
                    isCalled_ = visitor.visitBoolean(this.isCalled_, this.isCalled_, other.isCalled_, other.isCalled_);
                    distance_ = visitor.visitString(!this.distance_.isEmpty(), this.distance_, !other.distance_.isEmpty(), other.distance_);
                    isFanAuthor_ = visitor.visitBoolean(this.isFanAuthor_, this.isFanAuthor_, other.isFanAuthor_, other.isFanAuthor_);
                    isReplied_ = visitor.visitBoolean(this.isReplied_, this.isReplied_, other.isReplied_, other.isReplied_);
                    isTargetReplied_ = visitor.visitBoolean(this.isTargetReplied_, this.isTargetReplied_, other.isTargetReplied_, other.isTargetReplied_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Fills this blank Content from the stream. Tag = (field << 3) | wire type, so
                    // field 1 as a varint is tag 8 and field 25 is tag 200.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 8: {
                                    // Tag 8 is field 1 as a varint, read with zigzag. It must
                                    // match the writeSInt64 in writeTo.
                                    id_ = input.readSInt64();
                                    break;
                                }
                                case 18: {
                                    // Tag 18 = (2 << 3) | 2 is the text string. Invalid UTF-8
                                    // aborts the parse.
                                    String s = input.readStringRequireUtf8();
                                    text_ = s;
                                    break;
                                }
                                case 24: {
                                    // Tag 24 = (3 << 3) | 0: zigzag sint32.
                                    contentType_ = input.readSInt32();
                                    break;
                                }
                                // Tag 34 = (4 << 3) | 2: an author that appears more than once is
                                // merged into the earlier one rather than replacing it.
                                case 34: {
                                    User.Builder subBuilder = null;
                                    if (author_ != null) {
                                        subBuilder = author_.toBuilder();
                                    }
                                    author_ = ((User) input.readMessage(User.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(author_);
                                        author_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 40: {
                                    status_ = input.readSInt32();
                                    break;
                                }
                                case 48: {
                                    // Tag 48 = (6 << 3) | 0: zigzag sint64.
                                    createDt_ = input.readSInt64();
                                    break;
                                }
                                // Tag 58 = (7 << 3) | 2: each occurrence appends one Image. The
                                // frozen list is copied on the first append, so images keep their
                                // order in the stream.
                                case 58: {
                                    if (!image_.isModifiable()) {
                                        image_ = mutableCopy(image_);
                                    }
                                    image_.add(input.readMessage(Image.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 66 = (8 << 3) | 2: appends one User per occurrence, copying
                                // the shared empty list on the first one.
                                case 66: {
                                    if (!atUser_.isModifiable()) {
                                        atUser_ = mutableCopy(atUser_);
                                    }
                                    atUser_.add(input.readMessage(User.parser(), extensionRegistry));
                                    break;
                                }
                                case 72: {
                                    // Tags 72, 80 and 88 are fields 9 to 11 as zigzag varints.
                                    approvalCount_ = input.readSInt32();
                                    break;
                                }
                                case 80: {
                                    commentCount_ = input.readSInt32();
                                    break;
                                }
                                case 88: {
                                    visitCount_ = input.readSInt32();
                                    break;
                                }
                                case 96: {
                                    // Tag 96 = (12 << 3) | 0. readBool treats any non-zero varint
                                    // as true.
                                    isApproval_ = input.readBool();
                                    break;
                                }
                                case 104: {
                                    isFollowAuthor_ = input.readBool();
                                    break;
                                }
                                // Tag 114 = (14 << 3) | 2, the nested VideoInfo. A repeat
                                // occurrence is merged into the first.
                                case 114: {
                                    VideoInfo.Builder subBuilder = null;
                                    if (videoInfo_ != null) {
                                        subBuilder = videoInfo_.toBuilder();
                                    }
                                    videoInfo_ = ((VideoInfo) input.readMessage(VideoInfo.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(videoInfo_);
                                        videoInfo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 122 = (15 << 3) | 2, an AddressPoi, merged the same way on
                                // repeats.
                                case 122: {
                                    AddressPoi.Builder subBuilder = null;
                                    if (addresspoi_ != null) {
                                        subBuilder = addresspoi_.toBuilder();
                                    }
                                    addresspoi_ = ((AddressPoi) input.readMessage(AddressPoi.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(addresspoi_);
                                        addresspoi_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 130 = (16 << 3) | 2. Field 16 is the first whose tag needs
                                // two varint bytes, which getSerializedSize relies on. Each
                                // occurrence appends one string.
                                case 130: {
                                    String s = input.readStringRequireUtf8();
                                    if (!topic_.isModifiable()) {
                                        topic_ = mutableCopy(topic_);
                                    }
                                    topic_.add(s);
                                    break;
                                }
                                case 136: {
                                    // Tag 136 = (17 << 3) | 0, read as plain int32, not zigzag.
                                    // Unlike the sint fields above, a negative value here costs
                                    // ten bytes on the wire.
                                    isForward_ = input.readInt32();
                                    break;
                                }
                                case 144: {
                                    // Tag 144 = (18 << 3) | 0, plain int32 like the one above.
                                    forwardNum_ = input.readInt32();
                                    break;
                                }
                                // Tag 154 = (19 << 3) | 2 holds a whole Content. Parsing recurses
                                // into this same method, and depth is bounded by the stream's
                                // recursion limit.
                                case 154: {
                                    Content.Builder subBuilder = null;
                                    if (orgContent_ != null) {
                                        subBuilder = orgContent_.toBuilder();
                                    }
                                    orgContent_ = ((Content) input.readMessage(Content.parser(), extensionRegistry));
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(orgContent_);
                                        orgContent_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 160: {
                                    // Tag 160 = (20 << 3) | 0, plain int64 with no zigzag.
                                    seq_ = input.readInt64();
                                    break;
                                }
                                case 168: {
                                    // Tag 168 = (21 << 3) | 0, boolean.
                                    isCalled_ = input.readBool();
                                    break;
                                }
                                case 178: {
                                    // Tag 178 = (22 << 3) | 2, UTF-8 string.
                                    String s = input.readStringRequireUtf8();
                                    distance_ = s;
                                    break;
                                }
                                case 184: {
                                    // Tags 184, 192 and 200 are fields 23 to 25, each a boolean
                                    // varint.
                                    isFanAuthor_ = input.readBool();
                                    break;
                                }
                                case 192: {
                                    isReplied_ = input.readBool();
                                    break;
                                }
                                case 200: {
                                    isTargetReplied_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Unknown or newer fields are skipped and not stored, so they
                                    // are lost when this message is written again.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error so it can pass through dynamicMethod,
                            // attaching the partly read Content.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields were filled into this instance itself. The default instance is
                    // returned only as a non-null marker.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy double-checked creation under the Content class lock. It is shared by
                    // parser() and every parseFrom overload.
                    if (PARSER == null) {
                        synchronized (Content.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
            }
            throw new UnsupportedOperationException();
        }

        public int bitField0_;
        /**
         * Field 1, encoded as zigzag sint64. A value of 0 is treated as unset and not written.
         */
        public long id_;
        /**
         * Field 2. It is kept non-null because size and write code call isEmpty on it.
         */
        public String text_;

        public long getId() {
            return id_;
        }

        public ByteString getTextBytes() {
            // Makes a new UTF-8 ByteString on each call.
            return ByteString.copyFromUtf8(text_);
        }

        public String getText() {
            return text_;
        }

        private void setText(String value) {
            // Rejects null so that text_ stays non-null, which the wire code needs.
            if (value == null) {
                throw new NullPointerException();
            }
            text_ = value;
        }

        private void setTextBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes as UTF-8 before storing. On failure text_ keeps its old value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            text_ = value.toStringUtf8();
        }

        private void clearText() {
            // Restores the default instance's empty text, which drops field 2 from the output.
            text_ = getDefaultInstance().getText();
        }

        /**
         * Field 3, zigzag sint32. No set of allowed values is enforced here.
         */
        public int contentType_;

        public int getContentType() {
            return contentType_;
        }

        private void setId(long value) {
            // Stores any long. Only 0 acts as "absent" on the wire.
            id_ = value;
        }

        private void clearId() {
            id_ = 0;
        }

        private void setContentType(int value) {
            contentType_ = value;
        }

        private void clearContentType() {
            contentType_ = 0;
        }

        /**
         * Field 4. Null means no author; getAuthor hides this behind the User default instance.
         */
        public User author_;

        public boolean hasAuthor() {
            return author_ != null;
        }

        @Override
        public User getAuthor() {
            // Never returns null. When no author is set the shared empty User comes back, so use
            // hasAuthor to tell "missing" from "empty".
            return author_ == null ? User.getDefaultInstance() : author_;
        }

        private void setAuthor(User value) {
            // Rejects null. Use clearAuthor to remove the author.
            if (value == null) {
                throw new NullPointerException();
            }
            author_ = value;
        }

        private void setAuthor(User.Builder builderForValue) {
            // Builds the User at call time. The sub-builder is not kept, so later changes to it
            // are not seen.
            author_ = builderForValue.build();
        }

        private void mergeAuthor(User value) {
            // When the current author is null or is the User default instance, identity comparison
            // picks plain replacement. Otherwise the two are merged field by field into a new
            // User.
            if (author_ != null && author_ != User.getDefaultInstance()) {
                author_ =
                        User.newBuilder(author_).mergeFrom(value).buildPartial();
            } else {
                author_ = value;
            }
        }

        private void clearAuthor() {
            // Goes back to null, so hasAuthor turns false and field 4 is no longer written.
            author_ = null;
        }

        /**
         * Field 5, zigzag sint32.
         */
        public int status_;

        public int getStatus() {
            return status_;
        }

        private void setStatus(int value) {
            status_ = value;
        }

        private void clearStatus() {
            status_ = 0;
        }

        /**
         * Field 6, zigzag sint64. A value of 0 is not written.
         */
        public long createDt_;

        public long getCreateDt() {
            return createDt_;
        }

        private void setCreateDt(long value) {
            createDt_ = value;
        }

        private void clearCreateDt() {
            createDt_ = 0;
        }

        /**
         * Field 7. It holds the shared empty list until the first write, and is frozen in built
         * messages.
         */
        public Internal.ProtobufList<Image> image_;

        public List<Image> getImageList() {
            // Returns the backing list itself, not a copy. In a built message that list is frozen,
            // so attempts to change it fail.
            return image_;
        }

        public List<? extends ImageOrBuilder> getImageOrBuilderList() {
            return image_;
        }

        public int getImageCount() {
            return image_.size();
        }

        public Image getImage(int index) {
            // An index outside 0 to count-1 throws the list's index exception. There is no
            // fallback to a default Image.
            return image_.get(index);
        }

        public ImageOrBuilder getImageOrBuilder(
                int index) {
            return image_.get(index);
        }

        private void ensureImageIsMutable() {
            // Copies the list only when it is frozen or shared, so a run of appends through one
            // builder copy pays for one copy.
            if (!image_.isModifiable()) {
                image_ = GeneratedMessageLite.mutableCopy(image_);
            }
        }

        private void setImage(
                int index, Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.set(index, value);
        }

        private void setImage(
                int index, Image.Builder builderForValue) {
            ensureImageIsMutable();
            image_.set(index, builderForValue.build());
        }

        private void addImage(Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.add(value);
        }

        private void addImage(
                int index, Image value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.add(index, value);
        }

        private void addImage(
                Image.Builder builderForValue) {
            ensureImageIsMutable();
            image_.add(builderForValue.build());
        }

        private void addImage(
                int index, Image.Builder builderForValue) {
            ensureImageIsMutable();
            image_.add(index, builderForValue.build());
        }

        private void addAllImage(
                Iterable<? extends Image> values) {
            ensureImageIsMutable();
            AbstractMessageLite.addAll(values, image_);
        }

        private void clearImage() {
            // Points back to the shared empty list instead of clearing in place, since the old
            // list may belong to a built message.
            image_ = emptyProtobufList();
        }

        private void removeImage(int index) {
            // Removes the element and shifts the rest down. A bad index throws after the list has
            // already been copied.
            ensureImageIsMutable();
            image_.remove(index);
        }

        /**
         * Field 8. It follows the same copy-on-first-write and freeze rules as image_.
         */
        public Internal.ProtobufList<User> atUser_;

        public List<User> getAtUserList() {
            return atUser_;
        }

        public List<? extends UserOrBuilder> getAtUserOrBuilderList() {
            return atUser_;
        }

        public int getAtUserCount() {
            return atUser_.size();
        }

        public User getAtUser(int index) {
            return atUser_.get(index);
        }

        public UserOrBuilder getAtUserOrBuilder(
                int index) {
            return atUser_.get(index);
        }

        private void ensureAtUserIsMutable() {
            // Same lazy copy as ensureImageIsMutable, for the User list.
            if (!atUser_.isModifiable()) {
                atUser_ = GeneratedMessageLite.mutableCopy(atUser_);
            }
        }

        private void setAtUser(
                int index, User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAtUserIsMutable();
            // Replaces the User at the given position. The null check runs first, so a null
            // argument changes nothing.
            atUser_.set(index, value);
        }

        private void setAtUser(
                int index, User.Builder builderForValue) {
            ensureAtUserIsMutable();
            atUser_.set(index, builderForValue.build());
        }

        private void addAtUser(User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAtUserIsMutable();
            // Appends one User. Its position in the list is also its order on the wire.
            atUser_.add(value);
        }

        private void addAtUser(
                int index, User value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAtUserIsMutable();
            atUser_.add(index, value);
        }

        private void addAtUser(
                User.Builder builderForValue) {
            ensureAtUserIsMutable();
            atUser_.add(builderForValue.build());
        }

        private void addAtUser(
                int index, User.Builder builderForValue) {
            ensureAtUserIsMutable();
            atUser_.add(index, builderForValue.build());
        }

        private void addAllAtUser(
                Iterable<? extends User> values) {
            ensureAtUserIsMutable();
            // Adds every value after making the list mutable, keeping their iteration order.
            AbstractMessageLite.addAll(values, atUser_);
        }

        private void clearAtUser() {
            // Goes back to the shared empty list, so field 8 writes nothing.
            atUser_ = emptyProtobufList();
        }

        private void removeAtUser(int index) {
            ensureAtUserIsMutable();
            atUser_.remove(index);
        }

        /*
    |是否已赞
    */
        public boolean isApproval_;
        /*
        |赞的数量
    */
        public int approvalCount_;
        /*
    |评论数量
    */
        public int commentCount_;
        /*
    |访问数量
    */
        public int visitCount_;
        /*
    |是否已关注作者
    */
        public boolean isFollowAuthor_;
        /*
    |视频信息
    */
        public VideoInfo videoInfo_;
        /*
    |地址poi
    */
        public AddressPoi addresspoi_;
        /*
    |话题
    */
        public Internal.ProtobufList<String> topic_;
        /*
    |是否转发
    */
        public int isForward_;
        /*
    |被转发数量
    */
        public int forwardNum_;
        /*
    |原内容
    */
        public Content orgContent_;
        /*
    |消息序号
    */
        public long seq_;
        /*
    |是否点名
    */
        public boolean isCalled_;
        /*
    |距离
    */
        public String distance_;
        /*
    |是否为消息作者的粉丝
    */
        public boolean isFanAuthor_;
        /*
    |是否已回复
    */
        public boolean isReplied_;
        /*
    |消息作者是否已回复
    */
        public boolean isTargetReplied_;

        public boolean getIsApproval() {
            // Field 12. Only true is encoded, so a missing flag and an explicit false read the
            // same.
            return isApproval_;
        }

        private void setIsApproval(boolean value) {
            isApproval_ = value;
        }

        private void clearIsApproval() {
            isApproval_ = false;
        }

        public int getApprovalCount() {
            // Field 9, a zigzag sint32 count. No lower bound is enforced, so negatives can be
            // stored.
            return approvalCount_;
        }

        private void setApprovalCount(int value) {
            approvalCount_ = value;
        }

        private void clearApprovalCount() {
            approvalCount_ = 0;
        }

        public int getCommentCount() {
            // Field 10, encoded the same way as approvalCount_.
            return commentCount_;
        }

        private void setCommentCount(int value) {
            commentCount_ = value;
        }

        private void clearCommentCount() {
            commentCount_ = 0;
        }

        public int getVisitCount() {
            // Field 11, encoded the same way.
            return visitCount_;
        }

        private void setVisitCount(int value) {
            visitCount_ = value;
        }

        private void clearVisitCount() {
            visitCount_ = 0;
        }

        public boolean getIsFollowAuthor() {
            // Field 13. Only true is written.
            return isFollowAuthor_;
        }

        private void setIsFollowAuthor(boolean value) {
            isFollowAuthor_ = value;
        }

        private void clearIsFollowAuthor() {
            isFollowAuthor_ = false;
        }

        public boolean hasVideoInfo() {
            // True when a VideoInfo is held, even an empty one. getVideoInfo alone cannot tell
            // these cases apart.
            return videoInfo_ != null;
        }

        public VideoInfo getVideoInfo() {
            // Falls back to the VideoInfo default instance, so nested getters such as
            // getVideoInfo().getUrl() give "" instead of failing.
            return videoInfo_ == null ? VideoInfo.getDefaultInstance() : videoInfo_;
        }

        private void setVideoInfo(VideoInfo value) {
            // Rejects null. clearVideoInfo is the way to remove it.
            if (value == null) {
                throw new NullPointerException();
            }
            videoInfo_ = value;
        }

        private void setVideoInfo(VideoInfo.Builder builderForValue) {
            videoInfo_ = builderForValue.build();
        }

        private void mergeVideoInfo(VideoInfo value) {
            // Compares by identity with the default instance. An empty VideoInfo built separately
            // still goes through the field-by-field merge, which gives the same result.
            if (videoInfo_ != null && videoInfo_ != VideoInfo.getDefaultInstance()) {
                videoInfo_ =
                        VideoInfo.newBuilder(videoInfo_).mergeFrom(value).buildPartial();
            } else {
                videoInfo_ = value;
            }
        }

        private void clearVideoInfo() {
            // Null again, so field 14 is dropped from size and output.
            videoInfo_ = null;
        }

        public boolean hasAddresspoi() {
            // Reports whether field 15 is held at all, separate from what getAddresspoi returns.
            return addresspoi_ != null;
        }

        public AddressPoi getAddresspoi() {
            // Never null. When the field is absent it returns AddressPoi's shared default.
            return addresspoi_ == null ? AddressPoi.getDefaultInstance() : addresspoi_;
        }

        private void setAddresspoi(AddressPoi value) {
            if (value == null) {
                throw new NullPointerException();
            }
            addresspoi_ = value;
        }

        private void setAddresspoi(AddressPoi.Builder builderForValue) {
            addresspoi_ = builderForValue.build();
        }

        private void mergeAddresspoi(AddressPoi value) {
            // Replaces when nothing meaningful is held. Otherwise it merges the incoming values
            // over the current ones through a new AddressPoi builder.
            if (addresspoi_ != null && addresspoi_ != AddressPoi.getDefaultInstance()) {
                addresspoi_ =
                        AddressPoi.newBuilder(addresspoi_).mergeFrom(value).buildPartial();
            } else {
                addresspoi_ = value;
            }
        }

        private void clearAddresspoi() {
            // Sets field 15 back to absent.
            addresspoi_ = null;
        }

        public List<String> getTopicList() {
            // Returns the backing list, which is frozen in built messages. Each entry was checked
            // as UTF-8 when it was parsed or added as bytes.
            return topic_;
        }

        public int getTopicCount() {
            return topic_.size();
        }

        public String getTopic(int index) {
            return topic_.get(index);
        }

        public ByteString getTopicBytes(int index) {
            // Encodes the chosen topic as new UTF-8 bytes on each call. A bad index throws.
            return ByteString.copyFromUtf8(topic_.get(index));
        }

        private void ensureTopicIsMutable() {
            // Copies the frozen or shared topic list once before the first change.
            if (!topic_.isModifiable()) {
                topic_ = GeneratedMessageLite.mutableCopy(topic_);
            }
        }

        private void setTopic(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTopicIsMutable();
            topic_.set(index, value);
        }

        private void addTopic(String value) {
            // Appends one topic after the null check. Empty strings are allowed and are still
            // written, because repeated entries are never skipped.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTopicIsMutable();
            topic_.add(value);
        }

        private void addAllTopic(
                Iterable<String> values) {
            ensureTopicIsMutable();
            // Adds all given strings after making the list mutable. Order is kept.
            AbstractMessageLite.addAll(values, topic_);
        }

        private void clearTopic() {
            // Points back to the shared empty list, so no field 16 entries are written.
            topic_ = emptyProtobufList();
        }

        private void addTopicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check comes before ensureTopicIsMutable, so invalid bytes throw without
            // copying or changing the list.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureTopicIsMutable();
            topic_.add(value.toStringUtf8());
        }

        public int getIsForward() {
            // Field 17 is an int, not a boolean, and is encoded as plain int32. Zero means not
            // written.
            return isForward_;
        }

        private void setIsForward(int value) {
            isForward_ = value;
        }

        private void clearIsForward() {
            isForward_ = 0;
        }

        public int getForwardNum() {
            // Field 18, plain int32.
            return forwardNum_;
        }

        private void setForwardNum(int value) {
            forwardNum_ = value;
        }

        private void clearForwardNum() {
            forwardNum_ = 0;
        }

        public boolean hasOrgContent() {
            // True when an inner Content is held. Since that inner message can hold its own, the
            // nesting can go several levels deep.
            return orgContent_ != null;
        }

        public Content getOrgContent() {
            // Falls back to Content's own default instance. A chain of getOrgContent calls
            // therefore never returns null and ends at that empty default.
            return orgContent_ == null ? Content.getDefaultInstance() : orgContent_;
        }

        private void setOrgContent(Content value) {
            // Rejects null. A Content may be given that itself holds an orgContent, and no depth
            // check is made here.
            if (value == null) {
                throw new NullPointerException();
            }
            orgContent_ = value;
        }

        private void setOrgContent(Content.Builder builderForValue) {
            orgContent_ = builderForValue.build();
        }

        private void mergeOrgContent(Content value) {
            // Merges recursively through Content.newBuilder when a real inner message is already
            // held. Otherwise the incoming message is taken as is.
            if (orgContent_ != null && orgContent_ != Content.getDefaultInstance()) {
                orgContent_ =
                        Content.newBuilder(orgContent_).mergeFrom(value).buildPartial();
            } else {
                orgContent_ = value;
            }
        }

        private void clearOrgContent() {
            // Sets field 19 back to absent.
            orgContent_ = null;
        }

        public long getSeq() {
            // Field 20, plain int64 on the wire, unlike id_ and createDt_ which use zigzag.
            return seq_;
        }

        private void setSeq(long value) {
            seq_ = value;
        }

        private void clearSeq() {
            seq_ = 0L;
        }

        public boolean getIsCalled() {
            // Field 21, written only when true.
            return isCalled_;
        }

        private void setIsCalled(boolean value) {
            isCalled_ = value;
        }

        private void clearIsCalled() {
            isCalled_ = false;
        }

        public String getDistance() {
            // Field 22. It is non-null, and an empty value is left out of the output.
            return distance_;
        }

        public ByteString getDistanceBytes() {
            return ByteString.copyFromUtf8(distance_);
        }

        private void setDistance(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            distance_ = value;
        }

        private void clearDistance() {
            // Copies the empty default so the field is treated as unset.
            distance_ = getDefaultInstance().getDistance();
        }

        private void setDistanceBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // Stored only after the UTF-8 check passes.
            distance_ = value.toStringUtf8();
        }

        public boolean getIsFanAuthor() {
            // Field 23, written only when true.
            return isFanAuthor_;
        }

        private void setIsFanAuthor(boolean value) {
            isFanAuthor_ = value;
        }

        private void clearIsFanAuthor() {
            isFanAuthor_ = false;
        }

        public boolean getIsReplied() {
            // Field 24, written only when true.
            return isReplied_;
        }

        private void setIsReplied(boolean value) {
            isReplied_ = value;
        }

        private void clearIsReplied() {
            isReplied_ = false;
        }

        public boolean getIsTargetReplied() {
            // Field 25, written only when true. Its tag, 200, is the largest this message reads.
            return isTargetReplied_;
        }

        private void setIsTargetReplied(boolean value) {
            isTargetReplied_ = value;
        }

        private void clearIsTargetReplied() {
            isTargetReplied_ = false;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks "not yet computed". Afterwards the cached value is returned, which relies
            // on a built message never changing.
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                // computeSInt64Size applies zigzag first, so id -1 costs 1 tag byte + 1 value byte
                // = 2.
                size += CodedOutputStream
                        .computeSInt64Size(1, id_);
            }
            if (!text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getText());
            }
            if (contentType_ != 0) {
                size += CodedOutputStream
                        .computeSInt32Size(3, contentType_);
            }
            if (author_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getAuthor());
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeSInt32Size(5, status_);
            }
            if (createDt_ != 0) {
                size += CodedOutputStream
                        .computeSInt64Size(6, createDt_);
            }
            // Repeated messages are counted one by one, each with its own tag and length prefix.
            // This matches the per-element writeMessage calls.
            for (int i = 0; i < image_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, image_.get(i));
            }
            for (int i = 0; i < atUser_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(8, atUser_.get(i));
            }
            if (approvalCount_ != 0) {
                size += CodedOutputStream
                        .computeSInt32Size(9, approvalCount_);
            }
            if (commentCount_ != 0) {
                size += CodedOutputStream
                        .computeSInt32Size(10, commentCount_);
            }
            if (visitCount_ != 0) {
                size += CodedOutputStream
                        .computeSInt32Size(11, visitCount_);
            }
            // A true boolean always costs 2 bytes here: one tag byte and one value byte.
            if (isApproval_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(12, isApproval_);
            }
            if (isFollowAuthor_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(13, isFollowAuthor_);
            }
            if (videoInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(14, getVideoInfo());
            }
            if (addresspoi_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(15, getAddresspoi());
            }
            {
                // Topic strings are measured without their tags, and the tags are added in one
                // step after the loop.
                int dataSize = 0;
                for (int i = 0; i < topic_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(topic_.get(i));
                }
                size += dataSize;
                // Field 16 gives tag 130, which needs two varint bytes, hence 2 per element. For
                // example, topics "a" and "bc" give (1+1) + (1+2) = 5 data bytes + 4 tag bytes =
                // 9.
                size += 2 * getTopicList().size();
            }
            if (isForward_ != 0) {
                // Plain int32: tag 136 takes 2 bytes, and a negative value is sign-extended to 10
                // bytes, so -1 costs 12 in total.
                size += CodedOutputStream
                        .computeInt32Size(17, isForward_);
            }
            if (forwardNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(18, forwardNum_);
            }
            if (orgContent_ != null) {
                // Measuring the inner Content calls its own getSerializedSize, which is cached on
                // that instance.
                size += CodedOutputStream
                        .computeMessageSize(19, getOrgContent());
            }
            if (seq_ != 0) {
                // computeInt64Size, no zigzag: for example, seq 300 costs 2 tag bytes + 2 value
                // bytes.
                size += CodedOutputStream
                        .computeInt64Size(20, seq_);
            }
            if (isCalled_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(21, isCalled_);
            }
            if (!distance_.isEmpty()) {
                // Tag 178 takes 2 bytes, followed by the length and the UTF-8 bytes.
                size += CodedOutputStream.computeStringSize(22, getDistance());
            }
            if (isFanAuthor_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(23, isFanAuthor_);
            }
            if (isReplied_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(24, isReplied_);
            }
            if (isTargetReplied_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(25, isTargetReplied_);
            }

            // The cache must hold the same total writeTo produces, or nested length prefixes would
            // be wrong.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (id_ != 0) {
                output.writeSInt64(1, id_);
            }
            if (!text_.isEmpty()) {
                output.writeString(2, getText());
            }
            if (contentType_ != 0) {
                output.writeSInt32(3, contentType_);
            }
            if (author_ != null) {
                output.writeMessage(4, getAuthor());
            }
            if (status_ != 0) {
                output.writeSInt32(5, status_);
            }
            if (createDt_ != 0) {
                output.writeSInt64(6, createDt_);
            }
            // Images are written in list order, one tagged entry each. The parser appends them
            // back in the same order.
            for (int i = 0; i < image_.size(); i++) {
                output.writeMessage(7, image_.get(i));
            }
            for (int i = 0; i < atUser_.size(); i++) {
                output.writeMessage(8, atUser_.get(i));
            }
            if (approvalCount_ != 0) {
                output.writeSInt32(9, approvalCount_);
            }
            if (commentCount_ != 0) {
                output.writeSInt32(10, commentCount_);
            }
            if (visitCount_ != 0) {
                output.writeSInt32(11, visitCount_);
            }
            if (isApproval_ != false) {
                output.writeBool(12, isApproval_);
            }
            if (isFollowAuthor_ != false) {
                output.writeBool(13, isFollowAuthor_);
            }
            if (videoInfo_ != null) {
                output.writeMessage(14, getVideoInfo());
            }
            if (addresspoi_ != null) {
                output.writeMessage(15, getAddresspoi());
            }
            // Each topic goes out as its own field 16 entry, even when empty, to match the count
            // of 2 tag bytes per element in getSerializedSize.
            for (int i = 0; i < topic_.size(); i++) {
                output.writeString(16, topic_.get(i));
            }
            if (isForward_ != 0) {
                // writeInt32 must match the parser's readInt32. Switching only one side to sint32
                // would garble negative values.
                output.writeInt32(17, isForward_);
            }
            if (forwardNum_ != 0) {
                output.writeInt32(18, forwardNum_);
            }
            if (orgContent_ != null) {
                // Writes the inner Content's length and body, which recurses through this same
                // method.
                output.writeMessage(19, getOrgContent());
            }
            if (seq_ != 0) {
                output.writeInt64(20, seq_);
            }
            if (isCalled_ != false) {
                output.writeBool(21, isCalled_);
            }
            if (!distance_.isEmpty()) {
                output.writeString(22, getDistance());
            }
            if (isFanAuthor_ != false) {
                output.writeBool(23, isFanAuthor_);
            }
            if (isReplied_ != false) {
                output.writeBool(24, isReplied_);
            }
            if (isTargetReplied_ != false) {
                output.writeBool(25, isTargetReplied_);
            }
        }

        public static Builder newBuilder() {
            // Starts a builder that wraps the frozen default. The first setter makes the working
            // copy.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Content prototype) {
            // Seeds a new builder with every non-default field of the prototype. Its lists are
            // appended in order to the empty default lists.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Content parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete Content from the bytes. Malformed or truncated data throws
            // InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            // Consumes the whole stream as one message.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length and then that many bytes, so Content messages written back to
            // back can be read one at a time. The result is null once the stream is at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseDelimitedFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            // Uses the caller's CodedInputStream, so its limits and position carry over.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                Content, Builder> implements ContentOrBuilder {
            /**
             * Wraps DEFAULT_INSTANCE, so DEFAULT_INSTANCE must already exist when a builder is
             * made. The static block below sets it up.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                // copyOnWrite copies the wrapped instance before the first change after a build,
                // so messages already built keep their id.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public String getText() {
                return instance.getText();
            }

            @Override
            public ByteString getTextBytes() {
                return instance.getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                // The null check happens in the private setter, after copyOnWrite, so a failed
                // call can still leave a copied instance with unchanged values.
                instance.setText(value);
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
                return this;
            }

            @Override
            public int getContentType() {
                return instance.getContentType();
            }

            public Builder setContentType(int value) {
                copyOnWrite();
                instance.setContentType(value);
                return this;
            }

            public Builder clearContentType() {
                copyOnWrite();
                instance.clearContentType();
                return this;
            }

            @Override
            public boolean hasAuthor() {
                return instance.hasAuthor();
            }

            @Override
            public User getAuthor() {
                return instance.getAuthor();
            }

            public Builder setAuthor(User value) {
                // Stores the given User as the author. Use mergeAuthor to combine it with an
                // existing one instead.
                copyOnWrite();
                instance.setAuthor(value);
                return this;
            }

            public Builder setAuthor(User.Builder builderForValue) {
                copyOnWrite();
                instance.setAuthor(builderForValue);
                return this;
            }

            public Builder mergeAuthor(User value) {
                // Combines the given User with the current author under the rules of the private
                // mergeAuthor.
                copyOnWrite();
                instance.mergeAuthor(value);
                return this;
            }

            public Builder clearAuthor() {
                copyOnWrite();
                instance.clearAuthor();
                return this;
            }

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            @Override
            public long getCreateDt() {
                return instance.getCreateDt();
            }

            public Builder setCreateDt(long value) {
                copyOnWrite();
                instance.setCreateDt(value);
                return this;
            }

            public Builder clearCreateDt() {
                copyOnWrite();
                instance.clearCreateDt();
                return this;
            }

            @Override
            public List<Image> getImageList() {
                // Wraps the live list as read-only, so callers cannot skip copyOnWrite by editing
                // the list directly. Later builder changes may replace the list this view wraps.
                return Collections.unmodifiableList(
                        instance.getImageList());
            }

            @Override
            public int getImageCount() {
                return instance.getImageCount();
            }

            @Override
            public Image getImage(int index) {
                return instance.getImage(index);
            }

            public Builder setImage(
                    int index, Image value) {
                copyOnWrite();
                // Replaces one image in the working copy, after copying the list if it is frozen.
                instance.setImage(index, value);
                return this;
            }

            public Builder setImage(
                    int index, Image.Builder builderForValue) {
                copyOnWrite();
                instance.setImage(index, builderForValue);
                return this;
            }

            public Builder addImage(Image value) {
                copyOnWrite();
                // Appends to the working copy's image list. Order of calls is the order on the
                // wire.
                instance.addImage(value);
                return this;
            }

            public Builder addImage(
                    int index, Image value) {
                copyOnWrite();
                instance.addImage(index, value);
                return this;
            }

            public Builder addImage(
                    Image.Builder builderForValue) {
                copyOnWrite();
                instance.addImage(builderForValue);
                return this;
            }

            public Builder addImage(
                    int index, Image.Builder builderForValue) {
                copyOnWrite();
                instance.addImage(index, builderForValue);
                return this;
            }

            public Builder addAllImage(
                    Iterable<? extends Image> values) {
                copyOnWrite();
                // Bulk append through the private addAllImage, in iteration order.
                instance.addAllImage(values);
                return this;
            }

            public Builder clearImage() {
                copyOnWrite();
                // Resets the working copy to the shared empty list without touching any message
                // already built.
                instance.clearImage();
                return this;
            }

            public Builder removeImage(int index) {
                copyOnWrite();
                // Removes by position. Later images shift down by one.
                instance.removeImage(index);
                return this;
            }

            @Override
            public List<User> getAtUserList() {
                // Read-only view of the working copy's User list, for the same reason as
                // getImageList.
                return Collections.unmodifiableList(
                        instance.getAtUserList());
            }

            @Override
            public int getAtUserCount() {
                return instance.getAtUserCount();
            }

            @Override
            public User getAtUser(int index) {
                return instance.getAtUser(index);
            }

            public Builder setAtUser(
                    int index, User value) {
                copyOnWrite();
                instance.setAtUser(index, value);
                return this;
            }

            public Builder setAtUser(
                    int index, User.Builder builderForValue) {
                copyOnWrite();
                instance.setAtUser(index, builderForValue);
                return this;
            }

            public Builder addAtUser(User value) {
                copyOnWrite();
                // Adds one User to the end of the working copy's list.
                instance.addAtUser(value);
                return this;
            }

            public Builder addAtUser(
                    int index, User value) {
                copyOnWrite();
                instance.addAtUser(index, value);
                return this;
            }

            public Builder addAtUser(
                    User.Builder builderForValue) {
                copyOnWrite();
                instance.addAtUser(builderForValue);
                return this;
            }

            public Builder addAtUser(
                    int index, User.Builder builderForValue) {
                copyOnWrite();
                instance.addAtUser(index, builderForValue);
                return this;
            }

            public Builder addAllAtUser(
                    Iterable<? extends User> values) {
                copyOnWrite();
                instance.addAllAtUser(values);
                return this;
            }

            public Builder clearAtUser() {
                copyOnWrite();
                instance.clearAtUser();
                return this;
            }

            public Builder removeAtUser(int index) {
                copyOnWrite();
                instance.removeAtUser(index);
                return this;
            }

            @Override
            public boolean getIsApproval() {
                return instance.getIsApproval();
            }

            public Builder setIsApproval(boolean value) {
                copyOnWrite();
                instance.setIsApproval(value);
                return this;
            }

            public Builder clearIsApproval() {
                copyOnWrite();
                instance.clearIsApproval();
                return this;
            }

            @Override
            public int getApprovalCount() {
                return instance.getApprovalCount();
            }

            public Builder setApprovalCount(int value) {
                copyOnWrite();
                instance.setApprovalCount(value);
                return this;
            }

            public Builder clearApprovalCount() {
                copyOnWrite();
                instance.clearApprovalCount();
                return this;
            }

            @Override
            public int getCommentCount() {
                return instance.getCommentCount();
            }

            public Builder setCommentCount(int value) {
                copyOnWrite();
                instance.setCommentCount(value);
                return this;
            }

            public Builder clearCommentCount() {
                copyOnWrite();
                instance.clearCommentCount();
                return this;
            }

            @Override
            public int getVisitCount() {
                return instance.getVisitCount();
            }

            public Builder setVisitCount(int value) {
                copyOnWrite();
                instance.setVisitCount(value);
                return this;
            }

            public Builder clearVisitCount() {
                copyOnWrite();
                instance.clearVisitCount();
                return this;
            }

            @Override
            public boolean getIsFollowAuthor() {
                return instance.getIsFollowAuthor();
            }

            public Builder setIsFollowAuthor(boolean value) {
                copyOnWrite();
                instance.setIsFollowAuthor(value);
                return this;
            }

            public Builder clearIsFollowAuthor() {
                copyOnWrite();
                instance.clearIsFollowAuthor();
                return this;
            }

            @Override
            public boolean hasVideoInfo() {
                return instance.hasVideoInfo();
            }

            @Override
            public VideoInfo getVideoInfo() {
                return instance.getVideoInfo();
            }

            public Builder setVideoInfo(VideoInfo value) {
                // Stores the VideoInfo as given. A null throws from the private setter.
                copyOnWrite();
                instance.setVideoInfo(value);
                return this;
            }

            public Builder setVideoInfo(VideoInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setVideoInfo(builderForValue);
                return this;
            }

            public Builder mergeVideoInfo(VideoInfo value) {
                // Merges into any VideoInfo already held, or takes it as is when none is set.
                copyOnWrite();
                instance.mergeVideoInfo(value);
                return this;
            }

            public Builder clearVideoInfo() {
                copyOnWrite();
                instance.clearVideoInfo();
                return this;
            }

            @Override
            public boolean hasAddresspoi() {
                return instance.hasAddresspoi();
            }

            @Override
            public AddressPoi getAddresspoi() {
                return instance.getAddresspoi();
            }

            public Builder setAddresspoi(AddressPoi value) {
                copyOnWrite();
                instance.setAddresspoi(value);
                return this;
            }

            public Builder setAddresspoi(AddressPoi.Builder builderForValue) {
                copyOnWrite();
                instance.setAddresspoi(builderForValue);
                return this;
            }

            public Builder mergeAddresspoi(AddressPoi value) {
                copyOnWrite();
                instance.mergeAddresspoi(value);
                return this;
            }

            public Builder clearAddresspoi() {
                copyOnWrite();
                instance.clearAddresspoi();
                return this;
            }

            @Override
            public List<String> getTopicList() {
                // Read-only view of the current topic strings.
                return Collections.unmodifiableList(instance.getTopicList());
            }

            @Override
            public int getTopicCount() {
                return instance.getTopicCount();
            }

            @Override
            public String getTopic(int index) {
                return instance.getTopic(index);
            }

            @Override
            public ByteString getTopicBytes(int index) {
                return instance.getTopicBytes(index);
            }

            public Builder setTopic(
                    int index, String value) {
                copyOnWrite();
                instance.setTopic(index, value);
                return this;
            }

            public Builder addTopic(String value) {
                copyOnWrite();
                // Appends one topic. A null throws after copyOnWrite has already run.
                instance.addTopic(value);
                return this;
            }

            public Builder addAllTopic(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllTopic(values);
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                instance.clearTopic();
                return this;
            }

            public Builder addTopicBytes(ByteString value) {
                copyOnWrite();
                // Checks the bytes as UTF-8 before appending the decoded string.
                instance.addTopicBytes(value);
                return this;
            }

            @Override
            public int getIsForward() {
                return instance.getIsForward();
            }

            public Builder setIsForward(int value) {
                copyOnWrite();
                instance.setIsForward(value);
                return this;
            }

            public Builder clearIsForward() {
                copyOnWrite();
                instance.clearIsForward();
                return this;
            }

            @Override
            public int getForwardNum() {
                return instance.getForwardNum();
            }

            public Builder setForwardNum(int value) {
                copyOnWrite();
                instance.setForwardNum(value);
                return this;
            }

            public Builder clearForwardNum() {
                copyOnWrite();
                instance.clearForwardNum();
                return this;
            }

            @Override
            public boolean hasOrgContent() {
                return instance.hasOrgContent();
            }

            @Override
            public Content getOrgContent() {
                return instance.getOrgContent();
            }

            public Builder setOrgContent(Content value) {
                copyOnWrite();
                // Stores the given Content as the inner message. Any depth of nesting is accepted.
                instance.setOrgContent(value);
                return this;
            }

            public Builder setOrgContent(Content.Builder builderForValue) {
                copyOnWrite();
                instance.setOrgContent(builderForValue);
                return this;
            }

            public Builder mergeOrgContent(Content value) {
                copyOnWrite();
                // Merges recursively into the held inner Content, field by field.
                instance.mergeOrgContent(value);
                return this;
            }

            public Builder clearOrgContent() {
                copyOnWrite();
                instance.clearOrgContent();
                return this;
            }

            @Override
            public long getSeq() {
                return instance.getSeq();
            }

            public Builder setSeq(long value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @Override
            public boolean getIsCalled() {
                return instance.getIsCalled();
            }

            public Builder setIsCalled(boolean value) {
                copyOnWrite();
                instance.setIsCalled(value);
                return this;
            }

            public Builder clearIsCalled() {
                copyOnWrite();
                instance.clearIsCalled();
                return this;
            }

            @Override
            public String getDistance() {
                return instance.getDistance();
            }

            @Override
            public ByteString getDistanceBytes() {
                return instance.getDistanceBytes();
            }

            public Builder setDistance(String value) {
                copyOnWrite();
                instance.setDistance(value);
                return this;
            }

            public Builder clearDistance() {
                copyOnWrite();
                instance.clearDistance();
                return this;
            }

            public Builder setDistanceBytes(ByteString value) {
                copyOnWrite();
                // Decodes and stores the distance bytes after the UTF-8 check.
                instance.setDistanceBytes(value);
                return this;
            }

            @Override
            public boolean getIsFanAuthor() {
                return instance.getIsFanAuthor();
            }

            public Builder setIsFanAuthor(boolean value) {
                copyOnWrite();
                instance.setIsFanAuthor(value);
                return this;
            }

            public Builder clearIsFanAuthor() {
                copyOnWrite();
                instance.clearIsFanAuthor();
                return this;
            }

            @Override
            public boolean getIsReplied() {
                return instance.getIsReplied();
            }

            public Builder setIsReplied(boolean value) {
                copyOnWrite();
                instance.setIsReplied(value);
                return this;
            }

            public Builder clearIsReplied() {
                copyOnWrite();
                instance.clearIsReplied();
                return this;
            }

            @Override
            public boolean getIsTargetReplied() {
                return instance.getIsTargetReplied();
            }

            public Builder setIsTargetReplied(boolean value) {
                copyOnWrite();
                instance.setIsTargetReplied(value);
                return this;
            }

            public Builder clearIsTargetReplied() {
                copyOnWrite();
                instance.clearIsTargetReplied();
                return this;
            }
        }

        public static Parser<Content> parser() {
            // Returns the shared lazily created parser for Content.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        public static volatile Parser<Content> PARSER;

        /**
         * Shared, frozen empty Content. It is the starting point for builders and parsing, and the
         * fallback that getOrgContent returns.
         */
        public static final Content DEFAULT_INSTANCE;

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Creates and freezes the default instance, including its three empty lists, before
            // any builder can wrap it.
            Content defaultInstance = new Content();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Field numbers fixed in the wire format. Each must match the tag arithmetic in
         * MERGE_FROM_STREAM, getSerializedSize and writeTo.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        public static final int CONTENT_TYPE_FIELD_NUMBER = 3;
        public static final int AUTHOR_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 5;
        public static final int CREATE_DT_FIELD_NUMBER = 6;
        public static final int IMAGE_FIELD_NUMBER = 7;
        public static final int AT_USER_FIELD_NUMBER = 8;

        public static final int APPROVAL_COUNT_FIELD_NUMBER = 9;
        public static final int COMMENT_COUNT_FIELD_NUMBER = 10;
        public static final int VISIT_COUNT_FIELD_NUMBER = 11;
        public static final int IS_APPROVAL_FIELD_NUMBER = 12;
        public static final int IS_FOLLOW_AUTHOR_FIELD_NUMBER = 13;
        public static final int VIDEO_INFO_FIELD_NUMBER = 14;
        public static final int ADDRESSPOI_FIELD_NUMBER = 15;
        /**
         * 16 is the first field number whose tag needs two bytes, which is where the 2 * count in
         * getSerializedSize comes from.
         */
        public static final int TOPIC_FIELD_NUMBER = 16;
        public static final int IS_FORWARD_FIELD_NUMBER = 17;
        public static final int FORWARD_NUM_FIELD_NUMBER = 18;
        public static final int ORG_CONTENT_FIELD_NUMBER = 19;
        public static final int SEQ_FIELD_NUMBER = 20;
        public static final int IS_CALLED_FIELD_NUMBER = 21;
        public static final int DISTANCE_FIELD_NUMBER = 22;
        public static final int IS_FAN_AUTHOR_FIELD_NUMBER = 23;
        public static final int IS_REPLIED_FIELD_NUMBER = 24;
        public static final int IS_TARGET_REPLIED_FIELD_NUMBER = 25;
    }
//endregion

    public interface ContentOrBuilder extends MessageLiteOrBuilder {
        /**
         * Read-only view implemented by both Content and Content.Builder, so code can inspect
         * either one. It lacks the OrBuilder list getters that Content declares beyond it.
         */
        long getId();
        int getContentType();
        String getText();
        ByteString getTextBytes();
        boolean hasAuthor();
        User getAuthor();
        int getStatus();
        long getCreateDt();
        List<Image> getImageList();
        Image getImage(int index);
        int getImageCount();
        List<User> getAtUserList();
        User getAtUser(int index);
        int getAtUserCount();

        int getApprovalCount();
        int getCommentCount();
        int getVisitCount();
        boolean getIsApproval();
        boolean getIsFollowAuthor();
        boolean hasVideoInfo();
        Content.VideoInfo getVideoInfo();
        boolean hasAddresspoi();
        AddressPoi getAddresspoi();
        List<String> getTopicList();
        String getTopic(int index);
        ByteString getTopicBytes(int index);
        int getTopicCount();

        int getIsForward();
        int getForwardNum();
        boolean hasOrgContent();
        Content getOrgContent();
        long getSeq();

        boolean getIsCalled();
        String getDistance();
        ByteString getDistanceBytes();
        boolean getIsFanAuthor();
        boolean getIsReplied();
        boolean getIsTargetReplied();
    }

    /**
     * Content declares no extensions, so the registry is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
