/*
 * Builds a signed JWS token from its three Base64URL parts. It wraps the payload, parses the
 * header, forms the signing input and rejects a blank signature before marking the state SIGNED.
 * Failures surface as ParseException, so a constructed token always has its header, signing input
 * and signature set.
 */
package auth.token;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.StandardCharset;
import java.text.ParseException;
import java.util.concurrent.atomic.AtomicReference;

public class JwsToken extends TokenBase {

	public final AtomicReference state = new AtomicReference<>();
	public final JwsHeader header;
	public final String signingInput;
	public final Base64URL signature;
	public JwsToken(Base64URL headerEncoded, Base64URL payLoadEncoded, Base64URL signatureEncoded) throws ParseException{
		super();
		Payload payLoad = new Payload(payLoadEncoded);
		try {
			// A header parse error is rethrown as a new ParseException at offset 0 whose message
			// puts a prefix before the original message.
			JwsHeader jweHeader = JwsHeader.parse(headerEncoded);
			header = jweHeader;
		} catch (ParseException e) {
			throw new ParseException("Invalid JWS header: " + e.getMessage(), 0);
		}
		payload = payLoad;
		String signinInput;
		// When isBase64Encoded is set, the input is the header's encoded text, a dot and the
		// payload's Base64URL form. Otherwise the decoded text from Payload.toString follows the
		// dot.
		if (header.isBase64Encoded) {
			Payload payLoad2 = this.payload;
			Base64 copyOf = payLoad2.payloadBase64;
			if (copyOf == null) {
				byte[] processPayload = payLoad2.payloadBytes !=null ? payLoad2.payloadBytes :(payLoad2.payloadBase64 != null ?payLoad2.payloadBase64.a() : (payLoad2.toString() != null ? payLoad2.toString().getBytes(StandardCharset.UTF_8): null));
				copyOf =  Base64URL.encode(processPayload);
			}
			signinInput = new StringBuilder().append(header.getBase64Url().a_4).append('.')
					.append(copyOf.a_4).toString();
			
		} else {
			signinInput = new StringBuilder().append(header.getBase64Url().a_4)
					.append('.').append(payload.toString()).toString();
			
		}
		signingInput = signinInput;
		// Runs after the signing input is built, so a bad header is reported before a blank
		// signature; a signature of only whitespace counts as blank.
		if (signatureEncoded.a_4.trim().isEmpty())
			throw new ParseException("The signature must not be empty", 0);
		signature = signatureEncoded;
		state.set(JwsState.SIGNED);
		if (header.isBase64Encoded) {
			Base64 copyTo = payload.payloadBase64;
			if (copyTo == null) {
				byte[] processPayload = payload.payloadBytes !=null ?payload.payloadBytes  : (payload.payloadBase64 != null ? payload.payloadBase64.a() : (payload.toString() != null ? payload.toString().getBytes(StandardCharset.UTF_8): null));
				Base64URL.encode(processPayload);

			}
		}

	}

}
