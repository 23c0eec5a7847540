/*
 * Holds one record made of a signed 64-bit id and three UTF-8 strings, and converts it to and from
 * protocol buffer wire format as fields 1 to 4 through the protobuf-lite runtime. Callers build a
 * record with Issue.Builder, whose setters change a private copy of an Issue through the message's
 * private mutators, and read it through the shared IssueOrBuilder getters. The runtime drives
 * parsing, merging, builder creation and parser lookup through dynamicMethod, keyed by
 * MethodToInvoke. The immutable DEFAULT_INSTANCE (id 0, all strings empty) is the starting point
 * for every builder and the prototype for every parse.
 */
package com.zennora.aura.tkamoto.api.notice;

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

public final class IssueOuterClass
{
    /**
     * Read-only view shared by Issue and Issue.Builder, so code that only reads fields can take
     * either a finished message or a builder still in progress.
     */
    public interface IssueOrBuilder extends
            MessageLiteOrBuilder
    {
        long getId();
        
        String getTitle();
        
        ByteString getTitleBytes();
        
        String getText();
        
        ByteString getTextBytes();
        
        String getLink();
        
        ByteString getLinkBytes();
    }
    
    /**
     * The body is empty, so any registry passed in, null included, is left as it is.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }
    
    /**
     * Messages are immutable to callers because every mutator is private. Changes go through
     * Builder, and parsing fills a fresh instance through dynamicMethod.
     */
    public static final class Issue extends GeneratedMessageLite<Issue, Issue.Builder>
            implements
            IssueOrBuilder
    {
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * Zero doubles as "absent": writeTo and getSerializedSize skip the field when id_ is 0, so
         * a stored 0 and an id never set serialize identically.
         */
        public long             id_;
        
        @Override
        public long getId()
        {
            return id_;
        }
        
        private void clearId()
        {
            id_ = 0L;
        }
        
        private void setId(long value)
        {
            id_ = value;
        }
        
        public static final int TITLE_FIELD_NUMBER = 2;
        /**
         * Starts as the empty string and never becomes null, because setTitle and setTitleBytes
         * throw on null and the parser only stores strings it has read. The empty string is
         * treated as "not set" when serializing.
         */
        public String           title_ = "";
        
        @Override
        public String getTitle()
        {
            return title_;
        }
        
        @Override
        public ByteString getTitleBytes()
        {
            // Encodes title_ into a new ByteString on every call rather than caching bytes, so
            // frequent callers pay a UTF-8 encoding each time.
            return ByteString.copyFromUtf8(title_);
        }
        
        private void setTitle(String value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            
            title_ = value;
        }
        
        private void clearTitle()
        {
            // Reads the title from DEFAULT_INSTANCE, which is always "", so after clearing, the
            // field is omitted from output again.
            title_ = getDefaultInstance().getTitle();
        }
        
        private void setTitleBytes(ByteString value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            // Validation happens before the assignment, so bytes that are not valid UTF-8 cause an
            // exception and leave title_ with its previous value.
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }
        
        public static final int TEXT_FIELD_NUMBER = 3;
        public String           text_ = "";
        
        public String getText()
        {
            return text_;
        }
        
        public ByteString getTextBytes()
        {
            return ByteString.copyFromUtf8(text_);
        }
        
        private void setText(String value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            
            text_ = value;
        }
        
        private void clearText()
        {
            // As with the title, this resets to the default instance's empty string, which removes
            // field 3 from serialized output.
            text_ = getDefaultInstance().getText();
        }
        
        private void setTextBytes(ByteString value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            // Same rule as for the title: invalid UTF-8 is rejected before text_ is touched.
            checkByteStringIsUtf8(value);
            text_ = value.toStringUtf8();
        }
        
        public static final int LINK_FIELD_NUMBER = 4;
        public String           link_ = "";
        
        @Override
        public String getLink()
        {
            return link_;
        }
        
        @Override
        public ByteString getLinkBytes()
        {
            return ByteString.copyFromUtf8(link_);
        }
        
        private void setLink(String value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            
            link_ = value;
        }
        
        private void clearLink()
        {
            link_ = getDefaultInstance().getLink();
        }
        
        private void setLinkBytes(ByteString value)
        {
            if(value == null)
            {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            // Decodes only after checkByteStringIsUtf8 has accepted the bytes, so link_ always
            // holds text that round-trips to the same bytes.
            link_ = value.toStringUtf8();
        }
        
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            // Fields go out in ascending field number, and any field holding its default is
            // skipped. An Issue with id 0 and three empty strings writes zero bytes, and parsing
            // zero bytes gives back an equal message.
            if(id_ != 0L)
            {
                // Uses zigzag encoding, so small negative ids stay short: -1 becomes 1 and takes a
                // single varint byte instead of the ten bytes a plain int64 -1 would need.
                output.writeSInt64(1, id_);
            }
            if(!title_.isEmpty())
            {
                output.writeString(2, getTitle());
            }
            if(!text_.isEmpty())
            {
                output.writeString(3, getText());
            }
            if(!link_.isEmpty())
            {
                output.writeString(4, getLink());
            }
        }
        
        @Override
        public int getSerializedSize()
        {
            // memoizedSerializedSize holds -1 until the first computation. After that the stored
            // total is returned without looking at the fields again.
            int size = memoizedSerializedSize;
            if(size != -1) return size;
            
            // Each present field adds its tag byte plus its payload. For example, id 5 zigzags to
            // 10 (1 tag byte + 1 varint byte = 2), and title "abc" adds 1 tag byte + 1 length byte
            // + 3 data bytes = 5, giving 7.
            size = 0;
            if(id_ != 0L)
            {
                size += CodedOutputStream
                        .computeSInt64Size(1, id_);
            }
            if(!title_.isEmpty())
            {
                size += CodedOutputStream
                        .computeStringSize(2, getTitle());
            }
            if(!text_.isEmpty())
            {
                size += CodedOutputStream
                        .computeStringSize(3, getText());
            }
            if(!link_.isEmpty())
            {
                size += CodedOutputStream
                        .computeStringSize(4, getLink());
            }
            memoizedSerializedSize = size;
            return size;
        }
        
        public static Issue parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException
        {
            // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the type
            // prototype. The library creates a new instance and fills it through the
            // MERGE_FROM_STREAM branch of dynamicMethod. Malformed input surfaces as
            // InvalidProtocolBufferException.
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static Issue parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data,
                               extensionRegistry);
        }
        
