/*
 * Stand-in for the Baidu OCR SDK's error (com.baidu.ocr.sdk.exception.OCRError): an exception with
 * an error code and a message.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** Code used by the stand-in OCR: there is no OCR cloud service here. */
    public static final int SERVICE_NOT_AVAILABLE = 283505;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OCRError[" + errorCode + "]: " + getMessage();
    }
}
