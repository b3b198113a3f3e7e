/*
 * The index comes back as a double while loadPeriod takes an int, so callers convert between them.
 */
package loader;

import java.util.Calendar;
import java.util.List;

/**
 * Loads the items of one period (for the week view: one month) by its index.
 */
public interface PeriodLoader {
    double toPeriodIndex(Calendar calendar);

    List loadPeriod(int periodIndex);
}
