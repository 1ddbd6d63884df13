// Stand-in for dmax's SpotsDialog: a plain progress dialog, a spinner beside a message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SpotsDialog extends AlertDialog {

    protected SpotsDialog(Context context, CharSequence message) {
        super(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        // A platform spinner takes the place of the library's animated row of moving spots.
        row.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message == null ? "Loading..." : message);
        text.setPadding(pad, 0, 0, 0);
        row.addView(text);
        setView(row);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private Context context;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, message);
        }
    }
}
