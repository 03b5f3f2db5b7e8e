/*
 * Plain JUnit test of MobileNumberValidator; the second argument chooses the abroad rules.
 */
package app.login.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources2.StringResourceIds;
import org.junit.Test;

public class MobileNumberValidatorTest {
    private final MobileNumberValidator validator = new MobileNumberValidator();

    @Test
    public void localNumbersNeedElevenDigitsAndAnOperatorPrefix() {
        // Local: 11 digits with an accepted prefix pass; 10 or 12 digits, prefix 012, or a letter
        // fail.
        assertTrue(validator.invoke("01712345678", false).isSuccessful());
        assertFalse(validator.invoke("0171234567", false).isSuccessful());
        assertFalse(validator.invoke("017123456789", false).isSuccessful());
        assertFalse(validator.invoke("01212345678", false).isSuccessful());
        assertFalse(validator.invoke("0171234567a", false).isSuccessful());
        // A refused prefix reports enter_valid_mobile_number as its message id.
        assertEquals(StringResourceIds.enter_valid_mobile_number,
                validator.invoke("01212345678", false).getErrorMessageResourceId());
    }

    @Test
    public void abroadNumbersSkipThePrefixAndAllowSevenToFifteenDigits() {
        // Abroad: 7 and 15 digits pass at the bounds, 6 and 16 fail, and a leading plus sign
        // fails.
        assertTrue(validator.invoke("7700900", true).isSuccessful());
        assertTrue(validator.invoke("447700900123456", true).isSuccessful());
        assertFalse(validator.invoke("770090", true).isSuccessful());
        assertFalse(validator.invoke("4477009001234567", true).isSuccessful());
        assertFalse(validator.invoke("+447700900123", true).isSuccessful());
    }
}
