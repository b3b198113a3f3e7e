// Stand-in for Play services' signed-in account (sign-in is a service that is not rebuilt); app/signin's creator makes it from a parcel.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInAccount {
    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
                               ArrayList<Scope> grantedScopes, String givenName, String familyName) {
    }
}
