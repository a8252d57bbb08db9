/*
 * Binds activity_creation_music. The constructor turns the inflated tree into a slot array, keeps
 * the four tagged TextViews privately, and hands the id-bearing views and the included title
 * binding to the base class. Setting the listener raises a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock, gives the same listener
 * to the four TextViews and the title bar, then runs the title bar's own pending bindings.
 * Invalidation, the pending check and the lifecycle owner are all forwarded to the title bar as
 * well.
 */
package com.seldelix.new_audio_1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cio.audio.app.R;

/**
 * Slot 0 is the root, slots 1..4 are the views tagged binding_1..binding_4, slot 5 is the
 * included layout_title, and the views found by id follow. Dirty bits: 0x1 is the listener and
 * 0x2 is a full invalidation.
 */
public class ActivityCreationMusicBindingImpl extends ActivityCreationMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count given to mapBindings. setIncludes(0, ...) places the
        // layout_title include under the view in slot 0, with its binding stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        // Maps view ids to slots, so mapBindings can place views that have an id but no binding
        // tag; for example rv_chord lands in slot 6 and becomes rvChord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_chord, 6);
        sViewsWithIds.put(R.id.tv_chord_name, 7);
        sViewsWithIds.put(R.id.chordView, 8);
        sViewsWithIds.put(R.id.view_delete_region, 9);
        sViewsWithIds.put(R.id.ll_chord_group, 10);
        sViewsWithIds.put(R.id.drag_grid_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCreationMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreationMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.example.guitar.chord.ChordView) bindings[8]
            , (com.seldelix.new_audio_1.widget.view.drag.DragGridView) bindings[11]
            , (com.seldelix.new_audio_1.databinding.LayoutTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view, so later getTag calls on it
        // return null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.includeTitleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings attaches the listener even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so its own expressions are recomputed in the next
        // pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here, because that change is only
        // applied through executeBindingsOn from this binding.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id handled and stands for the listener. A value of another type makes
        // the cast throw ClassCastException, and any other id returns false with nothing stored.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so this bit cannot be
            // lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that field 2 changed; the views themselves only change once
        // the requested rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one step, so a setter that runs after this block
        // raises a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers the update. After setOnClickListener the flags are 0x1 and 0x1 & 0x3
        // = 1; after invalidateAll they are 0x2 and 0x2 & 0x3 = 2. With flags 0, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.includeTitleBar.setOnClickListener(onClickListener);
        }
        // Runs after the listener has been handed over, so the title bar applies it in this same
        // pass.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
