package com.seldelix.new_audio_1.widget.view.drag;

/**
 * Tells the screen about a drag in DragGridView: entering or leaving the delete region, and a cell
 * dropped there.
 */
public interface DragGridListener {
    /**
     * Called each time the finger crosses the grid's edge, and always with false when a drag ends.
     */
    void onDragStateChanged(boolean inDeleteRegion);

    void onDelete();
}
