package views;

import android.view.View;

/**
 * Outside code under a shrunk name: the view-binding library's child lookups (View.findViewById). Child lookups for the view bindings; each returns null when the root has no view with the id.
 */
public final class ViewFinder {
    public static View findRequiredViewAsType(View root, int id) {
        return root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View root, int id) {
        return (T) root.findViewById(id);
    }

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
