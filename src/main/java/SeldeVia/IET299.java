package SeldeVia;

public interface IET299
{
	void FindToken(byte[] slot, int[] count);
	void OpenToken(byte[] slot, int mode);
	void CloseToken();
	void Read(int address, int size,byte[] buffer);
	void Write(int address, int size, byte[] buffer);
	void GenRandom(byte[] output);
	void MD5HMAC(int keyid,byte[] Input,int InputLen,byte[] Output);
	void Verify(int mode,byte pin[]);
	void ChangeUserPIN(byte[] OldPIN, byte[] NewPIN);
	void ResetSecurityState();
	void SoftMD5HMAC(byte[] Key, int KeyLen, byte[] Message,int MessageLen, byte[] HMAC_Seed, byte[] MAC);
	void GenPid(byte[] msg, int mode, byte[] SnBuf);
	void GenSoPIN(byte[] msg, int mode, byte[] SnInfo);
	void ResetPIN(byte[] SnInfo);
	void SetKey(int KeyID, byte[] SnInfo);
	void GetSN(byte[] SnInfo);
	void SetupToken(int DisableConfig, int EnableConfig,int PinRetryCount,int PostPonedBits);
	void TurnOnLED();
	void TurnOffLED();
	void SetKeyEx(int KeyID, int Length,byte[] Buffer);
	void GetSNEx(byte[] SnBuf,int[]Length);
	void SetSNEx(byte[] SnBuf,int mode);
	void RSAGenKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey);
	void RSASetKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey);
	void RSASetUpdateKey(int KeyID,byte[] RSAPublicKey,byte[]RSAPrivateKey);
	void RSAPublicEncrypt(byte[] Buffer, int[] Len, int RSAKeyID);
	void RSAPublicDecrypt(byte[] Buffer, int[] Len, int RSAKeyID);
	void RSAPrivateEncrypt(byte[] Buffer, int[] Len, int RSAKeyID);
	void RSAPrivateDecrypt(byte[] Buffer, int[] Len, int RSA_KeyID);
	void TDesEncrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength);
	void TDesDecrypt(int DesKeyID, byte[] TDesInBuf, int TDesInLength);
	void SetTimeLicense(int FeatureId,int FlagTime,byte[] pKeyBlock);
	void GetTimeLicense(int FeatureId,int[] pFlagTime,byte[] pKeyBlock);
	void StartTimeUnit(int Seconds);
	void StopTimeUnit(int Seconds);
	void AdjustTimer(byte[] pKeyBlock);
	void SetCountLicense(int FeatureId,int FlagCount,byte IncSubType);
	void GetCountLicense(int FeatureId,int[] pFlagTime,byte[] pKeyBlock);
	void GenRemoteUpdateFile(byte[] buffer,int offset);
	void CheckUpdateFile(byte[] buffer, int offset);
	void RemoteUpdate(byte[] buffer, int offset);
	void GetVersion(short[] FWVersion);
}
