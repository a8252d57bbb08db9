/*
 * Binds the score list screen. mapBindings fills slot 0 with the root, slot 1 with the title bar
 * binding and slot 2 with musicRec, and the title bar binding is kept private. Setting the
 * listener marks 0x1, and a full invalidation marks 0x2. On 0x2, executeBindings also writes the
 * fixed title from the string resource again. Because of that, a title set straight on the title
 * bar lasts only until the next invalidateAll. All dirty bits are read and written under the
 * instance lock.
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
 * Slot 0 is the root, slot 1 is the included layout_title, and the views found by id follow.
 * Dirty bits: 0x1 is the listener and 0x2 is a full invalidation, which also gives the title bar
 * its fixed title.
 */
public class ActivityMusicListBindingImpl extends ActivityMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching mapBindings below: the root, the include in slot 1 and musicRec in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musicRec, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.seldelix.new_audio_1.databinding.LayoutTitleBinding mboundView1;

    public ActivityMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title bar binding is held only here, not exposed through the base class, so outside
        // code reaches it only through this binding.
        this.mboundView1 = (com.seldelix.new_audio_1.databinding.LayoutTitleBinding) bindings[1];
        // As a contained child, the title bar has its pending bindings executed from this
        // binding's pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but the 0x3 test still pushes the listener,
                // and the 0x2 test also restores the title.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending state is reported as this binding's too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the id notified by setOnClickListener; anything else returns false
        // untouched.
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
            // ORing keeps a pending 0x2, so a queued title reset still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes with the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Both 0x1 and 0x2 pass here (0x2 & 0x3 = 2), so the listener is pushed after a new value
        // or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
        // Only a full invalidation passes: setting the listener alone (0x1 & 0x2 = 0) leaves the
        // title as it is, while invalidateAll (0x2) writes the fixed title again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setTitleStr(getRoot().getResources().getString(R.string.title_music_list));
        }
        // Runs after the listener and title are set on the child, so both reach its views in this
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
