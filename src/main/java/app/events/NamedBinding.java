/*
 * Each bind call creates a new child of the parent scope and puts the given value there under the
 * fixed key.
 */
package app.events;

public final class NamedBinding implements BindingSource {
    public final Scope parent;
    public final String key;

    public NamedBinding(Scope scope, String str) {
        this.parent = scope;
        this.key = str;
    }

    @Override
    public final Scope bind(SuggestionAdapter suggestionAdapter) {
        Scope scopeChild = this.parent.child();
        scopeChild.put(this.key, suggestionAdapter);
        return scopeChild;
    }
}
