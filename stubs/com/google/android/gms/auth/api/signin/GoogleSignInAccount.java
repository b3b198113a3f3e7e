// Stand-in for Play services' signed-in account (sign-in is a service that is not rebuilt); app/signin's creator makes it from a parcel.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class GoogleSignInAccount {
    /**
     * Drops every argument; the real account keeps them.
     */
    public GoogleSignInAccount(int field1, String field2, String field3, String field4, String field5, Uri uri,
                               String field7, long field8, String field9, ArrayList<Scope> scopes, String field11, String field12) {
    }
}
