package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFileDecoder extends BitmapSourceDecoder<String> {

    /**
     * 实例
     */
    @qo4
    public static final BitmapFileDecoder INSTANCE = new BitmapFileDecoder();

    @Override
    @jq4
    public Bitmap decode(@qo4 String data, @qo4 BitmapFactory.Options ops) {
        ix2.OooOOOo(data, "data");
        ix2.OooOOOo(ops, "ops");
        // data is a file path. decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(data, ops);
    }
}
