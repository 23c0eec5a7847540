/*
 * Defines a protocol-buffer lite response holding a return code, a message text, a numeric id and
 * a repeated list of nested image records, each carrying ids, URLs, sizes, an order value and a
 * MIME type. Callers either parse bytes through the static parseFrom and parseDelimitedFrom
 * methods or assemble an instance through a Builder whose setters copy-on-write and then delegate
 * to private mutators on the message. Both message types funnel library callbacks through
 * dynamicMethod, which creates instances, merges one message into another, reads wire tags field
 * by field and lazily creates a shared parser. Serialization goes through getSerializedSize and
 * writeTo, which must skip exactly the same zero and empty fields.
 */
package com.zennora.aura.tkamoto.api.feeds;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Container only: it holds the response message, its nested image message and their OrBuilder
 * interfaces, and is never instantiated for data.
 */
public final class ContentSaveApiResponseOuterClass {
    /**
     * No extensions are declared for these messages, so there is nothing to register and the
     * method leaves the registry untouched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either one without forcing a build.
     */
    public interface ContentSaveApiResponseOrBuilder extends MessageLiteOrBuilder {
        long getId();

        ContentSaveApiResponse.ImageInfo getImgList(int i);

        int getImgListCount();

        List<ContentSaveApiResponse.ImageInfo> getImgListList();

        String getMessage();

        ByteString getMessageBytes();

        String getRetCode();

        ByteString getRetCodeBytes();
    }

    /**
     * Response message with four fields: retCode (1), message (2), id (3) and the repeated imgList
     * (4). Every getter reads a plain field, so reads are cheap, and mutation happens only through
     * the Builder, which calls the private setters below.
     */
    public static final class ContentSaveApiResponse extends GeneratedMessageLite<ContentSaveApiResponse, ContentSaveApiResponse.Builder> implements ContentSaveApiResponseOrBuilder {
        /**
         * Shared empty template: parsers, newBuilder and the clear methods all start from this
         * instance, and it is frozen in the static block further down so nobody can modify it.
         */
        public static final ContentSaveApiResponse DEFAULT_INSTANCE = new ContentSaveApiResponse();
        /**
         * Field numbers become the high bits of each wire tag, tag = number << 3 | wire type, so
         * id (3, varint) is read as tag 24 and imgList (4, length-delimited) as tag 34.
         */
        public static final int ID_FIELD_NUMBER = 3;
        public static final int IMGLIST_FIELD_NUMBER = 4;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        /**
         * Created lazily in dynamicMethod under GET_PARSER; volatile so the double-checked locking
         * there publishes a fully built parser to other threads.
         */
        public static volatile Parser<ContentSaveApiResponse> PARSER = null;
        public static final int RETCODE_FIELD_NUMBER = 1;
        /**
         * Touched only when merging, where the other message's bits are OR-ed in; no field of this
         * message reads it.
         */
        public int bitField0_;
        /**
         * Carried on the wire as sint64 (zigzag), so small negative ids stay short: -1 encodes as
         * the varint 1.
         */
        public long id_;
        /**
         * Starts as the library's shared empty list, which cannot be modified; every mutator first
         * calls ensureImgListIsMutable to swap in a private copy.
         */
        public Internal.ProtobufList<ImageInfo> imgList_ = emptyProtobufList();
        /**
         * Strings default to "" rather than null, and "" is treated as absent: it is neither
         * written nor counted in the size.
         */
        public String message_ = "";
        public String retCode_ = "";

        /**
         * Mutable front end: each setter calls copyOnWrite and then the matching private method on
         * the wrapped instance, so messages returned by earlier build calls stay unchanged.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContentSaveApiResponse, Builder> implements ContentSaveApiResponseOrBuilder {
            private Builder() {
                // Starts from the default instance; the first copyOnWrite replaces it with a fresh
                // mutable copy before any field changes.
                super(ContentSaveApiResponse.DEFAULT_INSTANCE);
            }

            public Builder addAllImgList(Iterable<? extends ImageInfo> values) {
                // Must come before the mutation, otherwise the call would modify a message that
                // build already handed out, or the shared default instance.
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).addAllImgList(values);
                return this;
            }

            public Builder addImgList(ImageInfo value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).addImgList(value);
                return this;
            }

            /**
             * The index follows List.add rules: 0 inserts at the front, getImgListCount() appends,
             * and anything outside that range throws IndexOutOfBoundsException.
             */
            public Builder addImgList(int index, ImageInfo value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).addImgList(index, value);
                return this;
            }

