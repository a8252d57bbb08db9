/*
 * Checks how ChordUtils turns ChordEntity codes into Chord frets and how it maps frets to raw
 * sound samples. It also checks ChordAnalyzer's barre detection on chords built that way. A code
 * has six parts joined by "-" with the lowest string first: "x" is a muted string stored as -1,
 * and a number is its fret. Codes without six parts give null frets, and a part that is neither
 * form throws NumberFormatException. getChordSound returns one raw resource per string, with 0
 * where a string has none.
 */
package com.seldelix.new_audio_1.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.example.guitar.chord.Chord;
import com.example.guitar.chord.ChordAnalyzer;
import com.seldelix.new_audio_1.entitys.ChordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import cio.tyqpoiv.vtbiop.R;

@RunWith(RobolectricTestRunner.class)
public class ChordUtilsTest {

    /**
     * Sets only the id, name and code that fromChordEntity reads in these tests.
     */
    private static ChordEntity entity(int id, String name, String code) {
        ChordEntity entity = new ChordEntity();
        entity.setId(id);
        entity.setName(name);
        entity.setCode(code);
        return entity;
    }

    @Test
    public void codeBecomesFretsWithMutedStrings() {
        Chord chord = ChordUtils.fromChordEntity(entity(7, "C maj", "x-3-2-0-1-0"));
        assertEquals("C maj", chord.getName());
        assertEquals(7, chord.getId());
        assertArrayEquals(new int[]{-1, 3, 2, 0, 1, 0}, chord.getFrets());
        assertTrue(chord.hasMutedStrings());
        assertTrue(chord.hasOpenStrings());
        // minFret is 1, not 0 or -1, for frets {-1, 3, 2, 0, 1, 0}, so open and muted strings are
        // left out of it.
        assertEquals(3, chord.maxFret());
        assertEquals(1, chord.minFret());
    }

    @Test
    public void codeWithoutSixPartsLeavesNoFrets() {
        assertNull(ChordUtils.fromChordEntity(entity(1, "C maj", "x-3-2-0-1")).getFrets());
        // Both five parts and an empty code give null frets rather than an exception.
        assertNull(ChordUtils.fromChordEntity(entity(1, "C maj", "")).getFrets());
    }

    @Test(expected = NumberFormatException.class)
    public void partThatIsNoFretThrows() {
        // The letter "o" in place of a zero fails integer parsing.
        ChordUtils.fromChordEntity(entity(1, "C maj", "x-3-2-o-1-0"));
    }

    @Test
    public void eachStringAndFretHasItsSample() throws Exception {
        // Index i maps to the sample for string letter a plus i and its fret, so fret 3 on index 1
        // is b3. The muted string and fret 9, which has no sample, both give 0.
        int[] sounds = ChordUtils.getChordSound(new int[]{-1, 3, 2, 0, 1, 9});
        assertArrayEquals(new int[]{0, R.raw.b3, R.raw.c2, R.raw.d0, R.raw.e1, 0}, sounds);
        assertArrayEquals(new int[]{R.raw.a8, R.raw.b8, R.raw.c8, R.raw.d8, R.raw.e8, R.raw.f8},
                ChordUtils.getChordSound(new int[]{8, 8, 8, 8, 8, 8}));
        // An array that is not six long gives null, as does null itself.
        assertNull(ChordUtils.getChordSound(new int[]{0, 0, 0}));
        assertNull(ChordUtils.getChordSound(null));

        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getResources().openRawResource(R.raw.b3)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // The resource opens and starts with the RIFF tag that begins a WAV file.
            assertEquals("RIFF", new String(head, "US-ASCII"));
        }
    }

    @Test
    public void analyzerFindsBarreShapes() {
        // barreShape returns {fret, strings covered}. F maj gives fret 1 over 6 strings, and B maj
        // gives fret 2 over 5 because its muted string is skipped; null means no barre.
        ChordAnalyzer analyzer = new ChordAnalyzer();
        // F maj: every string fretted, a full barre on the lowest fret.
        assertArrayEquals(new int[]{1, 6},
                analyzer.barreShape(ChordUtils.fromChordEntity(entity(1, "F maj", "1-3-3-2-1-1"))));
        // B maj: the muted low string is left out of the barre.
        assertArrayEquals(new int[]{2, 5},
                analyzer.barreShape(ChordUtils.fromChordEntity(entity(2, "B maj", "x-2-4-4-4-2"))));
        // A maj ends on an open string, so it is no barre.
        assertNull(analyzer.barreShape(ChordUtils.fromChordEntity(entity(3, "A maj", "x-0-2-2-2-0"))));
        Chord em = ChordUtils.fromChordEntity(entity(4, "E m", "0-2-2-0-0-0"));
        assertFalse(em.hasMutedStrings());
        // No string is muted, so all six count as sounding.
        assertEquals(6, analyzer.countSoundingStrings(em));
        // Every string on one fret: open, pressed or muted.
        assertNull(analyzer.barreShape(ChordUtils.fromChordEntity(entity(5, "open", "0-0-0-0-0-0"))));
        // Counting back from the last string, all six frets equal 5, which gives 6.
        assertEquals(6, analyzer.countTrailingEqualFrets(ChordUtils.fromChordEntity(entity(6, "A sus", "5-5-5-5-5-5"))));
        // An all-muted chord gives {-1, 0}, fret -1 over no strings, and not null.
        assertArrayEquals(new int[]{-1, 0},
                analyzer.barreShape(ChordUtils.fromChordEntity(entity(7, "muted", "x-x-x-x-x-x"))));
    }
}
