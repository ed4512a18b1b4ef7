/*
 * Contract for a titled source that reports a count and accepts a RecordWriter callback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ContentSource
{
	int getCount();

	@NotNull
	String getTitle();

	void setCallback(@NotNull RecordWriter callback);
}
