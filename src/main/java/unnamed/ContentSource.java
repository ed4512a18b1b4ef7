package unnamed;

/**
 * The returned title and the callback passed in are both marked non-null.
 */
public interface ContentSource
{
	int getCount();

	@NonNull2
	String getTitle();

	void setCallback(@NonNull2 RecordWriter callback);
}
