/*
 * Holds a token payload in exactly one of three forms (text, raw bytes or Base64URL), with the
 * other two fields null. Each constructor rejects null with a NullPointerException carrying its
 * own message. toString turns whichever form is present into a UTF-8 string.
 */
package auth.token;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.StandardCharset;
import java.io.Serializable;
import java.util.Objects;

public final class Payload implements Serializable {

	public final String payloadText;
	public final byte[] payloadBytes;
	public final Base64URL payloadBase64;
	 
	/**
	 * Prefers the text, then the bytes, then the a() result, decoding with StandardCharset.UTF_8. Given the
	 * constructor rule, it never returns null.
	 */
	@Override
	public final String toString(){
	        String payloadString = this.payloadText;
	        if (payloadString == null)
	        {
	            byte[] bytesCopy = payloadBytes;
	            if (bytesCopy != null)
	                return new String(bytesCopy, StandardCharset.UTF_8);
	            Base64 jwt=payloadBase64;
	            if (jwt != null)
	                return new String(jwt.decode(), StandardCharset.UTF_8);
	        }
	        return payloadString;
	    }

	public Payload(String text) {
		super();
		Objects.requireNonNull(text,"The string must not be null");
		payloadText = text;
		payloadBytes = null;
		payloadBase64 = null;
		
	}
	
	/**
	 * Keeps the caller's array itself rather than a copy, so later changes to it change what
	 * toString returns; for example, the bytes 104, 105 read as "hi".
	 */
	public Payload(byte[] bytes) {
		super();
		payloadText = null;
		Objects.requireNonNull(bytes,"The byte array must not be null");
		payloadBytes = bytes;
		payloadBase64 = null;
		
	}
	
	public Payload(Base64URL t) {
		super();
		payloadText =null; 
		payloadBytes = null;
		Objects.requireNonNull(t,"The Base64URL-encoded object must not be null");
		payloadBase64 = t;
		
	}

}
