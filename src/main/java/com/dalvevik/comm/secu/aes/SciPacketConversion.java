/*
 * Encrypts strings with AES and Base64-encodes the ciphertext, and reverses both steps on receipt;
 * the one-argument overload decrypts with the class's built-in import key instead of a caller key.
 */
package com.dalvevik.comm.secu.aes;

import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SciPacketConversion{

	//AES반입키(16자리)
	static final String importKey = "nF7QmoC8MDwG7Oim";
	
	//송신패킷 암호화(결과는 Base64)
	public byte[] SendWritePacket(String msg,String key) throws Exception{
		Cipher cipher = Cipher.getInstance("AES");
		// Key bytes come from the platform default charset, and init throws unless they total 16,
		// 24 or 32 bytes.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(),"AES"));
		return Base64.getEncoder().encode(cipher.doFinal(msg.getBytes()));
	}
	
	//수신패킷 복호화(Base64 해제후)
	public byte[] RecvWritePacket(String msg,String key) throws Exception{
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(),"AES"));
		return cipher.doFinal(Base64.getDecoder().decode(msg));
	}
	
	//반입키로 저장KEY 복호화
	public byte[] RecvWritePacket(String msg) throws Exception{
		return RecvWritePacket(msg,importKey);
	}
}
