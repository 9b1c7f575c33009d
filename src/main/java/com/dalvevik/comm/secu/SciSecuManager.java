/*
 * Wraps AES encryption, AES decryption and HMAC generation behind string-in, string-out calls. The
 * one-argument getEnc, getMsg and getDec, and isMsgChk, first get a key from getSecuKey. They then
 * call the three-argument getEnc or getDec, which picks AES or HMAC by the gubun value. Each
 * method except getKeyInfo catches exceptions and logs them through SciUtil.javaLog. It then
 * returns an empty string or false instead of throwing.
 */
package com.dalvevik.comm.secu;

import com.dalvevik.comm.secu.aes.SciPacketConversion;
import com.dalvevik.comm.secu.hmac.SciHmac;

public class SciSecuManager{

	/**
	 * svrName and progName only label log entries; each method adds its own progId.
	 */
	String svrName = "CBA";
	String progName = "SciSecuManager";
	
	//왼쪽부터 TYPE(3)+KEY번호(4)+AES반입키
	public String getKeyInfo(){
		// The result is "SWE001^0001^" followed by the constant below, with carets separating the
		// fields.
		StringBuffer keyInfo=new StringBuffer();
		//KEY타입(왼족부터 VAN(S)INT(I), 전송은(W))
		keyInfo.append("SWE");
		//KEY번호
		keyInfo.append("001");
		//^
		keyInfo.append("^");
		//KEY번호
		keyInfo.append("0001");
		//^
		keyInfo.append("^");
		//AC저장KEY
		keyInfo.append("1b9WGUIHvIvhieocTxjA/OazWBOkv6IN3AsFBC9rFcs=");
		return keyInfo.toString();
	}
	
	//AES KEY획득
	public String getSecuKey(){
		String progId = "getSecuKey";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		String AESEncKey="";
		SciPacketConversion scc = new SciPacketConversion();
		
		//하드코딩테스트
		AESEncKey="1b9WGUIHvIvhieocTxjA/OazWBOkv6IN3AsFBC9rFcs=";
		StringBuffer derivedString = new StringBuffer("");
		
		try{
			// On any failure here the method returns an empty string, and callers pass that empty
			// string on as the key.
			byte[] KEY = scc.RecvWritePacket(AESEncKey);
			// new String(byte[]) decodes the bytes with the platform default charset, so the key
			// text can differ between platforms.
			derivedString.append(new String(KEY));
			
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		
		return derivedString.toString();
	}
	
	public String getEnc(String msg){
		String progId = "getEnc";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		// The key is fetched outside the try block, but getSecuKey never throws because it logs
		// its own errors.
		String key = getSecuKey();
		String encChkReult = "";
		
		try{
			//String msg,String gubun,String key
			//암호화
			encChkReult = getEnc(msg,"AES",key);
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		
		return encChkReult;
	}
	
	
	public String getMsg(String msg){
		String progId = "getMsg";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		// This uses the same key as the AES calls, so the result is an HMAC of the plaintext.
		String key = getSecuKey();
		String encChkReult = "";
		
		try{
			//String msg,String gubun,String key
			//무결성
			encChkReult = getEnc(msg,"HMAC",key);
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		
		return encChkReult;
	}
	
	//paramter   str,aes|hmac,key
	public String getEnc(String msg,String gubun,String key){
		String progId = "getEnc";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		SciPacketConversion scc = new SciPacketConversion();
		SciHmac hmac = new SciHmac();
		StringBuffer derivedString = new StringBuffer();
		String encChkReult = "";
		try{
			// An empty msg returns "" without using the key. A null msg throws inside the try
			// block, is logged, and also returns "".
			if(msg.length()<=0){
				encChkReult="";
			}else{
				// The match is case-sensitive. Any value other than "AES" or "HMAC" logs an error
				// and returns "".
				if(gubun.equals("AES")){
					byte[] textBuffer = scc.SendWritePacket(msg,key);
					// The ciphertext bytes go through the default charset, and getDec must decode
					// them back the same way.
					derivedString.append(new String(textBuffer));
					encChkReult=derivedString.toString(); 
				}else if(gubun.equals("HMAC")){
					encChkReult = hmac.HMacEncript(msg,key);
				}else{
					SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "", "Enc gubun is Null", szRetrnVal);
				}
			}
			
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		
		return encChkReult;
	}
	
	public String getDec(String msg){
		String progId = "getDec";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		String key = getSecuKey();
		String encChkReult = "";
		try{
			//String msg,String gubun,String key
			encChkReult = getDec(msg,"AES",key);
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		return encChkReult;
	}
	
	public boolean isMsgChk(String msg,String encMsg){
		String progId = "isMsgChk";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		String key = getSecuKey();
		String encChkReult = "";
		
		try{
			// msg is AES ciphertext. It is decrypted with the same key, and the HMAC of the
			// plaintext must equal encMsg exactly. An empty HMAC (nothing decrypted) or any
			// exception gives false.
			encChkReult = getEnc(getDec(msg,"AES",key),"HMAC",key);
			// The length check stops an empty encMsg from matching the empty result of a failed
			// decryption.
			if(encChkReult.length()>0 && encChkReult.equals(encMsg)){
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		} 
		return false;
	}	
	
	//paramter   str,aes,key
	public String getDec(String msg,String gubun,String key){
		String progId = "getDec";
		String szpgmErrcd = "00";
		String szRetrnVal = "";
		SciPacketConversion scc = new SciPacketConversion();
		String encChkReult = "";
		try{
			// As in getEnc, empty input returns "" and null input is logged and returns "".
			if(msg.length()<=0){
				encChkReult="";
			}else{
				if(gubun.equals("AES")){
					// This call passes the caller's key, unlike the one-argument call in
					// getSecuKey.
					byte[] textBuffer = scc.RecvWritePacket(msg,key);	
					StringBuffer derivedString = new StringBuffer("");
					derivedString.append(new String(textBuffer));
					encChkReult=derivedString.toString();
				}else{
					SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "", "Enc gubun is Null", szRetrnVal);
				}	
			}
			
		}catch(Exception ex){
			SciUtil.javaLog(svrName, "ERR", progName, progId, szpgmErrcd, "Exception", ex.getMessage(), szRetrnVal);
		}
		return encChkReult;
	}
	
}
