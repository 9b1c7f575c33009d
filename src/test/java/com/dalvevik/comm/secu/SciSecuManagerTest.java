/*
 * Tests SciSecuManager: the key-info prefix and wrapped stored key, AES round trips with the
 * stored and a caller key, the HMAC selector, stored-key HMAC, isMsgChk, and error inputs that
 * yield an empty string. JUnit creates a fresh test instance per method, so each test gets its own
 * manager.
 */
package com.dalvevik.comm.secu;

import static org.junit.Assert.*;

import com.dalvevik.comm.secu.aes.SciPacketConversion;
import org.junit.Test;

public class SciSecuManagerTest{

	SciSecuManager secu = new SciSecuManager();
	/**
	 * Sixteen ASCII characters, so a 16-byte AES-128 key.
	 */
	String key = "0123456789abcdef";
	
	//KEY정보: 앞12자리 + 반입키로 감싼 저장KEY
	@Test
	public void keyInfoCarriesStoredKey() throws Exception{
		String keyInfo = secu.getKeyInfo();
		assertTrue(keyInfo.startsWith("SWE001^0001^"));
		// The prefix "SWE001^0001^" is 12 characters, so substring(12) leaves the wrapped key,
		// which the import-key overload unwraps.
		assertEquals(secu.getSecuKey(), new String(new SciPacketConversion().RecvWritePacket(keyInfo.substring(12))));
		assertEquals(16, secu.getSecuKey().length());
	}
	
	@Test
	public void storedKeyRoundTrip(){
		String enc = secu.getEnc("hello server");
		assertNotEquals("hello server", enc);
		assertEquals("hello server", secu.getDec(enc));
	}
	
	@Test
	public void callerKeyRoundTrip(){
		String enc = secu.getEnc("hello server","AES",key);
		assertEquals("hello server", secu.getDec(enc,"AES",key));
		// Decrypting with a different key fails inside getDec, which the test expects to come back
		// as an empty string.
		assertEquals("", secu.getDec(enc,"AES","fedcba9876543210"));
	}
	
	//구분값 오류, 빈값, null, 빈KEY는 ""
	@Test
	public void errorPathsGiveEmpty(){
		assertEquals("", secu.getEnc("hello","aes",key));
		assertEquals("", secu.getEnc("","AES",key));
		assertEquals("", secu.getEnc(null,"AES",key));
		assertEquals("", secu.getEnc("hello","HMAC",""));
		assertEquals("", secu.getDec(secu.getEnc("hello","AES",key),"HMAC",key));
	}
	
	//RFC 4231 case 2
	@Test
	public void hmacMatchesRfc4231(){
		assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=", secu.getEnc("what do ya want for nothing?","HMAC","Jefe"));
	}
	
	@Test
	public void getMsgUsesStoredKey(){
		String hmac = secu.getMsg("hello server");
		assertNotEquals("", hmac);
		assertEquals(secu.getEnc("hello server","HMAC",secu.getSecuKey()), hmac);
	}
	
	@Test
	public void isMsgChkComparesHmacOfPlaintext(){
		String enc = secu.getEnc("hello server");
		assertTrue(secu.isMsgChk(enc, secu.getMsg("hello server")));
		assertFalse(secu.isMsgChk(enc, secu.getMsg("hello client")));
		assertFalse(secu.isMsgChk("not a ciphertext", ""));
	}
}
