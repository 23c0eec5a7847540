/*
 * Holds a protobuf-lite message for a user profile record: nine UTF-8 string fields, one repeated
 * string list and one int32, with a mutable Builder around it. Values enter in two ways. Builder
 * setters copy the instance before each change and then call the private mutators on User. The
 * MERGE_FROM_STREAM branch of dynamicMethod decodes wire tags straight into the fields. writeTo
 * and getSerializedSize walk the same fields in field-number order and skip empty strings and a
 * zero status, so the two must stay in step. One frozen DEFAULT_INSTANCE seeds new builders, the
 * parser and the clear methods.
 */
package com.zennora.aura.tkamoto.api.user;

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
 * Outer holder class; the message type and its read-only view are nested inside it.
 */
public final class UserOuterClass {

    /**
     * Left empty because no extension fields are declared here, so the registry passed in is not
     * touched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both User and User.Builder, so code that only reads fields can
     * accept either one. Each string field has a String getter and a Bytes getter that returns the
     * UTF-8 encoding of the same value.
     */
    public interface UserOrBuilder extends MessageLiteOrBuilder {

        String getFirstLetter();

        ByteString getFirstLetterBytes();

        String getGender();

        ByteString getGenderBytes();

        String getHeadUrl();

        ByteString getHeadUrlBytes();

        String getIntroduce();

        ByteString getIntroduceBytes();

        String getNick();

        ByteString getNickBytes();

        int getOnlineStatus();

        String getOriginalHeadUrl();

        ByteString getOriginalHeadUrlBytes();

        String getRegistryDate();

        ByteString getRegistryDateBytes();

        /**
         * Index i runs from 0 to getTagCount() - 1; an index outside that range fails in the
         * backing list.
         */
        String getTag(int i);

        ByteString getTagBytes(int i);

        int getTagCount();

        List<String> getTagList();

        String getUid();

        ByteString getUidBytes();
    }

    /**
     * Message that is frozen once built. Its fields are public here, but the code below changes
     * them only in three places: the private mutators, which the Builder reaches after
     * copyOnWrite, the visitor merge, and the stream merge in dynamicMethod.
     */
    public static final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
        /**
         * Field numbers as used on the wire. Each number shifted left three bits and combined with
         * the wire type gives the tag values checked in the parse loop, e.g. FIRST_LETTER 4 gives
         * (4 << 3) | 2 = 34.
         */
        public static final int FIRST_LETTER_FIELD_NUMBER = 4;
        public static final int GENDER_FIELD_NUMBER = 8;
        public static final int HEAD_URL_FIELD_NUMBER = 3;
        public static final int INTRODUCE_FIELD_NUMBER = 5;
        /**
         * Shared empty message. Its getters supply the values that the clear methods restore, and
         * newBuilder and the parser start from it.
         */
        public static final User DEFAULT_INSTANCE = new User();
        public static final int NICK_FIELD_NUMBER = 2;
        public static final int ONLINE_STATUS_FIELD_NUMBER = 10;
        public static final int ORIGINAL_HEAD_URL_FIELD_NUMBER = 6;
        /**
         * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there
         * hands other threads a fully built parser.
         */
        public static volatile Parser<User> PARSER = null;
        public static final int REGISTRY_DATE_FIELD_NUMBER = 9;
        public static final int TAG_FIELD_NUMBER = 7;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Written only by the merge visitor, which ORs in the other message's bits; no getter or
         * serializer here reads it.
         */
        public int bitField0_;
        public String firstLetter_;
        public String gender_;
        public String headUrl_;
        public String introduce_;
        public String nick_;
        public int onlineStatus_;
        public String originalHeadUrl_;
        public String registryDate_;
        /**
         * Starts as the shared empty list; ensureTagIsMutable swaps in a modifiable copy before
         * the first write.
         */
        public Internal.ProtobufList<String> tag_;
        public String uid_;

