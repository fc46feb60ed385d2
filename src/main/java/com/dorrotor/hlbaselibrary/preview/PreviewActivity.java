/*
 * Full-screen picture pager. The jump and intent helpers pack a copied photo list, a start
 * position and a preview-only flag into the Intent. initView unpacks them into a PhotoPagerAdapter
 * and shows the delete button only when preview-only is false. Delete replaces the current photo
 * with a title-only FileResult, returns the whole list under "extra_photos" and closes.
 */
package com.dorrotor.hlbaselibrary.preview;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.adapter.PhotoPagerAdapter;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen. Unless it is only a preview, 删除 empties the shown slot and returns
 * the list as "extra_photos".
 */
public class PreviewActivity extends HLBaseActivity implements PhotoPagerAdapter.BackPressedListener {

    public HLCommonToolbar toolbar;
    public ViewPager viewPager;
    /**
     * This is the list read back from the Intent. Delete changes it in place and sends it back.
     */
    public List<FileResult> photos;

    /**
     * Single photo, shown with delete enabled and started for a result, so the caller receives the
     * changed list under requestCode.
     */
    public static void jump(Activity activity, FileResult photo, int requestCode) {
        jump(activity, listOf(photo), 0, false, requestCode);
    }

    /**
     * Started without a result, so a delete in this mode has no caller to receive the list.
     */
    public static void jump(Activity activity, FileResult photo, boolean onlyPreview) {
        activity.startActivity(intent(activity, listOf(photo), 0, onlyPreview));
    }

    public static void jump(Activity activity, List<FileResult> photos, int position, boolean onlyPreview, int requestCode) {
        activity.startActivityForResult(intent(activity, photos, position, onlyPreview), requestCode);
    }

    public static List<FileResult> listOf(FileResult photo) {
        List<FileResult> photos = new ArrayList<>();
        photos.add(photo);
        return photos;
    }

    public static Intent intent(Activity activity, List<FileResult> photos, int position, boolean onlyPreview) {
        // The list is copied into an ArrayList because putExtra needs a Serializable value. Later
        // changes to the caller's list therefore do not reach this screen.
        return new Intent(activity, PreviewActivity.class)
                .putExtra("extra_photos", (Serializable) new ArrayList<>(photos))
                .putExtra("position", position)
                .putExtra("onlyPreview", onlyPreview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.viewPager);
        photos = (List<FileResult>) getIntent().getSerializableExtra("extra_photos");
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(photos);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        // A missing position extra falls back to the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        toolbar.setTitleText("预览");
        toolbar.setRightText("删除");
        // A missing flag counts as preview-only, so delete stays hidden unless a caller passes
        // false.
        toolbar.setRightTextVisible(!getIntent().getBooleanExtra("onlyPreview", true));
        toolbar.setOnRightTextClickListener(v -> {
            int position = viewPager.getCurrentItem();
            // Keeps only the title: the slot stays in the list, so positions do not shift. For
            // example, deleting page 2 of 3 still returns 3 entries.
            photos.set(position, new FileResult(photos.get(position).getTitle()));
            setResult(RESULT_OK, new Intent().putExtra("extra_photos", (Serializable) photos));
            finish();
        });
    }

    /**
     * Called by the adapter's back press; it closes the screen without setting a result.
     */
    @Override
    public void onActivityBackPressed() {
        finish();
    }
}
