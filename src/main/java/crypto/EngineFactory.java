package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

// Makes a JCA engine (Cipher, Mac, Signature, MessageDigest ...) for an algorithm; a null provider
// means the platform's default one.
public interface EngineFactory {
    Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
