/*
 * Checks the MPIN encryption round trip in AESHelper, and the country-code stripping and
 * mobile-number pattern in Utility.
 */
package com.nornerix.mbankcore.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @Test
    public void storedMpinDecryptsToWhatWasEncrypted() throws Exception {
        String first = AESHelper.encrypt("1357");
        assertNotEquals("1357", first);
        // Two encryptions of the same MPIN differ, so encrypt is not deterministic, yet decrypt
        // still returns the plain MPIN.
        assertNotEquals(first, AESHelper.encrypt("1357"));
        assertEquals("1357", AESHelper.decrypt(first));
    }

    @Test
    public void mobileNumbersLoseTheirCountryCodeAndAreChecked() {
        // The +977 prefix and the dashes both go, leaving ten digits. A number without the prefix
        // comes back unchanged, and one with a space after the code must still match
        // Patterns.MOBILE.
        assertEquals("9841000001", Utility.deleteCountry("+977-984-1000001"));
        assertEquals("9841000001", Utility.deleteCountry("9841000001"));
        assertTrue(Utility.deleteCountry("+977 9841000001").matches(Patterns.MOBILE));
        // Ten digits alone are not enough: Patterns.MOBILE rejects this one.
        assertFalse("1234567890".matches(Patterns.MOBILE));
    }
}
