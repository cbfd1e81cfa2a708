/*
 * Decrypts text made of three Base64 parts joined by "]": salt, initialization vector and
 * ciphertext. decrypt derives a 256-bit AES key from the password and salt with PBKDF2-HMAC-SHA1
 * over 1000 iterations. It then decrypts in CBC mode with PKCS5 padding and reads the bytes as
 * UTF-8.
 */
package app.callback;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCrypto {

    private static final int ITERATIONS = 1000;
    private static final int KEY_SIZE = 256;
    private static final String CHARSET = "UTF-8";
    private static final String KEYSPEC_ALG = "AES";
    private static final String INSTANCE_ALG = "AES/CBC/PKCS5Padding";
    private static final String KEYGEN_ALG = "PBKDF2WithHmacSHA1";

    private static final SecureRandom random = new SecureRandom();

    public static String decrypt(String password, String cipherText) {
        // split drops trailing empty strings, so input ending in "]" with an empty last part
        // yields fewer than three parts and is rejected.
        String[] split = cipherText.split("]");
        if (split.length != 3) {
            throw new IllegalArgumentException("Invalid encypted text format");
        }

        // NO_WRAP matches parts written without line breaks; malformed Base64 makes decode throw
        // IllegalArgumentException.
        byte[] salt = Base64.decode(split[0], Base64.NO_WRAP);
        byte[] initVector = Base64.decode(split[1], Base64.NO_WRAP);
        byte[] encrypted = Base64.decode(split[2], Base64.NO_WRAP);

        SecretKeySpec keySpec;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(KEYGEN_ALG);
            PBEKeySpec pbKeySpec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_SIZE);
            SecretKey secretKey = factory.generateSecret(pbKeySpec);
            byte[] keyBytes = secretKey.getEncoded();
            keySpec = new SecretKeySpec(keyBytes, KEYSPEC_ALG);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }

        try {
            Cipher cipher = Cipher.getInstance(INSTANCE_ALG);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(initVector));
            // A wrong password or damaged ciphertext usually fails the padding check here, which
            // surfaces as a RuntimeException wrapping the GeneralSecurityException.
            byte[] result = cipher.doFinal(encrypted);
            return new String(result, CHARSET);
        } catch (GeneralSecurityException e2) {
            throw new RuntimeException(e2);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
