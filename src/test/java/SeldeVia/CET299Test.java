package SeldeVia;

import static org.junit.Assert.*;
import java.util.Arrays;
import org.junit.*;

public class CET299Test
{
	static byte[] ID = "12345678".getBytes(), USER = "1111111111111111".getBytes(), SO = "2222222222222222".getBytes();
	IET299 token = new CET299();
	int[] count = { 1 };
	byte[] pub = new byte[128], priv = new byte[128], bytes = new byte[131];

	@Before
	public void open() { token.OpenToken(ID, 0); token.Verify(1, SO); }

	static int code(Runnable call)
	{
		try { call.run(); return 0; }
		catch (RTException e) { return e.HResult(); }
	}

	@Test
	public void openPinsAndMemory()
	{
		assertEquals(3, code(() -> token.OpenToken(SO, 0)));
		token.ChangeUserPIN(USER, SO);
		token.ResetSecurityState();
		assertEquals(2, code(() -> token.Write(0, 1, ID)));
		token.Verify(0, SO);
		token.CloseToken();
		assertEquals(2, code(() -> token.Write(0, 1, ID)));
		token.ResetPIN(SO);
		token.Verify(0, USER);
		token.Write(9, 2, ID);
		token.Read(8, 3, bytes);
		assertEquals("\u000012", new String(bytes, 0, 3));
	}

	@Test
	public void genPidSoPinAndSerial()
	{
		token.SetSNEx(ID, 3);
		token.GetSNEx(bytes, count);
		assertEquals(3, count[0]);
		token.GenPid(bytes, 3, bytes);
		token.FindToken(Arrays.copyOf(bytes, 8), count);
		assertEquals(1, count[0]);
		token.GenSoPIN(bytes, 3, bytes);
		token.Verify(1, Arrays.copyOf(bytes, 16));
	}

	@Test
	public void hmacAndRandom()
	{
		byte[] key = new byte[16], mac = new byte[16];
		Arrays.fill(key, (byte) 11);
		token.SoftMD5HMAC(key, 16, "Hi There".getBytes(), 8, bytes, pub);
		token.SetKey(1, bytes);
		token.MD5HMAC(1, "Hi There".getBytes(), 8, mac);
		assertEquals("9294727a3638bb1c13f48ef8158bfc9d", new java.math.BigInteger(1, mac).toString(16));
		token.GenRandom(pub);
		token.GenRandom(priv);
		assertFalse(Arrays.equals(pub, priv));
	}

	@Test
	public void rsaAndRemoteUpdate()
	{
		token.RSAGenKey(1, pub, priv);
		token.RSASetKey(2, pub, priv);
		token.RSASetUpdateKey(3, pub, priv);
		bytes[0] = 42;
		token.GenRemoteUpdateFile(bytes, 3);
		token.RemoteUpdate(bytes, 3);
		bytes[1]++;
		assertEquals(4, code(() -> token.CheckUpdateFile(bytes, 3)));
		token.RSAPublicEncrypt(bytes, count, 1);
		token.RSAPrivateDecrypt(bytes, count, 2);
		token.RSAPrivateEncrypt(bytes, count, 2);
		token.RSAPublicDecrypt(bytes, count, 1);
		assertEquals(42, bytes[127]);
		token.Read(0, 1, bytes);
		assertEquals(42, bytes[0]);
	}

	@Test
	public void licences()
	{
		token.SetTimeLicense(1, 60, SO);
		token.GetTimeLicense(1, count, bytes);
		assertArrayEquals(SO, Arrays.copyOf(bytes, 16));
		token.SetCountLicense(1, 60, (byte) 1);
		token.GetCountLicense(1, count, bytes);
		token.GetCountLicense(1, count, bytes);
		assertEquals(59, count[0]);
	}

	@Test
	public void tdes()
	{
		token.SetKeyEx(1, 16, SO);
		token.TDesEncrypt(1, pub, 16);
		assertFalse(Arrays.equals(new byte[128], pub));
		token.TDesDecrypt(1, pub, 16);
		assertArrayEquals(new byte[128], pub);
	}
}
