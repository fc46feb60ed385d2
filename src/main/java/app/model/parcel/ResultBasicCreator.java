package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotor.hlbaselibrary.validator.result.ResultBasic;

/**
 * Parcelable creator that rebuilds a ResultBasic through its Parcel constructor and allocates
 * ResultBasic arrays. It is raw-typed, so callers receive Object.
 */
public final class ResultBasicCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new ResultBasic(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultBasic[size];
    }

}
