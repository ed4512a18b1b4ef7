/*
 * Presents the inclusive integer range from min to max as an indexed list, where each position is
 * an offset from min.
 */
package unnamed;

public class IntRangeList implements IndexedList{

    public int min;
    public int max;

    public IntRangeList(int min,int max) {
        this.min=min;
        this.max=max;
    }

    @Override
    public int size() {
        return max-min+1;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return 0, not an exception.
        if (position<0 ||position>=size() ){
            return 0;
        }
        return min+position;
    }

    @Override
    public int indexOf(Object object) {
        // A null or non-Integer argument fails the unboxing or cast and returns -1; with min 3 and
        // max 7, indexOf(5) is 2.
        try{
            int value=(int)object;
            if (value<min || value>max){
                return -1;
            }
            return value-min;
        }catch (Exception e){
            return -1;
        }

    }
}
