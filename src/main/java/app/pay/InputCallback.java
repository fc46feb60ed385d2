/*
 * Callback that passes a chosen text and its index back to the caller.
 */
package app.pay;

public interface  InputCallback {
   void onResult(String text, int index);
}
