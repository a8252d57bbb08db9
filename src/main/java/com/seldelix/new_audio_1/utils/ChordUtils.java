/*
 * Converts guitar chord data between forms. A ChordEntity's dash-separated code becomes a Chord
 * with six fret numbers, and a six-entry fret array maps to per-string raw sound resources or to
 * note names. fromChordEntity writes -1 for a muted string, and the lookups skip -1 along with
 * frets they have no entry for. Each array method returns null unless it gets exactly six frets. A
 * skipped string keeps 0 or null in its slot, so callers must pass over those entries. Output
 * index i always belongs to fret index i.
 */
package com.seldelix.new_audio_1.utils;

import android.text.TextUtils;

import cio.tyqpoiv.vtbiop.R;

import com.example.guitar.chord.Chord;
import com.seldelix.new_audio_1.entitys.ChordEntity;

public class ChordUtils {

    /**
     * Builds a Chord from the entity's id and name. setFrets is called only when the code is
     * non-empty and splits into exactly six parts; any other code leaves the Chord without frets
     * from here.
     */
    public static Chord fromChordEntity(ChordEntity entity) {
        Chord chord = new Chord(entity.getId());
        chord.setName(entity.getName());
        if (!TextUtils.isEmpty(entity.getCode())) {
            // Code format: six fret values separated by "-", "x" marks a muted string
            String[] strings = entity.getCode().split("-");
            if (strings.length == 6) {
                int[] frets = new int[6];
                int[] fingers = new int[6];
                for (int i = 0; i < strings.length; i++) {
                    String string = strings[i];
                    // TextUtils.equals compares exactly, so only a lower-case x counts as muted.
                    if (TextUtils.equals("x", string)) {
                        frets[i] = -1;
                        fingers[i] = 0;
                    } else {
                        // Any other part must be a plain integer. Otherwise parseInt throws
                        // NumberFormatException and no Chord is returned.
                        frets[i] = Integer.parseInt(string);
                    }
                }
                chord.setFrets(frets);
            }
        }
        return chord;
    }

