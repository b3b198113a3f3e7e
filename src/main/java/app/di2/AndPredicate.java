/*
 * Combines conditions with logical AND. matches checks the list in order, stops at the first
 * condition that fails, and returns true for an empty list. Equality and hashCode depend only on
 * the list, and toString prints the elements comma-separated inside Predicates.and(...).
 */
package app.di2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Serializable, Condition {
    public final List predicates;

    public AndPredicate(List components, AndPredicateToken token) {
        // The list is kept by reference, so later changes the caller makes to it change what this
        // predicate matches, equals and prints.
        this.predicates = components;
    }

    @Override
    public final boolean matches(Object target) {
        List list = this.predicates;
        for (int i = 0; i < list.size(); i++) {
            if (!((Condition) list.get(i)).matches(target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) object).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.");
        sb.append("and(");
        // first suppresses the comma before the first element, so a list of a and b renders as
        // Predicates.and(a,b).
        boolean first = true;
        Iterator iterator = this.predicates.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
