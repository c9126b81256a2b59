/*
 * Asks the locker of the shipped configuration for a product through both combination types. It
 * checks that an empty, a well-formed and a null code are each refused with a
 * LockerCombinationException.
 */
package mycd.system;

import static org.junit.Assert.fail;

import org.junit.Test;

public class ProductLockerTest {

    @Test
    public void refusesEveryCombinationTheConfigDoesNotHold() {
        ProductLocker locker = WrapperSystem.getInstance().getProductLocker();
        // null is refused too, because getProductByCode skips every product whose own code is null
        // before calling equals.
        final String[] codes = { "", "1234-5678", null };
        for (int i = 0; i < codes.length; i++) {
            // The anonymous combinations capture the code, so it is copied to a final local on
            // each pass.
            final String code = codes[i];
            try {
                locker.getProductByCombination(new ICombination16() {
                    public String getClientUnlockCode() {
                        return code;
                    }

                    public String getClientID() {
                        return "12345678";
                    }
                });
                fail("unlocked by " + code);
            } catch (LockerCombinationException e) {
                // refused
            }
            try {
                locker.getProductByCombination(new ICombination32() {
                    public String getUnlockCode() {
                        return code;
                    }
                });
                fail("unlocked by " + code);
            } catch (LockerCombinationException e) {
                // refused
            }
        }
    }
}
