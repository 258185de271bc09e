package SeldeVia;

//Runtime exception, unchecked
public class RTException extends RuntimeException 
{
	private int retval;
	public RTException(){retval=0;}
	public RTException(int result) {retval=result;}
	public RTException(int result,String message) {super(message);retval=result;}
	public RTException(String message) {super(message);retval=0;}
	
	/**
	 * With no stored code, this parses the hex starting six characters past the last "0x", so
	 * "0x0000001F" gives 31, and caches it.
	 */
	public int HResult(){
		if (retval==0&&getMessage()!=null)
		{
			int posA=getMessage().lastIndexOf("0x");
			if (posA==-1) return retval;
			retval=Integer.parseInt(getMessage().substring(posA+6),16);
			return retval; 
		}
		return retval;
	}
}
