/*
 * Collects first and second with their presence bits for IntPair, then produces messages through
 * buildPartial or build. Parsing input goes through the IntPair parsing constructor, and the
 * result is merged in, or the partial message is merged in when parsing fails. Merging a message
 * copies only the fields marked present on it and concatenates its unknown bytes onto the
 * builder's own. IntPair.toBuilder and newBuilderForType both obtain their builders from create.
 */
package intpair;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

/**
 * GeneratedMessageLite.Builder for IntPair. Bit 0 of bitField0 records that first was set, and bit 1 records that
 * second was set.
 */
public final class IntPairBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public int bitField0;
    public int first;
    public int second;
    
    /**
     * Gives back a new, empty builder with no presence bits and zeroed values.
     */
    public static IntPairBuilder create() {
        return new IntPairBuilder();
    }
    
    @Override
    public final MessageLite build() {
        // Because IntPair.isInitialized answers true in every case, build returns the buildPartial
        // result as is.
        var inst = this.buildPartial();
        inst.isInitialized();
        return inst;
    }
    
    @Override
    public final Object clone() {
        // Makes a copy by building a snapshot and merging it into a new builder. Only fields
        // marked present carry over, along with the unknown bytes.
        IntPairBuilder builder = new IntPairBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }
    
    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        IntPair partial = null;
        IntPair parsed;
        try {
            try {
                parsed = new IntPair(input);
            } catch (InvalidProtocolBufferException ex) {
                // unfinishedMessage is always set by IntPair's parsing constructor before it
                // throws this exception, so it holds an IntPair. For any other throwable, partial
                // stays null.
                partial = (IntPair) ex.unfinishedMessage;
                throw ex;
            }
        } catch (Throwable ex) {
            // keep whatever was read before the failure
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw ex;
        }
        // On success, the parsed fields and unknown bytes are merged just like any other message.
        this.mergeFrom(parsed);
        return this;
    }
    
    @Override
    public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite msg) {
        this.mergeFrom((IntPair) msg);
        return this;
    }
    
    public final IntPair buildPartial() {
        var intPair = new IntPair(this);
        int bitField0 = this.bitField0;
        // Keeps bit 0 of the builder's bits and then adds bit 1 if it is set. A builder with bits
        // 0x1 yields 1, and one with 0x3 yields 3.
        int resultBits = bitField0 & 0x1;
        if (resultBits != 1)
            resultBits = 0;
        else
            resultBits = 1;
        // first and second are copied even when their bits are clear, and the bits alone decide
        // what gets serialized.
        intPair.first = first;
        if ((bitField0 & 0x2) == 2) {
            resultBits |= 0x2;
        }
        intPair.second = second;
        intPair.bitField0 = resultBits;
        return intPair;
    }
    
    public final void mergeFrom(IntPair incoming) {
        // An identity check against the shared default skips merging an instance that has nothing
        // present.
        if (incoming == IntPair.DEFAULT_INSTANCE) {
            return;
        }
        // A field is overwritten only when incoming marks it present. Merging {second=9} into
        // {first=1, second=2} gives {first=1, second=9}.
        if ((incoming.bitField0 & 0x1) == 1) {
            var remoteFirst = incoming.first;
            bitField0 |= 0x1;
            first = remoteFirst;
        }
        int remoteBits = incoming.bitField0;
        if ((remoteBits & 0x2) == 2) {
            var remoteSecond = incoming.second;
            bitField0 |= 0x2;
            second = remoteSecond;
        }
        // The incoming unknown bytes are added after the builder's current ones, so repeated
        // merges keep every unknown field in the order merged.
        this.unknownFields = this.unknownFields.concat(incoming.unknownFields);
    }
}
