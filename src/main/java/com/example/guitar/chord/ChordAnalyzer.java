package com.example.guitar.chord;

public class ChordAnalyzer {
    public ChordAnalyzer() {

    }

    /**
     * Only the muted strings at the start, from index 0, are subtracted. A muted string after the
     * first sounding one still counts. For example, {-1,-1,2,2,2,2} gives 4, and all muted gives 0.
     */
    public int countSoundingStrings(Chord chord) {
        int[] frets = chord.getFrets();

        int soundingStrings = frets.length;
        // Skip muted strings from the first string onwards
        for (int i = 0; i < frets.length && frets[i] == -1; i++) {
            soundingStrings--;
        }
        return soundingStrings;
    }

    public boolean endsOnMinFret(Chord chord) {
        int[] frets = chord.getFrets();

        // This is true only when the last string sits on the lowest fretted position. An open last
        // string has fret 0, so it never matches a fretted minimum.
        return (frets[frets.length - 1] == chord.minFret());
    }

    /**
     * Finds a possible finger alignment indicating a barre shape
     * @param chord the chord to analyze
     * @return {fret number, number of barred strings} of barred position, or null if not a barre shape
     */
    public int[] barreShape(Chord chord) {
        // With open strings, the trailing strings must share the lowest fret. For example,
        // {0,2,2,1,1,1} does not qualify, because its last string is on fret 1 with only two equal
        // trailing strings counted by fingers.
        int[] barre = new int[2];
        if (chord.hasOpenStrings()) {
            int sameFingers = countTrailingEqualFrets(chord);
            boolean trailingEqualFrets = (sameFingers > 1);

            if (!endsOnMinFret(chord) || !trailingEqualFrets){
                return null;
            }
            barre[0] = chord.minFret();
            barre[1] = sameFingers;
        }
        else if (chord.hasMutedStrings()) {
            barre[0] = chord.minFret();
            barre[1] = countSoundingStrings(chord);
        } else {
            barre[0] = chord.minFret();
            // A chord with no open or muted strings is treated as a full six-string barre.
            barre[1] = 6;
        }
        return barre;
    }

    public int countTrailingEqualFrets(Chord chord) {
        int[] frets = chord.getFrets();
        int[] fingers = chord.getFingers();
        int trailingEqualFrets = 1;

        // This walks back from the last string while each fret equals the last string's fret, at
        // most to the first string, so a chord on one fret throughout gives the string count.
        while (trailingEqualFrets < frets.length && frets[frets.length - 1] == frets[frets.length - 1 - trailingEqualFrets]) {
            // With finger data, the result is decided at the first matching fret
            if  (fingers != null) {
                // Only the first matching pair is compared, so with finger data the result is 1 or
                // 2.
                return fingers[fingers.length - 1] == fingers[fingers.length - 1 - trailingEqualFrets]
                        ? trailingEqualFrets + 1
                        : trailingEqualFrets;
            }
            trailingEqualFrets++;
        }
        return trailingEqualFrets;
    }
}
