/*
 * Pins the text the duration and file-name helpers produce, with exact examples.
 */
package com.welrilin.gachawallpaper.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AndretyHelpersTest {

    @Test
    public void parseDurationShowsHoursOnlyWhenNotZeroAndPadsMinutesAndSeconds() {
        // 3,725,000 ms is 1 h 2 min 5 s: hours are unpadded and appear only when not zero, while
        // minutes and seconds always take two digits.
        assertEquals("1:02:05", AndretyHelpers.parseDuration(3725000));
        assertEquals("01:05", AndretyHelpers.parseDuration(65000));
        assertEquals("01:15", AndretyHelpers.parseDuration(75000));
        assertEquals("10:05", AndretyHelpers.parseDuration(605000));
        assertEquals("12:34", AndretyHelpers.parseDuration(754000));
    }

    @Test
    public void removeExtensionDropsTheLastFourCharacters() {
        assertEquals("sky", AndretyHelpers.removeExtension("sky.jpg"));
        // A name shorter than four characters makes the cut throw instead of returning text.
        assertThrows(StringIndexOutOfBoundsException.class, () -> AndretyHelpers.removeExtension("sky"));
    }
}
