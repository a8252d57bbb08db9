/*
 * Backs a DragGridView of chord cells. It holds an ordered list of ChordEntity and draws each one
 * as a square TextView of itemSize pixels. It also implements the drag callbacks that hide the
 * dragged cell, move an item from one position to another and remove one. getChords returns the
 * live list, so callers see reordering and removals directly. hidePosition starts at -1, which
 * hides no cell.
 */
package com.seldelix.new_audio_1.ui.mime.guitar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.entitys.ChordEntity;
import com.seldelix.new_audio_1.widget.view.drag.DragGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChordGridAdapter extends BaseAdapter implements DragGridView.DragListener {
    /**
     * Never replaced, only cleared and refilled, so a list obtained from getChords stays the
     * adapter's list.
     */
    private List<ChordEntity> chordList = new ArrayList<>();


    // 该位置的条目不显示
    @Override
    public void setHidePosition(int position) {
        // Redraws so the cell at this position turns invisible; passing -1 shows all cells again.
        hidePosition=position;
        notifyDataSetChanged();
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // Moving from 1 to 3 in [A,B,C,D] swaps step by step to [A,C,D,B], leaving B at 3 and
        // shifting C and D back by one.
        ChordEntity chordEntity = chordList.get(oldPosition);
        if (oldPosition < newPosition) { //往前拖,中间的往前挪
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(chordList, i, i + 1);
            }
        } else if (oldPosition > newPosition) {//往后拖,中间的往后挪
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(chordList, i, i - 1);
            }
        }
        chordList.set(newPosition, chordEntity);
    }

    @Override
    public void removeItem(int position) {
        // Positions at or past the end are ignored, so a stale index from a drag does nothing.
        if (chordList != null && position < chordList.size()) {
            chordList.remove(position);
            notifyDataSetChanged();
        }
    }

    public boolean containsChord(ChordEntity chordEntity) {
        // By name: the chords restored for editing are other instances than the list's rows.
        for (ChordEntity e : chordList) {
            // Names are compared with equals, so matching is case-sensitive.
            if (e.getName().equals(chordEntity.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends with no duplicate check; containsChord is the way to test first.
     */
    public void addChord(ChordEntity chordEntity) {
        chordList.add(chordEntity);
        notifyDataSetChanged();
    }

    /**
     * Copies into the existing list rather than keeping the caller's, so later changes to the
     * argument do not affect the grid.
     */
    public void setChords(List<ChordEntity> chordList) {
        this.chordList.clear();
        this.chordList.addAll(chordList);
        notifyDataSetChanged();
    }

    /**
     * Width and height in pixels, applied at the next getView; with the default 0, cells get zero
     * width and height.
     */
    public void setItemSize(int size) {
        this.itemSize = size;
    }

    public int hidePosition=-1;
    @Override
    public int getCount() {
        return chordList != null ? chordList.size() : 0;
    }

    @Override
    public ChordEntity getItem(int i) {
        return chordList.get(i);
    }

    public List<ChordEntity> getChords() {
        return chordList;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private int itemSize;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder holder;
        // Recycled views carry their holder in the tag, so inflation happens only for new cells.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_chord_select_press_btn2, viewGroup, false);
            holder = ItemHolder.create(view);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            // Both sides take itemSize, keeping every cell square.
            layoutParams.height = layoutParams.width = itemSize;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // The label is the full name: cut short, "C maj" and "C m7" would both read "Cm".
        holder.textView.setText(getItem(i).getName());
        // INVISIBLE keeps the cell's space in the grid, so the others do not shift while it is
        // dragged.
        if (i==hidePosition){
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private static class ItemHolder {
        public TextView textView;
        View itemView;

        public ItemHolder(View itemView, TextView textView) {
            this.itemView = itemView;
            this.textView = textView;
        }

        public static ItemHolder create(View itemView) {
            // The inflated layout's root must itself be a TextView, or this cast fails.
            TextView textView = (TextView) itemView;
            return new ItemHolder(itemView, textView);
        }
    }

}
