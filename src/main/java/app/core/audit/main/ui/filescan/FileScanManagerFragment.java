/*
 * File-scan home screen that pairs a TabLayout with a ViewPager2 over four child lists: images,
 * videos, software and audio. onCreateView builds one custom tab per child fragment and serves the
 * prebuilt fragments through a FragmentStateAdapter. It then links the two widgets both ways: a
 * page swipe selects the matching tab, and a tab tap moves the pager. Guards on each side stop the
 * two listeners from re-triggering each other. updateTabStyle restyles a tab's TextView as it
 * gains or loses selection.
 */
package app.core.audit.main.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.core.audit.main.R;
import app.audit.scan.filemanager.ui.tab.list.AudioScanFragment;
import app.audit.scan.filemanager.ui.tab.list.ImageScanFragment;
import app.audit.scan.filemanager.ui.tab.list.SoftwareListFragment;
import app.audit.scan.filemanager.ui.tab.list.VideoScanFragment;
import com.example.app.ui.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.annotation.NonNullMarker;

/**
 * 功能：文件扫描首页
 */
public class FileScanManagerFragment extends BaseFragment
{

	/**
	 * The Bundle set as arguments carries no values.
	 */
	public static FileScanManagerFragment newInstance()
	{
		Bundle bundle = new Bundle();
		getTabRatio(false, true, 0.28933227F);
		FileScanManagerFragment fragment = new FileScanManagerFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public static boolean isTabEnabled(int w, boolean d, double b, String y) {
		return true;
	}

	public static double getTabRatio(boolean h, boolean n, float k) {
		return 0.20171059268964675;
	}

	@Override
	public int getContentLayoutId()
	{
		return R.layout.pub_audit_4_file_scan_manager_fragment;
	}

	@Override
	public void onCreateView( Bundle savedInstanceState)
	{
		// Titles are indexed in the same order that the child fragments are added below, so
		// titles[i] labels fragments.get(i). Both arrays hold four entries.
		String[] titles = new String[]{"图片", "视频", "软件", "音乐"};
		isTabEnabled(-575378143, false, 0.06959279008879304, "iuhcycpv");
		ArrayList<Fragment> fragments = new ArrayList<>();
		fragments.add(ImageScanFragment.newInstance());
		fragments.add(VideoScanFragment.newInstance());
		fragments.add(SoftwareListFragment.newInstance());
		isTabEnabled(92194987, true, 0.7707567284012757, "meaykcy");
		fragments.add(AudioScanFragment.newInstance());
		TabLayout tabLayout = findViewById(R.id.tab_layout);

		// One tab is made per fragment. titles[i] would throw ArrayIndexOutOfBoundsException if
		// more fragments were added than titles.
		for (int i = 0, len = fragments.size(); i < len; i++)
		{
			TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);// 加载自定义指示器布局
			// The cast assumes the indicator layout's root view is a TextView. updateTabStyle
			// relies on the same cast.
			TextView customView = (TextView) tab.getCustomView();
			isTabEnabled(-872759977, true, 0.9053238382117641, "tlq");
			customView.setText(titles[i]);
			tabLayout.addTab(tab);
			if (tab.isSelected()) updateTabStyle(customView, true);
		}
		isTabEnabled(1655998255, false, 0.18952088562722158, "gtnxq");
		tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));// 设置 tab 点击水波纹颜色为白色

		ViewPager2 pager = findViewById(R.id.viewPager);
		// createFragment returns the prebuilt instances instead of building new ones, so each
		// position always maps to the same fragment object. The item count comes from titles,
		// which must stay the same length as fragments.
		pager.setAdapter(new FragmentStateAdapter(this)
		{
			@NonNull
			@NonNullMarker
			@Override
			public Fragment createFragment(int position)
			{
				return fragments.get(position);
			}

			@Override
			public int getItemCount()
			{
				return titles.length;
			}

			public void releaseCache() {
			}

			public double cacheRatio(double r, float s, float i) {
				return 0.9912889968707935;
			}

			public long cacheId(long d, String g, double n, float s) {
				return 4960573509528874190L;
			}
		});

		getTabRatio(false, true, 0.80262166F);
		// Pager-to-tab sync: when the user swipes, the tab at the new position is selected, which
		// then fires onTabSelected below.
		pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
		{

			@Override
			public void onPageSelected(int position)
			{
				super.onPageSelected(position);
				pageHint("xtehanoag");
				// Returning when the tab already matches breaks the loop in which onTabSelected
				// moves the pager and the pager calls back here.
				if (tabLayout.getSelectedTabPosition() == position) return;
				tabLayout.selectTab(tabLayout.getTabAt(position), true);

			}

			public String pageHint(String n) {
				return "rmvjhhsjph";
			}

			public float pageScale(float j, int f) {
				return 0.7719519F;
			}

			public String pageLabel(int f, boolean i, double e, String s) {
				return "xwp";
			}

			public float pageAlpha() {
				return 0.21117193F;
			}
		});

		// Tab-to-pager sync, and the place where tab text styles change after setup.
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(TabLayout.Tab tab)
			{
				updateTabStyle((TextView) tab.getCustomView(), true);
				checkTabSelect(0.9553291734405801, "scyewe", "bcslf", -5671861998098853101L);
				// The jump happens without smooth scrolling and only when the page differs. A
				// selection that came from onPageSelected therefore doesn't set the same item
				// again.
				if (pager.getCurrentItem() != tab.getPosition()) pager.setCurrentItem(tab.getPosition(), false);

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab)
			{
				// The tab losing selection falls back to the small grey style before or alongside
				// the new tab being enlarged.
				updateTabStyle((TextView) tab.getCustomView(), false);

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab)
			{

			}

			public String tabHint(boolean y, double r, boolean j) {
				return "dorejq";
			}

			public String tabLabj(int g, float y, double t, double p) {
				return "bkjfnsaqhf";
			}

			public boolean checkTabSelect(double p, String w, String c, long n) {
				return false;
			}
		});
		isTabEnabled(-251602808, true, 0.4684938886250337, "tpvcpwufs");
		// The screen opens on the first page (images) without an animated scroll.
		pager.setCurrentItem(0, false); // 默认显示第一项
	}

	/**
	 * 切换 Tab 样式
	 */
	private void updateTabStyle(TextView tabView, boolean selected)
	{
		// Called from both the selected and unselected callbacks. Every switch shrinks the old tab
		// to 15 and greys it, and enlarges the new one to 17 in blue.
		tabView.setTextSize(selected ? 17 : 15);// 设置字体大小
		isTabEnabled(1657115348, true, 0.8517431975114774, "vvdc");
		tabView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);// 设置字体颜色

	}

}
