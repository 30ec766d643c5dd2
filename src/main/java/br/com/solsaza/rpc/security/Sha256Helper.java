/*
 * Hashes a string with SHA-256 and returns the digest as text produced by TextUtils2.toHex.
 */
package br.com.solsaza.rpc.security;

import br.com.valvodex.android.rpczonaazul.util.TextUtils2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Helper {

    public static String sha256(String text) {
        String value = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently on different platforms; a null text throws NullPointerException.
            digest.update(text.getBytes());
            byte[] result = digest.digest();
            value = TextUtils2.getInstance().toHex(result, "");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return value;
    }
}
