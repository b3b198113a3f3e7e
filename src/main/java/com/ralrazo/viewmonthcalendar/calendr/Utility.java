package com.ralrazo.viewmonthcalendar.calendr;

/**
 * Shared helpers and the label arrays that App loads from resources.
 */
public class Utility {
}
