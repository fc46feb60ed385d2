/*
 * Pages through a list of FileResult images in a ViewPager, with one zoomable PhotoView per page
 * loaded from the item's URL. A tap on a photo goes to a PhotoTapListener built with this adapter,
 * and a host can set the listener field for back-press callbacks. Pages are inflated on demand and
 * removed when the ViewPager destroys them.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.util.List;

/**
 * 图片浏览适配器
 */
public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * The page count is read from this list, so it must be non-null before the pager asks for a
     * count.
     */
    public List<FileResult> pics;

    public BackPressedListener listener;

    public interface BackPressedListener {
        void onActivityBackPressed();
    }

    public PhotoPagerAdapter(List<FileResult> pics) {
        this.pics = pics;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull View arg0, final int pos) {
        // Inflated with attachToRoot false, because the view is added to the container explicitly
        // below.
        View view = LayoutInflater.from(arg0.getContext()).inflate(R.layout.hlbase_item_preview, (ViewGroup) (arg0), false);
        final PhotoView photoView = view.findViewById(R.id.preview);
        Glide.with(arg0.getContext()).load(pics.get(pos).getUrl()).into(photoView);
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
        ((ViewGroup) (arg0)).addView(view, 0);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager treat every page as gone on
        // notifyDataSetChanged, so all pages are rebuilt from pics.
        return POSITION_NONE;
    }

    public void setListener(BackPressedListener listener) {
        this.listener = listener;
    }
}
