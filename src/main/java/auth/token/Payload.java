package auth.token;

import java.io.Serializable;
import java.util.Objects;

/**
 * Exactly one of the three fields is non-null, chosen by the constructor used. Each constructor
 * rejects null.
 */
public final class Payload implements Serializable {

	public final String payloadText;
	public final byte[] payloadBytes;
	public final V8.b_2 payloadBase64;
	 
	/**
	 * Prefers the text, then the bytes, then the a() result, decoding with V8.e_2.a. Given the
	 * constructor rule, it never returns null.
	 */
	@Override
	public final String toString(){
	        String payloadString = this.payloadText;
	        if (payloadString == null)
	        {
	            byte[] bytesCopy = payloadBytes;
	            if (bytesCopy != null)
	                return new String(bytesCopy, V8.e_2.a);
	            V8.a_2 jwt=payloadBase64;
	            if (jwt != null)
	                return new String(jwt.a(), V8.e_2.a);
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
	
	public Payload(byte[] bytes) {
		super();
		payloadText = null;
		Objects.requireNonNull(bytes,"The byte array must not be null");
		payloadBytes = bytes;
		payloadBase64 = null;
		
	}
	
	public Payload(V8.b_2 t) {
		super();
		payloadText =null; 
		payloadBytes = null;
		Objects.requireNonNull(t,"The Base64URL-encoded object must not be null");
		payloadBase64 = t;
		
	}

}
