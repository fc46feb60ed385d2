/*
 * Sends one local file to the upload API as a multipart part and reports the outcome once to a
 * listener on the main thread; the path overload only wraps the path in a File.
 */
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
 * 文件上传：上传到文件服务，结果在主线程交给监听
 */
public class UploadManager {

    public interface UploadListener {
        void uploadSuccess(FileResult fileResult);

        void uploadFail(Throwable throwable);
    }

    public static void startUpload(String path, UploadListener listener) {
        startUpload(new File(path), listener);
    }

    public static void startUpload(File file, UploadListener listener) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        ApiServiceHolder.getApi().uploadFile(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response counts as success only when its code says so and it has data;
                    // otherwise its error message becomes the failure, while transport errors
                    // reach uploadFail through the second consumer.
                    if (response.codeSuccess() && response.getData() != null) {
                        listener.uploadSuccess(response.getData());
                    } else {
                        listener.uploadFail(new Throwable(response.getErrorMessage()));
                    }
                }, listener::uploadFail);
    }
}
