/*
 * newInstance and withNumber put the number into the fragment's arguments, and onCreateView reads
 * them back into a single centered TextView built in code.
 */
package pages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** An after-call page about the caller: shows the contact's name (when known) and number. */
public class PrimaryPageFragment extends Fragment {

    public static PrimaryPageFragment newInstance(String contactNumber) {
        return withNumber(new PrimaryPageFragment(), contactNumber);
    }

    /**
     * Generic so each subclass gets its own type back without a cast. setArguments replaces any
     * arguments already set.
     */
    public static <T extends Fragment> T withNumber(T fragment, String contactNumber) {
        Bundle args = new Bundle();
        args.putString("contactNumber", contactNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        String name = args.getString("contactName");
        // With a name, the text is two lines, name then number. Without a name it is only the
        // number, and with no arguments at all it is empty.
        text.setText((name == null ? "" : name + "\n") + args.getString("contactNumber", ""));
        return text;
    }
}
