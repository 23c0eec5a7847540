/*
 * Holds a user profile as a protobuf-lite message: eleven string fields, a string-to-string map
 * and two sint32 fields, numbered 1 to 14 on the wire. The protobuf-lite runtime drives parsing,
 * merging, freezing, builder creation and parser lookup through dynamicMethod, switching on a
 * MethodToInvoke. getSerializedSize and writeTo walk the fields in the same field-number order and
 * skip empty strings, zero ints and empty maps, so the two agree byte for byte. Builder calls
 * copyOnWrite before each edit and writes through the static access$ setters; DEFAULT_INSTANCE is
 * frozen at class load and serves as the starting point for builders and the parser.
 */
package com.elbebex.module.core.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UserInfoOuterClass$UserInfo extends GeneratedMessageLite<UserInfoOuterClass$UserInfo, UserInfoOuterClass$UserInfo.Builder> implements UserInfoOuterClass$UserInfoOrBuilder {
   /**
    * Shared prototype: frozen by the static block below, returned for GET_DEFAULT_INSTANCE, and
    * passed to every new Builder and to the parser.
    */
   public static final UserInfoOuterClass$UserInfo DEFAULT_INSTANCE = new UserInfoOuterClass$UserInfo();
   /**
    * Created lazily under GET_PARSER; volatile so the double-checked lock there hands other
    * threads a fully built parser.
    */
   public static volatile Parser<UserInfoOuterClass$UserInfo> PARSER = null;
   /**
    * Changed only by the VISIT case, which ORs in the other message's bits when the visitor is
    * MergeFromVisitor.
    */
   public int bitField0_;
   public String birthday_;
   public String bizId_;
   public String originalHeadUrl_;
   /**
    * Starts as the shared empty map field; every write path first checks isMutable and swaps in a
    * mutableCopy.
    */
   public MapFieldLite<String, String> ext_;
   public String gender_;
   public String headUrl_;
   public String homeland_;
   public String introduce_;
   /**
    * 0 is the default for isUsed_ and status_ (fields 13 and 14) and is never put on the wire.
    */
   public int isUsed_;
   public String location_;
   public int status_;
   public String userId_;
   public String userName_;
   public String relationship_;

   static {
      // Freezing makes the prototype's ext map immutable, so parsing or building from it must copy
      // the map before adding entries.
      UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Every string starts empty rather than null, because serialization, VISIT and the getters call
    * isEmpty or return the field with no null check.
    */
   public UserInfoOuterClass$UserInfo() {
      this.ext_ = MapFieldLite.emptyMapField();
      this.headUrl_ = "";
      this.userId_ = "";
      this.userName_ = "";
      this.gender_ = "";
      this.introduce_ = "";
      this.birthday_ = "";
      this.relationship_ = "";
      this.location_ = "";
      this.homeland_ = "";
      this.bizId_ = "";
      this.originalHeadUrl_ = "";
   }

   /**
    * The static setters used by Builder each reject null with throw null, which raises
    * NullPointerException, so string fields never hold null; an empty string is accepted and means
    * the field is omitted on write.
    */
   public static void access$100(UserInfoOuterClass$UserInfo info, String headUrl) {
      if(headUrl == null) {
         throw null;
      }
      info.headUrl_ = headUrl;
   }

   public static void access$1000(UserInfoOuterClass$UserInfo info, String gender) {
      if(gender == null) {
         throw null;
      }
      info.gender_ = gender;
   }

   public static void access$1400(UserInfoOuterClass$UserInfo info, String introduce) {
      if(introduce == null) {
         throw null;
      }
      info.introduce_ = introduce;
   }

   public static void access$1700(UserInfoOuterClass$UserInfo info, String birthday) {
      if(birthday == null) {
         throw null;
      }
      info.birthday_ = birthday;
   }

   public static void access$2000(UserInfoOuterClass$UserInfo info, String relationship) {
      if(relationship == null) {
         throw null;
      }
      info.relationship_ = relationship;
   }

   public static void access$2300(UserInfoOuterClass$UserInfo info, String location) {
      if(location == null) {
         throw null;
      }
      info.location_ = location;
   }

   public static void access$2600(UserInfoOuterClass$UserInfo info, String homeland) {
      if(homeland == null) {
         throw null;
      }
      info.homeland_ = homeland;
   }

   public static void access$400(UserInfoOuterClass$UserInfo info, String userId) {
      if(userId == null) {
         throw null;
      }
      info.userId_ = userId;
   }

   public static void access$700(UserInfoOuterClass$UserInfo info, String userName) {
      if(userName == null) {
         throw null;
      }
      info.userName_ = userName;
   }

   public String getUserId() {
      return userId_;
   }

   public String getUserName() {
      return userName_;
   }

   public String getHeadUrl() {
      return headUrl_;
   }

   public String getOriginalHeadUrl() {
      return originalHeadUrl_;
   }

   public String getIntroduce() {
      return introduce_;
   }

   public String getGender() {
      return gender_;
   }

   public String getBirthday() {
      return birthday_;
   }

   public String getRelationship() {
      return relationship_;
   }

   public String getLocation() {
      return location_;
   }

   public String getHomeland() {
      return homeland_;
   }

   /**
    * Returns a read-only view, so callers cannot add entries through it.
    */
   public Map<String, String> getExtMap() {
      return Collections.unmodifiableMap(ext_);
   }

   /**
    * Starts from the frozen DEFAULT_INSTANCE, so the first setter on the builder must copy before
    * writing.
    */
   public static UserInfoOuterClass$UserInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Goes through getParserForType to GET_PARSER, which returns the single lazily created PARSER.
    */
   public static Parser<UserInfoOuterClass$UserInfo> parser() {
      return UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      // cases are the ordinals of MethodToInvoke
      switch(invoke.ordinal()) {
         // A non-null return tells the runtime the message is initialized; with no required fields
         // this case returns the same object on every call.
         case 0:
            // IS_INITIALIZED
            return DEFAULT_INSTANCE;
         case 1: {
            // VISIT
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            UserInfoOuterClass$UserInfo other = (UserInfoOuterClass$UserInfo) arg1;
            // Each side's has-flag is simply non-empty; under the merge visitor the other value
            // wins only when set, e.g. this "a" and other "" keeps "a".
            this.headUrl_ = visitor.visitString(!this.headUrl_.isEmpty(), this.headUrl_, !other.headUrl_.isEmpty(), other.headUrl_);
            this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
            this.userName_ = visitor.visitString(!this.userName_.isEmpty(), this.userName_, !other.userName_.isEmpty(), other.userName_);
            this.gender_ = visitor.visitString(!this.gender_.isEmpty(), this.gender_, !other.gender_.isEmpty(), other.gender_);
            this.ext_ = visitor.visitMap(this.ext_, other.ext_);
            this.introduce_ = visitor.visitString(!this.introduce_.isEmpty(), this.introduce_, !other.introduce_.isEmpty(), other.introduce_);
            this.birthday_ = visitor.visitString(!this.birthday_.isEmpty(), this.birthday_, !other.birthday_.isEmpty(), other.birthday_);
            this.relationship_ = visitor.visitString(!this.relationship_.isEmpty(), this.relationship_, !other.relationship_.isEmpty(), other.relationship_);
            this.location_ = visitor.visitString(!this.location_.isEmpty(), this.location_, !other.location_.isEmpty(), other.location_);
            this.homeland_ = visitor.visitString(!this.homeland_.isEmpty(), this.homeland_, !other.homeland_.isEmpty(), other.homeland_);
            this.bizId_ = visitor.visitString(!this.bizId_.isEmpty(), this.bizId_, !other.bizId_.isEmpty(), other.bizId_);
            this.originalHeadUrl_ = visitor.visitString(!this.originalHeadUrl_.isEmpty(), this.originalHeadUrl_, !other.originalHeadUrl_.isEmpty(), other.originalHeadUrl_);
            // Zero counts as unset for the int fields, matching getSerializedSize, which skips
            // zeros.
            this.isUsed_ = visitor.visitInt(this.isUsed_ != 0, this.isUsed_, other.isUsed_ != 0, other.isUsed_);
            this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
            // The bit field is combined only for a merge; other visitors leave it as it was.
            if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }
            return this;
         }
         case 2: {
            // MERGE_FROM_STREAM
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while(!done) {
               try {
                  // readTag returns 0 at end of input, which ends the loop; each tag is the field
                  // number shifted left 3 plus the wire type, e.g. 10 = (1<<3)|2 for
                  // length-delimited field 1 and 104 = (13<<3)|0 for varint field 13.
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, caught below; if a field number repeats,
                        // the last value read wins.
                        this.headUrl_ = input.readStringRequireUtf8();
                        break;
                     case 18:
                        this.userId_ = input.readStringRequireUtf8();
                        break;
                     case 26:
                        this.userName_ = input.readStringRequireUtf8();
                        break;
                     case 34:
                        this.gender_ = input.readStringRequireUtf8();
                        break;
                     case 42:
                        // Each tag-42 record is one map entry; the map is copied to mutable first
                        // because it may still be the frozen shared empty field.
                        if(!this.ext_.isMutable()) {
                           this.ext_ = this.ext_.mutableCopy();
                        }
                        UserInfoOuterClass$UserInfo.ExtDefaultEntryHolder.defaultEntry.parseInto(this.ext_, input, registry);
                        break;
                     case 50:
                        this.introduce_ = input.readStringRequireUtf8();
                        break;
                     case 58:
                        this.birthday_ = input.readStringRequireUtf8();
                        break;
                     case 66:
                        this.relationship_ = input.readStringRequireUtf8();
                        break;
                     case 74:
                        this.location_ = input.readStringRequireUtf8();
                        break;
                     case 82:
                        this.homeland_ = input.readStringRequireUtf8();
                        break;
                     case 90:
                        this.bizId_ = input.readStringRequireUtf8();
                        break;
                     case 98:
                        this.originalHeadUrl_ = input.readStringRequireUtf8();
                        break;
                     case 104:
                        // sint32 uses zigzag varints, so -1 is stored as 1 and 1 as 2, keeping
                        // small negatives to one byte.
                        this.isUsed_ = input.readSInt32();
                        break;
                     case 112:
                        this.status_ = input.readSInt32();
                        break;
                     default:
                        // Unknown field numbers are skipped and dropped; skipField returns false
                        // for an end-group tag, which also stops the loop.
                        if(!input.skipField(tag)) {
                           done = true;
                        }
                        break;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message is attached to the exception, and the
                  // RuntimeException wrapper lets it leave dynamicMethod, which declares no
                  // checked exceptions.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                  // callers find one error type inside the wrapper.
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
               }
            }
            // Falls through to the final return; the parsed data was written into this object, not
            // into the returned value.
            break;
         }
         case 3:
            // MAKE_IMMUTABLE
            this.ext_.makeImmutable();
            return null;
         case 4:
            // NEW_MUTABLE_INSTANCE
            return new UserInfoOuterClass$UserInfo();
         case 5:
            // NEW_BUILDER
            return new UserInfoOuterClass$UserInfo.Builder(null);
         // Breaks to the final return, which yields DEFAULT_INSTANCE.
         case 6:
            // GET_DEFAULT_INSTANCE
            break;
         case 7:
            // GET_PARSER
            if(PARSER == null) {
               synchronized(UserInfoOuterClass$UserInfo.class) {
                  if(PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }
            return PARSER;
         default:
            // Any ordinal above 7 is rejected.
            throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getSerializedSize() {
      // -1 marks the size as not yet computed; after the first pass, later calls return the cached
      // total without walking the fields again.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(!this.headUrl_.isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes, e.g. field
            // 1 holding "abc" costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(1, this.headUrl_);
         }

         if(!this.userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.userId_);
         }

         if(!this.userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.userName_);
         }

         if(!this.gender_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.gender_);
         }

         // Each map entry is sized as its own nested message under field 5, so an empty map adds
         // nothing.
         for(Map.Entry<String, String> entry : this.ext_.entrySet()) {
            size += UserInfoOuterClass$UserInfo.ExtDefaultEntryHolder.defaultEntry.computeMessageSize(5, entry.getKey(), entry.getValue());
         }

         if(!this.introduce_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.introduce_);
         }

         if(!this.birthday_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.birthday_);
         }

         if(!this.relationship_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, this.relationship_);
         }

         if(!this.location_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.location_);
         }

         if(!this.homeland_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, this.homeland_);
         }

         if(!this.bizId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, this.bizId_);
         }

         if(!this.originalHeadUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, this.originalHeadUrl_);
         }

         if(this.isUsed_ != 0) {
            // Size uses the zigzag form, e.g. status -1 encodes as 1, giving a one-byte tag plus
            // one byte, 2 in all.
            size += CodedOutputStream.computeSInt32Size(13, this.isUsed_);
         }

         if(this.status_ != 0) {
            size += CodedOutputStream.computeSInt32Size(14, this.status_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Uses the same order and the same empty and zero skips as getSerializedSize, so the bytes
      // written match the size computed there.
      if(!this.headUrl_.isEmpty()) {
         output.writeString(1, this.headUrl_);
      }

      if(!this.userId_.isEmpty()) {
         output.writeString(2, this.userId_);
      }

      if(!this.userName_.isEmpty()) {
         output.writeString(3, this.userName_);
      }

      if(!this.gender_.isEmpty()) {
         output.writeString(4, this.gender_);
      }

      // Entries are written in the map's iteration order, each as a nested field-5 message.
      for(Map.Entry<String, String> entry : this.ext_.entrySet()) {
         UserInfoOuterClass$UserInfo.ExtDefaultEntryHolder.defaultEntry.serializeTo(output, 5, entry.getKey(), entry.getValue());
      }

      if(!this.introduce_.isEmpty()) {
         output.writeString(6, this.introduce_);
      }

      if(!this.birthday_.isEmpty()) {
         output.writeString(7, this.birthday_);
      }

      if(!this.relationship_.isEmpty()) {
         output.writeString(8, this.relationship_);
      }

      if(!this.location_.isEmpty()) {
         output.writeString(9, this.location_);
      }

      if(!this.homeland_.isEmpty()) {
         output.writeString(10, this.homeland_);
      }

      if(!this.bizId_.isEmpty()) {
         output.writeString(11, this.bizId_);
      }

      if(!this.originalHeadUrl_.isEmpty()) {
         output.writeString(12, this.originalHeadUrl_);
      }

      if(this.isUsed_ != 0) {
         output.writeSInt32(13, this.isUsed_);
      }

      if(this.status_ != 0) {
         output.writeSInt32(14, this.status_);
      }

   }

   /**
    * Each setter calls copyOnWrite before touching instance, so the message the builder started
    * from, such as DEFAULT_INSTANCE, is left unchanged.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfoOuterClass$UserInfo, UserInfoOuterClass$UserInfo.Builder> implements UserInfoOuterClass$UserInfoOrBuilder {
      public Builder() {
         super(UserInfoOuterClass$UserInfo.DEFAULT_INSTANCE);
      }

      /**
       * Overload with an ignored argument, reached from NEW_BUILDER with null.
       */
      public Builder(UserInfoOuterClass$1 ignored) {
         this();
      }

      public UserInfoOuterClass$UserInfo.Builder setUserId(String value) {
         // The copy must come before the write so the edit lands in the builder's own message; a
         // null value then throws NullPointerException from access$400.
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$400(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setUserName(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$700(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setHeadUrl(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$100(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setIntroduce(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$1400(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setGender(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$1000(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setBirthday(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$1700(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setRelationship(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$2000(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setLocation(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$2300(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder setHomeland(String value) {
         copyOnWrite();
         UserInfoOuterClass$UserInfo.access$2600(instance, value);
         return this;
      }

      public UserInfoOuterClass$UserInfo.Builder putAllExt(Map<String, String> values) {
         copyOnWrite();
         // The copied message may still share a frozen map, so a mutable copy replaces it before
         // putAll; keys that already exist take the new values.
         if (!instance.ext_.isMutable()) {
            instance.ext_ = instance.ext_.mutableCopy();
         }
         instance.ext_.putAll(values);
         return this;
      }
   }

   /**
    * Keeping the entry codec in its own class means it is built on the first use of defaultEntry,
    * following Java class-initialization rules.
    */
   public static final class ExtDefaultEntryHolder {
      public static final MapEntryLite<String, String> defaultEntry;

      static {
         WireFormat.FieldType type = WireFormat.FieldType.STRING;
         // Keys and values are both strings with empty-string defaults, used when an entry lacks a
         // key or a value.
         defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
      }
   }
}
