/*
 * Supplies a ViewPager2 with a fixed four pages for a phone number: a custom view, a primary page,
 * a secondary page and a details page. The number is fixed at construction. The name, id and
 * listener arrive later through setContactDetails, and only the details page reads the name and
 * id. Pages are built lazily by createFragment, so the contact details must be set before the
 * details page is first created.
 */
package app.aftercall;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralrazo.viewmonthcalendar.calendr.call.AftercallCustomView;

import contact.ContactListener;

import pages.DetailsPageFragment;
import pages.PrimaryPageFragment;
import pages.SecondaryPageFragment;

public class CallPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the number of cases handled in createFragment; positions outside 0 to 3 fall to the default
     * branch.
     */
    public final int PAGE_COUNT = 4;
    public final int PAGE_CUSTOM_VIEW = 0;
    public final int PAGE_PRIMARY = 1;
    public final int PAGE_SECONDARY = 2;
    public final int PAGE_DETAILS = 3;

    public String contactNumber;
    public String contactName;
    /**
     * Stays null until setContactDetails runs. It is stored under the differently cased key
     * "contactID".
     */
    public String contactId;
    public ContactListener contactListener;
    public FragmentActivity activity;


    public CallPagerAdapter(FragmentActivity fragmentActivity, String contactNumber) {
        super(fragmentActivity);
        this.contactNumber = contactNumber;
        this.activity = fragmentActivity;
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    // Builds the fragment shown at the given page position.
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case PAGE_CUSTOM_VIEW:
                return new AftercallCustomView();

            case PAGE_PRIMARY:
                return PrimaryPageFragment.newInstance(contactNumber);

            case PAGE_SECONDARY:
                return SecondaryPageFragment.newInstance(contactNumber);

            case PAGE_DETAILS:
                // If setContactDetails has not run yet, contactId and contactName are null both
                // here and in the bundle below.
                Fragment fragment = DetailsPageFragment.Companion.newInstance(contactId, contactNumber);
                // A new bundle replaces any arguments that newInstance attached, so every value
                // the page needs must be put in here.
                Bundle bundle = new Bundle();
                bundle.putString("contactNumber", contactNumber);
                bundle.putString("contactName", contactName);
                bundle.putString("contactID", contactId);
                // The bundle passed to setArguments carries the number, name and id under the keys the
                // details page uses.
                fragment.setArguments(bundle);
                return fragment;
            default:
                // Only positions outside 0 to 3 reach this branch. The page is built without the
                // contact number.
                return new PrimaryPageFragment();
        }

    }

    /**
     * Values set after the details page is created do not reach it, because they are copied into
     * its arguments only at creation.
     */
    public void setContactDetails(String contactName, String contactId, ContactListener listener) {
        this.contactName = contactName;
        this.contactId = contactId;
        this.contactListener = listener;
    }
}
