/*
 * Launches the PictureSelector library to take or pick a single image, with overloads for a
 * Fragment or an Activity as the caller. The constructor keeps the Context and builds a dark
 * picker style and a crop style once through getDefaultStyle. Every launch method reuses those
 * fields, starts the selector with request code PictureConfig.CHOOSE_REQUEST and returns this. The
 * chosen image comes back to the passed Fragment or Activity under that request code, not from
 * these methods.
 */
package com.dorrotor.hlbaselibrary.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dorrotor.hlbaselibrary.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectHelper {
    public static final int COMPRESS_IGNORE_SIZE = 400;
    public static final int COMPRESS_QUALITY = 90;
    public static final int CUT_QUALITY = 90;
    public static final String TAG = "PictureSelectHelper";
    public static PictureSelectHelper mTPictureSelectHelper;
    /**
     * Crop screen colours, set by getDefaultStyle and used by all four launch methods.
     */
    public PictureCropParameterStyle mCropParameterStyle;
    public Context mContext;
    /**
     * Gallery screen look; only the selectPictures methods pass it to the selector, and the camera
     * methods do not.
     */
    public PictureParameterStyle mPictureParameterStyle;
    /**
     * Theme style resource that every launch passes through theme().
     */
    public int themeId;

    public PictureSelectHelper(Context context) {
        this.mContext = context;
        // The styles are built here, so the colour lookups need a live context at construction.
        getDefaultStyle(context);
    }

    private void getDefaultStyle(Context context) {
        this.themeId = R.style.picture_default_style;
        this.mPictureParameterStyle = new PictureParameterStyle();
        // Kept false and passed into the crop style at the end, so the status bar font setting
        // matches on both screens.
        this.mPictureParameterStyle.isChangeStatusBarFontColor = false;
        this.mPictureParameterStyle.isOpenCompletedNumStyle = false;
        this.mPictureParameterStyle.isOpenCheckNumStyle = false;
        // #393a3e is repeated for the status bar, the title bar, the navigation bar and one crop
        // colour, so changing the dark tone means editing each place.
        this.mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        this.mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        this.mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        this.mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        this.mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        this.mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        this.mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        this.mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        this.mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        this.mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        this.mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        this.mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        this.mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        this.mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        // Label shown on the confirm button, meaning "confirm".
        this.mPictureParameterStyle.pictureCompleteText = "确认";
        this.mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        this.mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        this.mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        this.mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        this.mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.picture_selector_color_white);
        // Hides the delete control when images are previewed outside the picker.
        this.mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        this.mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // The crop colours come from the same palette, and the last argument reuses the picture
        // style's status bar font flag.
        this.mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(context, R.color.picture_selector_color_grey), ContextCompat.getColor(context, R.color.picture_selector_color_grey), Color.parseColor("#393a3e"), ContextCompat.getColor(context, R.color.picture_selector_color_white), this.mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Opens the camera for one photo. compress switches both compress() and isCompress(), and crop
     * switches cropping afterwards. Output names carry the current millisecond, as in
     * compress_<millis>.jpg. The clock is read twice, so the compress name and the crop name can
     * differ by one millisecond. Only the crop style is set; the gallery style is not passed.
     */
    public PictureSelectHelper openCamera(Fragment fragment, boolean compress, boolean crop) {
        // The literals 90, 90 and 400 have the same values as COMPRESS_QUALITY, CUT_QUALITY and
        // COMPRESS_IGNORE_SIZE.
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()).theme(this.themeId).isWeChatStyle(false).loadImageEngine(PictureSelectorGlideEngine.createGlideEngine()).setPictureCropStyle(this.mCropParameterStyle).maxSelectNum(1).minSelectNum(1).selectionMode(1).renameCompressFile("compress_" + System.currentTimeMillis() + ".jpg").renameCropFileName("crop_" + System.currentTimeMillis() + ".jpg").previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(false).enableCrop(crop).compress(compress).isCompress(compress).compressQuality(90).isGif(false).freeStyleCropEnabled(true).showCropFrame(true).showCropGrid(true).openClickSound(false).cutOutQuality(90).minimumCompressSize(400).forResult(PictureConfig.CHOOSE_REQUEST);
        return this;
    }

    /**
     * Opens the gallery for one image. setRequestedOrientation(1) locks the picker to portrait
     * (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), which the lint suppression covers. With max and
     * min selection both 1 and isSingleDirectReturn(false), tapping an image only selects it and
     * the user still confirms. isReturnEmpty(false) keeps confirm from returning nothing. Cropping
     * is enabled regardless of the crop argument; only compress changes with the arguments.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public PictureSelectHelper selectPictures(Fragment fragment, boolean compress, boolean crop) {
        // The grid shows three columns, loads in pages through isPageStrategy, and hides the crop
        // screen's bottom controls.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).loadImageEngine(PictureSelectorGlideEngine.createGlideEngine()).theme(this.themeId).isWeChatStyle(false).isUseCustomCamera(false).setPictureStyle(this.mPictureParameterStyle).setPictureCropStyle(this.mCropParameterStyle).isWithVideoImage(false).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).isReturnEmpty(false).setRequestedOrientation(1).isOriginalImageControl(false).renameCompressFile("compress_" + System.currentTimeMillis() + ".jpg").renameCropFileName("crop_" + System.currentTimeMillis() + ".jpg").selectionMode(1).isSingleDirectReturn(false).isPageStrategy(true).previewImage(true).previewVideo(true).enablePreviewAudio(false).isCamera(false).isZoomAnim(true).enableCrop(true).compress(compress).isCompress(compress).compressQuality(90).synOrAsy(true).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).openClickSound(false).isDragFrame(true).cutOutQuality(90).minimumCompressSize(400).scaleEnabled(true).forResult(PictureConfig.CHOOSE_REQUEST);
        return this;
    }

    /**
     * Same camera flow as the Fragment overload; the result is delivered to the activity.
     */
    public PictureSelectHelper openCamera(Activity activity, boolean compress, boolean crop) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).theme(this.themeId).isWeChatStyle(false).loadImageEngine(PictureSelectorGlideEngine.createGlideEngine()).setPictureCropStyle(this.mCropParameterStyle).maxSelectNum(1).minSelectNum(1).selectionMode(1).renameCompressFile("compress_" + System.currentTimeMillis() + ".jpg").renameCropFileName("crop_" + System.currentTimeMillis() + ".jpg").previewImage(true).previewVideo(false).enablePreviewAudio(false).isCamera(false).enableCrop(crop).compress(compress).isCompress(compress).compressQuality(90).isGif(false).freeStyleCropEnabled(true).showCropFrame(true).showCropGrid(true).openClickSound(false).cutOutQuality(90).minimumCompressSize(400).forResult(PictureConfig.CHOOSE_REQUEST);
        return this;
    }

    /**
     * Same gallery flow as the Fragment overload, with the builder calls in another order. Each
     * call only sets an option, so the order does not change the outcome, and the result goes to
     * the activity.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public PictureSelectHelper selectPictures(Activity activity, boolean compress, boolean crop) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).loadImageEngine(PictureSelectorGlideEngine.createGlideEngine()).theme(this.themeId).isWeChatStyle(false).isUseCustomCamera(false).setPictureStyle(this.mPictureParameterStyle).setPictureCropStyle(this.mCropParameterStyle).isWithVideoImage(false).maxSelectNum(1).isPageStrategy(true).minSelectNum(1).imageSpanCount(3).isReturnEmpty(false).setRequestedOrientation(1).isOriginalImageControl(false).renameCompressFile("compress_" + System.currentTimeMillis() + ".jpg").renameCropFileName("crop_" + System.currentTimeMillis() + ".jpg").selectionMode(1).isSingleDirectReturn(false).previewImage(true).previewVideo(true).enablePreviewAudio(false).isCamera(false).isZoomAnim(true).enableCrop(true).compress(compress).isCompress(compress).compressQuality(90).synOrAsy(true).hideBottomControls(true).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(true).showCropGrid(true).openClickSound(false).isDragFrame(true).cutOutQuality(90).minimumCompressSize(400).scaleEnabled(true).forResult(PictureConfig.CHOOSE_REQUEST);
        return this;
    }
}
