package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here):
 * the base of every binding in app.binding. It holds the layout's root view, finds the views a
 * binding needs (by id, by a "binding_N" tag, and the bindings of included layouts), and runs a
 * binding's pending work once on the main thread after it has been invalidated.
 */
public abstract class ViewDataBinding {

    /** For each slot of a binding, the layouts included directly under that slot's view. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Under the view of slot index, include i is layouts[i] (layout layoutIds[i]), bound into slot indexes[i]. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private final View mRoot;
    /** The binding whose layout includes this one's; it runs this binding's pending work. */
    public ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount and bindingComponent are ignored; the library keeps the component and makes
     * one observer slot per local field.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mRoot = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Applies the binding's expressions to its views. */
    protected abstract void executeBindings();

    /** Whether some change has not been applied to the views yet. */
    public abstract boolean hasPendingBindings();

    /** Marks everything changed and asks for a rebind. */
    public abstract void invalidateAll();

    /**
     * Applies pending changes now. An included binding is run by the binding that includes it:
     * directly while that one is executing, else through it.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.mIsExecutingPendingBindings) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked for. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always a main-thread Handler post; the library posts a Choreographer frame callback
        // where the platform has one.
        mHandler.post(mRebindRunnable);
    }

    /** Makes this binding the container of an included layout's binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Walks the view tree under root and returns its views by slot: the root (tagged
     * "layout/name_N") in slot N, a view tagged "binding_N" in slot N, a view whose id
     * viewsWithIds maps in that slot, and for an include directly under a tagged view the
     * binding of the included layout in the slot that includes names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, boolean isRoot, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int taggedSlot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                // A root tag without a numeric suffix throws here; the library checks the suffix
                // and skips such a tag.
                taggedSlot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                taggedSlot = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        int slot = taggedSlot;
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = taggedSlot >= 0 && includes != null ? includes.layouts[taggedSlot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeIndex(included, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[taggedSlot][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[taggedSlot][include]);
            } else {
                mapView(component, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Which of the layouts a child's "layout/name_0" tag names, or -1. */
    private static int includeIndex(String[] layouts, Object tag) {
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
