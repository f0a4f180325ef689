package app.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The TextView adapters the bindings call (the data-binding adapters library's TextViewBindingAdapter
 * setText / setTextWatcher, which Maven Central does not serve).
 */
public final class CommonBindingAdapters {
    /** The watcher each view got from bindEmailInput, so a rebind replaces it instead of adding another. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private CommonBindingAdapters() {
    }

    /** Sets the text only when it differs, so an edit the user is making (and its cursor) is left alone. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Reports the view's text changes to listener; the other arguments are not used by the app (always null). */
    public static void bindEmailInput(TextView view, Object before, EmailInfoListener listener, Object after,
            Object inverse) {
        TextWatcher old = WATCHERS.remove(view);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (listener == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }

    public static void bindInputListener(TextView view, Object before, EmailInfoListener listener, Object after,
            Object inverse) {
        bindEmailInput(view, before, listener, after, inverse);
    }

    public interface EmailInfoListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
