/*
 * Two color space choices: standard sRGB and the wider Display P3.
 */
package image.load.options;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3;

}
