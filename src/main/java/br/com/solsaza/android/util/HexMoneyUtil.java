/*
 * Holds one shared instance, reached through getInstance, that turns an even-length hex string
 * into bytes two characters at a time and converts an int count of cents to a double amount.
 */
package br.com.solsaza.android.util;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Singleton
 */
public final class HexMoneyUtil implements Serializable {

	private static final long serialVersionUID = -5381261769255192105L;
	private static final transient SecureRandom random = new SecureRandom();
	private static final HexMoneyUtil instance = new HexMoneyUtil();

	private HexMoneyUtil() {
	}

	public static HexMoneyUtil getInstance() {
		return instance;
	}

	public byte[] hexToBytes(final String hexStr) {
		// A null or odd-length string is rejected before any parsing, so every substring below has
		// exactly two characters.
		if (hexStr == null || hexStr.length() % 2 != 0) {
			throw new RuntimeException("Invalid Argument");
		}

		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		for (int i = 0; i < hexStr.length(); i += 2) {
			final String numValue = hexStr.substring(i, i + 2);
			// BigInteger parses the pair in base 16 and byteValue keeps the low eight bits, so
			// "ff" gives 255, stored as -1; a non-hex pair makes BigInteger throw
			// NumberFormatException.
			final BigInteger bigInteger = new BigInteger(numValue, 16);
			final Byte byteValue = bigInteger.byteValue();
			byteArrayOutputStream.write(byteValue);

		}

		return byteArrayOutputStream.toByteArray();

	}

	public double centsToReais(final int cents) {
		// Dividing by the double 100.0 avoids integer division, so 250 gives 2.5 rather than 2.
		return cents / 100.0;
	}

}
