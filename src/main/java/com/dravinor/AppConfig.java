/*
 * Holds app-wide static state and constants shared by the screens: the parsed anime list, the
 * season-key-to-id table, intent extra keys and category ids. OtakuAnime assigns animeList before
 * adding any tab, and the list and details screens read it afterwards.
 */
package com.dravinor;

import java.util.Hashtable;
import java.util.List;

public class AppConfig {
	public static List<AnimeData> animeList;
	public static final String ANIME_ID = "animeId";
	public static final int CATEGORY_TV_ID = 1;
	public static final int CATEGORY_OVA_ID = 2;
	public static final int CATEGORY_MOVIE_ID = 3;
	public static final int CATEGORY_SPECIAL_ID = 4;
	public static final String BTN_SEASON_4 = "2012年十月秋番";
	public static final String BTN_SEASON_3 = "2012年七月夏番";
	public static final String BTN_SEASON_2 = "2012年四月春番";
	public static final String BTN_SEASON_1 = "2013年一月冬番";
	public static final String SEASON = "season";
	public static final String SEASON_WINTER = "winterSeason";
	public static final String SEASON_SPRING = "springSeason";
	public static final String SEASON_SUMMER = "summerSeason";
	public static final String SEASON_AUTUMN = "autumnSeason";
	public static final String CATEGORY_TYPE = "category_type";
	public static final String CATEGORY_TV = "category_tv";
	public static final String CATEGORY_OVA = "category_ova";
	public static final String CATEGORY_MOVIE = "category_movie";
	public static final String CATEGORY_CURRENT = "category_current";
	public static final String RELEASE_DATE = "release_date";
	public static final String WEEK_DAY = "week_day";
	public static final String NAME_TC = "nameTC";
	public static final String NAME_JP = "nameJP";
	public static final String DESCRIPTION = "description";
	public static final String APP_TITLE = "日本動畫新番";
	/**
	 * Keyed by the SEASON_* strings, with values compared against AnimeData.getsId. All four keys
	 * must be present before getCurrentSeasonId or setSeason runs, since each value is unboxed to
	 * int.
	 */
	public static final Hashtable<String, Integer> versionData = new Hashtable<String, Integer>();
	
	/**
	 * Linear scan returning copy() of the first record with that id, or null when none matches.
	 */
	public static AnimeData getAnimeDataById(int id) {
		for (int i = 0; i < animeList.size(); i++) {
			if (id == animeList.get(i).getId()) {
				return animeList.get(i).copy();
			}
		}
		return null;
	}
	
	/**
	 * The newest season is the largest of the four ids; for example, 5, 6, 7 and 8 give 8.
	 */
	public static int getCurrentSeasonId() {
		int s1 = versionData.get(AppConfig.SEASON_WINTER);
		int s2 = versionData.get(AppConfig.SEASON_SPRING);
		int s3 = versionData.get(AppConfig.SEASON_SUMMER);
		int s4 = versionData.get(AppConfig.SEASON_AUTUMN);
		
		int s = Math.max(s1, s2);
		s = Math.max(s, s3);
		s = Math.max(s, s4);
		
		return s;
	}
}
