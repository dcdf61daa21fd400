/*
 * Supplies ViewPager pages for a list of image URLs, one page per URL, each an inflated swipe
 * layout whose image Picasso loads. Each page's key object is its view, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package net.welravio.ayianapa;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The constructor replaces this list with the one passed in.
     */
    private ArrayList<String> mImageUrls = new ArrayList<>();

    public ViewPagerAdapter(final Context mContext, final ArrayList<String> mImageUrls) {
        this.mContext = mContext;
        this.mImageUrls = mImageUrls;
    }

    @Override
    public int getCount() {
        return mImageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the container adds it below.
        View view = layoutInflater.inflate(R.layout.swipe, null);
        ImageView imageViewSwipe = view.findViewById(R.id.imageViewHouse);
        Picasso.with(mContext).load(mImageUrls.get(position)).into(imageViewSwipe);

        // The returned view becomes the key ViewPager later passes back to destroyItem.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
