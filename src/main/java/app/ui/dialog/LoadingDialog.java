package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.R;

/**
 * Plain Dialog using a transparent background style, with the loading layout inflated from the
 * given context as its content. It does not extend CenteredDialog, so window placement follows the
 * style.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.TransparentBackgroundDialog_);
        View view = LayoutInflater.from(context).inflate(R.layout.hlbase_dialog_loading, null);
        TextView textView = view.findViewById(R.id.text);
        setContentView(view);
    }

}
