package com.seldelix.new_audio_1.widget.view.drag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * A grid whose cells are reordered by long-press and drag. A floating copy of the cell follows the
 * finger while the adapter, a {@link DragListener}, hides the cell's place; dropping the cell
 * outside the grid (the delete region) removes it.
 */
public class DragGridView extends GridView {

    /**
     * Implemented by the adapter given to {@link #setAdapter}.
     */
    public interface DragListener {
        /** Hides the cell at this position; INVALID_POSITION shows all. */
        void setHidePosition(int position);

        /** Moves the item; the next setHidePosition call redraws. */
        void reorderItems(int oldPosition, int newPosition);

        void removeItem(int position);
    }

    private final int touchSlop;
    private DragGridListener listener;
    private int downX;
    private int downY;
    private int dragPosition = INVALID_POSITION;
    private boolean inDeleteRegion;
    private BitmapDrawable floating;
    private int offsetX;
    private int offsetY;
    /**
     * The callback is posted on touch down and removed on slop, up or cancel. Only a press held
     * for the long-press timeout starts a drag.
     */
    private final Runnable longPress = this::startDrag;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(DragGridListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // While dragging, every move is consumed, so the grid neither scrolls nor clicks.
                if (dragPosition != INVALID_POSITION) {
                    drag(x, y);
                    return true;
                }
                // Moving past the slop before the timeout makes the gesture an ordinary scroll or
                // click.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    removeCallbacks(longPress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                if (dragPosition != INVALID_POSITION) {
                    // Only a real lift counts as a drop. A cancel never deletes.
                    stopDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        // The cell is taken at the down point, not at the current finger position.
        int position = pointToPosition(downX, downY);
        if (position == INVALID_POSITION) {
            return;
        }
        // Child indexes count from the first visible cell, not from the adapter's start.
        View cell = getChildAt(position - getFirstVisiblePosition());
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        floating = new BitmapDrawable(getResources(), bitmap);
        floating.setAlpha(200);
        // Keeps the finger on the same spot of the copy; the root overlay lets it leave the grid.
        int[] grid = new int[2];
        int[] root = new int[2];
        getLocationInWindow(grid);
        getRootView().getLocationInWindow(root);
        // This is the cell's corner in root coordinates minus the touch point in grid coordinates.
        // Example: grid at 100, cell left 50, down at 70 gives an offset of 80, so the copy starts
        // at 150 and the cell is covered exactly.
        offsetX = grid[0] - root[0] + cell.getLeft() - downX;
        offsetY = grid[1] - root[1] + cell.getTop() - downY;
        getRootView().getOverlay().add(floating);
        moveFloating(downX, downY);

        // The pressed cell and any scrolling parent let go of this gesture.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        // The cancel goes to super, bypassing this class's own cancel handling. dragPosition is
        // still INVALID_POSITION here, so the cancel cannot end the drag.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        getParent().requestDisallowInterceptTouchEvent(true);

        dragPosition = position;
        inDeleteRegion = false;
        dragListener().setHidePosition(position);
    }

    private void drag(int x, int y) {
        moveFloating(x, y);
        // Coordinates are relative to the grid, so anywhere beyond its bounds is the delete
        // region.
        boolean outside = x < 0 || y < 0 || x > getWidth() || y > getHeight();
        if (outside != inDeleteRegion) {
            inDeleteRegion = outside;
            if (listener != null) {
                listener.onDragStateChanged(outside);
            }
        }
        int position = pointToPosition(x, y);
        // Reordering happens only inside the grid and over another cell. The dragged item then
        // sits at the new position, which is hidden in its turn.
        if (!outside && position != INVALID_POSITION && position != dragPosition) {
            dragListener().reorderItems(dragPosition, position);
            dragListener().setHidePosition(position);
            dragPosition = position;
        }
    }

    /**
     * A drop (not a cancel) in the delete region removes the dragged item.
     */
    private void stopDrag(boolean dropped) {
        // floating is non-null here, because dragPosition is set only after the copy exists.
        getRootView().getOverlay().remove(floating);
        floating = null;
        if (dropped && inDeleteRegion) {
            // The position removed is the one after any reordering, not where the drag began.
            dragListener().removeItem(dragPosition);
            if (listener != null) {
                listener.onDelete();
            }
        }
        dragPosition = INVALID_POSITION;
        inDeleteRegion = false;
        dragListener().setHidePosition(INVALID_POSITION);
        if (listener != null) {
            listener.onDragStateChanged(false);
        }
    }

    private void moveFloating(int x, int y) {
        int left = x + offsetX;
        int top = y + offsetY;
        floating.setBounds(left, top, left + floating.getBitmap().getWidth(),
                top + floating.getBitmap().getHeight());
        // The copy lives in the root overlay, so the root is what redraws it.
        getRootView().invalidate();
    }

    private DragListener dragListener() {
        // The adapter must implement DragListener, or every drag throws a ClassCastException.
        return (DragListener) getAdapter();
    }
}
