package auth.token;

import com.nimbusds.jose.JOSEException;

public  interface TokenVerifier {

	/**
	 * signingInput arrives as bytes while JwsToken keeps a String, so callers convert it first.
	 */
	public boolean verify(JwsHeader header, byte[] signingInput, V8.b_2 signature)
			throws JOSEException;

}
