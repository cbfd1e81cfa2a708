package app.screens;

import android.os.Bundle;
import android.view.View;

import app.adapter.CategoryImageAdapter;
import app.adapter.FantasyAdapter;
import category.CategoryListener;
import com.lorvatro.my.team.BaseApp;

/**
 * Shared click listener. kind picks the target type and position is the index passed along: 0
 * means a FantasySeriesFragment tab, 1 a RankingFragment format, 2 a category image, and anything
 * else a FantasyAdapter item.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FantasySeriesFragment item = (FantasySeriesFragment) target;
                int pos = position;
                item.selectTab(pos, true);
                break;
            }
            case 1: {
                RankingFragment item = (RankingFragment) target;
                int pos = position;
                item.selectFormat(pos, true);
                break;
            }
            case 2: {
                CategoryImageAdapter.ImageHolder item = (CategoryImageAdapter.ImageHolder) target;
                int pos = position;
                // The owning fragment is reached through the adapter's CategoryListener, whose
                // target must be a CategoryFragment or the cast throws.
                CategoryFragment fragment = (CategoryFragment) ((CategoryListener) item.adapter.listener).target;
                if (fragment.categories.get(pos).type.equals("random")) {
                    fragment.openMainActivity(fragment.appState.requestCodeRandom);
                } else {
                    // A failing lock check is only logged, and the category still opens.
                    try {
                        // the first entry is held back while it is locked
                        if (pos == 0 && BaseApp.isLocked(fragment.appState.fantasyTeam.accessKey)) {
                            fragment.lockDialog.show();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PATH", fragment.categories.get(pos));
                    fragment.openMainActivityWithData(fragment.appState.requestCodePath, bundle);
                }
                break;
            }
            default: {
                FantasyAdapter.ItemHolder item = (FantasyAdapter.ItemHolder) target;
                int pos = position;
                item.adapter.listener.onItemClick(pos);
                break;
            }
        }
    }
}
