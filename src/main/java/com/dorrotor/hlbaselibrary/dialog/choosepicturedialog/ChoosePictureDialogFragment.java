/*
 * A bottom dialog for getting a picture. It shows an optional title, an optional ViewPager2 of
 * example pictures from the "urls" argument with one dot per page, and buttons to take a photo,
 * choose from the gallery or cancel. onCreate turns the arguments into title, urls and pictures,
 * and onCreateView then shows or hides each section from them and registers
 * ExamplePageChangeListener with this fragment. Button clicks go through onClick, which starts the
 * camera or picker through PictureSelectHelper against activity (set by showIn) or fragment, and
 * then dismisses. Call setEnableCrop, setPhotoClickListener and setCancelClickListener before the
 * user taps, because onClick reads them at click time.
 */
package com.dorrotor.hlbaselibrary.dialog.choosepicturedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import dialog.choosepicture.listeners.ExamplePageChangeListener;
import dialog.choosepicture.listeners.PickerPathHolder;
import dialog.choosepicture.listeners.PicturePreviewClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.PictureSelectHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoosePictureDialogFragment extends DialogFragment{

  //显示的标题
  public String title;
  //显示的图片
  public String urls[];
  /**
   * One holder per url, in url order. It stays null when there is no "urls" argument.
   */
  public List<PickerPathHolder> pictures;
  public ChoosePictureDialogAdapter adapter;

  /**
   * Holds one dot per url, built only when there are at least two urls. It is cleared in
   * onDestroyView.
   */
  public List<View> pointViews;

  /**
   * Read only in onCreateView, so it must be set before the view is created.
   */
  public boolean showPhotoButton = true;
  public boolean enableCrop = true;

  /**
   * activity is checked before fragment when launching the camera or the picker.
   */
  public Activity activity;
  public Fragment fragment;

  @BindView(R2.id.rlTitle)
  public RelativeLayout rlTitle;
  @BindView(R2.id.tvTitle)
  public TextView tvTitle;
  @BindView(R2.id.tvExampleTitle)
  public TextView tvExampleTitle;
  @BindView(R2.id.viewPager)
  public ViewPager2 viewPager;
  @BindView(R2.id.llExamplePictures)
  public LinearLayout llExamplePictures;
  @BindView(R2.id.llPicture)
  public LinearLayout llPicture;
  @BindView(R2.id.llPointContainer)
  public LinearLayout llPointContainer;

  public Context context;
  public View.OnClickListener cancelClickListener;

  public OnPhotoClickListener photoClickListener;

  public Unbinder unbinder;

  /**
   * Empty arguments mean no title and no urls, so the title row and the example section are both
   * hidden.
   */
  public static ChoosePictureDialogFragment newInstance() {
    Bundle args = new Bundle();
    ChoosePictureDialogFragment fragment = new ChoosePictureDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @OnClick({R2.id.ivClose,
          R2.id.tvCancel, R2.id.tvPhoto, R2.id.tvChoose})
  public void onClick(View view) {
    // View ids are distinct, so at most one branch runs. Every branch ends by dismissing.
    // The X and 取消 end the same way: the cancel listener hears of both.
    if (view.getId() == R.id.ivClose || view.getId() == R.id.tvCancel) {
      if (cancelClickListener != null) {
        cancelClickListener.onClick(view);
      }
      dismiss();
    }
    if (view.getId() == R.id.tvPhoto) {
      if (photoClickListener != null) {
        photoClickListener.onClick();
      } else {
        if (activity != null) {
          // If neither activity nor fragment is set, nothing opens, but the dialog still
          // dismisses.
          new PictureSelectHelper(context).openCamera(activity, true, enableCrop);
        } else if (fragment != null) {
          new PictureSelectHelper(context).openCamera(fragment, true, enableCrop);
        }
      }
      dismiss();
    }
    // The gallery choice always uses PictureSelectHelper. photoClickListener only replaces the
    // camera action.
    if (view.getId() == R.id.tvChoose) {
      if (activity != null) {
        new PictureSelectHelper(context).selectPictures(activity, true, enableCrop);
      } else if (fragment != null) {
        new PictureSelectHelper(context).selectPictures(fragment, true, enableCrop);
      }
      dismiss();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called in onCreate so the style applies before the dialog is built.
    setStyle(STYLE_NORMAL, R.style.BottomDialog_);
    if (getArguments() != null && getArguments().getString("title") != null) {
      title = getArguments().getString("title", "");
    }
    if (getArguments() != null && getArguments().getStringArray("urls") != null) {
      urls = getArguments().getStringArray("urls");
      pictures = new ArrayList<>();
      // For example, urls {"a","b"} give two holders with paths "a" and "b", in that order.
      for (String url : urls) {
        PickerPathHolder holder = new PickerPathHolder();
        holder.path = url;
        pictures.add(holder);
      }
    }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.hlbase_dialog_choose_picture, container, false);
    unbinder = ButterKnife.bind(this, view);
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llExamplePictures.getLayoutParams();
    // The example area's height is the screen width minus 50dp. For example, 1080 px at density 3
    // gives 1080 - 150 = 930 px.
    lp.height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);
    llExamplePictures.setLayoutParams(lp);
    // StringUtils.isEmpty treats both null and "" as empty, and in that case the whole title row
    // is hidden.
    if (StringUtils.isEmpty(title)) {
      rlTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(title);
    }
    if (urls != null && !ArrayUtils.isEmpty(urls)) {
      adapter = new ChoosePictureDialogAdapter(pictures);
      viewPager.setAdapter(adapter);
      // One of two labels, chosen by whether there is more than one picture.
      if (ArrayUtils.getLength(urls) > 1) {
        tvExampleTitle.setText("\u793a\u4f8b1");
      } else {
        tvExampleTitle.setText("\u793a\u4f8b");
      }

      List<FileResult> files = new ArrayList<>();
      for (String url : urls) {
        // files is built in the same order as pictures, so a page position refers to the same url
        // in both lists.
        FileResult file = new FileResult("", url);
        files.add(file);
      }
      adapter.setOnItemClickListener(new PicturePreviewClickListener(this, files));

    } else {
      llExamplePictures.setVisibility(View.GONE);
    }
    llPicture.setVisibility(showPhotoButton ? View.VISIBLE : View.GONE);

    // A single picture gets no dots, because there is nothing to page between.
    if (urls != null && !ArrayUtils.isEmpty(urls) && urls.length > 1) {
      pointViews = new ArrayList<>();
      // All the dots share this one params object: a 10dp square with a 10dp left margin.
      LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(10), SizeUtils.dp2px(10));
      pointParams.leftMargin = SizeUtils.dp2px(10);
      for (String url : urls) {
        View point = new View(context);
        point.setLayoutParams(pointParams);
        point.setBackgroundResource(R.drawable.hlbase_select_point);
        point.setEnabled(false);
        llPointContainer.addView(point);
        pointViews.add(point);
      }
      // Every dot starts disabled. The first one is then enabled to mark page 0, which is where
      // the pager starts.
      llPointContainer.getChildAt(0).setEnabled(true);
      llPointContainer.setVisibility(View.VISIBLE);
    } else {
      llPointContainer.setVisibility(View.GONE);
    }
    // Registered even when the example section is hidden and the pager has no adapter.
    viewPager.registerOnPageChangeCallback(
        new ExamplePageChangeListener(this));
    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // ListUtil.isEmpty is checked before clear, because pointViews stays null when fewer than two
    // urls were given.
    if (!ListUtil.isEmpty(pointViews)) {
      pointViews.clear();
      pointViews = null;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared here to match onAttach, so context is only set while the fragment is attached.
    context = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      // Anchors the window to the bottom edge at full width, with the content deciding the height.
      lp.gravity = Gravity.BOTTOM;
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
    }
  }


  /**
   * The urls are passed as varargs and stored under the same keys that onCreate reads.
   */
  public static ChoosePictureDialogFragment createWithUrls(String title, String... urls) {
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putStringArray("urls", urls);
    ChoosePictureDialogFragment dialogFragment = new ChoosePictureDialogFragment();
    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  /**
   * 设置是否裁剪，默认是true
   */
  public ChoosePictureDialogFragment setEnableCrop(boolean enableCrop) {
    this.enableCrop = enableCrop;
    return this;
  }


  /**
   * activity is set before show, so the camera and picker have a host by the time a button can be
   * tapped.
   */
  public void showIn(Activity activity, FragmentManager fm) {
    this.activity = activity;
    show(fm, "ChoosePictureDialogFragment");
  }

  /**
   * Returns this so calls can be chained. When set, it runs instead of the default camera launch.
   */
  public ChoosePictureDialogFragment setPhotoClickListener(OnPhotoClickListener photoClickListener) {
    this.photoClickListener = photoClickListener;
    return this;
  }


  /**
   * 取消按钮的点击事件监听
   */
  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
  }

  public interface OnPhotoClickListener {

    void onClick();
  }
}
