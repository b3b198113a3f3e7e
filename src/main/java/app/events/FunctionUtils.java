/*
 * Resolves a method call on an environment object. A name bound in the environment must be a
 * ReminderAdapter and is called with the scope and arguments. Otherwise hasOwnProperty is the only
 * built-in name, and any other name throws IllegalArgumentException.
 */
package app.events;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FunctionUtils {
    public static SuggestionAdapter callFunction(final Environment environment, final SuggestionAdapter suggestionAdapter, Scope scope, List list) {
        // An environment binding is checked first, so a member named hasOwnProperty shadows the
        // built-in check.
        if (environment.has(suggestionAdapter.getName())) {
            final SuggestionAdapter suggestionAdapter2 = environment.get(suggestionAdapter.getName());
            if (suggestionAdapter2 instanceof ReminderAdapter) {
                return ((ReminderAdapter) suggestionAdapter2).call(scope, list);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", suggestionAdapter.getName()));
        } else if ("hasOwnProperty".equals(suggestionAdapter.getName())) {
            // The count is checked against 1 before list.get(0) is read. The argument is resolved
            // in the scope, and its name is then looked up.
            ArgumentValidator.checkArity("hasOwnProperty", 1, list);
            boolean hasProperty = environment.has(scope.resolve((SuggestionAdapter) list.get(0)).getName());
            return hasProperty ? SuggestionAdapter.TRUE : SuggestionAdapter.FALSE;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", suggestionAdapter.getName()));
        }
    }

    public static Iterator keyIterator(Map map) {
        // Wraps the key set iterator, so iteration follows the map's keys.
        return new KeyIterator(map.keySet().iterator());
    }
}