    /**
     * Maps fret 0 to 8 on each string to a raw resource. String index 0 uses the a-series, index 1
     * the b-series, and so on through index 5 with the f-series; the digit is the fret. A muted
     * (-1) or higher fret matches no case and leaves 0. Example: {-1, 3, 2, 0, 1, 0} gives {0,
     * R.raw.b3, R.raw.c2, R.raw.d0, R.raw.e1, R.raw.f0}.
     */
    public static int[] getChordSound(int[] frets) {
        if (frets == null || frets.length != 6) {
            return null;
        }
        // A new int array starts filled with 0, which is what an unmatched fret keeps.
        int[] id = new int[frets.length];
        for (int i = 0; i < frets.length; i++) {
            int fr = frets[i];
            // The outer switch picks the string's resource series, and each inner switch picks the
            // fret.
            switch (i) {
                case 0:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.a0;
                            break;
                        case 1:
                            id[i] = R.raw.a1;
                            break;
                        case 2:
                            id[i] = R.raw.a2;
                            break;
                        case 3:
                            id[i] = R.raw.a3;
                            break;
                        case 4:
                            id[i] = R.raw.a4;
                            break;
                        case 5:
                            id[i] = R.raw.a5;
                            break;
                        case 6:
                            id[i] = R.raw.a6;
                            break;
                        case 7:
                            id[i] = R.raw.a7;
                            break;
                        case 8:
                            id[i] = R.raw.a8;
                            break;
                    }
                    // This break ends the outer case, so string 0 does not fall through into the
                    // next string's series and overwrite its slot.
                    break;
                case 1:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.b0;
                            break;
                        case 1:
                            id[i] = R.raw.b1;
                            break;
                        case 2:
                            id[i] = R.raw.b2;
                            break;
                        case 3:
                            id[i] = R.raw.b3;
                            break;
                        case 4:
                            id[i] = R.raw.b4;
                            break;
                        case 5:
                            id[i] = R.raw.b5;
                            break;
                        case 6:
                            id[i] = R.raw.b6;
                            break;
                        case 7:
                            id[i] = R.raw.b7;
                            break;
                        case 8:
                            id[i] = R.raw.b8;
                            break;
                    }
                    break;
                case 2:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.c0;
                            break;
                        case 1:
                            id[i] = R.raw.c1;
                            break;
                        case 2:
                            id[i] = R.raw.c2;
                            break;
                        case 3:
                            id[i] = R.raw.c3;
                            break;
                        case 4:
                            id[i] = R.raw.c4;
                            break;
                        case 5:
                            id[i] = R.raw.c5;
                            break;
                        case 6:
                            id[i] = R.raw.c6;
                            break;
                        case 7:
                            id[i] = R.raw.c7;
                            break;
                        case 8:
                            id[i] = R.raw.c8;
                            break;
                    }
                    break;
                case 3:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.d0;
                            break;
                        case 1:
                            id[i] = R.raw.d1;
                            break;
                        case 2:
                            id[i] = R.raw.d2;
                            break;
                        case 3:
                            id[i] = R.raw.d3;
                            break;
                        case 4:
                            id[i] = R.raw.d4;
                            break;
                        case 5:
                            id[i] = R.raw.d5;
                            break;
                        case 6:
                            id[i] = R.raw.d6;
                            break;
                        case 7:
                            id[i] = R.raw.d7;
                            break;
                        case 8:
                            id[i] = R.raw.d8;
                            break;
                    }
                    break;
                case 4:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.e0;
                            break;
                        case 1:
                            id[i] = R.raw.e1;
                            break;
                        case 2:
                            id[i] = R.raw.e2;
                            break;
                        case 3:
                            id[i] = R.raw.e3;
                            break;
                        case 4:
                            id[i] = R.raw.e4;
                            break;
                        case 5:
                            id[i] = R.raw.e5;
                            break;
                        case 6:
                            id[i] = R.raw.e6;
                            break;
                        case 7:
                            id[i] = R.raw.e7;
                            break;
                        case 8:
                            id[i] = R.raw.e8;
                            break;
                    }
                    break;
                case 5:
                    switch (fr) {
                        case 0:
                            id[i] = R.raw.f0;
                            break;
                        case 1:
                            id[i] = R.raw.f1;
                            break;
                        case 2:
                            id[i] = R.raw.f2;
                            break;
                        case 3:
                            id[i] = R.raw.f3;
                            break;
                        case 4:
                            id[i] = R.raw.f4;
                            break;
                        case 5:
                            id[i] = R.raw.f5;
                            break;
                        case 6:
                            id[i] = R.raw.f6;
                            break;
                        case 7:
                            id[i] = R.raw.f7;
                            break;
                        case 8:
                            id[i] = R.raw.f8;
                            break;
                    }
                    break;
            }
        }
        return id;
    }

    /**
     * Table-driven form of getChordSound(int[]): sound[i][fret] gives string i's resource. The
     * table needs at least six rows, and a muted or out-of-range fret leaves 0.
     */
    public static int[] getChordSound(int[] frets, int[][] sound) {
        if (frets == null || frets.length != 6) {
            return null;
        }
        int[] id = new int[frets.length];
        for (int i = 0; i < frets.length; i++) {
            int fr = frets[i];
            // The bounds check keeps -1 and frets beyond the row from indexing out of range.
            // Example: a row of 9 entries covers frets 0 to 8, so fret 9 stays 0.
            if (fr > -1 && fr < sound[i].length) {
                id[i] = sound[i][fr];
            }
        }
        return id;
    }

    /**
     * Names the note each string sounds. Row i lists string i's notes from the open string (fret
     * 0) up to fret 12, one semitone per column, with sharp and flat names given together.
     * Example: {-1, 3, 2, 0, 1, 0} gives {null, "C3", "E3", "G3", "C3", "E4"}.
     */
    public static String[] getTones(int[] frets) {
        if (frets == null || frets.length != 6) {
            return null;
        }
        // Thirteen columns per string hold the open note plus frets 1 to 12. The table is rebuilt
        // on every call.
        String[][] data = new String[6][13];
        data[0][0] = "E2";
        data[0][1] = "F2";
        data[0][2] = "F#2/Gb2";
        data[0][3] = "G2";
        data[0][4] = "G#2/Ab2";
        data[0][5] = "A2";
        data[0][6] = "A#2/Bb2";
        data[0][7] = "B2";
        data[0][8] = "C3";
        data[0][9] = "C#3/Db3";
        data[0][10] = "D3";
        data[0][11] = "D#3/Eb3";
        data[0][12] = "E3";
        data[1][0] = "A2";
        data[1][1] = "A#2/Bb2";
        data[1][2] = "B2";
        data[1][3] = "C3";
        data[1][4] = "C#3/Db3";
        data[1][5] = "D3";
        data[1][6] = "D#3/Eb3";
        data[1][7] = "E3";
        data[1][8] = "F3";
        data[1][9] = "F#3/Gb3";
        data[1][10] = "G3";
        data[1][11] = "G#3/Ab3";
        data[1][12] = "A3";
        data[2][0] = "D3";
        data[2][1] = "D#3/Eb3";
        data[2][2] = "E3";
        data[2][3] = "F3";
        data[2][4] = "F#3/Gb3";
        data[2][5] = "G3";
        data[2][6] = "G#3/Ab3";
        data[2][7] = "A3";
        data[2][8] = "A#3/Bb3";
        data[2][9] = "B3";
        data[2][10] = "C4";
        data[2][11] = "C#4/Db4";
        data[2][12] = "D4";
        data[3][0] = "G3";
        data[3][1] = "G#3/Ab3";
        data[3][2] = "A3";
        data[3][3] = "A#3/Bb3";
        data[3][4] = "B3";
        data[3][5] = "C4";
        data[3][6] = "C#4/Db4";
        data[3][7] = "D4";
        data[3][8] = "D#4/Eb4";
        data[3][9] = "E4";
        data[3][10] = "F4";
        data[3][11] = "F#4/Gb4";
        data[3][12] = "G4";
        data[4][0] = "B2";
        data[4][1] = "C3";
        data[4][2] = "C#3/Db3";
        data[4][3] = "D3";
        data[4][4] = "D#3/Eb3";
        data[4][5] = "E3";
        data[4][6] = "F3";
        data[4][7] = "F#3/Gb3";
        data[4][8] = "G3";
        data[4][9] = "G#3/Ab3";
        data[4][10] = "A3";
        data[4][11] = "A#3/Bb3";
        data[4][12] = "B3";
        data[5][0] = "E4";
        data[5][1] = "F4";
        data[5][2] = "F#4/Gb4";
        data[5][3] = "G4";
        data[5][4] = "G#4/Ab4";
        data[5][5] = "A4";
        data[5][6] = "A#4/Bb4";
        data[5][7] = "B4";
        data[5][8] = "C5";
        data[5][9] = "C#5/Db5";
        data[5][10] = "D5";
        data[5][11] = "D#5/Eb5";
        data[5][12] = "E5";
        // Slots for muted or out-of-range frets stay null, so callers must expect null names.
        String[] tones = new String[6];
        for (int i = 0; i < frets.length; i++) {
            int fr = frets[i];
            // -1 and frets of 13 or more fall outside this check.
            if (fr > -1 && fr < data[i].length) {
                tones[i] = data[i][fr];
            }
        }
        return tones;
    }
}