        public static Issue parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static Issue parseFrom(byte[] data,
                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, data,
                               extensionRegistry);
        }
        
        public static Issue parseFrom(InputStream input)
                throws IOException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static Issue parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input,
                               extensionRegistry);
        }
        
        public static Issue parseDelimitedFrom(
                InputStream input)
                throws IOException
        {
            // The delimited form first reads a varint byte count from the stream and then parses
            // exactly that many bytes. This lets several messages be read back to back from one
            // stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                                      input);
        }
        
        public static Issue parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                                      input, extensionRegistry);
        }
        
        public static Issue parseFrom(
                CodedInputStream input)
                throws IOException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static Issue parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageLite
                    .parseFrom(DEFAULT_INSTANCE, input,
                               extensionRegistry);
        }
        
        public static Builder newBuilder()
        {
            // The builder starts from the shared default instance. It is not modified, because
            // every builder setter calls copyOnWrite before changing anything.
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(Issue prototype)
        {
            // mergeFrom copies the prototype's non-default fields onto the fresh builder, so a
            // prototype holding only a title yields a builder with id 0, empty text and link, and
            // that title.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }
        
        public static final class Builder
                extends
                com.google.protobuf.GeneratedMessageLite.Builder<Issue, Builder>
                implements
                IssueOrBuilder
        {
            /**
             * Private, so builders come only from newBuilder, toBuilder or the NEW_BUILDER branch
             * of dynamicMethod.
             */
            private Builder()
            {
                super(DEFAULT_INSTANCE);
            }
            
            @Override
            public long getId()
            {
                return instance.getId();
            }
            
            public Builder clearId()
            {
                // copyOnWrite makes sure the builder owns its instance before the private mutator
                // runs. Without it, a change could land in DEFAULT_INSTANCE or in a message
                // already handed out by build().
                copyOnWrite();
                instance.clearId();
                return this;
            }
            
            public Builder setId(long value)
            {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            
            @Override
            public String getTitle()
            {
                return instance.getTitle();
            }
            
            @Override
            public ByteString getTitleBytes()
            {
                return instance.getTitleBytes();
            }
            
            public Builder setTitle(String value)
            {
                copyOnWrite();
                // A null title reaches the message's setTitle and throws NullPointerException
                // there, after copyOnWrite has already run.
                instance.setTitle(value);
                return this;
            }
            
            public Builder clearTitle()
            {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }
            
            public Builder setTitleBytes(ByteString value)
            {
                copyOnWrite();
                // Invalid UTF-8 is rejected inside the message's setTitleBytes, leaving the
                // builder's current title unchanged.
                instance.setTitleBytes(value);
                return this;
            }
            
            @Override
            public String getText()
            {
                return instance.getText();
            }
            
            @Override
            public ByteString getTextBytes()
            {
                return instance.getTextBytes();
            }
            
            public Builder setText(String value)
            {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            
            public Builder clearText()
            {
                copyOnWrite();
                instance.clearText();
                return this;
            }
            
            public Builder setTextBytes(ByteString value)
            {
                copyOnWrite();
                instance.setTextBytes(value);
                return this;
            }
            
            @Override
            public String getLink()
            {
                return instance.getLink();
            }
            
            @Override
            public ByteString getLinkBytes()
            {
                return instance.getLinkBytes();
            }
            
            public Builder setLink(String value)
            {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            
            public Builder clearLink()
            {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            
            public Builder setLinkBytes(ByteString value)
            {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
        }
        
        /**
         * Single entry point the protobuf-lite runtime calls for type-specific work. The
         * MethodToInvoke value selects the branch, and arg0 and arg1 mean different things in each
         * branch.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1)
        {
            switch(method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    // Gives the runtime a blank, mutable message with all defaults, which parsing
                    // and builders then fill in.
                    return new Issue();
                }
                case IS_INITIALIZED:
                {
                    // Any non-null result here tells the runtime the message is initialized. No
                    // field is required, so every instance qualifies.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                {
                    // There is nothing to freeze: the record has no repeated, map or nested
                    // message fields.
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                case VISIT:
                {
                    Visitor visitor = (Visitor)arg0;
                    Issue other = (Issue)arg1;
                    // Each field is passed to the visitor together with flags saying whether this
                    // side and the other side hold non-default values, and the visitor's result
                    // replaces the field. A merge therefore chooses per field between this
                    // message's value and other's.
                    id_ = visitor.visitLong(id_ != 0L,
                                            id_,
                                            other.id_ != 0L,
                                            other.id_);
                    title_ = visitor.visitString(!title_.isEmpty(),
                                                 title_,
                                                 !other.title_.isEmpty(),
                                                 other.title_);
                    text_ = visitor.visitString(!text_.isEmpty(),
                                                text_,
                                                !other.text_.isEmpty(),
                                                other.text_);
                    link_ = visitor.visitString(!link_.isEmpty(),
                                                link_,
                                                !other.link_.isEmpty(),
                                                other.link_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    // Reads tag by tag until the input ends or an end-group tag is met. A field
                    // that appears more than once keeps its last value.
                    boolean done = false;
                    while(!done)
                    {
                        try
                        {
                            int tag = input.readTag();
                            switch(tag)
                            {
                                case 0:
                                {
                                    // readTag returns 0 at the end of input, which ends the loop
                                    // normally.
                                    done = true;
                                    break;
                                }
                                // A tag is (field number << 3) | wire type: 8 is field 1 as a
                                // varint, and 18, 26 and 34 are fields 2, 3 and 4 as
                                // length-delimited data.
                                case 8:
                                {
                                    id_ = input.readSInt64();
                                    break;
                                }
                                case 18:
                                {
                                    // Invalid UTF-8 makes this read throw, so the catch below
                                    // reports the message as malformed instead of storing a
                                    // corrupt string.
                                    String s = input.readStringRequireUtf8();
                                    
                                    title_ = s;
                                    break;
                                }
                                case 26:
                                {
                                    String s = input.readStringRequireUtf8();
                                    
                                    text_ = s;
                                    break;
                                }
                                case 34:
                                {
                                    String s = input.readStringRequireUtf8();
                                    
                                    link_ = s;
                                    break;
                                }
                                default:
                                {
                                    // Fields with unknown numbers are skipped and dropped, so data
                                    // written with extra fields still parses. skipField returns
                                    // false on an end-group tag, and that stops the loop.
                                    if(!input.skipField(tag))
                                    {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                        catch(InvalidProtocolBufferException e)
                        {
                            // Wraps the failure in an unchecked exception that still carries this
                            // partly filled message, so the caller can see what was read before
                            // the error.
                            throw new RuntimeException(e
                                    .setUnfinishedMessage(this));
                        }
                        catch(IOException e)
                        {
                            // Plain I/O errors are converted into InvalidProtocolBufferException,
                            // so callers see a single exception type for every read failure.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own: once its loop finishes, execution
                // falls through to here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                {
                    // Double-checked locking: the volatile PARSER lets later calls return without
                    // taking the lock, and the second check inside the lock keeps concurrent first
                    // calls from creating two parsers.
                    if(PARSER == null)
                    {
                        synchronized(Issue.class)
                        {
                            if(PARSER == null)
                            {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for MethodToInvoke values that no branch above handles.
            throw new UnsupportedOperationException();
        }
        
        public static final Issue DEFAULT_INSTANCE;
        public static volatile Parser<Issue> PARSER;
        static
        {
            // Created once when the class loads and then frozen. It serves as the type prototype
            // for parsing, as the seed for every builder, and as the source of cleared field
            // values.
            DEFAULT_INSTANCE = new Issue();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static Issue getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        public static Parser<Issue> parser()
        {
            // Goes through the runtime, which calls the GET_PARSER branch above, so every caller
            // shares the single lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
