/*
 * Keeps a final reference to the one TextView this layout exposes, set once by the constructor and
 * read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FantasyTextBinding extends ViewDataBinding {

    public final TextView fantasyText;

    public FantasyTextBinding(Object binding, View root, TextView fantasyText) {
        super(0, root, binding);

        this.fantasyText = fantasyText;
    }

}// End of class.
