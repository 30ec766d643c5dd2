/*
 * Holds one shared instance that formats bytes as separated lower-case hex, hands hex parsing to
 * HexMoneyUtil, and strips accents by splitting characters into base letters and combining marks.
 */
package br.com.valvodex.android.rpczonaazul.util;

import java.text.Normalizer;

import br.com.solsaza.android.util.HexMoneyUtil;

/**
 * Text helpers: hex conversion and accent removal.
 */
public final class TextUtils2 {

    private static final TextUtils2 instance = new TextUtils2();

    private TextUtils2() {
    }

    public static TextUtils2 getInstance() {
        return instance;
    }

    /**
     * Two lower-case hex digits per byte, with the separator between bytes.
     */
    public String toHex(byte[] bytes, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The separator goes only between bytes, so {1, 2} with ":" gives 01:02 and an empty
            // array gives an empty string.
            if (i > 0)
                sb.append(separator);
            // Masking with 0xff turns the signed byte into 0..255, so -1 prints as ff rather than
            // a negative number.
            sb.append(String.format("%02x", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    public byte[] fromHex(String hex) {
        return HexMoneyUtil.getInstance().hexToBytes(hex);
    }

    public String removeAccents(String text) {
        // NFD splits é into e plus a combining accent, and \p{M} deletes every mark, so é becomes
        // e.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
