/*
 * Represents a price as currency, amount and display precision, or just an error message when no
 * price is available; toString prints whichever form applies.
 */
package billing;

import app.serial.Encoder;
import text.TextFormat;

public class Price {
	public static final Encoder serializer = new PriceSerializer();
	
	public final String currency; 	// currency
	public final double amount;		// amount of the currency
	public final int precision;		// fraction digits for the amount
	public final String errorMessage;
	
	public Price(final double price, final int fractionDigits, final String currency) {
		this.amount = price;
		this.precision = fractionDigits;
		this.currency = currency;
		this.errorMessage = null;
	}
	
	/**
	 * In error form, amount and precision are zero and currency is null; PriceSerializer then
	 * writes the message in the currency position.
	 */
	public Price(final String errorMessage) {
		this.amount = 0;
		this.precision = 0;
		this.currency = null;
		this.errorMessage = errorMessage;
	}
	
	@Override
	public String toString() {
		return errorMessage == null ? (currency + " " + TextFormat.formatDecimal(amount, precision)) : errorMessage;
	}
}
