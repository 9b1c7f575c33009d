/*
 * Computes an HMAC-SHA256 over the message's default-charset bytes with the given key and returns
 * the 32-byte result Base64-encoded as 44 characters.
 */
package com.dalvevik.comm.secu.hmac;

import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SciHmac{

	//무결성값 HMAC-SHA256(Base64)
	public String HMacEncript(String msg,String key) throws Exception{
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(key.getBytes(),"HmacSHA256"));
		return Base64.getEncoder().encodeToString(mac.doFinal(msg.getBytes()));
	}
}
