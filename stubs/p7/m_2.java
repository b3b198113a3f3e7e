package p7;

import app.di2.uy;

/** Stand-in for the ad SDK's custom-format loaded listener (obfuscated name p7.m_2). */
public interface m_2 {
    void c(uy customAd);
}
