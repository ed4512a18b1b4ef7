package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

/**
 * Input filter that passes typed text through EmojiCompat.
 *
 * Uses an EmojiCompat.InitCallback to process the text of the view once EmojiCompat
 * has finished loading.
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EmojiInputFilter implements InputFilter {
	public final TextView textView;

	public EmojiCompat.InitCallback watcher;

	public EmojiInputFilter(@NonNull TextView textView) {
		this.textView = textView;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
							   int dstart, int dend) {
		// if the text view is not initialized, we don't know if we should use custom draw
		// or not, wait for initialization before we do anything, as after initialization
		// TextView will trigger a redraw probably.
		if (textView.isInEditMode()) {
			return source;
		}

		switch (EmojiCompat.get().getLoadState()) {
			case EmojiCompat.LOAD_STATE_SUCCEEDED: {
				// Text being set into an empty field that is already the view's own text is
				// returned as is.
				if (dstart == 0 && dend == 0 && dest.length() == 0
						&& source == textView.getText()) {
					return source;
				}

				if (source != null) {
					// If this is not a deletion pass the modified region to EmojiCompat for processing.
					if (start != 0 || end != source.length()) {
						// Only the inserted range start to end is processed. InputFilter puts the
						// returned text in place of that range.
						CharSequence new_source = source.subSequence(start, end);
						source = EmojiCompat.get().process(new_source, 0, new_source.length());
					} else {
						source = EmojiCompat.get().process(source, 0, source.length());
					}
				}

				return source;
			}
			case EmojiCompat.LOAD_STATE_DEFAULT:
			case EmojiCompat.LOAD_STATE_LOADING: {
				// Until loading finishes, input passes through unprocessed. The watcher
				// reprocesses the whole text afterwards. Any other load state also returns the
				// input unchanged.
				EmojiCompat.get().registerInitCallback(getWatcher());
			}
		}

		return source;
	}

	/**
	 * Created once per filter, so repeated filter calls during loading register the same callback.
	 */
	public final EmojiCompat.InitCallback getWatcher() {
		if (watcher == null) {
			watcher = new EmojiWatcher(textView, this);
		}
		return watcher;
	}

	/**
	 * Sets the selection on the given Spannable. Treats negative
	 * values as unset starting and ending indices.
	 *
	 * @param spannable The spannable on which to set the selection
	 * @param start     The starting index of the selection
	 * @param end       The ending index of the selection
	 */
	public static void setSafeSelection(Spannable spannable, int start, int end) {
		if (start >= 0 && end >= 0) {
			Selection.setSelection(spannable, start, end);
		} else if (start >= 0) {
			Selection.setSelection(spannable, start);
		} else if (end >= 0) {
			Selection.setSelection(spannable, end);
		}
	}

	/**
	 * Event listener to listen for completed EmojiCompat initialization and refresh the input.
	 */
	@RequiresApi(19)
	public static class EmojiWatcher extends EmojiCompat.InitCallback {

		/**
		 * Reference to the TextView, so we can do the lookup just once
		 */
		public final Reference<TextView> viewRef;

		/**
		 * Weakreference to the filter, in case it changes.
		 */
		public final Reference<EmojiInputFilter> filterRef;

		public EmojiWatcher(final TextView textView, final EmojiInputFilter filter) {
			// Weak references keep the pending callback from holding the view or the filter in
			// memory.
			this.viewRef = new WeakReference<>(textView);
			this.filterRef = new WeakReference<>(filter);
		}

		@Override
		public void onInitialized() {
			super.onInitialized();

			final TextView textView = this.viewRef.get();
			// Stops if the view has been collected or this filter has been removed from it.
			if (!isFilterAttached(textView, filterRef.get())) {
				return;
			}

			/*
			 * Input filters are not applied to text set through TextView.setText, so the
			 * current text is processed here and set again only when it changed.
			 */
			if (textView.isAttachedToWindow()) {
				final CharSequence text = textView.getText();
				final int selectionStart;
				final int selectionEnd;

				final CharSequence processed = EmojiCompat.get().process(text);
				// process returns the same instance when nothing changed. Calling setText then
				// would be needless.
				if (processed == text) {
					return;
				}

				// The selection is read from the processed text before setText, then applied again
				// afterwards.
				selectionStart = Selection.getSelectionStart(processed);
				selectionEnd = Selection.getSelectionEnd(processed);

				textView.setText(processed);

				if (processed instanceof Spannable) {
					setSafeSelection((Spannable) processed, selectionStart, selectionEnd);
				}
			}
		}

		/**
		 * Verify if the `filter` is still registered as a filter for the TextView
		 */
		public final boolean isFilterAttached(@Nullable final TextView textView,
										 @Nullable final InputFilter filter) {
			if (filter == null || textView == null) {
				return false;
			}
			final InputFilter[] filters = textView.getFilters();
			if (filters == null) {
				return false;
			}

			// Matches by identity, not by equals.
			for (int i = 0; i < filters.length; ++i) {
				if (filters[i] == filter) {
					return true;
				}
			}
			return false;
		}
	}
}
