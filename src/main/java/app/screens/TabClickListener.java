package app.screens;

import android.view.View;

import app.adapter.CategoryLabelAdapter;
import app.callback.CategoryListener;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int index;

    public TabClickListener(int index, int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    final public void onClick(View view) {
        // Mode picks the owner's type: 0 is MatchPagerFragment, 1 is TeamsPagerFragment, and any
        // other value expects an ImageLabelHolder whose adapter listener is a CategoryListener;
        // the wrong owner type throws ClassCastException.
        switch (mode) {
            case 0:
                ((MatchPagerFragment) owner).selectTab(index, true);
                break;
            case 1:
                ((TeamsPagerFragment) owner).selectTab(index, true);
                break;
            default:
                ((CategoryListener) (((CategoryLabelAdapter.ImageLabelHolder) owner).adapter.listener)).onItemSelected(index);
                break;
        }
    }
}
