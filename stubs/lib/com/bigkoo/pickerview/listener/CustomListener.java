// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which is not served: handed the picker's
// own layout (PickerOptions.layoutRes) once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
