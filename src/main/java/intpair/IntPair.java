/*
 * A protobuf-lite message with two optional int32 fields, first as field 1 and second as field 2,
 * built on the protobuf runtime bundled with Kotlin reflection. bitField0 records which fields are
 * present: 0x1 for first and 0x2 for second. Only fields that are present are sized and written.
 * Unknown fields read from input are kept as raw bytes and written after them. Instances come from
 * the parsing constructor or from IntPairBuilder through the builder constructor.
 * getSerializedSize caches its result, and writeTo calls it before writing.
 */
package intpair;

import encoding.CodedOutputStream;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import parsers.MessageParser;

public final class IntPair extends GeneratedMessageLite {
    public static final IntPair DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    public int bitField0;
    public int first;
    /**
     * -1 means not yet checked. isInitialized stores 1 on its first call and answers true in every
     * case.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count. Nothing here resets it,
     * so field changes made after that point are not reflected.
     */
    public int memoizedSerializedSize;
    public ByteString unknownFields;
    public int second;

    static {
        PARSER = new MessageParser(21);
        // The default instance has no presence bits and empty unknown fields, so it contributes no
        // field bytes.
        IntPair defaultInstance = new IntPair();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.first = 0;
        defaultInstance.second = 0;
    }

    public IntPair() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        // A field adds to the size only when its presence bit is set. A zero that was explicitly
        // read from input is still counted, but the zeroed default is not.
        if ((bitField0 & 0x1) == 1) {
            fieldsSize = 0 + CodedOutputStream.computeInt32Size(1, first);
        }
        if ((bitField0 & 0x2) == 2) {
            fieldsSize += CodedOutputStream.computeInt32Size(2, second);
        }
        // Unknown bytes are counted at their stored length, since they are written back verbatim.
        size = fieldsSize + unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return IntPairBuilder.create();
    }

    @Override
    public final GeneratedMessageLite.Builder toBuilder() {
        IntPairBuilder builder = IntPairBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called first so memoizedSerializedSize is filled in by the time the bytes are written.
        this.getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, this.first);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, this.second);
        }
        // Unknown fields go last, after both known fields.
        output.writeRawBytes(this.unknownFields);
    }
    
    /**
     * Copies only the builder's unknownFields. IntPairBuilder.buildPartial assigns first, second
     * and bitField0 after this returns.
     */
    public IntPair(IntPairBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }
    
    public IntPair(CodedInputStream input) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.first = 0;
        this.second = 0;
        // Stays 0 until an end tag or an unskippable tag stops the loop.
        int done = 0;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        var unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        while (done == 0) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // In protobuf tags, 8 is field 1 with varint wire type and 16 is field 2
                        // with varint wire type. Tag 0 means the end of input.
                        if (tag == 8) {
                            bitField0 |= 0x1;
                            first = input.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            bitField0 |= 0x2;
                            second = input.readInt32();
                            continue;
                        }
                        // Any other tag is copied, tag and value, into unknownFieldsStream so it
                        // survives a round trip. A false result, such as an end-group tag, ends
                        // the loop.
                        if (input.skipField(tag, unknownFieldsStream)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException ex) {
                    // The partly filled message travels with the exception so the builder can keep
                    // what was read. The IOException branch wraps the error the same way.
                    ex.unfinishedMessage = this;
                    throw ex;
                } catch (IOException ex) {
                    var ex2 = new InvalidProtocolBufferException(ex.getMessage());
                    ex2.unfinishedMessage = this;
                    throw ex2;
                }
            } catch (Throwable ex) {
                try {
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                throw ex;
            }
        }
        // The final flush turns the collected unknown bytes into the immutable ByteString kept by
        // the message.
        try {
            unknownFieldsStream.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownFieldsOutput.toByteString();
        }
    }
}
