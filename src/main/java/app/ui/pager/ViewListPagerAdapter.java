/*
 * Serves a fixed list of ready-made views to a ViewPager; the same view objects are added and
 * removed as pages come and go.
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page for each view of the list.
 */
public class ViewListPagerAdapter extends PagerAdapter {

	public List<View> pages;

	public ViewListPagerAdapter(List<View> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		// addView throws if the view still has a parent, so destroyItem must take it out before it
		// returns.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