        static {
            // Freezes the tag list of the shared default, so nothing can append to it through a
            // reference obtained from getTagList().
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every string starts as "" rather than null, which the getters, the isEmpty() checks and
         * the serializer all rely on.
         */
        public User() {
            this.uid_ = "";
            this.nick_ = "";
            this.headUrl_ = "";
            this.firstLetter_ = "";
            this.introduce_ = "";
            this.originalHeadUrl_ = "";
            this.tag_ = GeneratedMessageLite.emptyProtobufList();
            this.gender_ = "";
            this.registryDate_ = "";
        }

        /**
         * Appends the elements in the order that iterable yields them, after the list has been
         * made modifiable.
         */
        private void addAllTag(Iterable<String> iterable) {
            ensureTagIsMutable();
            AbstractMessageLite.addAll(iterable, this.tag_);
        }

        /**
         * A null argument falls through to throw null, which raises NullPointerException; every
         * String and ByteString mutator below uses the same guard.
         */
        private void addTag(String str) {
            if (str != null) {
                ensureTagIsMutable();
                this.tag_.add(str);
                return;
            }
            throw null;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding them, so the list holds only
         * strings that encode back to the same bytes.
         */
        private void addTagBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureTagIsMutable();
                this.tag_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        /**
         * Restores the default value, which is "" because the default instance was built by the
         * constructor above.
         */
        private void clearFirstLetter() {
            this.firstLetter_ = getDefaultInstance().getFirstLetter();
        }

        private void clearGender() {
            this.gender_ = getDefaultInstance().getGender();
        }

        private void clearHeadUrl() {
            this.headUrl_ = getDefaultInstance().getHeadUrl();
        }

        private void clearIntroduce() {
            this.introduce_ = getDefaultInstance().getIntroduce();
        }

        private void clearNick() {
            this.nick_ = getDefaultInstance().getNick();
        }

        /**
         * Zero is the default for this int field, and writeTo leaves a zero value out of the
         * output.
         */
        private void clearOnlineStatus() {
            this.onlineStatus_ = 0;
        }

        private void clearOriginalHeadUrl() {
            this.originalHeadUrl_ = getDefaultInstance().getOriginalHeadUrl();
        }

        private void clearRegistryDate() {
            this.registryDate_ = getDefaultInstance().getRegistryDate();
        }

        /**
         * Installs the library's empty immutable list instead of clearing in place, so a list
         * already handed out by getTagList() keeps its elements.
         */
        private void clearTag() {
            this.tag_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearUid() {
            this.uid_ = getDefaultInstance().getUid();
        }

        /**
         * Copy-on-first-write. A list frozen by makeImmutable, or the shared empty list, is
         * replaced with a modifiable copy holding the same elements; a list that is already
         * modifiable is reused.
         */
        private void ensureTagIsMutable() {
            if (!this.tag_.isModifiable()) {
                this.tag_ = GeneratedMessageLite.mutableCopy(this.tag_);
            }
        }

        /**
         * Always the same frozen object, so callers may compare against it or share it freely
         * between threads.
         */
        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder on the empty default; copyOnWrite replaces that instance before the
         * first change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream.
         */
        public static User parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (User) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Parses the whole ByteString as one message; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static User parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * Returns the same lazily created parser as the GET_PARSER branch.
         */
        public static Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFirstLetter(String str) {
            if (str != null) {
                this.firstLetter_ = str;
                return;
            }
            throw null;
        }

        /**
         * Same as setFirstLetter but takes encoded bytes: invalid UTF-8 is rejected before
         * decoding, so a malformed value never reaches the field.
         */
        private void setFirstLetterBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.firstLetter_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setGender(String str) {
            if (str != null) {
                this.gender_ = str;
                return;
            }
            throw null;
        }

        private void setGenderBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.gender_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setHeadUrl(String str) {
            if (str != null) {
                this.headUrl_ = str;
                return;
            }
            throw null;
        }

        private void setHeadUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.headUrl_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setIntroduce(String str) {
            if (str != null) {
                this.introduce_ = str;
                return;
            }
            throw null;
        }

        private void setIntroduceBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.introduce_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setNick(String str) {
            if (str != null) {
                this.nick_ = str;
                return;
            }
            throw null;
        }

        private void setNickBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.nick_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Any int is stored, including negatives; 0 counts as unset and is not written.
         */
        private void setOnlineStatus(int i) {
            this.onlineStatus_ = i;
        }

        private void setOriginalHeadUrl(String str) {
            if (str != null) {
                this.originalHeadUrl_ = str;
                return;
            }
            throw null;
        }

        private void setOriginalHeadUrlBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.originalHeadUrl_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setRegistryDate(String str) {
            if (str != null) {
                this.registryDate_ = str;
                return;
            }
            throw null;
        }

        private void setRegistryDateBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.registryDate_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Replaces the element at index i, after the list is made modifiable; an index outside 0
         * to size - 1 fails in the list.
         */
        private void setTag(int i, String str) {
            if (str != null) {
                ensureTagIsMutable();
                this.tag_.set(i, str);
                return;
            }
            throw null;
        }

        private void setUid(String str) {
            if (str != null) {
                this.uid_ = str;
                return;
            }
            throw null;
        }

        private void setUidBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.uid_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Single entry point the protobuf-lite runtime calls for each operation, chosen by
         * methodToInvoke. For VISIT, arg0 and arg1 carry the visitor and the other message. For
         * MERGE_FROM_STREAM they carry the input stream and the extension registry.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            boolean done = false;
            switch (methodToInvoke) {
                // Fresh empty message with every field at its default, used as the target for
                // parsing and building.
                case NEW_MUTABLE_INSTANCE:
                    return new User();
                // Answers without looking at any field, so every User gives the same answer.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Only the tag list needs freezing; the other fields are immutable Strings and an
                // int.
                case MAKE_IMMUTABLE:
                    this.tag_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each field is handed to the visitor together with a flag that says whether
                    // it holds a non-default value. For the library's merge visitor, a set value
                    // in user replaces this one.
                    Visitor visitor = (Visitor) arg0;
                    User user = (User) arg1;
                    this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !user.uid_.isEmpty(), user.uid_);
                    this.nick_ = visitor.visitString(!this.nick_.isEmpty(), this.nick_, !user.nick_.isEmpty(), user.nick_);
                    this.headUrl_ = visitor.visitString(!this.headUrl_.isEmpty(), this.headUrl_, !user.headUrl_.isEmpty(), user.headUrl_);
                    this.firstLetter_ = visitor.visitString(!this.firstLetter_.isEmpty(), this.firstLetter_, !user.firstLetter_.isEmpty(), user.firstLetter_);
                    this.introduce_ = visitor.visitString(!this.introduce_.isEmpty(), this.introduce_, !user.introduce_.isEmpty(), user.introduce_);
                    this.originalHeadUrl_ = visitor.visitString(!this.originalHeadUrl_.isEmpty(), this.originalHeadUrl_, !user.originalHeadUrl_.isEmpty(), user.originalHeadUrl_);
                    // The list is passed whole rather than with flags; a merge appends user's
                    // elements after this message's own.
                    this.tag_ = visitor.visitList(this.tag_, user.tag_);
                    this.gender_ = visitor.visitString(!this.gender_.isEmpty(), this.gender_, !user.gender_.isEmpty(), user.gender_);
                    this.registryDate_ = visitor.visitString(!this.registryDate_.isEmpty(), this.registryDate_, !user.registryDate_.isEmpty(), user.registryDate_);
                    this.onlineStatus_ = visitor.visitInt(this.onlineStatus_ != 0, this.onlineStatus_, user.onlineStatus_ != 0, user.onlineStatus_);
                    // Presence bits are combined only when the visitor is the merge visitor.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= user.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    // Reads tag after tag until the end of input or an end-group tag. Each tag is
                    // (field number << 3) | wire type, so 10 is field 1 as length-delimited and 80
                    // is field 10 as a varint.
                    while (!done) {
                        try {
                            // Returns 0 at the end of input (or at a limit set on the stream),
                            // which ends the loop.
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Wire type 2 (length-delimited) covers the string fields: 10, 18,
                                // 26 and so on up to 74 are fields 1 through 9. If the same field
                                // appears twice, the later value wins.
                                if (readTag == 10) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on malformed UTF-8, which the catch below wraps.
                                    this.uid_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 18) {
                                    this.nick_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 26) {
                                    this.headUrl_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 34) {
                                    this.firstLetter_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 42) {
                                    this.introduce_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 50) {
                                    this.originalHeadUrl_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 58) {
                                    // Repeated field: each occurrence of tag 58 appends one
                                    // element, so three field-7 entries in the input give a list
                                    // of three in input order.
                                    String value = codedInputStream.readStringRequireUtf8();
                                    // Inlined form of ensureTagIsMutable. It is needed because a
                                    // message from NEW_MUTABLE_INSTANCE starts with the shared
                                    // immutable empty list.
                                    if (!this.tag_.isModifiable()) {
                                        this.tag_ = GeneratedMessageLite.mutableCopy(this.tag_);
                                    }
                                    this.tag_.add(value);
                                } else if (readTag == 66) {
                                    this.gender_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag == 74) {
                                    this.registryDate_ = codedInputStream.readStringRequireUtf8();
                                } else if (readTag != 80) {
                                    // Unknown tags are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends this message.
                                    if (!codedInputStream.skipField(readTag)) {
                                        done = true;
                                    }
                                } else {
                                    // Reached only for tag 80, which is field 10 as a varint.
                                    this.onlineStatus_ = codedInputStream.readInt32();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse error
                            // leaves wrapped in a RuntimeException that carries this partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors become InvalidProtocolBufferException first, so the
                            // wrapped cause has one type either way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                // Breaks to the final return, which hands back the shared default.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read keeps the common path free
                    // of locking, and the second check inside the lock stops two threads from each
                    // installing a parser.
                    if (PARSER == null) {
                        synchronized (User.class) {
                            if (PARSER == null) {
                                // The parser starts each message from the NEW_MUTABLE_INSTANCE
                                // branch and fills it through MERGE_FROM_STREAM.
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
        public String getFirstLetter() {
            return this.firstLetter_;
        }

        @Override
        public ByteString getFirstLetterBytes() {
            // Encodes on every call, so each call allocates a new ByteString.
            return ByteString.copyFromUtf8(this.firstLetter_);
        }

        @Override
        public String getGender() {
            return this.gender_;
        }

        @Override
        public ByteString getGenderBytes() {
            return ByteString.copyFromUtf8(this.gender_);
        }

        @Override
        public String getHeadUrl() {
            return this.headUrl_;
        }

        @Override
        public ByteString getHeadUrlBytes() {
            return ByteString.copyFromUtf8(this.headUrl_);
        }

        @Override
        public String getIntroduce() {
            return this.introduce_;
        }

        @Override
        public ByteString getIntroduceBytes() {
            return ByteString.copyFromUtf8(this.introduce_);
        }

        @Override
        public String getNick() {
            return this.nick_;
        }

        @Override
        public ByteString getNickBytes() {
            return ByteString.copyFromUtf8(this.nick_);
        }

        @Override
        public int getOnlineStatus() {
            return this.onlineStatus_;
        }

        @Override
        public String getOriginalHeadUrl() {
            return this.originalHeadUrl_;
        }

        @Override
        public ByteString getOriginalHeadUrlBytes() {
            return ByteString.copyFromUtf8(this.originalHeadUrl_);
        }

        @Override
        public String getRegistryDate() {
            return this.registryDate_;
        }

        @Override
        public ByteString getRegistryDateBytes() {
            return ByteString.copyFromUtf8(this.registryDate_);
        }

        /**
         * Totals the bytes writeTo will produce and caches the result in memoizedSerializedSize,
         * where -1 means not yet computed. Each present string costs a key byte, a length varint
         * and its UTF-8 bytes: a uid of "abc" gives 1 + 1 + 3 = 5.
         */
        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            // An empty uid contributes 0 because writeTo skips it; the same rule applies to each
            // string field below.
            int fieldsSize = !this.uid_.isEmpty() ? CodedOutputStream.computeStringSize(1, getUid()) + 0 : 0;
            if (!this.nick_.isEmpty()) {
                fieldsSize += CodedOutputStream.computeStringSize(2, getNick());
            }
            if (!this.headUrl_.isEmpty()) {
                fieldsSize += CodedOutputStream.computeStringSize(3, getHeadUrl());
            }
            if (!this.firstLetter_.isEmpty()) {
                fieldsSize += CodedOutputStream.computeStringSize(4, getFirstLetter());
            }
            if (!this.introduce_.isEmpty()) {
                fieldsSize += CodedOutputStream.computeStringSize(5, getIntroduce());
            }
            if (!this.originalHeadUrl_.isEmpty()) {
                fieldsSize += CodedOutputStream.computeStringSize(6, getOriginalHeadUrl());
            }
            // Tag elements are sized here without their keys; the keys are added all at once on
            // the next line.
            int tagDataSize = 0;
            for (int i = 0; i < this.tag_.size(); i++) {
                tagDataSize += CodedOutputStream.computeStringSizeNoTag(this.tag_.get(i));
            }
            // Field 7's key, 58, fits in one varint byte, so each element adds exactly 1. Tags
            // ["a", "bc"] give (1+1) + (1+2) + 2 = 7 bytes.
            int size = fieldsSize + tagDataSize + (getTagList().size() * 1);
            if (!this.gender_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getGender());
            }
            if (!this.registryDate_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, getRegistryDate());
            }
            // computeInt32Size sign-extends negative values, so a negative status costs 1 key byte
            // plus 10 value bytes, while 5 costs 1 + 1 = 2.
            int onlineStatus = this.onlineStatus_;
            if (onlineStatus != 0) {
                size += CodedOutputStream.computeInt32Size(10, onlineStatus);
            }
            // Later calls return this cached value; nothing in the mutators above resets it.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getTag(int i) {
            return this.tag_.get(i);
        }

        @Override
        public ByteString getTagBytes(int i) {
            return ByteString.copyFromUtf8(this.tag_.get(i));
        }

        @Override
        public int getTagCount() {
            return this.tag_.size();
        }

        /**
         * Returns the backing list itself; after makeImmutable, any write through it fails.
         */
        @Override
        public List<String> getTagList() {
            return this.tag_;
        }

        @Override
        public String getUid() {
            return this.uid_;
        }

        @Override
        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        /**
         * Writes fields in ascending field number, skipping empty strings and a zero status,
         * exactly as getSerializedSize counts them. The two must agree, because the computed size
         * is used to size the output.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.uid_.isEmpty()) {
                codedOutputStream.writeString(1, getUid());
            }
            if (!this.nick_.isEmpty()) {
                codedOutputStream.writeString(2, getNick());
            }
            if (!this.headUrl_.isEmpty()) {
                codedOutputStream.writeString(3, getHeadUrl());
            }
            if (!this.firstLetter_.isEmpty()) {
                codedOutputStream.writeString(4, getFirstLetter());
            }
            if (!this.introduce_.isEmpty()) {
                codedOutputStream.writeString(5, getIntroduce());
            }
            if (!this.originalHeadUrl_.isEmpty()) {
                codedOutputStream.writeString(6, getOriginalHeadUrl());
            }
            // Every element is written, empty strings included, each with its own field-7 key; the
            // repeated field is not packed.
            for (int i = 0; i < this.tag_.size(); i++) {
                codedOutputStream.writeString(7, this.tag_.get(i));
            }
            if (!this.gender_.isEmpty()) {
                codedOutputStream.writeString(8, getGender());
            }
            if (!this.registryDate_.isEmpty()) {
                codedOutputStream.writeString(9, getRegistryDate());
            }
            int onlineStatus = this.onlineStatus_;
            if (onlineStatus != 0) {
                codedOutputStream.writeInt32(10, onlineStatus);
            }
        }

        /**
         * Mutable wrapper over a User held in instance. Each mutator calls copyOnWrite first, so a
         * User already returned by build() is never changed, and then delegates to the matching
         * private method on User.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<User, User.Builder> implements UserOrBuilder {
            /**
             * Appends in iteration order; null handling and list copying happen in User.addAllTag.
             */
            public Builder addAllTag(Iterable<String> iterable) {
                copyOnWrite();
                ((User) this.instance).addAllTag(iterable);
                return this;
            }

            public Builder addTag(String str) {
                copyOnWrite();
                ((User) this.instance).addTag(str);
                return this;
            }

            public Builder addTagBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).addTagBytes(byteString);
                return this;
            }

            /**
             * Resets the field to "" on the builder's own copy.
             */
            public Builder clearFirstLetter() {
                copyOnWrite();
                ((User) this.instance).clearFirstLetter();
                return this;
            }

            public Builder clearGender() {
                copyOnWrite();
                ((User) this.instance).clearGender();
                return this;
            }

            public Builder clearHeadUrl() {
                copyOnWrite();
                ((User) this.instance).clearHeadUrl();
                return this;
            }

            public Builder clearIntroduce() {
                copyOnWrite();
                ((User) this.instance).clearIntroduce();
                return this;
            }

            public Builder clearNick() {
                copyOnWrite();
                ((User) this.instance).clearNick();
                return this;
            }

            public Builder clearOnlineStatus() {
                copyOnWrite();
                ((User) this.instance).clearOnlineStatus();
                return this;
            }

            public Builder clearOriginalHeadUrl() {
                copyOnWrite();
                ((User) this.instance).clearOriginalHeadUrl();
                return this;
            }

            public Builder clearRegistryDate() {
                copyOnWrite();
                ((User) this.instance).clearRegistryDate();
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                ((User) this.instance).clearTag();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((User) this.instance).clearUid();
                return this;
            }

            /**
             * Reads pass straight through to the current instance and never trigger a copy.
             */
            @Override
            public String getFirstLetter() {
                return ((User) this.instance).getFirstLetter();
            }

            @Override
            public ByteString getFirstLetterBytes() {
                return ((User) this.instance).getFirstLetterBytes();
            }

            @Override
            public String getGender() {
                return ((User) this.instance).getGender();
            }

            @Override
            public ByteString getGenderBytes() {
                return ((User) this.instance).getGenderBytes();
            }

            @Override
            public String getHeadUrl() {
                return ((User) this.instance).getHeadUrl();
            }

            @Override
            public ByteString getHeadUrlBytes() {
                return ((User) this.instance).getHeadUrlBytes();
            }

            @Override
            public String getIntroduce() {
                return ((User) this.instance).getIntroduce();
            }

            @Override
            public ByteString getIntroduceBytes() {
                return ((User) this.instance).getIntroduceBytes();
            }

            @Override
            public String getNick() {
                return ((User) this.instance).getNick();
            }

            @Override
            public ByteString getNickBytes() {
                return ((User) this.instance).getNickBytes();
            }

            @Override
            public int getOnlineStatus() {
                return ((User) this.instance).getOnlineStatus();
            }

            @Override
            public String getOriginalHeadUrl() {
                return ((User) this.instance).getOriginalHeadUrl();
            }

            @Override
            public ByteString getOriginalHeadUrlBytes() {
                return ((User) this.instance).getOriginalHeadUrlBytes();
            }

            @Override
            public String getRegistryDate() {
                return ((User) this.instance).getRegistryDate();
            }

            @Override
            public ByteString getRegistryDateBytes() {
                return ((User) this.instance).getRegistryDateBytes();
            }

            @Override
            public String getTag(int i) {
                return ((User) this.instance).getTag(i);
            }

            @Override
            public ByteString getTagBytes(int i) {
                return ((User) this.instance).getTagBytes(i);
            }

            @Override
            public int getTagCount() {
                return ((User) this.instance).getTagCount();
            }

            /**
             * Wrapped as unmodifiable so callers can't change the tag list without going through
             * copyOnWrite; use addTag, setTag or clearTag instead.
             */
            @Override
            public List<String> getTagList() {
                return Collections.unmodifiableList(((User) this.instance).getTagList());
            }

            @Override
            public String getUid() {
                return ((User) this.instance).getUid();
            }

            @Override
            public ByteString getUidBytes() {
                return ((User) this.instance).getUidBytes();
            }

            public Builder setFirstLetter(String str) {
                copyOnWrite();
                ((User) this.instance).setFirstLetter(str);
                return this;
            }

            public Builder setFirstLetterBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setFirstLetterBytes(byteString);
                return this;
            }

            public Builder setGender(String str) {
                copyOnWrite();
                ((User) this.instance).setGender(str);
                return this;
            }

            public Builder setGenderBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setGenderBytes(byteString);
                return this;
            }

            public Builder setHeadUrl(String str) {
                copyOnWrite();
                ((User) this.instance).setHeadUrl(str);
                return this;
            }

            public Builder setHeadUrlBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setHeadUrlBytes(byteString);
                return this;
            }

