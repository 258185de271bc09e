package SeldeVia;

/**
 * Every IET299 call goes unchanged to one ET299API. All methods return void, so any result comes
 * back only through the caller's arrays.
 */
public class CET299 implements IET299 
{
	/**
	 * This is created with the object, so every call on one CET299, from OpenToken through
	 * CloseToken, goes to the same ET299API instance.
	 */
	private ET299API ET299 = new ET299API();
	
	/**
	 * count is an array because Java passes int by value; a one-element array lets the callee
	 * report the number found.
	 */
	@Override
	public void FindToken(byte[] slot, int[] count)
	{
		ET299.FindToken(slot,count);
	}

	@Override
	public void OpenToken(byte[] slot, int mode)
	{
		ET299.OpenToken(slot,mode);
	}

	@Override
	public void CloseToken()
	{
		ET299.CloseToken();
	}

	@Override
	public void Read(int address, int size,byte[] buffer) 
	{
		ET299.Read(address,size,buffer);
	}

	@Override
	public void Write(int address, int size, byte[] buffer) 
	{
		ET299.Write(address,size,buffer);
	}
	
	@Override
	public void GenRandom(byte[] output)
	{
		ET299.GenRandom(output);
	}
	
	@Override
	public void MD5HMAC(int keyid,byte[] Input,int InputLen,byte[] Output)
	{
	    ET299.MD5HMAC(keyid, Input, InputLen, Output);
	}
	
	@Override
	public void Verify(int mode,byte pin[])
	{
		ET299.Verify(mode,pin);
	}

	@Override
	public void ChangeUserPIN(byte[] OldPIN, byte[] NewPIN) 
	{
		ET299.ChangeUserPIN(OldPIN, NewPIN);
	}

	@Override
	public void ResetSecurityState() 
	{
		ET299.ResetSecurityState();
	}

	@Override
	public void SoftMD5HMAC(byte[] Key, int KeyLen, byte[] Message,int MessageLen, byte[] HMAC_Seed, byte[] MAC)
	{
		ET299.SoftMD5HMAC(Key,KeyLen,Message,MessageLen,HMAC_Seed,MAC);
	}

	@Override
	public void GenPid(byte[] msg, int mode, byte[] SnBuf)
	{
		ET299.GenPid(msg,mode,SnBuf);
	}

	@Override
	public void GenSoPIN(byte[] msg, int mode, byte[] SnInfo) 
	{
		ET299.GenSoPIN(msg,mode,SnInfo);
	}

	@Override
	public void ResetPIN(byte[] SnInfo)
	{
		ET299.ResetPIN(SnInfo);
	}

	@Override
	public void SetKey(int KeyID, byte[] SnInfo)
	{
		ET299.SetKey(KeyID, SnInfo);
	}

	@Override
	public void GetSN(byte[] SnInfo)
	{
		ET299.GetSN(SnInfo);
	}

	/**
	 * The four int settings pass straight through, with no range checks in this class.
	 */
	@Override
	public void SetupToken(int DisableConfig, int EnableConfig,int PinRetryCount,int PostPonedBits)
	{
		ET299.SetupToken(DisableConfig, EnableConfig, PinRetryCount, PostPonedBits);
	}

	@Override
	public void TurnOnLED()
	{
		ET299.TurnOnLED();
	}

	@Override
	public void TurnOffLED()
	{
		ET299.TurnOffLED();
	}
	
	@Override
	public void SetKeyEx(int KeyID, int Length,byte[] Buffer)
	{
		ET299.SetKeyEx(KeyID, Length,Buffer);
	}

	/**
	 * Length is an int array so a value can be written back to the caller.
	 */
	@Override
	public void GetSNEx(byte[] SnBuf,int[]Length)
	{
		ET299.GetSNEx(SnBuf, Length);
	}
	
	@Override 
	public void SetSNEx(byte[] SnBuf,int mode)
	{
		ET299.SetSNEx(SnBuf, mode);
	}
	
