package com.seldelix.new_audio_1.widget.chord.model;

import java.util.List;

/**
 * One group of an expandable list: its header value, its children and whether it is expanded.
 */
public class DataHolder<G, C> {
    private final G group;
    /**
     * Kept as passed, not copied, so changes to the list show up once the adapter is notified.
     */
    private final List<C> children;
    /**
     * The only mutable field; BaseRecyclerViewAdapter flips it when a header is tapped.
     */
    private boolean expanded;

    public DataHolder(G group, List<C> children, boolean expanded) {
        this.group = group;
        this.children = children;
        this.expanded = expanded;
    }

    public G getGroup() {
        return group;
    }

    public List<C> getChildren() {
        return children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
