/*
 * A two-case state: ConstraintsMet, with a shared INSTANCE, or ConstraintsNotMet carrying an int
 * reason. The constructor taking the Kotlin DefaultConstructorMarker just delegates to the no-arg
 * one.
 */
package work.constraints;

public abstract class ConstraintState {

    public static final class ConstraintsNotMet extends ConstraintState {

        public final int reason;
        public ConstraintsNotMet(int i) {
            super(null);
            this.reason = i;
        }

        public final int getReason() {
            return reason;
        }
        @Override
        public boolean equals(Object o) {
            // Equal when it is the same object or has the same reason; hashCode uses the reason
            // alone to match.
            return this == o ||
                    (o instanceof ConstraintsNotMet && reason == ((ConstraintsNotMet) o).reason);
        }
        @Override
        public int hashCode() {
            return Integer.hashCode(reason);
        }
        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + reason + ")";
        }
    }

    public static final class ConstraintsMet extends ConstraintState {

        /**
         * ConstraintsMet keeps Object identity equality, so only INSTANCE compares equal to
         * INSTANCE.
         */
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();

        public ConstraintsMet() {
            super(null);
        }
    }

    public ConstraintState() {
    }

    public ConstraintState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
