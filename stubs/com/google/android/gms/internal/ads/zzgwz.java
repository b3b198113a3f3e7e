// Stand-in for the ad SDK's com.google.android.gms.internal.ads.zzgwz, called by app.di2
package com.google.android.gms.internal.ads;

public class zzgwz extends Exception{}
