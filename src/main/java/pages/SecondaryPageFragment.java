/*
 * Same view as PrimaryPageFragment; only newInstance differs, because it returns this subclass.
 */
package pages;

/** The second caller page of the after-call pager. */
public class SecondaryPageFragment extends PrimaryPageFragment {

    public static SecondaryPageFragment newInstance(String contactNumber) {
        return withNumber(new SecondaryPageFragment(), contactNumber);
    }
}
