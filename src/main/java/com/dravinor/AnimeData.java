/*
 * Holds one anime entry as a mutable bean of ten private fields. Each field has a plain getter and
 * setter that check nothing, so null strings and any int values are stored exactly as given. copy
 * builds a separate instance from the current values.
 */
package com.dravinor;

/**
 * One title read from the anime XML resource: sId is its season id and cId its category id.
 */
public class AnimeData {
	private int id;
	private String name;
	private String nameJP;
	private String description;
	private int isEnd;
	private int day;
	private String startDate;
	private String videoPath;
	private int sId;
	private int cId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameJP() {
		return nameJP;
	}

	public void setNameJP(String nameJP) {
		this.nameJP = nameJP;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getIsEnd() {
		return isEnd;
	}

	public void setIsEnd(int isEnd) {
		this.isEnd = isEnd;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	public int getsId() {
		return sId;
	}

	public void setsId(int sId) {
		this.sId = sId;
	}

	public int getcId() {
		return cId;
	}

	public void setcId(int cId) {
		this.cId = cId;
	}

	/**
	 * Builds a new instance by passing every field through its setter, so later changes to one
	 * object's fields leave the other unchanged. The String fields share references rather than
	 * duplicating text. A field added to the class must be copied here too, or the copy keeps that
	 * field's default.
	 */
	public AnimeData copy() {
		AnimeData anime = new AnimeData();
		anime.setId(id);
		anime.setName(name);
		anime.setNameJP(nameJP);
		anime.setDescription(description);
		anime.setIsEnd(isEnd);
		anime.setDay(day);
		anime.setStartDate(startDate);
		anime.setVideoPath(videoPath);
		anime.setsId(sId);
		anime.setcId(cId);
		return anime;
	}
}
