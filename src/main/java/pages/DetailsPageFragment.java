/*
 * Shows the same name-and-number view as PrimaryPageFragment. Companion offers newInstance through
 * a static object, and it stores the number in the arguments through withNumber.
 */
package pages;

/** The caller's contact details page; CallPagerAdapter sets its arguments (contactNumber, contactName, contactID). */
public class DetailsPageFragment extends PrimaryPageFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public DetailsPageFragment newInstance(String contactId, String contactNumber) {
            return withNumber(new DetailsPageFragment(), contactNumber);
        }
    }
}
