package com.seldelix.new_audio_1.ui.mime.chord.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.widget.expandable.adapter.BaseRecyclerViewAdapter;

/**
 * Row holder of ChordNameGroupAdapter: a group header shows the root, a child row holds the list
 * of that root's chord types.
 */
public class ChordNameHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public RecyclerView rv;

    public ChordNameHolder(Context ctx, View itemView, int viewType) {
        super(itemView);
        // Only the view for this row type is looked up and the other field stays null. Read
        // tvTitle only on group rows and rv only on child rows.
        if (viewType == BaseRecyclerViewAdapter.VIEW_TYPE_GROUP) {
            tvTitle = itemView.findViewById(R.id.tv_title);
        } else {
            rv = itemView.findViewById(R.id.rv);
        }
    }
}
