/*
 * Turns keypad taps into PayView password input, with the view's current index marking the last
 * filled slot. Positions below 11 other than 9 write the key's text into the next slot and show a
 * dot in its place. Position 11 clears the last slot and reports the changed password.
 */
package app.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.KeyBoardItem;
import com.dorrotor.hlbaselibrary.widget.PayView;

public class PayKeyListener implements BaseQuickAdapter.OnItemClickListener {
    public final PayView payView;

    public PayKeyListener(PayView payView) {
        this.payView = payView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 11 && position != 9) { //点击的不是11和9
            // Index -1 means no slots are filled. The range allows at most six entries: index 4
            // becomes 5 for the sixth slot, and at index 5 further keys are ignored.
            if (PayView.getCurrentIndex(payView) >= -1 && PayView.getCurrentIndex(payView) < 5) {
                PayView.incrementIndex(payView);
                PayView.getPasswordTextViews(payView)[PayView.getCurrentIndex(payView)].setText(
                        ((KeyBoardItem) PayView.getKeyboardView(payView).getKeyBoardItems().get(position)).getTextName());
                // The digit stays in the TextView but is hidden, and the dot at the same slot is
                // shown instead.
                PayView.getPasswordTextViews(payView)[PayView.getCurrentIndex(payView)].setVisibility(View.INVISIBLE);
                PayView.getPasswordDots(payView)[PayView.getCurrentIndex(payView)].setVisibility(View.VISIBLE);
            }
        } else {
            // Position 9 and positions above 11 do nothing.
            if (position == 11) { //点击的是退格键
                // True only when at least one slot is filled (index 0 or more); at -1 the
                // backspace is ignored.
                if ((PayView.getCurrentIndex(payView) - 1) >= -1) {
                    PayView.getPasswordTextViews(payView)[PayView.getCurrentIndex(payView)].setText("");
                    PayView.getPasswordTextViews(payView)[PayView.getCurrentIndex(payView)].setVisibility(View.VISIBLE);
                    PayView.getPasswordDots(payView)[PayView.getCurrentIndex(payView)].setVisibility(View.INVISIBLE);
                    PayView.decrementIndex(payView);
                    // Called only when a listener is set, with the password after the deletion and
                    // false as the second argument.
                    if (PayView.getOnInputListener(payView) != null) {
                        PayView.getOnInputListener(payView).onPasswordChanged(PayView.getPassword(payView), false);
                    }
                }
            }
        }
    }
}
