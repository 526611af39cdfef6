/*
 * Robolectric tests that start the OtakuAnime tab activity afresh before each test. They check the
 * data loaded into the static AppConfig, the four tab labels, the intents the season buttons send,
 * the rows of each list screen and the details screen. List checks go through rowsAndTap, which
 * reads the item ids in order and confirms that a tap starts DetailsViewActivity with the tapped
 * id. The details helper builds DetailsViewActivity directly from an intent that carries an anime
 * id.
 */
package com.dravinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as its launcher does and walks each screen on the shipped data: seasons 5 to 8
 * with 8 the newest, TV entries 1 to 6, OVA 7, special 8 and movies 9 and 10.
 */
@RunWith(RobolectricTestRunner.class)
public class OtakuAnimeTest {
	private OtakuAnime app;
	private TabHost tabHost;

	@Before
	public void start() {
		// setup drives the activity through create, start, resume and visible, so the tab host and
		// its first tab's activity exist before any assertion runs.
		app = Robolectric.buildActivity(OtakuAnime.class).setup().get();
		tabHost = app.getTabHost();
	}

	@Test
	public void startLoadsDataAndOpensOnNewSeasonTab() {
		// Ten entries and eight version keys, one of them winterYear, are what the shipped
		// resources load; season 8 must come out as the current season.
		assertEquals(10, AppConfig.animeList.size());
		assertEquals(8, AppConfig.versionData.size());
		assertEquals(8, AppConfig.getCurrentSeasonId());
		assertEquals(2013, (int) AppConfig.versionData.get("winterYear"));

		TabWidget tabs = tabHost.getTabWidget();
		String[] labels = {"新番", "連載番組", "OVA & SP", "劇場版"};
		assertEquals(labels.length, tabs.getTabCount());
		for (int i = 0; i < labels.length; i++) {
			// android.R.id.title is the TextView inside each default tab indicator, which holds
			// the label given to the tab.
			TextView label = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], label.getText().toString());
		}
		assertEquals(0, tabHost.getCurrentTab());
		// The first tab's content is the activity that LocalActivityManager registered under the
		// tag "tv".
		assertTrue(app.getLocalActivityManager().getActivity("tv") instanceof TVActivity);
		View content = tabHost.getCurrentView();
		assertEquals(AppConfig.BTN_SEASON_1, ((Button) content.findViewById(R.id.ButtonS1)).getText().toString());
		assertEquals(AppConfig.BTN_SEASON_4, ((Button) content.findViewById(R.id.ButtonS4)).getText().toString());
	}

	@Test
	public void seasonButtonsOpenTheirSeasonList() {
		int[] buttons = {R.id.ButtonS1, R.id.ButtonS2, R.id.ButtonS3, R.id.ButtonS4};
		String[] seasons = {"winterSeason", "springSeason", "summerSeason", "autumnSeason"};
		for (int i = 0; i < buttons.length; i++) {
			tabHost.getCurrentView().findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop reads
			// only the intent that its own click started.
			Intent next = shadowOf((Activity) app).getNextStartedActivity();
			assertEquals(AnimeListActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(seasons[i], next.getStringExtra(AppConfig.SEASON));
		}
	}

	@Test
	public void seasonListShowsItsTvEntriesAndOpensDetails() {
		tabHost.getCurrentView().findViewById(R.id.ButtonS1).performClick();
		Intent season = shadowOf((Activity) app).getNextStartedActivity();
		// Building the list from the captured intent hands it the season extra exactly as the
		// button sent it.
		AnimeListActivity list = Robolectric.buildActivity(AnimeListActivity.class, season).setup().get();

		assertEquals(AppConfig.BTN_SEASON_1, list.getTitle().toString());
		// The first season lists entries 1 and 2 in that order; tapping position 1 must open entry
		// 2, and the row returned is the one built for that position.
		ViewGroup row = rowsAndTap(list, Arrays.asList(1, 2), 1);
		// Children come in a fixed order: the thumbnail, then the name, then the Japanese name.
		ImageView thumb = (ImageView) row.getChildAt(0);
		assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
		assertEquals("機械之心", ((TextView) row.getChildAt(1)).getText().toString());
		assertEquals("機械の心", ((TextView) row.getChildAt(2)).getText().toString());

		// Refilling a recycled row closes the thumbnail stream that it opens.
		AssetManager assets = list.getAssets();
		// mNumRefs is a private count that rises with each open asset, read by reflection; an
		// unchanged count after the refill means the stream was closed.
		int open = ReflectionHelpers.getField(assets, "mNumRefs");
		// Passing row as the convertView makes the adapter reuse that view and fill it for entry
		// 1.
		list.getListView().getAdapter().getView(0, row, list.getListView());
		assertEquals(open, (int) ReflectionHelpers.getField(assets, "mNumRefs"));
	}

	@Test
	public void currentTabListsUnendedTvSeriesFromMoreThanTwoSeasonsBack() {
		// Entry 3 is the only row, and tapping position 0 opens it.
		rowsAndTap(tab("current", 1), Arrays.asList(3), 0);
	}

	@Test
	public void ovaTabListsOvaAndSpecials() {
		// OVA 7 and special 8 appear in that order, and tapping position 1 opens entry 8.
		rowsAndTap(tab("ova", 2), Arrays.asList(7, 8), 1);
	}

	@Test
	public void movieTabListsMovies() {
		rowsAndTap(tab("movie", 3), Arrays.asList(9, 10), 0);
	}

	@Test
	public void detailsShowTvEntryAndPlayItsVideo() {
		DetailsViewActivity details = details(1);
		assertEquals("星光少女", details.getTitle().toString());
		assertEquals("星光少女", text(details, R.id.detailsNameTC));
		assertEquals("星のひかり少女", text(details, R.id.detailsNameJP));
		assertEquals("星期一", text(details, R.id.detailsDayTxt));
		assertEquals("開始日期: 2013-01-07", text(details, R.id.detailsStartDate));
		assertEquals("少女們在夜空下追尋失落的星光。", text(details, R.id.descText));
		ImageView image = (ImageView) details.findViewById(R.id.detailsImageView);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

		// The video button starts an ACTION_VIEW intent whose data is the entry's video path.
		details.findViewById(R.id.detailsVideo).performClick();
		Intent video = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals("http://example.com/video/1", video.getDataString());
	}

	@Test
	public void detailsHideWhatAnEntryLacks() {
		// TV entry 2 has no video and no start date; the Video of entry 1 must not carry over.
		DetailsViewActivity tv = details(2);
		assertEquals("星期三", text(tv, R.id.detailsDayTxt));
		assertEquals("開始日期: 未定", text(tv, R.id.detailsStartDate));
		assertEquals(View.GONE, tv.findViewById(R.id.detailsVideo).getVisibility());
		// An empty path built at runtime, not the literal, hides the button too.
		AppConfig.animeList.get(1).setVideoPath(new String(""));
		// details builds a new activity, so the changed path is read again rather than the first
		// screen's state.
		assertEquals(View.GONE, details(2).findViewById(R.id.detailsVideo).getVisibility());

		// Movie 10 has no start date either: neither its weekday nor its date row shows.
		DetailsViewActivity movie = details(10);
		assertEquals(View.GONE, movie.findViewById(R.id.detailsDayTxt).getVisibility());
		assertEquals(View.GONE, movie.findViewById(R.id.detailsStartDate).getVisibility());
	}

	private ListActivity tab(String tag, int index) {
		// Switching tabs lets the TabHost start that tab's activity; the tag check catches a
		// changed tab order before the activity is looked up by tag.
		tabHost.setCurrentTab(index);
		assertEquals(tag, tabHost.getCurrentTabTag());
		return (ListActivity) app.getLocalActivityManager().getActivity(tag);
	}

	/** Checks the rows' anime ids, taps the row at tap and checks that details open on its id. */
	private ViewGroup rowsAndTap(ListActivity screen, List<Integer> ids, int tap) {
		ListView lv = screen.getListView();
		List<Integer> shown = new ArrayList<Integer>();
		for (int i = 0; i < lv.getCount(); i++) {
			// Item ids, not positions, identify entries, so the adapter must return each anime id
			// as its item id.
			shown.add((int) lv.getItemIdAtPosition(i));
		}
		assertEquals(ids, shown);

		// A fresh row with no convertView is what performItemClick passes on to the list's item
		// click listener.
		View row = lv.getAdapter().getView(tap, null, lv);
		lv.performItemClick(row, tap, lv.getItemIdAtPosition(tap));
		Intent next = shadowOf((Activity) screen).getNextStartedActivity();
		assertEquals(DetailsViewActivity.class.getName(), next.getComponent().getClassName());
		// A missing extra yields the default 0, which matches none of the shipped ids, so it fails
		// the check.
		assertEquals((int) ids.get(tap), next.getIntExtra(AppConfig.ANIME_ID, 0));
		return (ViewGroup) row;
	}

	private DetailsViewActivity details(int id) {
		// The screen is built straight from an intent that carries the id extra, without going
		// through any list.
		Intent intent = new Intent(app, DetailsViewActivity.class).putExtra(AppConfig.ANIME_ID, id);
		return Robolectric.buildActivity(DetailsViewActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		// id must name a TextView in the activity's layout; its text is returned as a String.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
