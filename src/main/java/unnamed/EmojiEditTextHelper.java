package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

public final class EmojiEditTextHelper {
    public final EmojiHelperBase helper;
    /**
     * Integer.MAX_VALUE means no limit. This field and emojiReplaceStrategy mirror what was passed
     * to the helper, so the getters never ask the helper.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;
    public int emojiReplaceStrategy = 0;
    public EmojiEditTextHelper(@NonNull EditText editText) {
        this(editText, true);
    }

    public EmojiEditTextHelper(@NonNull EditText editText, boolean useSystemDefault) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        // Always uses the API 19 helper. Building it immediately attaches a text watcher to the
        // EditText and replaces its editable factory.
        helper = new EmojiHelperApi19(editText, useSystemDefault);
    }

    /**
     * Wrapper around the {@link KeyListener} that is passed into {@link
     * EditText#setKeyListener(KeyListener)}.
     *
     * @param keyListener {@code listener} to wrap
     *
     * @return wrapped listener which can process emoji properly
     */
    public @Nullable KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
        return helper.wrapKeyListener(keyListener);
    }

    /**
     * Set it to true to have the current {@link EditText} handle the emojis.
     *
     * @param enabled to let {@link EditText} handle the emojis or not
     *
     * @see #isEnabled()
     */
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    /**
     * Returns {@code true} if the {@link EditText} is enabled to handle the emojis.
     *
     * @return {@code true} if the {@link EditText} is enabled to handle the emojis.
     *
     * @see #setEnabled(boolean)
     */
    public boolean isEnabled() {
        return helper.isEnabled();
    }

    /**
     * @param maxEmojiCount Maximum number of emojis allowed to replace.
     * @see #getMaxEmojiCount()
     */
    public void setMaxEmojiCount(@androidx.annotation.IntRange(from = 0) int maxEmojiCount) {
        // Rejects negative values. Zero passes.
        Preconditions.checkArgumentNonnegative(maxEmojiCount, "maxEmojiCount should be greater than 0");
        this.maxEmojiCount = maxEmojiCount;
        helper.setMaxEmojiCount(maxEmojiCount);
    }

    /**
     * Returns the maximum number of emojis that is calculated for an {@code EditText}.
     *
     * <p>By default it returns {@link Integer#MAX_VALUE}
     *
     * @return maxEmojiCount for this {@code EditText}
     *
     * @see #setMaxEmojiCount(int)
     */
    public int getMaxEmojiCount() {
        return maxEmojiCount;
    }

    /**
     * Intercepts the {@link InputConnection} creation for the {@link EditText}. If the given
     * {@code inputConnection} is not an {@link EmojiInputConnection} the result will be a wrapped
     * {@link EmojiInputConnection}.
     */
    public @Nullable InputConnection onCreateInputConnection(@Nullable InputConnection inputConnection,
                                                               @NonNull EditorInfo outAttrs) {
        // A null connection is returned as null, not wrapped.
        if (inputConnection == null) {
            return null;
        }
        return helper.wrapInputConnection(inputConnection, outAttrs);
    }

    /**
     * Sets the Emoji replace strategy.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setEmojiReplaceStrategy(int strategy) {
        emojiReplaceStrategy = strategy;
        helper.setEmojiReplaceStrategy(strategy);
    }

    /**
     * Returns the Emoji replace strategy for {@link EditText}
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int getEmojiReplaceStrategy() {
        return emojiReplaceStrategy;
    }

    /**
     * Passes everything through unchanged and always reports itself disabled.
     */
    public static class EmojiHelperBase {
        public EmojiHelperBase() {
        }

        public InputConnection wrapInputConnection(@NonNull final InputConnection inputConnection,
                                                   @NonNull final EditorInfo outAttrs) {
            return inputConnection;
        }

        public @Nullable KeyListener wrapKeyListener(@Nullable KeyListener listener) {
            return listener;
        }

        public void setEnabled(boolean enabled) {
            // no-op
        }

        public void setEmojiReplaceStrategy(int emojiReplaceStrategy) {
            // no-op
        }

        public void setMaxEmojiCount(int maxEmojiCount) {
            // no-op
        }

        public boolean isEnabled() {
            return false;
        }
    }

    @RequiresApi(19)
    public static class EmojiHelperApi19 extends EmojiHelperBase {
        public final EditText editText;
        public final EmojiTextWatcher textWatcher;

        public EmojiHelperApi19(@NonNull final EditText editText, boolean useSystemDefault) {
            this.editText = editText;
            textWatcher = new EmojiTextWatcher(editText, useSystemDefault);
            // Each helper built for the same EditText adds another watcher.
            editText.addTextChangedListener(textWatcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        public InputConnection wrapInputConnection(@NonNull final InputConnection inputConnection,
                                                   @NonNull final EditorInfo outAttrs) {
            // A connection that is already wrapped is returned as is, so wrapping never nests.
            return inputConnection instanceof EmojiInputConnection ? inputConnection :
                    new EmojiInputConnection(editText, inputConnection, outAttrs);
        }

        @Override
        public KeyListener wrapKeyListener(@Nullable final KeyListener listener) {
            // An emoji listener is kept as is, null stays null, and a NumberKeyListener is left
            // unwrapped. Any other listener is wrapped.
            return listener instanceof EmojiKeyListener ? listener
                    : listener == null ?  null
                    : listener instanceof NumberKeyListener ? listener
                    : new EmojiKeyListener(listener);
        }

        @Override
        public boolean isEnabled() {
            return textWatcher.isEnabled();
        }

        @Override
        public void setEnabled(final boolean enabled) {
            textWatcher.setEnabled(enabled);
        }


        @Override
        public void setEmojiReplaceStrategy(final int emojiReplaceStrategy ) {
            textWatcher.setEmojiReplaceStrategy(emojiReplaceStrategy);
        }

        @Override
        public void setMaxEmojiCount(final int maxEmojiCount) {
            textWatcher.setMaxEmojiCount(maxEmojiCount);
        }
    }
}
