/*
 * A second protobuf-lite message with the same wire layout as IntPair: optional int32 field 1 in
 * first and field 2 in second. Presence is tracked in bitField0. Only present fields plus the
 * retained unknown bytes are sized and written, and the size is memoized after the first
 * computation. The parsing constructor fills fields from a CodedInputStream. IntPairAltBuilder
 * assembles instances through the builder constructor and merges parsed or existing messages back
 * in.
 */
package intpair;

import encoding.CodedOutputStream;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import parsers.MessageParser;

public final class IntPairAlt extends GeneratedMessageLite {
    public static final IntPairAlt DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    public int bitField0;
    public int first;
    /**
     * Starts at -1. isInitialized caches 1 and returns true on every call, so build never rejects
     * an instance.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds -1 until the first getSerializedSize call and the cached total afterwards. Later field
     * writes leave the cache stale.
     */
    public int memoizedSerializedSize;
    public ByteString unknownFields;
    public int second;
    
    static {
        PARSER = new MessageParser(22);
        // The shared default has first and second at 0, no presence bits and empty unknown fields,
        // and IntPairAltBuilder.mergeFrom skips it by identity.
        IntPairAlt defaultInstance = new IntPairAlt();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.first = 0;
        defaultInstance.second = 0;
    }
    
    public IntPairAlt() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }
    
    /**
     * Returns a builder preloaded from prototype, including only the fields whose presence bits
     * are set and its unknown bytes.
     */
    public static IntPairAltBuilder newBuilder(IntPairAlt prototype) {
        IntPairAltBuilder builder = new IntPairAltBuilder();
        builder.mergeFrom(prototype);
        return builder;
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
        // For example, with only bit 0x2 set, the size is the field 2 entry plus the unknown
        // bytes. A first value left at 0 without its bit adds nothing.
        if ((bitField0 & 0x1) == 1) {
            fieldsSize = 0 + CodedOutputStream.computeInt32Size(1, first);
        }
        if ((bitField0 & 0x2) == 2) {
            fieldsSize += CodedOutputStream.computeInt32Size(2, second);
        }
        size = fieldsSize + unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }
    
    @Override
    public final GeneratedMessageLite.Builder newBuilderForType() {
        return new IntPairAltBuilder();
    }
    
    @Override
    public final GeneratedMessageLite.Builder toBuilder() {
        // Same as newBuilder(this), so the builder starts from this message's present fields.
        return IntPairAlt.newBuilder(this);
    }
    
    @Override
    public final void writeTo(CodedOutputStream output) {
        // Fills the size cache before any bytes go out.
        this.getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, this.first);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, this.second);
        }
        // Retained unknown bytes are appended after the known fields, unchanged.
        output.writeRawBytes(this.unknownFields);
    }
    
    /**
     * Takes only unknownFields from the builder. The known fields and presence bits are set by
     * IntPairAltBuilder.buildPartial once this returns.
     */
    public IntPairAlt(IntPairAltBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }
    
    public IntPairAlt(CodedInputStream input) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.first = 0;
        this.second = 0;
        // Set to 1 when the loop should stop.
        int done = 0;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        var unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        while (done == 0) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 carries field 1 as a varint and tag 16 carries field 2 as a
                        // varint. Each one sets its presence bit before reading the value, and a
                        // repeated tag overwrites the earlier value.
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
                        // Unrecognised tags are copied into unknownFieldsStream. A false result
                        // ends parsing, just as tag 0 does.
                        if (input.skipField(tag, unknownFieldsStream)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException ex) {
                    // Attaching this to the exception lets IntPairAltBuilder.mergeFrom recover the
                    // partial message. An IOException is converted into the same exception type
                    // with this attached.
                    ex.unfinishedMessage = this;
                    throw ex;
                } catch (IOException ex) {
                    var ex2 = new InvalidProtocolBufferException(ex.getMessage());
                    ex2.unfinishedMessage = this;
                    throw ex2;
                }
            } catch (Throwable ex) {
                // Even on failure, whatever unknown bytes were collected are stored before the
                // exception leaves the constructor.
                try {
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                throw ex;
            }
        }
        // Normal end of parsing: the collected unknown bytes become this message's unknownFields.
        try {
            unknownFieldsStream.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownFieldsOutput.toByteString();
        }
    }
}
