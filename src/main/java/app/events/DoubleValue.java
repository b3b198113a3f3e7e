/*
 * Boxed double value for the evaluation value model: it formats the number as text, gives its
 * truthiness, copies itself, and answers only toString when invoked by name.
 */
package app.events;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class DoubleValue implements SuggestionAdapter {
    public final Double value;

    public DoubleValue(Double value) {
        boolean valueIsNull = value == null;

        // Null is stored as NaN, so the unboxing in the other methods never meets null.
        if (valueIsNull) {
            value = Double.NaN;
        }

        this.value = value;
    }

    @Override
    public final String toString() {
        return this.asString();
    }

    @Override
    public final Iterator<SuggestionAdapter> iterator() {
        return null;
    }

    @Override
    public final SuggestionAdapter copy() {
        return new DoubleValue(this.value);
    }

    @Override
    public final Double getValue() {
        return this.value;
    }

    @Override
    public final String asString() {
        // NaN and the two infinities return fixed text before any BigDecimal work.
        if (Double.isNaN(this.value)) {
            return "";
        } else if (Double.isInfinite(this.value)) {
            return this.value.doubleValue() > 0.0D ? "Infinity" : "-Infinity";
        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(this.value.doubleValue());
            BigDecimal bigDecimal1;
            // BigDecimal.valueOf follows Double.toString. A zero of any scale is normalized to
            // scale 0, while other values lose trailing zeros, e.g. 1.50 becomes 1.5.
            if (bigDecimal.signum() == 0) {
                bigDecimal1 = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                bigDecimal1 = bigDecimal.stripTrailingZeros();
            }

            DecimalFormat decimalFormat = new DecimalFormat("");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            int digitPlaces;
            // For 1.5 the scale is 1 and the precision 2, so after the decrement one fraction
            // digit is required.
            if (bigDecimal1.scale() > 0) {
                digitPlaces = bigDecimal1.precision();
            } else {
                digitPlaces = bigDecimal1.scale();
            }
            digitPlaces--;
            decimalFormat.setMinimumFractionDigits(digitPlaces);
            String number = decimalFormat.format(bigDecimal1);
            int index = number.indexOf("");
            if (index > 0) {
                String parsed = number.substring(index + 1);
                int exponent = Integer.parseInt(parsed);
                if (exponent < 0 && exponent > -7 || exponent >= 0 && exponent < 21) {
                    return bigDecimal1.toPlainString();
                }
                return number.replace("", "").replace("", "");
            }

            return number;
        }
    }

    @Override
    public final Boolean asBoolean() {
        // False for NaN and for both 0.0 and -0.0, since -0.0 compares equal to 0.0 with the !=
        // operator.
        return !Double.isNaN((double) this.value) && this.value.doubleValue() != 0.0D;
    }

    @Override
    public final SuggestionAdapter invoke(String name, EvalContext context, List args) {
        if ("toString".equals(name)) {
            return new StringValue(this.asString());
        } else {
            String text = this.asString();
            // Any name other than toString throws, with the formatted number and the name in the
            // message.
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", text, name));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DoubleValue)) {
            return false;
        } else {
            DoubleValue otherValue = (DoubleValue) other;
            // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0
            // differ; hashCode agrees with this.
            return this.value.equals(otherValue.value);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
