package app.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y_2;

import java.util.ArrayList;

public final class TabPagerAdapter extends y_2 {

    /**
     * Raw list; fragment order here gives the page order.
     */
    public final ArrayList fragments = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The page count equals the number of added fragments.
     */
    public final int c() {
        return this.fragments.size();
    }

    /**
     * Every page title is empty.
     */
    public final CharSequence d() {
        return "";
    }

    public final void addFragment(AdFragment fragment) {
        this.fragments.add(fragment);
    }

}
