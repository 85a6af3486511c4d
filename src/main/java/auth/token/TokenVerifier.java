/*
 * Contract for checking a JWS signature against the header and the signing input bytes, which may
 * throw JOSEException.
 */
package auth.token;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

public  interface TokenVerifier {

	public boolean verify(JWSHeader header, byte[] signingInput, Base64URL signature)
			throws JOSEException;

}
