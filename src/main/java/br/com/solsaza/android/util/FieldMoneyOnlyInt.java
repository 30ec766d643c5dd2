package br.com.solsaza.android.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Restricts keyboard input to only allows digits. Also formats these digits in real-time as raw money.
 * 
 */
public class FieldMoneyOnlyInt extends EditText {



	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param attrs
	 * @param def
	 */
	public FieldMoneyOnlyInt(final Context context, final AttributeSet attrs, final int def) {

		super(context, attrs, def);
		configure();

	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param attrs
	 */
	public FieldMoneyOnlyInt(final Context context, final AttributeSet attrs) {

		super(context, attrs);
		configure();

	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 */
	public FieldMoneyOnlyInt(final Context context) {

		super(context);
		configure();

	}

	private boolean skipNextChange;
	private final MoneyKeyListener keyListener = new MoneyKeyListener();

	private void configure() {

		// Only digits reach the text through the keyboard; the comma and dots come from the
		// watcher.
		setKeyListener(keyListener);
		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence cs, final int start, final int before, final int count) {

			}

			@Override
			public void beforeTextChanged(final CharSequence cs, final int start, final int count, final int after) {

			}

			@Override
			public void afterTextChanged(final Editable e) {
				/*
				 * Implementation
				 * 
				 * remove all non-numbers (also ensures we don't have more than 0 decimal places) convert this clean text to a number, so we
				 * trim unnecessary heading zeros format and show
				 */

				final String val = e.toString();
				// The setText below fires this watcher again; the flag swallows that one call so
				// the formatted text is not reformatted.
				if (skipNextChange) {

					skipNextChange = false;

				} else if (val.length() < 16) {

					/*
					 * val.length() keeps the text under 16 characters, so the digits always fit in a Long
					 */
					final StringBuffer cln = new StringBuffer();
					/*
					 * Remove all non-numbers, therefore, allows zeros on left got cleaner string.
					 */
					cln.append(val.replaceAll("[^0-9]*", "")); //$NON-NLS-1$ //$NON-NLS-2$
					/*
					 * Nothing left to format when the field was cleared
					 */
					if (cln.length() == 0) {
						// An empty field stays empty, with no "0,00" put in.
						return;
					}
					/*
					 * Convert this clean number into a number, so we trim unnecessary heading zeros i.e. 000000012345 becomes 12345,
					 */
					final Long num = Long.valueOf(cln.toString());
					// Parsing and printing back drops leading zeros, so "000123" becomes "123"
					// before the comma goes in.
					cln.replace(0, cln.length(), num.toString());
					if ((cln.length() < 3)) {

						if (cln.length() == 1) {

							// A single digit is a cent, e.g. "7" becomes "0,07".
							cln.insert(0, "0").insert(0, ",").insert(0, "0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

						} else if (cln.length() == 2) {

							// Two digits are all cents, e.g. "45" becomes "0,45".
							cln.insert(0, ",").insert(0, "0"); //$NON-NLS-1$ //$NON-NLS-2$

						}

					} else {

						// The last two digits are always the cents, e.g. "12345" becomes "123,45".
						cln.insert(cln.length() - 2, ",");

					}
					/*
					 * Group the integer part according to its magnitude (thousands, millions and billions)
					 */
					if (cln.length() > 6) {

						/*
						 * Format thousands
						 */
						cln.insert(cln.length() - 6, '.');
						// Each earlier insert adds one character, so the next threshold moves by
						// four: "1234567,89" becomes "1.234.567,89".
						if (cln.length() > 10) {

							/*
							 * Format millions
							 */
							cln.insert(cln.length() - 10, '.');
							if (cln.length() > 14) {

								/*
								 * Format billions
								 */
								cln.insert(cln.length() - 14, '.');

							}
						}
					}
					/*
					 * Avoid infinite recursive callback
					 */
					skipNextChange = true;
					/*
					 * Add formatted string and set cursor position to the end
					 */
					setText(cln);
					// Keeps the cursor at the end, since digits are always added on the right.
					setSelection(cln.length());
				}
			}
		});
	}

	/**
	 * Accepts only numbers.
	 */
	private class MoneyKeyListener extends NumberKeyListener {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int getInputType() {

			return android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		protected char[] getAcceptedChars() {

			return new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

		}
	}
}
