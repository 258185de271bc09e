import SeldeVia.*;

public class TokenExample
{
	public static void main(String[] args)
	{
		IET299 token = new CET299();
		byte[] id = "12345678".getBytes(), read = new byte[8];
		int[] count = new int[1];
		token.FindToken(id, count);
		token.OpenToken(id, 0);
		try { token.Verify(0, id); }
		catch (RTException e) { System.out.println("found " + count[0] + ", wrong PIN: " + e.HResult()); }
		token.Verify(0, "1111111111111111".getBytes());
		token.Write(0, 8, id);
		token.Read(0, 8, read);
		System.out.println("read " + new String(read));
		token.CloseToken();
	}
}
