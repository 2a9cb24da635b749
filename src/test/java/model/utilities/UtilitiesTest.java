/*
 * Pins Utilities' number formatting and date handling. Values are rounded or zero-padded to the
 * given scale, so 3.14159 at 3 places gives 3.142 and -.5 gives -0.50. Text throws
 * NumberFormatException, and addToOrSubtractFromDate refuses a yyyy-MM-dd date with
 * IllegalArgumentException.
 */
package model.utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

	private final Utilities utilities = new Utilities();

	@Test
	public void formatStringToDecimalPlacesPadsAndRounds() {
		assertEquals("12.50", utilities.formatStringToDecimalPlaces("12.5", 2));
		assertEquals("7.00", utilities.formatStringToDecimalPlaces("7", 2));
		assertEquals("3.142", utilities.formatStringToDecimalPlaces("3.14159", 3));
		assertEquals("-0.50", utilities.formatStringToDecimalPlaces("-.5", 2));
	}

	@Test(expected = NumberFormatException.class)
	public void formatStringToDecimalPlacesRejectsText() {
		utilities.formatStringToDecimalPlaces("abc", 2);
	}

	@Test(expected = IllegalArgumentException.class)
	public void addToOrSubtractFromDateRejectsADateInAnotherForm() {
		utilities.addToOrSubtractFromDate("2021-03-05", 1);
	}
}