	//RSA related
	@Override
	public void RSAGenKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey)
	{
		ET299.RSAGenKey(KeyID, RSAPublicKey,RSAPrivateKey);
	}

	@Override
	public void RSASetKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey)
	{
		ET299.RSASetKey(KeyID, RSAPublicKey,RSAPrivateKey);
	}

	@Override
	public void RSASetUpdateKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey)
	{
		ET299.RSASetUpdateKey(KeyID, RSAPublicKey,RSAPrivateKey);
	}

	/**
	 * Len is an int array so the callee can hand a length back. The four RSA methods below share
	 * this shape.
	 */
	@Override
	public void RSAPublicEncrypt(byte[] Buffer, int[] Len, int RSAKeyID)
	{
		ET299.RSAPublicEncrypt(Buffer, Len, RSAKeyID);
	}

	@Override
	public void RSAPublicDecrypt(byte[] Buffer, int[] Len, int RSAKeyID) 
	{
		ET299.RSAPublicDecrypt(Buffer, Len, RSAKeyID);
	}

	@Override
	public void RSAPrivateEncrypt(byte[] Buffer, int[] Len, int RSAKeyID)
	{
		ET299.RSAPrivateEncrypt(Buffer, Len, RSAKeyID);
	}

	@Override
	public void RSAPrivateDecrypt(byte[] Buffer, int[] Len, int RSA_KeyID)
	{
		ET299.RSAPrivateDecrypt(Buffer, Len, RSA_KeyID);
	}

	//3DES support
	@Override
	public void TDesEncrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength)
	{
		ET299.TDesEncrypt(DesKeyID, TDesInBuf, TDesInLength);
	}

	@Override
	public void TDesDecrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength) 
	{
		ET299.TDesDecrypt(DesKeyID, TDesInBuf, TDesInLength);
	}
	
	@Override
	public void SetTimeLicense(int FeatureId,int FlagTime,byte[] pKeyBlock)
	{
		ET299.SetTimeLicense(FeatureId, FlagTime, pKeyBlock);
	}
	
	/**
	 * pFlagTime is an array so a value can be written back, as with Len in the RSA calls.
	 */
	@Override
	public void GetTimeLicense(int FeatureId,int[] pFlagTime,byte[] pKeyBlock)
	{
		ET299.GetTimeLicense(FeatureId, pFlagTime, pKeyBlock);
	}
	
	//TimerLicenses related
	@Override
	public void StartTimeUnit(int Seconds)
	{
		ET299.StartTimeUnit(Seconds);
	}
	
	@Override
	public void StopTimeUnit(int Seconds)
	{
		ET299.StopTimeUnit(Seconds);
	}
	
	@Override
	public void AdjustTimer(byte[] pKeyBlock)
	{
		ET299.AdjustTimer(pKeyBlock);
	}
	
	@Override
	public void SetCountLicense(int FeatureId,int FlagCount,byte IncSubType)
	{
		ET299.SetCountLicense(FeatureId,FlagCount,IncSubType);
	}
	
	@Override
	public void GetCountLicense(int FeatureId,int[] pFlagTime,byte[] pKeyBlock)
	{
		ET299.GetCountLicense(FeatureId, pFlagTime, pKeyBlock);
	}
	
	@Override
	public void GenRemoteUpdateFile(byte[] buffer,int offset)
	{
		ET299.GenRemoteUpdateFile(buffer, offset);
	}
	
	@Override
	public void CheckUpdateFile(byte[] buffer, int offset)
	{
		ET299.CheckUpdateFile(buffer, offset);
	}
	
	@Override
	public void RemoteUpdate(byte[] buffer, int offset)
	{
		ET299.RemoteUpdate(buffer, offset);
	}
	
	@Override
	public void GetVersion(short[] FWVersion)
	{
		ET299.GetVersion(FWVersion);
	}
	
}
