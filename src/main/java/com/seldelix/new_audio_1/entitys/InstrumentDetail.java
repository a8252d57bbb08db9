/*
 * Describes one instrument with a type number, a name and a tone string, plus optional arrays of
 * tone names and tone frequencies. It is a plain holder with no persistence and no serialization.
 */
package com.seldelix.new_audio_1.entitys;

public class InstrumentDetail {
    private int type;
    private String name;
    private String tone;
    /**
     * Null when the three-argument constructor is used. The array is stored and returned by
     * reference, so a change made through one holder shows in every other.
     */
    private String[] toneName;
    /**
     * Same as toneName: null unless given, and shared by reference rather than copied.
     */
    private double[] toneHz;

    public InstrumentDetail(int type, String name, String tone) {
        this.type = type;
        this.name = name;
        this.tone = tone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public String[] getToneName() {
        return toneName;
    }

    public void setToneName(String[] toneName) {
        this.toneName = toneName;
    }

    public double[] getToneHz() {
        return toneHz;
    }

    public void setToneHz(double[] toneHz) {
        this.toneHz = toneHz;
    }

    public InstrumentDetail(int type, String name, String tone, String[] toneName, double[] toneHz) {
        this.type = type;
        this.name = name;
        this.tone = tone;
        this.toneName = toneName;
        this.toneHz = toneHz;
    }

}
