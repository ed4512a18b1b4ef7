package unnamed;

/**
 * Setters for optional handlers. Each one accepts null.
 */
public interface ThemeEventListener {
    void setTouchListener(@Nullable4 TouchListener touchListener);
    void setSpanSizeLookup(@Nullable4 SpanSizeLookup spanSizeLookup);
    void setOnItemClickListener(@Nullable4 OnItemClickListener onItemClickListener);
    void setChildEventHandler(@Nullable4 ChildEventHandler childEventHandler);
    void setOnViewClickListener(@Nullable4 OnViewClickListener onViewClickListener);
}
