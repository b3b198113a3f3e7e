/*
 * Callback given a workSpec and the ConstraintState now holding for it.
 */
package work.constraints;

import r3.u_2;

public interface ConstraintsListener {
    void onConstraintsStateChanged(u_2 workSpec, ConstraintState state);
}
