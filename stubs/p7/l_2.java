package p7;

import app.di2.uy;

/** Stand-in for the ad SDK's custom-format click listener (obfuscated name p7.l_2). */
public interface l_2 {
    void a(uy customAd, String assetName);
}
