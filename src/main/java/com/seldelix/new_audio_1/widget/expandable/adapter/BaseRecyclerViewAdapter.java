/*
 * Flattens a list of DataHolder groups into RecyclerView positions. Each position is mapped back
 * to a group and child index by walking allData, and the view type, holder creation and binding
 * all follow from that mapping. Subclasses supply the group and child views, the holder and the
 * two bind methods. Expansion state lives in the DataHolder objects of the list passed in, and
 * every toggle refreshes the whole list.
 */
package com.seldelix.new_audio_1.widget.expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_audio_1.widget.chord.model.DataHolder;

import java.util.List;

/**
 * Expandable list on a RecyclerView: each group is a header row followed, while expanded, by its
 * children. A tap on a header toggles the group; unless canExpandAll, opening one closes the rest.
 */
public abstract class BaseRecyclerViewAdapter<G, C, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Values returned by getItemViewType and passed on to createRealViewHolder.
     */
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    protected Context ctx;
    protected List<DataHolder<G, C>> allData;

    public BaseRecyclerViewAdapter(Context ctx, List<DataHolder<G, C>> allData) {
        this.ctx = ctx;
        this.allData = allData;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context ctx, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPosition, int position, G group);

    public abstract void onBindChildHolder(VH holder, int groupPosition, int childPosition, int position, C child);

    public boolean canExpandAll() {
        return true;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (DataHolder<G, C> holder : allData) {
            // A header always counts, its children only while expanded: groups of 3 (expanded) and
            // 2 (collapsed) give 1 + 3 + 1 = 5 rows.
            count += 1 + (holder.isExpanded() ? holder.getChildren().size() : 0);
        }
        return count;
    }

    /** Returns {group, child} for a flat position; child is -1 on a group header. */
    private int[] locate(int position) {
        // Walks the groups in order, consuming one header and then the visible children; position
        // 3 with the first group expanded to 3 children gives position 2 after the header, which
        // is below 3, so the result is {0, 2}.
        for (int g = 0; g < allData.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            DataHolder<G, C> holder = allData.get(g);
            int size = holder.isExpanded() ? holder.getChildren().size() : 0;
            if (position < size) {
                return new int[]{g, position};
            }
            position -= size;
        }
        // A position at or past getItemCount() falls through every group and ends here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets the same viewType so it can look up the views that match a header or a
        // child row.
        View view = viewType == VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(ctx, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] at = locate(position);
        DataHolder<G, C> data = allData.get(at[0]);
        if (at[1] < 0) {
            // Set again on every bind so the captured group index matches the row's current
            // position; child rows get no listener here.
            holder.itemView.setOnClickListener(v -> toggle(at[0]));
            onBindGroupHolder(holder, at[0], position, data.getGroup());
        } else {
            onBindChildHolder(holder, at[0], at[1], position, data.getChildren().get(at[1]));
        }
    }

    private void toggle(int groupPosition) {
        DataHolder<G, C> data = allData.get(groupPosition);
        boolean expand = !data.isExpanded();
        // Collapses every group first only when opening; closing a group leaves the others as they
        // are.
        if (expand && !canExpandAll()) {
            for (DataHolder<G, C> other : allData) {
                other.setExpanded(false);
            }
        }
        data.setExpanded(expand);
        // Rows shift when a group opens or closes, so the whole list is refreshed rather than a
        // range.
        notifyDataSetChanged();
    }
}
