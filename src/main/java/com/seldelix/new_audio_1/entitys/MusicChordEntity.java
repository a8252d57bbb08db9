/*
 * Stores a named chord sequence as a Room table row, with the chords kept as a single string and
 * an editable flag. The parsed list of Chord objects is held only in memory. Room builds rows
 * through the empty constructor, because the other two are marked to be ignored.
 */
package com.seldelix.new_audio_1.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.guitar.chord.Chord;

import java.io.Serializable;
import java.util.List;

@Entity
public class MusicChordEntity implements Serializable {
    /**
     * Every constructor leaves this at 0, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String chords;
    private boolean editable;
    /**
     * Not persisted; after a database load it stays null until setChordList is called.
     */
    @Ignore
    private List<Chord> chordList;

    public MusicChordEntity() {
    }

    @Ignore
    public MusicChordEntity(String name, String chords) {
        this.name = name;
        this.chords = chords;
    }

    @Ignore
    public MusicChordEntity(String name, String chords, boolean editable) {
        this.name = name;
        this.chords = chords;
        this.editable = editable;
    }

    @Ignore
    public List<Chord> getChordList() {
        return chordList;
    }

    @Ignore
    public void setChordList(List<Chord> chordList) {
        this.chordList = chordList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChords() {
        return chords;
    }

    public void setChords(String chords) {
        this.chords = chords;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
