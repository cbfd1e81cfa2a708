/*
 * Pager adapter whose pages are the AdFragments passed to addFragment, in the order they were
 * added. getCount and getItem read that list directly, and every page title is empty.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList fragments = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public final Fragment getItem(int position) {
        // position must be below getCount(), or the list throws IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    public final void addFragment(AdFragment fragment) {
        this.fragments.add(fragment);
    }

}
