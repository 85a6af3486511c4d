/*
 * Accumulates field values for IntPairAlt and produces messages from them.
 * mergeFrom(CodedInputStream) parses a complete message and merges it in; on a parse failure it
 * first merges the partial message carried by the exception. mergeFrom(IntPairAlt) copies only the
 * fields marked present on the incoming message and appends its unknown bytes. buildPartial copies
 * the values and presence bits into a new IntPairAlt, and build adds only an isInitialized call,
 * which always answers true.
 */
package intpair;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;

/**
 * GeneratedMessageLite.Builder for IntPairAlt with the same layout: bit 0 marks first as set, bit 1 marks second as
 * set.
 */
public final class IntPairAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public int bitField0;
    public int first;
    public int second;

    @Override
    public final MessageLite build() {
        // isInitialized always returns true for IntPairAlt, so build gives the same result as
        // buildPartial.
        var inst = this.buildPartial();
        inst.isInitialized();
        return inst;
    }

    @Override
    public final Object clone() {
        // Snapshots this builder through buildPartial and merges the snapshot into a fresh
        // builder, so the copy keeps only the present fields and the unknown bytes.
        IntPairAltBuilder builder = new IntPairAltBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        IntPairAlt partial = null;
        IntPairAlt parsed;
        try {
            try {
                parsed = new IntPairAlt(input);
            } catch (InvalidProtocolBufferException ex) {
                // The IntPairAlt parsing constructor attaches itself to every
                // InvalidProtocolBufferException it throws, so this cast matches. Other throwables
                // leave partial null and nothing is merged.
                partial = (IntPairAlt) ex.unfinishedMessage;
                throw ex;
            }
        } catch (Throwable ex) {
            // keep whatever was read before the failure
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw ex;
        }
        // Only a fully parsed message reaches this point. Its present fields overwrite the
        // builder's fields.
        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite arg) {
        this.mergeFrom((IntPairAlt) arg);
        return this;
    }

    public final IntPairAlt buildPartial() {
        var intPairAlt = new IntPairAlt(this);
        int bitField0 = this.bitField0;
        // For example, builder bits 0x3 give resultBits 1, then 1 | 0x2 = 3, while bits 0x2 alone
        // give 0 and then 2.
        int resultBits = bitField0 & 0x1;
        if (resultBits != 1)
            resultBits = 0;
        else
            resultBits = 1;
        // Values are copied whether or not their bits are set. writeTo skips a value whose bit is
        // clear.
        intPairAlt.first = first;
        if ((bitField0 & 0x2) == 2) {
            resultBits |= 0x2;
        }
        intPairAlt.second = second;
        intPairAlt.bitField0 = resultBits;
        return intPairAlt;
    }

    public final void mergeFrom(IntPairAlt incoming) {
        // The shared default has nothing present, so merging it returns at once.
        if (incoming == IntPairAlt.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields present on incoming overwrite this builder. Merging {first=5} into {first=1,
        // second=2} gives {first=5, second=2}.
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
        // Unknown bytes accumulate, with the incoming bytes appended after those the builder
        // already holds.
        this.unknownFields = this.unknownFields.concat(incoming.unknownFields);
    }
}
