import com.dalvevik.comm.secu.SciSecuManager;

//사용예제: mvn -B test 후 java -cp target/classes example/SecuExample.java "some message"
public class SecuExample{

	public static void main(String[] args){
		SciSecuManager secu = new SciSecuManager();
		String msg = args[0];
		String enc = secu.getEnc(msg);
		String hmac = secu.getMsg(msg);
		System.out.println("getKeyInfo : "+secu.getKeyInfo());
		System.out.println("getEnc     : "+enc);
		System.out.println("getDec     : "+secu.getDec(enc));
		System.out.println("getMsg     : "+hmac);
		System.out.println("isMsgChk   : "+secu.isMsgChk(enc,hmac));
	}
}
