/*
 * Holds final references to a layout's two LinearLayouts and its TextView, stored once by the
 * constructor so callers can reach them without lookups. The class binds no data.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public final LinearLayout addViewContainer;
    public final LinearLayout mainLinear;
    public final TextView overText;

    public SectionHeaderBinding(Object binding, View root, LinearLayout addViewContainer, LinearLayout mainLinear, TextView overText) {
        super(0, root, binding);

        this.addViewContainer = addViewContainer;
        this.mainLinear = mainLinear;
        this.overText = overText;
    }

}// End of class.
