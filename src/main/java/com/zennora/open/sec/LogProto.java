/*
 * Defines a protobuf-lite message with two string fields, dcType as field 1 and msg as field 2,
 * plus a builder that edits a copy through copyOnWrite. Serialization writes only non-empty
 * fields, and getSerializedSize caches the size it computes. GeneratedMessageLite asks
 * dynamicMethod for new instances, builders, merges, stream parsing and the shared parser.
 */
package com.zennora.open.sec;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LogProto {
	public static final class LogMessage extends GeneratedMessageLite implements LogProto.LogMessageOrBuilder {
		/**
		 * Shared default instance, made immutable in the static block below. Builders start from
		 * it, and their setters call copyOnWrite first, so edits land on a copy rather than on
		 * this instance.
		 */
		public static final LogProto.LogMessage defaultInstance = new LogProto.LogMessage();

		static {
			defaultInstance.makeImmutable();
		}
		
		/**
		 * Fields start as empty strings and the setters reject null, so the isEmpty checks below
		 * do not fail on null.
		 */
		public LogMessage() {
			this.dcType_ = "";
			this.msg_ = "";
		}
		
		//1
		public String dcType_;
		
		//2
		public String msg_;
		
		/**
		 * Writes straight into the given instance; the builder calls it only after copyOnWrite.
		 */
		public static void setDcType(LogProto.LogMessage instance, String vaule) {
			if (vaule == null) {
				throw new NullPointerException();
			}
			instance.dcType_ = vaule;
		}
		
		public static void setMsg(LogProto.LogMessage instance, String vaule) {
			if (vaule == null) {
				throw new NullPointerException();
			}
			instance.msg_ = vaule;
		}
		
		public final int getSerializedSize() {
			// A cached value of -1 means the size has not been computed yet; otherwise the cached
			// sum is returned.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			// Empty strings add nothing, matching writeTo, which skips them. For example, dcType
			// "" and msg "ab" give computeStringSize(2, "ab") = 1 tag byte + 1 length byte + 2 =
			// 4.
			if (this.dcType_.isEmpty()) {
			} else {
				size = CodedOutputStream.computeStringSize(1, this.dcType_) + 0;
			}
			if (this.msg_.isEmpty()) {
			} else {
				size += CodedOutputStream.computeStringSize(2, this.msg_);
			}
			this.memoizedSerializedSize = size;
			return size;
		}
		
		public final void writeTo(CodedOutputStream output) throws IOException {
			// Fields are written in field-number order and only when non-empty, so a message with
			// both fields empty serializes to zero bytes.
			if (!this.dcType_.isEmpty()) {
				output.writeString(1, this.dcType_);
			}
			if (!this.msg_.isEmpty()) {
				output.writeString(2, this.msg_);
			}
		}
		
		public static LogProto.LogMessage.LogMessageBuilder newBuilder() {
			return (LogProto.LogMessage.LogMessageBuilder) LogProto.LogMessage.defaultInstance.toBuilder();
		}
		
		public static LogProto.LogMessage getDefaultInstance() {
			return LogProto.LogMessage.defaultInstance;
		}
		
		public static final class LogMessageBuilder extends GeneratedMessageLite.Builder implements LogProto.LogMessageOrBuilder {
			/**
			 * The byte argument is ignored; it only gives dynamicMethod a separate constructor to
			 * call for NEW_BUILDER.
			 */
			public LogMessageBuilder(byte marker) {
				this();
			}

			public LogMessageBuilder() {
				super(LogProto.LogMessage.getDefaultInstance());
			}
			
			//1
			public final LogProto.LogMessage.LogMessageBuilder setDcType(String vaule) {
				// copyOnWrite must run before the change so the message being built receives the
				// value. A null value throws NullPointerException.
				copyOnWrite();
				LogProto.LogMessage.setDcType(((LogProto.LogMessage) this.instance), vaule);
				return this;
			}
			
			//2
			public final LogProto.LogMessage.LogMessageBuilder setMsg(String vaule) {
				copyOnWrite();
				LogProto.LogMessage.setMsg((LogProto.LogMessage) this.instance, vaule);
				return this;
			}
		}
		
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new LogProto.LogMessage();
				case IS_INITIALIZED:
					return defaultInstance;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new LogProto.LogMessage.LogMessageBuilder((byte) 0);
				case VISIT:
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					LogProto.LogMessage other = (LogProto.LogMessage) arg1;
					{
						// During a merge, the visitor chooses between this message's value and the
						// other message's value, where non-empty counts as set.
						this.dcType_ = visitor.visitString(!this.dcType_.isEmpty(), this.dcType_, !other.dcType_.isEmpty(), other.dcType_);
						this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
					}
					GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				case MERGE_FROM_STREAM:
					CodedInputStream input = (CodedInputStream) arg0;
					boolean done = false;
					while (!done) {
						try {
							// A tag combines field number and wire type as number * 8 + 2 for
							// strings, so 10 is field 1 and 18 is field 2. Tag 0 marks the end of
							// input. Unknown fields are skipped, and a false result from skipField
							// also stops the loop.
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								case 10:
									this.dcType_ = input.readStringRequireUtf8();
									break;
								case 18:
									this.msg_ = input.readStringRequireUtf8();
									break;
								default:
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
							}
						} catch (InvalidProtocolBufferException e) {
							// Parse errors are wrapped in a RuntimeException that carries this
							// partly filled message.
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
						}
					}
					return defaultInstance;
				case GET_DEFAULT_INSTANCE:
					return this.defaultInstance;
				case GET_PARSER:
					// Double-checked locking on the class, together with the volatile parser
					// field, builds one shared parser lazily from the default instance.
					if (LogProto.LogMessage.parser == null) {
						synchronized (LogProto.LogMessage.class) {
							if (LogProto.LogMessage.parser == null) {
								LogProto.LogMessage.parser = new GeneratedMessageLite.DefaultInstanceBasedParser(this.defaultInstance);
							}
						}
					}
					return LogProto.LogMessage.parser;
			}
			throw new UnsupportedOperationException();
		}
		
		public static volatile Parser<LogMessage> parser;
	}
	
	public interface LogMessageOrBuilder extends MessageLiteOrBuilder {
	}
}
