/*
 * Checks on Robolectric that FieldMoneyOnlyInt reads its text as cents: typed digits shift in from
 * the right, non-digits and leading zeros are dropped, thousands get dots, and the cursor stays at
 * the end.
 */
package br.com.solsaza.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FieldMoneyOnlyIntTest {

	@Test
	public void typedDigitsAreFormattedAsMoney() {
		FieldMoneyOnlyInt field = new FieldMoneyOnlyInt(RuntimeEnvironment.getApplication());
		String[] expected = { "0,07", "0,71", "7,12", "71,23" };
		for (int i = 0; i < expected.length; i++) {
			// Typing 7, 1, 2, 3 gives 7, 71, 712 and 7123 cents, shown as 0,07 through 71,23.
			field.getText().append("7123".charAt(i));
			assertEquals(expected[i], field.getText().toString());
		}
		field.setText("45");
		assertEquals("0,45", field.getText().toString());
		// The letter a is dropped and the leading zeros ignored, leaving 123456789 cents.
		field.setText("0001234567a89");
		assertEquals("1.234.567,89", field.getText().toString());
		assertEquals(field.getText().length(), field.getSelectionEnd());
	}
}
