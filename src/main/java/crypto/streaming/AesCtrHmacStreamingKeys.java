/*
 * Converts AES-CTR-HMAC streaming key parameters in both directions between the app's parameter
 * object and the Tink proto key, and builds registry entries for the key type. toProtoKey copies
 * segment size, derived key size and HKDF hash onto the key, and nests the HMAC hash and tag size
 * in an HmacParams message; parseKey reads the same fields back. Hash types pass through
 * toProtoHashType and toHashType, which accept only SHA1, SHA256 and SHA512 and throw
 * GeneralSecurityException otherwise. A static block builds four entries that share one type URL.
 */
package crypto.streaming;

import com.google.crypto.tink.proto.AesCtrHmacStreamingKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;

import serialization.ParamsFactory;

import internal.KeyManagerEntry;
import internal.KeyTemplateEntry;
import internal.PrimitiveEntry;
import internal.StreamingKeyTemplateEntry;
import internal.TypeUrlRegistry;

import proto.AesCtrHmacStreamingKeyBuilder;
import proto.HmacParamsBuilder;

import parameters.AesCtrHmacStreamingKeyFormatProto;
import parameters.AesCtrHmacStreamingKeyProto;
import parameters.AesCtrHmacStreamingKeyProtoBuilder;
import parameters.HashTypeValue;

import util.ByteArrayValue;

import java.security.GeneralSecurityException;

/** Handles the serialization of AesCtrHmacKeys to AesCtrHmacKeyProtos and vice versa. */
public abstract class AesCtrHmacStreamingKeys {

  /** Returns a {@link AesCtrHmacStreamingKey} based on {@link AesCtrHmacStreamingKeyProto}. */
  public static AesCtrHmacStreamingKey toProtoKey(AesCtrHmacStreamingKeyProto key)
      throws GeneralSecurityException {

    AesCtrHmacStreamingKeyBuilder protoBuilder = AesCtrHmacStreamingKey.newBuilder();
    // Sizes are copied as given, in bytes, with no range check in this method.
    protoBuilder.setCiphertextSegmentSize(key.ciphertextSegmentSizeBytes);
    protoBuilder.setDerivedKeySize(key.derivedKeySizeBytes);
    // Throws before anything is built if the HKDF hash is not one of the three supported values,
    // so no partially filled key is returned.
    protoBuilder.setHkdfHashType(toProtoHashType(key.hkdfHashType));

    HmacParamsBuilder hmacParamsBuilder = HmacParams.newBuilder();
    hmacParamsBuilder.setHash(toProtoHashType(key.hmacHashType));
    hmacParamsBuilder.setTagSize(key.hmacTagSizeBytes);
    // The HMAC hash and tag size live in a nested HmacParams message rather than on the key
    // itself; an unsupported HMAC hash has already thrown at the setHash step above.
    protoBuilder.setHmacParams(hmacParamsBuilder);

    return (AesCtrHmacStreamingKey) protoBuilder.b();
  }

  /** Returns an {@link AesCtrHmacStreamingKeyProto}) based on {@link AesCtrHmacStreamingKey}. */
  public static AesCtrHmacStreamingKeyProto parseKey(AesCtrHmacStreamingKey protoKey, int version)
      throws GeneralSecurityException {

    AesCtrHmacStreamingKeyProtoBuilder protoBuilder = AesCtrHmacStreamingKeyProto.builder();
    // The version argument is what fills keySizeBytes; no key size is read from protoKey.
    protoBuilder.keySizeBytes = version;
    protoBuilder.derivedKeySizeBytes = protoKey.getDerivedKeySize();
    protoBuilder.ciphertextSegmentSizeBytes = protoKey.getCiphertextSegmentSize();
    protoBuilder.hkdfHashType = toHashType(protoKey.getHkdfHashType());
    // Both hash types go through toHashType, so an unsupported hash in either the HKDF or the HMAC
    // position aborts parsing with GeneralSecurityException.
    protoBuilder.hmacHashType = toHashType(protoKey.getHmacParams().getHash());
    protoBuilder.hmacTagSizeBytes = protoKey.getHmacParams().getTagSize();

    return protoBuilder.build();
  }

  /**
   * Maps by equals against three constants in turn, for example AES_CTR_HMAC_SHA256 yields
   * HashType.SHA256; a value matching none of them reaches the throw.
   */
  public static HashType toProtoHashType(HashTypeValue hashType) throws GeneralSecurityException {
    if (HashTypeValue.AES_CTR_HMAC_SHA1.equals(hashType)) {
      return HashType.SHA1;
    }
    if (HashTypeValue.AES_CTR_HMAC_SHA256.equals(hashType)) {
      return HashType.SHA256;
    }
    if (HashTypeValue.AES_CTR_HMAC_SHA512.equals(hashType)) {
      return HashType.SHA512;
    }
    throw new GeneralSecurityException("Unable to serialize HashType " + hashType);
  }

  /**
   * Switches on the proto enum, so a null argument throws NullPointerException from the switch
   * itself rather than the GeneralSecurityException below.
   */
  public static HashTypeValue toHashType(HashType hashtype) throws GeneralSecurityException {
    switch (hashtype) {
      case SHA1: return HashTypeValue.AES_CTR_HMAC_SHA1;
      case SHA256: return HashTypeValue.AES_CTR_HMAC_SHA256;
      case SHA512: return HashTypeValue.AES_CTR_HMAC_SHA512;
      // Any other enum constant is reported by its numeric value from getNumber().
      default: throw new GeneralSecurityException("Unable to parse HashType: " + hashtype.getNumber());
    }
  }

  /**
   * Four entries built once in the static block below; being final, each must be assigned exactly
   * once there.
   */
  public static final KeyManagerEntry keyTypeKeyManager;
  public static final KeyTemplateEntry keyTemplate;
  public static final PrimitiveEntry primitiveFactory;
  public static final StreamingKeyTemplateEntry streamingKeyTemplate;

  static {
    // One type URL byte value is shared by the key template entry and the streaming template
    // entry.
    ByteArrayValue typeUrl =
        TypeUrlRegistry.toBytes("type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey");
    // Each entry gets a ParamsFactory with its own number, 14 through 17 here, while
    // AesGcmHkdfStreamingKeys uses 18 through 21.
    keyTypeKeyManager = new KeyManagerEntry(AesCtrHmacStreamingKeyProto.class, new ParamsFactory(14));
    keyTemplate = new KeyTemplateEntry(typeUrl, new ParamsFactory(15));
    primitiveFactory = new PrimitiveEntry(AesCtrHmacStreamingKeyFormatProto.class, new ParamsFactory(16));
    streamingKeyTemplate = new StreamingKeyTemplateEntry(typeUrl, new ParamsFactory(17));
  }
}
