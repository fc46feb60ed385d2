package com.dorrotor.hlbaselibrary.validator.result;

import android.os.Parcel;

/**
 * Written from its one caller, ResultBasicCreator, which builds it from a Parcel. Nothing in the
 * project names a field of it, so it reads none.
 */
public class ResultBasic {

    public ResultBasic(Parcel source) {
    }
}
