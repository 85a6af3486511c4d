/*
 * Converts AES-GCM-HKDF streaming key parameters in both directions between the Tink key-format
 * proto and the app's parameter object, and builds registry entries for the key type. parseKey
 * copies the version and sizes into a builder and maps the HKDF hash enum with a switch, while
 * toProtoKey maps it back with equals checks. Both directions accept only SHA1, SHA256 and SHA512
 * and throw GeneralSecurityException for anything else. A static block builds four entries that
 * share one type URL.
 */
package crypto.streaming;

import com.google.crypto.tink.proto.AesGcmHkdfStreamingKeyFormat;
import com.google.crypto.tink.proto.HashType;

import serialization.ParamsFactory;

import internal.KeyManagerEntry;
import internal.KeyTemplateEntry;
import internal.PrimitiveEntry;
import internal.StreamingKeyTemplateEntry;
import internal.TypeUrlRegistry;

import proto.AesGcmHkdfStreamingKeyFormatBuilder;

import parameters.AesGcmHkdfStreamingKeyFormatProto;
import parameters.AesGcmHkdfStreamingKeyProto;
import parameters.HashTypeValue;

import util.ByteArrayValue;

import com.google.firebase.messaging.s_2;

import java.security.GeneralSecurityException;

/** Handles the serialization of AesGcmHkdfKeys to Protos and vice versa. */
public abstract class AesGcmHkdfStreamingKeys {

  /** Returns an {@link AesGcmHkdfStreamingKeyProto}) based on {@link AesGcmHkdfStreamingKeyFormat}. */
  public static AesGcmHkdfStreamingKeyProto parseKey(AesGcmHkdfStreamingKeyFormat protoKey,
      int version) throws GeneralSecurityException {
    s_2 protoBuilder = AesGcmHkdfStreamingKeyProto.builder();
    protoBuilder.a = version;
    protoBuilder.b = protoKey.getDerivedKeySize();
    protoBuilder.d = protoKey.getCiphertextSegmentSize();
    HashType hashType = protoKey.getHkdfHashType();
    // Switching on a null hash type throws NullPointerException; any other unsupported constant
    // falls to default.
    switch (hashType) {
      case SHA1: protoBuilder.c = HashTypeValue.AES_GCM_HKDF_SHA1; break;
      case SHA256: protoBuilder.c = HashTypeValue.AES_GCM_HKDF_SHA256; break;
      case SHA512: protoBuilder.c = HashTypeValue.AES_GCM_HKDF_SHA512; break;
      // Unsupported values are reported by their numeric enum value.
      default: throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
    }

    return protoBuilder.f();
  }

  /**
   * Builds a key-format proto from segment size, derived key size and HKDF hash; the version that
   * parseKey stores is not read here.
   */
  public static AesGcmHkdfStreamingKeyFormat toProtoKey(AesGcmHkdfStreamingKeyProto key)
      throws GeneralSecurityException {

    AesGcmHkdfStreamingKeyFormatBuilder hkdfBuilder = AesGcmHkdfStreamingKeyFormat.newBuilder();
    hkdfBuilder.setCiphertextSegmentSize(key.ciphertextSegmentSizeBytes);
    hkdfBuilder.setDerivedKeySize(key.derivedKeySizeBytes);
    // Checked by equals against the GCM-HKDF constants, for example AES_GCM_HKDF_SHA512 becomes
    // HashType.SHA512; an unmatched value throws before the build, so no partial format is
    // returned.
    HashTypeValue hashType = key.hkdfHashType;
    if (HashTypeValue.AES_GCM_HKDF_SHA1.equals(hashType)) {
      hkdfBuilder.setHkdfHashType(HashType.SHA1);
    } else if (HashTypeValue.AES_GCM_HKDF_SHA256.equals(hashType)) {
      hkdfBuilder.setHkdfHashType(HashType.SHA256);
    } else if (HashTypeValue.AES_GCM_HKDF_SHA512.equals(hashType)) {
      hkdfBuilder.setHkdfHashType(HashType.SHA512);
    } else {
      throw new GeneralSecurityException("Unable to serialize HashType " + hashType);
    }

    return (AesGcmHkdfStreamingKeyFormat) hkdfBuilder.b();
  }

  /**
   * Assigned once in the static block below, when the class is first initialized.
   */
  public static final KeyManagerEntry keyTypeKeyManager;
  public static final KeyTemplateEntry keyTemplate;
  public static final PrimitiveEntry primitiveFactory;
  public static final StreamingKeyTemplateEntry streamingKeyTemplate;

  static {
    ByteArrayValue typeUrl =
        TypeUrlRegistry.toBytes("type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey");
    // ParamsFactory numbers 18 through 21 follow on from the 14 through 17 used by
    // AesCtrHmacStreamingKeys.
    keyTypeKeyManager = new KeyManagerEntry(AesGcmHkdfStreamingKeyProto.class, new ParamsFactory(18));
    keyTemplate = new KeyTemplateEntry(typeUrl, new ParamsFactory(19));
    primitiveFactory = new PrimitiveEntry(AesGcmHkdfStreamingKeyFormatProto.class, new ParamsFactory(20));
    streamingKeyTemplate = new StreamingKeyTemplateEntry(typeUrl, new ParamsFactory(21));
  }
}
