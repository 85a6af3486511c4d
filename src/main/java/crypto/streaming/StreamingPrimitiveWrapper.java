/*
 * StreamingAead that forwards encryption and decryption streams to a primitive built from a keyset
 * reader's key data. create validates the key data, repackages its type URL, value and key
 * material type into a keyset proto, looks up the key type's entry by URL, rebuilds the key data
 * with the RAW output prefix, parses it into a key handle and asks the wrapper registry for a
 * StreamingAead. After construction the two stream methods only delegate.
 */
package crypto.streaming;

import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyTypeEntry;

import core.KeyHandle;
import core.Versions;

import internal.KeysetReader;
import internal.PrimitiveRegistry;
import internal.PrimitiveWrapperRegistry;

import proto.KeysetProto;
import proto.KeysetProtoBuilder;
import proto.OutputPrefix;
import proto.OutputPrefixType;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * StreamingAead that wraps a StreamingAead primitive.
 */
public final class StreamingPrimitiveWrapper implements StreamingAead {

  /**
   * The primitive every stream call is forwarded to; set once in the constructor.
   */
  public final StreamingAead wrapped;

  public StreamingPrimitiveWrapper(StreamingAead wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * Convenience method that creates a new {@link StreamingPrimitiveWrapper} from a {@link
   * KeysetReader}.
   */
  public static StreamingPrimitiveWrapper create(KeysetReader keysetReader)
      throws GeneralSecurityException {
    KeyData keyData = keysetReader.keyData;
    // Validation runs before the keyset proto is built and before any registry lookup.
    KeysetReader.validate(keyData);

    KeysetProtoBuilder keysetBuilder = KeysetProto.newBuilder();
    keysetBuilder.setTypeUrl((String) keyData.typeUrl);
    keysetBuilder.setValue((ByteString) keyData.value);
    keysetBuilder.setKeyMaterialType((OutputPrefixType) keyData.keyMaterialType);
    KeysetProto keysetProto = (KeysetProto) keysetBuilder.b();

    // Reading the field triggers the static initialization of Versions.
    int version = Versions.current;
    // The type URL and key bytes are read back from the proto just built, not taken from keyData
    // directly.
    String typeUrl = keysetProto.getTypeUrl();
    ByteString value = keysetProto.getValue();
    // The registry entry for this type URL supplies the type URL and key material type used in the
    // rebuilt key data.
    KeyTypeEntry keyTypeEntry = KeyManagerRegistry.instance.get(typeUrl);
    if (!StreamingAead.class.equals(StreamingAead.class)) {
      throw new GeneralSecurityException("Primitive type " + StreamingAead.class.getName()
          + " not supported by key manager of type " + String.valueOf(KeyTypeEntry.class)
          + ", which only supports: " + String.valueOf(StreamingAead.class));
    }
    // The key bytes come from the keyset proto, while the type URL and material type come from the
    // registry entry; the output prefix is fixed to RAW and the last argument is null.
    KeyData rawKeyData = KeyData.create(keyTypeEntry.typeUrl, value,
        keyTypeEntry.keyMaterialType, OutputPrefix.RAW, null);
    // The parsed handle is what getPrimitive needs, so parsing must come before the primitive
    // lookup.
    KeyHandle key = PrimitiveRegistry.instance.parseKey(rawKeyData);

    return new StreamingPrimitiveWrapper(
        (StreamingAead) PrimitiveWrapperRegistry.instance.getPrimitive(key, StreamingAead.class));
  }

  @Override
  public final OutputStream newEncryptingStream(OutputStream ciphertextDestination, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    // Arguments pass through unchanged and the wrapped primitive's stream is returned as is.
    return wrapped.newEncryptingStream(ciphertextDestination, associatedData);
  }

  @Override
  public final InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData)
      throws IOException, GeneralSecurityException {
    // Same pass-through as the encrypting side, using the wrapped primitive's decrypting stream.
    return wrapped.newDecryptingStream(ciphertextSource, associatedData);
  }
}
