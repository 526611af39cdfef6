/*
 * Backs the anime list screens. One filter method copies matching records from AppConfig.animeList
 * into three parallel lists: id, title and Japanese title. getView turns each position into an
 * AnimeListView row. Filters only append, and the shown screens each call one filter once before
 * attaching the adapter. Row ids are anime ids, which the list activities pass on to
 * DetailsViewActivity, and thumbnails are small image assets named by anime id.
 */
package com.dravinor;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AnimeListAdapter extends BaseAdapter {
    /**
     * The three lists are parallel: index i in each describes the same record, and every filter
     * adds to all three together.
     */
    private ArrayList<Integer> idArr = new ArrayList<Integer>();
    private ArrayList<String> titleTCArr = new ArrayList<String>();
    private ArrayList<String> titleJPArr = new ArrayList<String>();
    private Context mContext;


    public AnimeListAdapter(Context context) {
        mContext = context;
    }
    
    /**
     * Keeps records whose cId equals categoryId, except that CATEGORY_OVA_ID also takes
     * CATEGORY_SPECIAL_ID records, so OVA and special titles share one list.
     */
    public void setCategory (int categoryId) {
    	for (int i = 0; i < AppConfig.animeList.size(); i++) {
    		if(categoryId == AppConfig.CATEGORY_OVA_ID) {
    			if (AppConfig.animeList.get(i).getcId() == AppConfig.CATEGORY_OVA_ID || AppConfig.animeList.get(i).getcId() == AppConfig.CATEGORY_SPECIAL_ID) {
    				idArr.add(AppConfig.animeList.get(i).getId());
            		titleTCArr.add(AppConfig.animeList.get(i).getName());
            		titleJPArr.add(AppConfig.animeList.get(i).getNameJP());
    			}
    		}
    		else {
    			if (AppConfig.animeList.get(i).getcId() == categoryId) {
    				idArr.add(AppConfig.animeList.get(i).getId());
            		titleTCArr.add(AppConfig.animeList.get(i).getName());
            		titleJPArr.add(AppConfig.animeList.get(i).getNameJP());
    			}
    		}
		}
    }
    
    /**
     * Lists TV records not marked ended (IsEnd 0) whose season id is at least three below the
     * newest season id. With a newest id of 10, sId 7 passes because 9 < 10, but sId 8 does not
     * because 10 < 10 is false.
     */
    public void setCurrentList () {
    	for (int i = 0; i < AppConfig.animeList.size(); i++) {
    		int sId = AppConfig.animeList.get(i).getsId();
    		int curId = AppConfig.getCurrentSeasonId();
    		if(AppConfig.animeList.get(i).getIsEnd() == 0 && (sId + 2) < curId && AppConfig.animeList.get(i).getcId() == AppConfig.CATEGORY_TV_ID) {
    			idArr.add(AppConfig.animeList.get(i).getId());
        		titleTCArr.add(AppConfig.animeList.get(i).getName());
        		titleJPArr.add(AppConfig.animeList.get(i).getNameJP());
    		}
		}
    }

    /**
     * Maps the season key to its numeric id through AppConfig.versionData and keeps the TV records
     * of exactly that season id.
     */
    public void setSeason (String season) {
    	int sid = AppConfig.versionData.get(season);
    	
    	for (int i = 0; i < AppConfig.animeList.size(); i++) {
    		if(sid == AppConfig.animeList.get(i).getsId() && AppConfig.animeList.get(i).getcId() == AppConfig.CATEGORY_TV_ID) {
    			idArr.add(AppConfig.animeList.get(i).getId());
        		titleTCArr.add(AppConfig.animeList.get(i).getName());
        		titleJPArr.add(AppConfig.animeList.get(i).getNameJP());
    		}
		}
    }
    
    
    public int getCount() {
        return idArr.size();
    }

    public Object getItem(int position) {
        return position;
    }


    /**
     * Returns the anime id rather than the position, so click handlers can hand it to
     * DetailsViewActivity, which looks the record up with AppConfig.getAnimeDataById.
     */
    public long getItemId(int position) {
        return idArr.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AnimeListView sv;
        // A fresh row is built only when the list has nothing to recycle; a recycled row is
        // rebound to this position's icon and titles. The cast holds because this adapter only
        // ever returns AnimeListView rows.
        if (convertView == null) {
            sv = new AnimeListView(mContext, idArr.get(position), titleTCArr.get(position), titleJPArr.get(position));
        } else {
            sv = (AnimeListView) convertView;
            sv.setIcon(idArr.get(position));
            sv.setTitleTC(titleTCArr.get(position));
            sv.setTitleJP(titleJPArr.get(position));
        }
        
        return sv;
    }

    /**
     * One list row: the thumbnail on the left, with the larger title at the top and the Japanese
     * title at the bottom, both to the right of the thumbnail.
     */
    private class AnimeListView extends RelativeLayout {
    	private ImageView thumbImage;
		private TextView titleTC;
        private TextView titleJP;
        private Context mContext;

        public AnimeListView(Context context, int id, String titleTCStr, String titleJPStr) {
            super(context);
            
            mContext = context;

            // Fixed row height of 80 pixels with 6 pixels of padding; AbsListView params are used
            // because the row sits directly in a ListView.
            this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 80));
            this.setPadding(6, 6, 6, 6);
            

            AssetManager assetManager = context.getAssets();
            InputStream is;
            // the image view must exist even when its asset is missing, the titles are anchored to its id
            thumbImage = new ImageView(context);
            // The anime id doubles as the view id so the title views can anchor RIGHT_OF it.
            thumbImage.setId(id);
            // If the small image asset cannot be opened, the stack trace is printed and the
            // thumbnail is not added to the row.
            try {
            	is = assetManager.open("images/small/" + id + ".jpg");
                Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                thumbImage.setImageBitmap(bmp);
                
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.rightMargin = 6;
                this.addView(thumbImage, lp);
            } catch (IOException e) {
            	e.printStackTrace();
            }

            
            titleTC = new TextView(context);
            titleTC.setSingleLine();
            titleTC.setText(titleTCStr);
            titleTC.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            
            
            LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp2.addRule(RelativeLayout.RIGHT_OF, thumbImage.getId());
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // alignWithParent makes the parent the anchor when the thumbnail view was not added,
            // so the title then starts at the row's left edge.
            lp2.alignWithParent = true;
            this.addView(titleTC, lp2);
            
            
            titleJP = new TextView(context);
            titleJP.setSingleLine();
            titleJP.setText(titleJPStr);
            // Smaller than the 20sp title; this view is pinned to the row bottom while titleTC is
            // pinned to the top.
            titleJP.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            LayoutParams lp3 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp3.addRule(RelativeLayout.RIGHT_OF, thumbImage.getId());
            lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp3.alignWithParent = true;
            lp3.addRule(RelativeLayout.ALIGN_BOTTOM);
            this.addView(titleJP, lp3);
        }

        public void setTitleTC(String title) {
        	titleTC.setText(title);
        }
        
        public void setTitleJP(String title) {
            titleJP.setText(title);
        }

        /**
         * Reloads the thumbnail for a recycled row, leaving the view id from the constructor
         * unchanged. A missing asset only prints a stack trace, so the previous bitmap stays.
         */
        public void setIcon(int id) {
            try {
            	AssetManager assetManager = mContext.getAssets();
            	InputStream is = assetManager.open("images/small/" + id + ".jpg");
                Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                thumbImage.setImageBitmap(bmp);
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
    }
}
