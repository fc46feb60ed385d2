package com.dorrotor.hlbaselibrary.util;

import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.io.File;

import app.network.ApiServiceHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one file to the file service (dfs/open/files/upload) and reports the stored file on the
 * main thread.
 */
public class UploadManager {

    public interface UploadListener {
        void uploadSuccess(FileResult fileResult);

        void uploadFail(Throwable throwable);
    }

    public static void startUpload(String path, UploadListener listener) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        ApiServiceHolder.getApi().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.codeSuccess() && response.getData() != null) {
                        listener.uploadSuccess(response.getData());
                    } else {
                        listener.uploadFail(new IllegalStateException(response.getErrorMessage()));
                    }
                }, listener::uploadFail);
    }
}
