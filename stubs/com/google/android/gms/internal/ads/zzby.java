// Stand-in for the ad SDK's com.google.android.gms.internal.ads.zzby, called by app.di2
package com.google.android.gms.internal.ads;

public class zzby extends Exception{public zzby(Object... a){}}
