// Stand-in for the ad SDK's com.google.android.gms.internal.ads.zzabb, called by app.di2
package com.google.android.gms.internal.ads;

public class zzabb extends Exception{}
