/*
 * Abstract lookup table filled once, from the constructor, by reading a text asset whose path the
 * subclass supplies. Each line holding exactly two whitespace-separated tokens maps its second
 * token to its first token split on apostrophes, and getMap exposes that HashMap to
 * AbstractStringArrayMap. Because loading runs inside the base constructor, getAssetPath is called
 * before any subclass field is initialized.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class AssetTable extends AbstractStringArrayMap {
    public final Context appContext;
    public final Map<String, String[]> entries = new HashMap<>();

    public abstract String getAssetPath();

    @Override
    public Map<String, String[]> getMap() {
        return this.entries;
    }

    public AssetTable(Context context) {
        this.appContext = context.getApplicationContext();
        loadAssetEntries();
    }

    public final void loadAssetEntries() {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(this.appContext.getAssets().open(getAssetPath())));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // For "a'b key" this yields ["a'b", "key"], so "key" maps to ["a", "b"]; a line
                // with leading whitespace splits into three tokens and is skipped, and a repeated
                // key overwrites the earlier entry.
                String[] tableValues = line.split("\\s+");
                if (tableValues != null && tableValues.length == 2) {
                    String[] arr = tableValues[0].split("'");
                    this.entries.put(tableValues[1], arr);
                }
            }
        } catch (IOException ex) {
            // A read failure is only printed; entries read before it stay in the map.
            ex.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
}
