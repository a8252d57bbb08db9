/*
 * Stores one chord as a Room table row with an id, grouping numbers, type, name, root, code, an
 * alternative number and a collect value. The parsed Chord object is held in memory only, because
 * Room is told to ignore it. Being Serializable, the whole object can also be written through Java
 * serialization.
 */
package com.seldelix.new_audio_1.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.guitar.chord.Chord;

import java.io.Serializable;

@Entity
public class ChordEntity implements Serializable {
    @PrimaryKey
    private int id;
    private int subset;
    private int groupId;
    private String type;
    private String name;
    private String root;
    private String code;
    private int alternative;
    private int collect;
    /**
     * Not stored in the table. After a database load it stays null until setChord is called.
     */
    @Ignore
    private Chord chord;

    @Ignore
    public Chord getChord() {
        return chord;
    }

    @Ignore
    public void setChord(Chord chord) {
        this.chord = chord;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getAlternative() {
        return alternative;
    }

    public void setAlternative(int alternative) {
        this.alternative = alternative;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubset() {
        return subset;
    }

    public void setSubset(int subset) {
        this.subset = subset;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
