// Stands in for libpag's PAGFile: libpag decodes and renders PAG files in native code that a JVM host can't load, so
// this one only checks that the data is there. Its size is 0 and it has no image slots; getTextData hands out the text
// last given to replaceText for the index, else an empty PAGText.
package org.libpag;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile() : null;
    }

    public static PAGFile Load(byte[] bytes) {
        return bytes != null && bytes.length > 0 ? new PAGFile() : null;
    }

    public static PAGFile Load(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            return new PAGFile();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A view's path: a file, or "assets://name" for an asset. */
    static PAGFile load(Context context, String path) {
        return path != null && path.startsWith("assets://")
                ? Load(context.getAssets(), path.substring("assets://".length())) : Load(path);
    }

    public static void LoadAsync(String path, LoadListener listener) {
        listener.onLoad(Load(path));
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }

    public PAGLayer[] getLayersByEditableIndex(int index, int layerType) {
        return new PAGLayer[0];
    }
}
