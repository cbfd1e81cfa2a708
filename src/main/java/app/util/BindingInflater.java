package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates a list row's layout for an adapter and returns its binding. The row is not attached:
 * the RecyclerView adds it itself.
 */
public final class BindingInflater {

    /**
     * parent only supplies the context and root the layout params. false keeps the row unattached.
     */
    public static <T extends ViewDataBinding> T inflate(ViewGroup parent, int layoutId, ViewGroup root) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, false);
    }
}
