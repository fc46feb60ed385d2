/*
 * Converts a response body to null when its declared length is zero, and otherwise passes it to
 * the delegate. A body of unknown length (-1) still goes to the delegate.
 */
package app.network;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NullableBodyConverter implements Converter<ResponseBody, Object> {

    public final Converter<ResponseBody, Object> delegate;

    public NullableBodyConverter(NullableBodyConverterFactory factory, Converter<ResponseBody, Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        return value.contentLength() == 0 ? null : delegate.convert(value);
    }

}
