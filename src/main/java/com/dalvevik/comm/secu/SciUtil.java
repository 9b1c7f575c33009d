/*
 * Prints one log line to standard output, wrapping each of the eight arguments in brackets in
 * parameter order.
 */
package com.dalvevik.comm.secu;

public class SciUtil{

	//로그출력(한줄, 표준출력)
	public static void javaLog(String svrName,String logType,String progName,String progId,String errCd,String errType,String errMsg,String retrnVal){
		System.out.println("["+svrName+"]["+logType+"]["+progName+"]["+progId+"]["+errCd+"]["+errType+"]["+errMsg+"]["+retrnVal+"]");
	}
}
