/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding. The key and IV are the UTF-8 bytes
 * of two static strings. Any failure, such as bad Base64, a wrong key length or bad padding,
 * prints the stack trace and returns null.
 */
package app.ads;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCrypto {
    public static String aesKey = "PLACEHOLDER_KEY_";
    public static String ivKey = "PLACEHOLDER_IV__";

    public static String decrypt(String msg) {
        try {
            IvParameterSpec iv = new IvParameterSpec(ivKey.getBytes("UTF-8"));
            SecretKeySpec sks = new SecretKeySpec(aesKey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, sks, iv);
            return new String(cipher.doFinal(Base64.decode(msg, Base64.DEFAULT)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
