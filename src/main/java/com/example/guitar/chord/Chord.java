package com.example.guitar.chord;

import java.util.Arrays;

/**
 * Represents a guitar chord definition.
 *
 * <p>
 * This class stores the chord shape information, including fret
 * positions, finger placements, and metadata such as the chord name.
 * </p>
 */
public class Chord {

    /**
     * Chord name (e.g., "Am", "G", "C7").
     */
    private String name;

    /**
     * Database row id of the chord.
     */
    private int id;

    /**
     * Labels associated with the chord.
     */
    private String[] labels;

    /**
     * Fret positions for each string.
     * Use -1 for muted strings.
     * Use 0 for open strings.
     */
    private int[] frets;

    /**
     * Optional finger assignments for each string.
     */
    private int[] fingers;

    public int[] getFrets() {
        return frets;
    }

    public String getName() {
        return name;
    }

    /**
     * The array reference is stored as given, so later changes to it by the caller show through
     * here.
     */
    public void setFrets(int[] frets) {
        this.frets = frets;
    }

    public int[] getFingers() {
        return fingers;
    }

    /**
     * Returns the highest fretted position, ignoring open (0) and muted (-1) strings. For example,
     * {-1,3,2,0,1,0} gives 3. It returns -1 when no string is fretted, and throws if frets is
     * null.
     */
    public int maxFret() {
        int max = -1;

        for (int i = 0; i < frets.length; i++) {
            int f = frets[i];

            // Ignore open and muted strings
            if (f < 1) continue;

            // The value -1 means no fretted string has been seen yet, so the first fretted value
            // always replaces it.
            if (max == -1 || f > max) {
                max = f;
            }
        }

        return max;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns false when frets is null, unlike maxFret and minFret.
     */
    public boolean hasMutedStrings() {
        if (frets != null) {
            for (int fret : frets) {
                if (fret == -1) {
                    return true;
                }
            }
        }
        return  false;
    }

    public boolean hasOpenStrings() {
        if (frets != null) {
            for (int fret : frets) {
                if (fret == 0) {
                    return true;
                }
            }
        }
        return  false;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * Returns the lowest fretted position under the same rules. For example, {-1,3,2,0,1,0} gives
     * 1, and a chord with only open or muted strings gives -1.
     */
    public int minFret() {
        int min = -1;

        for (int i = 0; i < frets.length; i++) {

            int f = frets[i];

            // Ignore open and muted strings
            if (f < 1) continue;

            if (min == -1 || f < min) {
                min = f;
            }
        }

        return min;
    }

    /**
     * Name, id and labels are not included in this text.
     */
    @Override
    public String toString() {
        return "Chord{" +
                "frets=" + Arrays.toString(frets) +
                ", fingers=" + Arrays.toString(fingers) +
                '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    public Chord() {
    }

    public Chord(int id) {
        this.id = id;
    }
}
