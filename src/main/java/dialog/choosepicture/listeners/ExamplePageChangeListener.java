/*
 * Keeps the choose-picture dialog's example header in step with a ViewPager2. When a page settles,
 * it rewrites the fragment's title text and lights the matching indicator dot. It reads and writes
 * the fragment's urls, tvExampleTitle and pointViews fields directly, so those must be set before
 * the callback is registered.
 */
package dialog.choosepicture.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ArrayUtils;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.util.ListUtil;

import java.util.List;

public class ExamplePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final ChoosePictureDialogFragment dialogFragment;

    public ExamplePageChangeListener(ChoosePictureDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * Scroll progress is ignored; only the settled selection changes the UI.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The numbered title appears only when there are at least two URLs. For example, position
        // 0 gives "示例1" and position 2 gives "示例3". With one or zero URLs, the title text is left
        // untouched.
        if (ArrayUtils.getLength(dialogFragment.urls) > 1) {
            dialogFragment.tvExampleTitle.setText(new StringBuilder("示例").append(position + 1).toString());
        }
        // Every dot is disabled first, then only the selected one is re-enabled. pointViews needs
        // an entry at each page position, or get(position) throws.
        if (!ListUtil.isEmpty(dialogFragment.pointViews)) {
            for (View v : (List<View>) dialogFragment.pointViews) {
                v.setEnabled(false);
            }
            ((View) dialogFragment.pointViews.get(position)).setEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
