/*
 * Supplies the Gallery's square cover images: the count is the COVERS length and each position
 * shows its entry.
 */
package com.belletra.jsbc.view2d.selectmap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.belletra.jsbc.R;

/**
 * The map covers of the carousel, in SelectMap's position order: maps 43-48, then the gold maps
 * 51, 50 and 52.
 */
@SuppressWarnings("deprecation")
public class ImageAdapter extends BaseAdapter {
	private static final int[] COVERS = { R.drawable.selectmap_cover_43, R.drawable.selectmap_cover_44,
			R.drawable.selectmap_cover_45, R.drawable.selectmap_cover_46, R.drawable.selectmap_cover_47,
			R.drawable.selectmap_cover_48, R.drawable.selectmap_cover_51, R.drawable.selectmap_cover_50,
			R.drawable.selectmap_cover_52 };

	private static final int COVER_DP = 120;

	private final Context mContext;

	public ImageAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return COVERS.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id, boxed, not an image.
		return COVERS[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it only holds while COVERS keeps its order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled ImageView is reused; anything else is replaced by a new one.
		ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
		view.setImageResource(COVERS[position]);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		// 120 dp in pixels: at density 2 a cover is 240 by 240, and FIT_XY stretches the image to
		// that square.
		int size = (int) (COVER_DP * mContext.getResources().getDisplayMetrics().density);
		view.setLayoutParams(new Gallery.LayoutParams(size, size));
		return view;
	}
}
