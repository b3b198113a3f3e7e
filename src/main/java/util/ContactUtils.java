/*
 * Contact and call helpers: building up to two initials from a name, looking up a phone number in
 * the contacts provider, labelling a message time as today, tomorrow or a short date, and opening
 * the dialer. The lookup and dial helpers print and swallow exceptions instead of throwing them.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.format.DateUtils;

import java.util.Calendar;

import contact.ContactInfo;

public abstract class ContactUtils {
    /**
     * str must be non-null. With a space present, the string is split on single spaces and the
     * first character of each of the first two parts is taken, skipping empty parts. So "alpha
     * beta gamma" gives "ab", "alpha  beta" gives "a" because its second part is empty, and "
     * beta" gives "b". Without a space the result is the first character, or an empty string for
     * empty input.
     */
    static public String getInitials(String str) {

        StringBuilder initials = new StringBuilder();

        if (str.contains(" ")) {
            String[] parts = str.split(" ");
            int maxNames = 2;
            int labelLength = Math.min(parts.length, maxNames);

            if (parts.length > 0) {
                for (int i = 0; i < labelLength; ++i) {
                    if (!parts[i].isEmpty()) {
                        initials.append(parts[i].charAt(0));
                    }
                }
            }
        } else if (!str.isEmpty()) {
            initials = new StringBuilder(String.valueOf(str.charAt(0)));
        }

        return initials.toString();
    }

    /**
     * Returns a ContactInfo built from the first PhoneLookup row for the number. It returns null
     * when there is no match, when the query gives no cursor, or when any step throws. The finally
     * block closes the cursor even on the early return from inside the try.
     */
    public static ContactInfo lookupContact(Context context, String incomingNumber) {
        ContactInfo contactInfo;
        contactInfo = null;

        Cursor cursor;
        cursor = null;
        try {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber));

            String[] projection = {
                    "display_name", "photo_uri", "photo_thumb_uri", "_id"
            };

            cursor = context.getContentResolver().query(
                    lookupUri, projection, null, null, null
            );

            if (cursor != null && cursor.moveToFirst()) {
                int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                String photoUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
                String photoThmbUri = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
                return new ContactInfo(contactId, displayName, photoUri, photoThmbUri);
            } else {
                contactInfo = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return contactInfo;
    }


    public static String formatDayLabel(Context context, long messageTime) {
        Calendar today = Calendar.getInstance();
        Calendar messageDay = Calendar.getInstance();
        messageDay.setTimeInMillis(messageTime);

        // Only DAY_OF_YEAR values are compared. "Tomorrow" is chosen when the message's day of
        // year is one more than today's.
        if (messageDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        } else {
            if (messageDay.get(Calendar.DAY_OF_YEAR) - 1 == today.get(Calendar.DAY_OF_YEAR)) {
                return "Tomorrow";
            } else {
                // Date with abbreviated weekday and month, without the year.
                String dateString = DateUtils.formatDateTime(
                        context,
                        messageTime,
                        98458
                );

                return dateString;
            }
        }
    }

    public static void dialNumber(Context context, String number) {
        try {
            // The DIAL action opens the dialer with the number filled in and does not place the
            // call. If startActivity throws, the error is only printed.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + number));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