            /**
             * The nested builder is built right here, so later changes to builderForValue do not
             * reach the stored element.
             */
            public Builder addImgList(int index, ImageInfo.Builder builderForValue) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).addImgList(index, builderForValue);
                return this;
            }

            public Builder addImgList(ImageInfo.Builder builderForValue) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).addImgList(builderForValue);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).clearId();
                return this;
            }

            /**
             * Puts back the shared empty list instead of emptying the current one, so any list
             * already handed out keeps its elements.
             */
            public Builder clearImgList() {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).clearImgList();
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).clearMessage();
                return this;
            }

            public Builder clearRetCode() {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).clearRetCode();
                return this;
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            @Override
            public ImageInfo getImgList(int index) {
                return this.instance.getImgList(index);
            }

            @Override
            public int getImgListCount() {
                return this.instance.getImgListCount();
            }

            @Override
            public List<ImageInfo> getImgListList() {
                // Wrapped so callers cannot change the builder's list directly and slip past
                // copyOnWrite, which would also change messages built earlier.
                return Collections.unmodifiableList(((ContentSaveApiResponse) this.instance).getImgListList());
            }

            @Override
            public String getMessage() {
                return this.instance.getMessage();
            }

            @Override
            public ByteString getMessageBytes() {
                return this.instance.getMessageBytes();
            }

            @Override
            public String getRetCode() {
                return this.instance.getRetCode();
            }

            @Override
            public ByteString getRetCodeBytes() {
                return this.instance.getRetCodeBytes();
            }

            /**
             * Shifts later elements down by one; an index at or beyond getImgListCount() throws
             * IndexOutOfBoundsException.
             */
            public Builder removeImgList(int index) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).removeImgList(index);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setId(value);
                return this;
            }

            public Builder setImgList(int index, ImageInfo value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setImgList(index, value);
                return this;
            }

            public Builder setImgList(int index, ImageInfo.Builder builderForValue) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setImgList(index, builderForValue);
                return this;
            }

            /**
             * A null value throws NullPointerException from the private setter; to unset the field
             * use clearMessage, which restores "".
             */
            public Builder setMessage(String value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setMessage(value);
                return this;
            }

            /**
             * The bytes must be valid UTF-8; invalid input makes the private setter throw before
             * message_ changes.
             */
            public Builder setMessageBytes(ByteString value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setMessageBytes(value);
                return this;
            }

            public Builder setRetCode(String value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setRetCode(value);
                return this;
            }

            public Builder setRetCodeBytes(ByteString value) {
                copyOnWrite();
                ((ContentSaveApiResponse) this.instance).setRetCodeBytes(value);
                return this;
            }
        }

        /**
         * Read-only view of one image record, implemented by both ImageInfo and its Builder.
         */
        public interface ImageInfoOrBuilder extends MessageLiteOrBuilder {
            long getContentId();

            int getHeight();

            String getImgUrl();

            ByteString getImgUrlBytes();

            String getMimeType();

            ByteString getMimeTypeBytes();

            int getOrder();

            int getThumbnailHeight();

            String getThumbnailUrl();

            ByteString getThumbnailUrlBytes();

            int getThumbnailWidth();

            int getWidth();
        }

        /**
         * One image entry in the response: content id, main URL, thumbnail URL, order, width,
         * height, thumbnail width and height, and MIME type. It has no repeated fields, so
         * freezing it needs no extra work, and every numeric field uses zigzag encoding on the
         * wire.
         */
        public static final class ImageInfo extends GeneratedMessageLite<ImageInfo, ImageInfo.Builder> implements ImageInfoOrBuilder {
            /**
             * Tags follow number << 3 | wire type: contentId (1, varint) is tag 8, imgUrl (2,
             * string) tag 18, thumbnailUrl (3) tag 26, order through thumbnailHeight (4 to 8,
             * varints) tags 32 to 64, mimeType (9, string) tag 74.
             */
            public static final int CONTENTID_FIELD_NUMBER = 1;
            public static final ImageInfo DEFAULT_INSTANCE = new ImageInfo();
            public static final int HEIGHT_FIELD_NUMBER = 6;
            public static final int IMGURL_FIELD_NUMBER = 2;
            public static final int MIMETYPE_FIELD_NUMBER = 9;
            public static final int ORDER_FIELD_NUMBER = 4;
            public static volatile Parser<ImageInfo> PARSER = null;
            public static final int THUMBNAILHEIGHT_FIELD_NUMBER = 8;
            public static final int THUMBNAILURL_FIELD_NUMBER = 3;
            public static final int THUMBNAILWIDTH_FIELD_NUMBER = 7;
            public static final int WIDTH_FIELD_NUMBER = 5;
            /**
             * Zero means absent: a contentId of 0 is neither written nor counted in
             * getSerializedSize, and after a round trip it reads back as 0 anyway.
             */
            public long contentId_;
            public int height_;
            /**
             * As with the other string fields, "" is the absent value and a null is refused by the
             * setters.
             */
            public String imgUrl_ = "";
            public String mimeType_ = "";
            public int order_;
            public int thumbnailHeight_;
            public String thumbnailUrl_ = "";
            public int thumbnailWidth_;
            public int width_;

            /**
             * Same copy-on-write pattern as the response Builder: copy the instance first, then
             * delegate to the private setter.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageInfo, Builder> implements ImageInfoOrBuilder {
                private Builder() {
                    super(ImageInfo.DEFAULT_INSTANCE);
                }

                public Builder clearContentId() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearContentId();
                    return this;
                }

                public Builder clearHeight() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearHeight();
                    return this;
                }

                public Builder clearImgUrl() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearImgUrl();
                    return this;
                }

                public Builder clearMimeType() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearMimeType();
                    return this;
                }

                public Builder clearOrder() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearOrder();
                    return this;
                }

                public Builder clearThumbnailHeight() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearThumbnailHeight();
                    return this;
                }

                public Builder clearThumbnailUrl() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearThumbnailUrl();
                    return this;
                }

                public Builder clearThumbnailWidth() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearThumbnailWidth();
                    return this;
                }

                public Builder clearWidth() {
                    copyOnWrite();
                    ((ImageInfo) this.instance).clearWidth();
                    return this;
                }

                @Override
                public long getContentId() {
                    return this.instance.getContentId();
                }

                @Override
                public int getHeight() {
                    return this.instance.getHeight();
                }

                @Override
                public String getImgUrl() {
                    return this.instance.getImgUrl();
                }

                @Override
                public ByteString getImgUrlBytes() {
                    return this.instance.getImgUrlBytes();
                }

                @Override
                public String getMimeType() {
                    return this.instance.getMimeType();
                }

                @Override
                public ByteString getMimeTypeBytes() {
                    return this.instance.getMimeTypeBytes();
                }

                @Override
                public int getOrder() {
                    return this.instance.getOrder();
                }

                @Override
                public int getThumbnailHeight() {
                    return this.instance.getThumbnailHeight();
                }

                @Override
                public String getThumbnailUrl() {
                    return this.instance.getThumbnailUrl();
                }

                @Override
                public ByteString getThumbnailUrlBytes() {
                    return this.instance.getThumbnailUrlBytes();
                }

                @Override
                public int getThumbnailWidth() {
                    return this.instance.getThumbnailWidth();
                }

                @Override
                public int getWidth() {
                    return this.instance.getWidth();
                }

                public Builder setContentId(long value) {
                    // Skipping copyOnWrite would let a later setter change a message that build
                    // already returned.
                    copyOnWrite();
                    ((ImageInfo) this.instance).setContentId(value);
                    return this;
                }

                public Builder setHeight(int value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setHeight(value);
                    return this;
                }

                public Builder setImgUrl(String value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setImgUrl(value);
                    return this;
                }

                public Builder setImgUrlBytes(ByteString value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setImgUrlBytes(value);
                    return this;
                }

                public Builder setMimeType(String value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setMimeType(value);
                    return this;
                }

                public Builder setMimeTypeBytes(ByteString value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setMimeTypeBytes(value);
                    return this;
                }

                public Builder setOrder(int value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setOrder(value);
                    return this;
                }

                public Builder setThumbnailHeight(int value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setThumbnailHeight(value);
                    return this;
                }

                public Builder setThumbnailUrl(String value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setThumbnailUrl(value);
                    return this;
                }

                public Builder setThumbnailUrlBytes(ByteString value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setThumbnailUrlBytes(value);
                    return this;
                }

                public Builder setThumbnailWidth(int value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setThumbnailWidth(value);
                    return this;
                }

                public Builder setWidth(int value) {
                    copyOnWrite();
                    ((ImageInfo) this.instance).setWidth(value);
                    return this;
                }
            }

            static {
                // Freezes the template, so a builder started from it has to copy before writing
                // and the shared instance never changes.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private void clearContentId() {
                this.contentId_ = 0;
            }

            private void clearHeight() {
                this.height_ = 0;
            }

            /**
             * Reads "" from the default instance rather than writing a literal, so the cleared
             * value always equals the field's default.
             */
            private void clearImgUrl() {
                this.imgUrl_ = getDefaultInstance().getImgUrl();
            }

            private void clearMimeType() {
                this.mimeType_ = getDefaultInstance().getMimeType();
            }

            private void clearOrder() {
                this.order_ = 0;
            }

            private void clearThumbnailHeight() {
                this.thumbnailHeight_ = 0;
            }

            private void clearThumbnailUrl() {
                this.thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
            }

            private void clearThumbnailWidth() {
                this.thumbnailWidth_ = 0;
            }

            private void clearWidth() {
                this.width_ = 0;
            }

            public static ImageInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * toBuilder on the default instance yields an empty Builder through NEW_BUILDER in
             * dynamicMethod.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Merges the prototype into an empty builder, so a field that is zero or "" in the
             * prototype stays at its default, and the prototype itself is left as it was.
             */
            public static Builder newBuilder(ImageInfo prototype) {
                return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Reads a varint length first and then exactly that many bytes, which lets several
             * ImageInfo records sit back to back in one stream; a plain parseFrom would read to
             * the end of the stream instead.
             */
            public static ImageInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ImageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Each overload hands the default instance to the library parser, which in the end
             * calls MERGE_FROM_STREAM on a new mutable instance.
             */
            public static ImageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ImageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ImageInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ImageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ImageInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ImageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ImageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ImageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            /**
             * Returns the lazily created singleton from GET_PARSER, so repeated calls share one
             * parser object.
             */
            public static Parser<ImageInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setContentId(long value) {
                this.contentId_ = value;
            }

            private void setHeight(int value) {
                this.height_ = value;
            }

            private void setImgUrl(String value) {
                // Rejects null with a NullPointerException, because "throw null" throws exactly
                // that, so the field never holds null and the isEmpty checks elsewhere are safe.
                if (value != null) {
                    this.imgUrl_ = value;
                    return;
                }
                throw null;
            }

            private void setImgUrlBytes(ByteString value) {
                if (value != null) {
                    // Checks the encoding before decoding, so bytes that are not UTF-8 throw
                    // instead of being turned into replacement characters in the stored string.
                    checkByteStringIsUtf8(value);
                    this.imgUrl_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            private void setMimeType(String value) {
                if (value != null) {
                    this.mimeType_ = value;
                    return;
                }
                throw null;
            }

            private void setMimeTypeBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.mimeType_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            private void setOrder(int value) {
                this.order_ = value;
            }

            private void setThumbnailHeight(int value) {
                this.thumbnailHeight_ = value;
            }

            private void setThumbnailUrl(String value) {
                if (value != null) {
                    this.thumbnailUrl_ = value;
                    return;
                }
                throw null;
            }

            private void setThumbnailUrlBytes(ByteString value) {
                if (value != null) {
                    checkByteStringIsUtf8(value);
                    this.thumbnailUrl_ = value.toStringUtf8();
                    return;
                }
                throw null;
            }

            private void setThumbnailWidth(int value) {
                this.thumbnailWidth_ = value;
            }

            private void setWidth(int value) {
                this.width_ = value;
            }

            @Override
            public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                MethodToInvoke methodToInvoke = method;
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        // Blank instance with all fields at zero or ""; the library fills it while
                        // parsing or copying.
                        return new ImageInfo();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // ImageInfo has no lists, so there is nothing to freeze beyond what the
                    // library does itself.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        // Merges other into this field by field; for each field the visitor gets
                        // "present in this", this value, "present in other", other value, where
                        // present means non-zero or non-empty.
                        Visitor visitor = (Visitor) arg0;
                        ImageInfo other = (ImageInfo) arg1;
                        long j = this.contentId_;
                        boolean z = true;
                        boolean z2 = j != 0;
                        long j2 = other.contentId_;
                        // With the merge visitor, a non-zero value in other wins: this 5 and other
                        // 0 keeps 5, while this 5 and other 9 gives 9.
                        this.contentId_ = visitor.visitLong(z2, j, j2 != 0, j2);
                        this.imgUrl_ = visitor.visitString(!this.imgUrl_.isEmpty(), this.imgUrl_, !other.imgUrl_.isEmpty(), other.imgUrl_);
                        this.thumbnailUrl_ = visitor.visitString(!this.thumbnailUrl_.isEmpty(), this.thumbnailUrl_, !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
                        int i = this.order_;
                        this.order_ = visitor.visitInt(i != 0, i, other.order_ != 0, other.order_);
                        int i2 = this.width_;
                        this.width_ = visitor.visitInt(i2 != 0, i2, other.width_ != 0, other.width_);
                        int i3 = this.height_;
                        this.height_ = visitor.visitInt(i3 != 0, i3, other.height_ != 0, other.height_);
                        int i4 = this.thumbnailWidth_;
                        this.thumbnailWidth_ = visitor.visitInt(i4 != 0, i4, other.thumbnailWidth_ != 0, other.thumbnailWidth_);
                        int i5 = this.thumbnailHeight_;
                        if (other.thumbnailHeight_ == 0) {
                            z = false;
                        }
                        this.thumbnailHeight_ = visitor.visitInt(i5 != 0, i5, z, other.thumbnailHeight_);
                        this.mimeType_ = visitor.visitString(!this.mimeType_.isEmpty(), this.mimeType_, !other.mimeType_.isEmpty(), other.mimeType_);
                        MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        // Reads one tag at a time until end of input or an end-group tag; fields
                        // may come in any order, and a repeated scalar tag simply overwrites the
                        // earlier value.
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                // A tag of 0 means the input is used up, so the loop stops here.
                                if (tag == 0) {
                                    done = true;
                                } else if (tag != 8) {
                                    if (tag != 18) {
                                        if (tag != 26) {
                                            if (tag != 32) {
                                                if (tag != 40) {
                                                    if (tag != 48) {
                                                        if (tag != 56) {
                                                            if (tag != 64) {
                                                                // Tag 74 is field 9, length-delimited;
                                                                // readStringRequireUtf8 throws on invalid UTF-8
                                                                // rather than storing damaged text.
                                                                if (tag == 74) {
                                                                    this.mimeType_ = input.readStringRequireUtf8();
                                                                } else if (!input.skipField(tag)) {
                                                                    done = true;
                                                                }
                                                            } else {
                                                                this.thumbnailHeight_ = input.readSInt32();
                                                            }
                                                        } else {
                                                            this.thumbnailWidth_ = input.readSInt32();
                                                        }
                                                    } else {
                                                        this.height_ = input.readSInt32();
                                                    }
                                                } else {
                                                    this.width_ = input.readSInt32();
                                                }
                                            } else {
                                                this.order_ = input.readSInt32();
                                            }
                                        } else {
                                            this.thumbnailUrl_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.imgUrl_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    // A zigzag varint of 4 decodes to contentId 2, and of 1 to -1.
                                    this.contentId_ = input.readSInt64();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse errors are wrapped in RuntimeException with the partly
                                // filled message attached; plain IOExceptions are first turned
                                // into InvalidProtocolBufferException so callers see one error
                                // type.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    // Falls through to the closing return of DEFAULT_INSTANCE, as
                    // MERGE_FROM_STREAM does after its loop ends.
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Double-checked locking: the unsynchronized read is fast once the parser
                        // exists, and the second check inside the lock stops two threads from each
                        // creating one.
                        if (PARSER == null) {
                            synchronized (ImageInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        // Any operation not listed above is refused with
                        // UnsupportedOperationException.
                        throw new UnsupportedOperationException();
                }
                // Reached only after MERGE_FROM_STREAM or GET_DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }

            @Override
            public long getContentId() {
                return this.contentId_;
            }

            @Override
            public int getHeight() {
                return this.height_;
            }

            @Override
            public String getImgUrl() {
                return this.imgUrl_;
            }

            @Override
            public ByteString getImgUrlBytes() {
                // Encodes the string again on every call, returning a new ByteString each time
                // instead of caching it.
                return ByteString.copyFromUtf8(this.imgUrl_);
            }

            @Override
            public String getMimeType() {
                return this.mimeType_;
            }

            @Override
            public ByteString getMimeTypeBytes() {
                return ByteString.copyFromUtf8(this.mimeType_);
            }

            @Override
            public int getOrder() {
                return this.order_;
            }

            @Override
            public int getSerializedSize() {
                // A value of -1 means the size has not been worked out yet; once stored, the
                // cached size is returned, so fields must not change after the first call.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                long j = this.contentId_;
                if (j != 0) {
                    // For example contentId -1 zigzags to 1, so computeSInt64Size(1, -1) is one
                    // tag byte plus one value byte, 2 bytes.
                    size2 = 0 + CodedOutputStream.computeSInt64Size(1, j);
                }
                if (!this.imgUrl_.isEmpty()) {
                    // Tag byte, length varint and UTF-8 bytes: an imgUrl of "abc" costs 1 + 1 + 3
                    // = 5 bytes.
                    size2 += CodedOutputStream.computeStringSize(2, getImgUrl());
                }
                if (!this.thumbnailUrl_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(3, getThumbnailUrl());
                }
                int i = this.order_;
                if (i != 0) {
                    size2 += CodedOutputStream.computeSInt32Size(4, i);
                }
                int i2 = this.width_;
                if (i2 != 0) {
                    size2 += CodedOutputStream.computeSInt32Size(5, i2);
                }
                int i3 = this.height_;
                if (i3 != 0) {
                    size2 += CodedOutputStream.computeSInt32Size(6, i3);
                }
                int i4 = this.thumbnailWidth_;
                if (i4 != 0) {
                    size2 += CodedOutputStream.computeSInt32Size(7, i4);
                }
                int i5 = this.thumbnailHeight_;
                if (i5 != 0) {
                    size2 += CodedOutputStream.computeSInt32Size(8, i5);
                }
                if (!this.mimeType_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(9, getMimeType());
                }
                // Cached here so that writing this record as a nested field, which needs its
                // length before the body, does not repeat the work.
                this.memoizedSerializedSize = size2;
                return size2;
            }

            @Override
            public int getThumbnailHeight() {
                return this.thumbnailHeight_;
            }

            @Override
            public String getThumbnailUrl() {
                return this.thumbnailUrl_;
            }

            @Override
            public ByteString getThumbnailUrlBytes() {
                return ByteString.copyFromUtf8(this.thumbnailUrl_);
            }

            @Override
            public int getThumbnailWidth() {
                return this.thumbnailWidth_;
            }

            @Override
            public int getWidth() {
                return this.width_;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes fields in ascending number order and skips exactly the zero and empty
                // values getSerializedSize skips; if the two drifted apart, the length prefix of a
                // nested ImageInfo would not match the bytes written.
                long j = this.contentId_;
                if (j != 0) {
                    output.writeSInt64(1, j);
                }
                if (!this.imgUrl_.isEmpty()) {
                    output.writeString(2, getImgUrl());
                }
                if (!this.thumbnailUrl_.isEmpty()) {
                    output.writeString(3, getThumbnailUrl());
                }
                int i = this.order_;
                if (i != 0) {
                    output.writeSInt32(4, i);
                }
                int i2 = this.width_;
                if (i2 != 0) {
                    output.writeSInt32(5, i2);
                }
                int i3 = this.height_;
                if (i3 != 0) {
                    output.writeSInt32(6, i3);
                }
                int i4 = this.thumbnailWidth_;
                if (i4 != 0) {
                    output.writeSInt32(7, i4);
                }
                int i5 = this.thumbnailHeight_;
                if (i5 != 0) {
                    output.writeSInt32(8, i5);
                }
                if (!this.mimeType_.isEmpty()) {
                    output.writeString(9, getMimeType());
                }
            }
        }

        static {
            // Freezes the response template, including its empty imgList_ through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private void addAllImgList(Iterable<? extends ImageInfo> values) {
            ensureImgListIsMutable();
            // Delegates to AbstractMessageLite.addAll, which appends each element of values to the
            // now-mutable list.
            AbstractMessageLite.addAll(values, this.imgList_);
        }

        private void addImgList(ImageInfo value) {
            // Null elements are refused with NullPointerException, so every entry of imgList_ is a
            // real ImageInfo.
            if (value != null) {
                ensureImgListIsMutable();
                this.imgList_.add(value);
                return;
            }
            throw null;
        }

        private void addImgList(int index, ImageInfo value) {
            if (value != null) {
                ensureImgListIsMutable();
                // Inserts before the element now at index, shifting it and all later ones up by
                // one.
                this.imgList_.add(index, value);
                return;
            }
            throw null;
        }

        private void addImgList(int index, ImageInfo.Builder builderForValue) {
            ensureImgListIsMutable();
            // The builder is built at once, so the stored element is fixed and later builder edits
            // do not reach it.
            this.imgList_.add(index, builderForValue.build());
        }

        private void addImgList(ImageInfo.Builder builderForValue) {
            ensureImgListIsMutable();
            this.imgList_.add(builderForValue.build());
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearImgList() {
            // Puts back the shared empty list; the next add makes a fresh mutable copy through
            // ensureImgListIsMutable.
            this.imgList_ = emptyProtobufList();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void clearRetCode() {
            this.retCode_ = getDefaultInstance().getRetCode();
        }

        private void ensureImgListIsMutable() {
            // The default empty list and any list frozen by makeImmutable cannot be modified, so
            // the first change copies it; later changes reuse the copy.
            if (!this.imgList_.isModifiable()) {
                this.imgList_ = GeneratedMessageLite.mutableCopy(this.imgList_);
            }
        }

        public static ContentSaveApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ContentSaveApiResponse prototype) {
            // Copies the prototype's non-default fields and appends its images to an empty
            // builder.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ContentSaveApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentSaveApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentSaveApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentSaveApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContentSaveApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentSaveApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentSaveApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContentSaveApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContentSaveApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContentSaveApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ContentSaveApiResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Removes the element at index and shifts later entries down by one.
         */
        private void removeImgList(int index) {
            ensureImgListIsMutable();
            this.imgList_.remove(index);
        }

        private void setId(long value) {
            this.id_ = value;
        }

        private void setImgList(int index, ImageInfo value) {
            if (value != null) {
                ensureImgListIsMutable();
                // Replaces the entry in place; the list length stays the same.
                this.imgList_.set(index, value);
                return;
            }
            throw null;
        }

        private void setImgList(int index, ImageInfo.Builder builderForValue) {
            ensureImgListIsMutable();
            this.imgList_.set(index, builderForValue.build());
        }

        private void setMessage(String value) {
            if (value != null) {
                this.message_ = value;
                return;
            }
            throw null;
        }

        private void setMessageBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.message_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setRetCode(String value) {
            if (value != null) {
                this.retCode_ = value;
                return;
            }
            throw null;
        }

        private void setRetCodeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.retCode_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            MethodToInvoke methodToInvoke = method;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentSaveApiResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The list must be frozen along with the message, otherwise a caller of
                    // getImgListList could change a built, shared response.
                    this.imgList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ContentSaveApiResponse other = (ContentSaveApiResponse) arg1;
                    this.retCode_ = visitor.visitString(!this.retCode_.isEmpty(), this.retCode_, !other.retCode_.isEmpty(), other.retCode_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                    // With the merge visitor the other list's images are appended after this
                    // list's images rather than replacing them.
                    this.imgList_ = visitor.visitList(this.imgList_, other.imgList_);
                    // The OR of the bit fields happens only during merges, not for other visitors
                    // such as equality checks.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        if (tag == 34) {
                                            // A freshly made instance still shares the immutable
                                            // empty list, so it is copied before the first parsed
                                            // image is added.
                                            if (!this.imgList_.isModifiable()) {
                                                this.imgList_ = GeneratedMessageLite.mutableCopy(this.imgList_);
                                            }
                                            // Each tag 34 carries one length-prefixed ImageInfo,
                                            // parsed by the nested parser and appended, so the
                                            // images keep their wire order.
                                            this.imgList_.add(input.readMessage(ImageInfo.parser(), extensionRegistry));
                                        } else if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.id_ = input.readSInt64();
                                    }
                                } else {
                                    this.message_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.retCode_ = input.readStringRequireUtf8();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // IOExceptions become InvalidProtocolBufferException carrying the
                            // partial response, as in ImageInfo.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ContentSaveApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        @Override
        public ImageInfo getImgList(int index) {
            return this.imgList_.get(index);
        }

        @Override
        public int getImgListCount() {
            return this.imgList_.size();
        }

        @Override
        public List<ImageInfo> getImgListList() {
            // Returns the backing list itself; it can only be modified until the message is
            // frozen, after which changes throw.
            return this.imgList_;
        }

        /**
         * The same elements typed as the read-only interface, for code written against
         * ImageInfoOrBuilder.
         */
        public ImageInfoOrBuilder getImgListOrBuilder(int index) {
            return this.imgList_.get(index);
        }

        public List<? extends ImageInfoOrBuilder> getImgListOrBuilderList() {
            return this.imgList_;
        }

        @Override
        public String getMessage() {
            return this.message_;
        }

        @Override
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        @Override
        public String getRetCode() {
            return this.retCode_;
        }

        @Override
        public ByteString getRetCodeBytes() {
            return ByteString.copyFromUtf8(this.retCode_);
        }

        @Override
        public int getSerializedSize() {
            // Cached size, as in ImageInfo; -1 marks it as not yet computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.retCode_.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getRetCode());
            }
            if (!this.message_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getMessage());
            }
            long j = this.id_;
            if (j != 0) {
                size2 += CodedOutputStream.computeSInt64Size(3, j);
            }
            // Each image costs a tag byte, a length varint and its own serialized size: an image
            // with only width 300 is 3 bytes inside, so 1 + 1 + 3 = 5 bytes here.
            for (int i = 0; i < this.imgList_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.imgList_.get(i));
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.retCode_.isEmpty()) {
                output.writeString(1, getRetCode());
            }
            if (!this.message_.isEmpty()) {
                output.writeString(2, getMessage());
            }
            long j = this.id_;
            if (j != 0) {
                output.writeSInt64(3, j);
            }
            // One tag-34 record per image in list order, which the parser appends back in that
            // same order.
            for (int i = 0; i < this.imgList_.size(); i++) {
                output.writeMessage(4, this.imgList_.get(i));
            }
        }
    }
}