            public Builder setIntroduce(String str) {
                copyOnWrite();
                ((User) this.instance).setIntroduce(str);
                return this;
            }

            public Builder setIntroduceBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setIntroduceBytes(byteString);
                return this;
            }

            public Builder setNick(String str) {
                copyOnWrite();
                ((User) this.instance).setNick(str);
                return this;
            }

            public Builder setNickBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setNickBytes(byteString);
                return this;
            }

            /**
             * Stores any int; 0 is the default and is left out when serialized.
             */
            public Builder setOnlineStatus(int i) {
                copyOnWrite();
                ((User) this.instance).setOnlineStatus(i);
                return this;
            }

            public Builder setOriginalHeadUrl(String str) {
                copyOnWrite();
                ((User) this.instance).setOriginalHeadUrl(str);
                return this;
            }

            public Builder setOriginalHeadUrlBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setOriginalHeadUrlBytes(byteString);
                return this;
            }

            public Builder setRegistryDate(String str) {
                copyOnWrite();
                ((User) this.instance).setRegistryDate(str);
                return this;
            }

            public Builder setRegistryDateBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setRegistryDateBytes(byteString);
                return this;
            }

            /**
             * Index i must already exist; use addTag or addAllTag to grow the list.
             */
            public Builder setTag(int i, String str) {
                copyOnWrite();
                ((User) this.instance).setTag(i, str);
                return this;
            }

            public Builder setUid(String str) {
                copyOnWrite();
                ((User) this.instance).setUid(str);
                return this;
            }

            public Builder setUidBytes(ByteString byteString) {
                copyOnWrite();
                ((User) this.instance).setUidBytes(byteString);
                return this;
            }

            /**
             * Private, so builders come only from newBuilder or toBuilder, which start from the
             * shared default.
             */
            private Builder() {
                super(User.DEFAULT_INSTANCE);
            }
        }

        /**
         * Merges user's set fields into a fresh builder and appends its tags; user itself is left
         * unchanged.
         */
        public static Builder newBuilder(User user) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(user);
        }

        /**
         * Same delimited read as above with a registry passed through; no extensions are declared
         * here.
         */
        public static User parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (User) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static User parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        /**
         * Parses the whole array as one message; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom to read several
         * messages from one stream.
         */
        public static User parseFrom(InputStream inputStream) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static User parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads fields until the stream reports end of input or reaches a limit set on it.
         */
        public static User parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static User parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (User) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }
}
