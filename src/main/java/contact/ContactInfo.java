/*
 * Holds one contact's id, display name and photo addresses as public fields, filled in by
 * ContactUtils.lookupContact.
 */
package contact;

/** A phone contact as ContactUtils.lookupContact finds it. */
public class ContactInfo {
    /**
     * MainCallActivity passes this id to the pager as a string.
     */
    public int id;
    public String displayName;
    public String photoUri;
    public String photoThumbUri;

    public ContactInfo(int id, String displayName, String photoUri, String photoThumbUri) {
        this.id = id;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.photoThumbUri = photoThumbUri;
    }
}
