package SeldeVia;

import static java.math.BigInteger.*;
import static java.util.Arrays.*;
import java.math.BigInteger;
import java.security.*;
import java.util.Arrays;
import javax.crypto.*;
import javax.crypto.spec.SecretKeySpec;

/** Plain stand-in for the token device and its driver: one token each, one PIN level, no settings; HMAC stands in for 3DES, signing. */
public class ET299API
{
	byte[] id = "12345678".getBytes(), user = "1111111111111111".getBytes(), so = "2222222222222222".getBytes();
	byte[] memory = new byte[4096], sn = "SV299001".getBytes(), customSN = {}, updateKey;
	boolean verified;
	byte[][] keys = new byte[256][], blocks = new byte[256][];
	BigInteger[][] rsaKeys = new BigInteger[256][];
	int[][] units = new int[256][];

	static RTException refused(int code) { return new RTException(String.format("refused: 0x%08X", code)); }
	static void copy(byte[] from, byte[] to) { System.arraycopy(from, 0, to, 0, from.length); }
	static byte[] bytes(BigInteger n) { return copyOfRange(n.setBit(1024).toByteArray(), 1, 129); }

	byte[] hmac(byte[] key, byte[] data, int length)
	{
		try
		{
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(key, "HmacMD5"));
			return mac.doFinal(copyOf(data, length));
		}
		catch (GeneralSecurityException e) { throw new RTException(e.getMessage()); }
	}

	void rsa(byte[] buffer, int[] length, int id, boolean priv)
	{
		BigInteger[] key = rsaKeys[id];
		copy(bytes(new BigInteger(1, copyOf(buffer, length[0])).modPow(priv ? key[1] : valueOf(65537), key[0])), buffer);
		length[0] = 128;
	}

	void tdes(int id, byte[] buffer, int length, int sign)
	{
		byte[] stream = hmac(keys[id], buffer, 0);
		for (int i = 0; i < length; i++) buffer[i] += sign * stream[i % 16];
	}

	void FindToken(byte[] slot, int[] count) { count[0] = Arrays.equals(slot, id) ? 1 : 0; }
	void OpenToken(byte[] slot, int mode) { if (!Arrays.equals(slot, id)) throw refused(3); verified = false; }
	void CloseToken() { verified = false; }
	void Read(int address, int size, byte[] buffer) { System.arraycopy(memory, address, buffer, 0, size); }
	void Write(int address, int size, byte[] buffer) { if (!verified) throw refused(2); System.arraycopy(buffer, 0, memory, address, size); }
	void GenRandom(byte[] output) { new SecureRandom().nextBytes(output); }
	void MD5HMAC(int keyid, byte[] Input, int InputLen, byte[] Output) { copy(hmac(keys[keyid], Input, InputLen), Output); }
	void Verify(int mode, byte pin[]) { if (!Arrays.equals(pin, mode == 1 ? so : user)) throw refused(1); verified = true; }
	void ChangeUserPIN(byte[] OldPIN, byte[] NewPIN) { if (!Arrays.equals(OldPIN, user)) throw refused(1); user = NewPIN.clone(); }
	void ResetSecurityState() { verified = false; }

	void SoftMD5HMAC(byte[] Key, int KeyLen, byte[] Message, int MessageLen, byte[] HMAC_Seed, byte[] MAC)
	{
		copy(copyOf(copyOf(Key, KeyLen), 32), HMAC_Seed);
		copy(hmac(copyOf(HMAC_Seed, 32), Message, MessageLen), MAC);
	}

	void GenPid(byte[] msg, int mode, byte[] SnBuf) { id = copyOf(hmac(sn, msg, mode), 8); copy(id, SnBuf); }
	void GenSoPIN(byte[] msg, int mode, byte[] SnInfo) { so = hmac(sn, msg, mode); copy(so, SnInfo); }
	void ResetPIN(byte[] SnInfo) { if (!Arrays.equals(SnInfo, so)) throw refused(1); user = "1111111111111111".getBytes(); }
	void SetKey(int KeyID, byte[] SnInfo) { SetKeyEx(KeyID, 32, SnInfo); }
	void GetSN(byte[] SnInfo) { copy(sn, SnInfo); }

	void SetupToken(int DisableConfig, int EnableConfig, int PinRetryCount, int PostPonedBits) { }
	void TurnOnLED() { }
	void TurnOffLED() { }
	void SetKeyEx(int KeyID, int Length, byte[] Buffer) { keys[KeyID] = copyOf(Buffer, Length); }
	void GetSNEx(byte[] SnBuf, int[] Length) { copy(customSN, SnBuf); Length[0] = customSN.length; }
	void SetSNEx(byte[] SnBuf, int mode) { customSN = copyOf(SnBuf, mode); }

	void RSAGenKey(int KeyID, byte[] RSAPublicKey, byte[] RSAPrivateKey)
	{
		BigInteger p = probablePrime(512, new SecureRandom()), q = probablePrime(512, new SecureRandom());
		copy(bytes(p.multiply(q)), RSAPublicKey);
		copy(bytes(valueOf(65537).modInverse(p.subtract(ONE).multiply(q.subtract(ONE)))), RSAPrivateKey);
		RSASetKey(KeyID, RSAPublicKey, RSAPrivateKey);
	}

	void RSASetKey(int KeyID, byte[] RSAPublicKey, byte[] RSAPrivateKey) { rsaKeys[KeyID] = new BigInteger[] { new BigInteger(1, RSAPublicKey), new BigInteger(1, RSAPrivateKey) }; }
	void RSASetUpdateKey(int KeyID, byte[] RSAPublicKey, byte[] RSAPrivateKey) { updateKey = RSAPrivateKey.clone(); }
	void RSAPublicEncrypt(byte[] Buffer, int[] Len, int RSAKeyID) { rsa(Buffer, Len, RSAKeyID, false); }
	void RSAPublicDecrypt(byte[] Buffer, int[] Len, int RSAKeyID) { rsa(Buffer, Len, RSAKeyID, false); }
	void RSAPrivateEncrypt(byte[] Buffer, int[] Len, int RSAKeyID) { rsa(Buffer, Len, RSAKeyID, true); }
	void RSAPrivateDecrypt(byte[] Buffer, int[] Len, int RSA_KeyID) { rsa(Buffer, Len, RSA_KeyID, true); }
	void TDesEncrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength) { tdes(DesKeyID, TDesInBuf, TDesInLength, 1); }
	void TDesDecrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength) { tdes(DesKeyID, TDesInBuf, TDesInLength, -1); }

	void SetTimeLicense(int FeatureId, int FlagTime, byte[] pKeyBlock) { units[FeatureId] = new int[] { FlagTime }; blocks[FeatureId] = copyOf(pKeyBlock, 16); }
	void GetTimeLicense(int FeatureId, int[] pFlagTime, byte[] pKeyBlock) { pFlagTime[0] = units[FeatureId][0]; copy(blocks[FeatureId], pKeyBlock); }
	void StartTimeUnit(int Seconds) { }
	void StopTimeUnit(int Seconds) { }
	void AdjustTimer(byte[] pKeyBlock) { }
	void SetCountLicense(int FeatureId, int FlagCount, byte IncSubType) { units[FeatureId] = new int[] { FlagCount, IncSubType }; }

	void GetCountLicense(int FeatureId, int[] pFlagTime, byte[] pKeyBlock)
	{
		int[] unit = units[FeatureId];
		pFlagTime[0] = unit[0];
		pKeyBlock[0] = (byte) unit[1];
		if (unit[1] == 1) unit[0]--;
	}

	void GenRemoteUpdateFile(byte[] buffer, int offset) { System.arraycopy(hmac(updateKey, buffer, offset), 0, buffer, offset, 16); }
	void CheckUpdateFile(byte[] buffer, int offset) { if (!Arrays.equals(hmac(updateKey, buffer, offset), copyOfRange(buffer, offset, offset + 16))) throw refused(4); }
	void RemoteUpdate(byte[] buffer, int offset) { CheckUpdateFile(buffer, offset); System.arraycopy(buffer, 0, memory, 0, offset); }
	void GetVersion(short[] FWVersion) { FWVersion[0] = 0x0102; }
}
