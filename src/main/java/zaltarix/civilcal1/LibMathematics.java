package zaltarix.civilcal1;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class LibMathematics {
    /**
     * Rounds to the given number of decimal places, halves up. The value is read through its
     * shortest decimal text, so 1.9075f at 3 places gives 1.908. NaN and Infinity come back as
     * they are, so a zero divisor reaches the screen instead of the caller's catch block.
     */
    public static float round1(float value, int places) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }
}
