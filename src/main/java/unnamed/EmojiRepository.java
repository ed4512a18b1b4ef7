/*
 * Scans the app's "emoj" assets into emoji entries grouped by subfolder and looks entries up by
 * id. loadEmojs runs the scan through launchWithResultCallback and passes the map to the callback.
 * The scan only runs while emojMap is null, so later calls reuse the first map. emojMap is
 * assigned before the scan fills it, so isLoaded turns true as soon as a scan starts. findEmoj
 * returns null until that field is set.
 */
package unnamed;

import com.app.SkwyApp;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiRepository {

    public Map<String, List<EmojInfo>> emojMap;

    /**
     * 4 * 1000 = 4000. Type 0 entries get this value, except id 123, and so do type 2 entries.
     */
    public static final int DEFAULT_RESULT_SHOW_TIME = 4 * 1000;


    public static EmojiRepository instance;

    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static EmojiRepository getInstance() {
        if (instance == null) {
            instance = new EmojiRepository();
        }
        return instance;
    }

    public EmojInfo findEmoj(int emojId) {
        if (emojMap != null) {
            // This is a linear search over every stage. If ids repeat, the first match in HashMap
            // iteration order wins, and that order is unspecified.
            for (String key : emojMap.keySet()) {
                for (EmojInfo emojInfo : emojMap.get(key)) {
                    if (emojInfo.getEmojId() == emojId) {
                        return emojInfo;
                    }
                }
            }
        }
        return null;
    }


    public void loadEmojs(ApiCallback<Map<String, List<EmojInfo>>> callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<Map<String, List<EmojInfo>>>() {
            @Override
            public Map<String, List<EmojInfo>> invoke() {
                if (emojMap == null) {
                    emojMap = new HashMap<>();
                    try {
                        String[] stages = SkwyApp.instance.getAssets().list("emoj");
                        for (String stage : stages) {
                            List<EmojInfo> infos = new ArrayList<>();
                            String[] files = SkwyApp.instance.getAssets().list("emoj/" + stage);
                            for (String file : files) {
                                // Part [0] of the dash-separated name is not used. A name with
                                // fewer than five parts throws ArrayIndexOutOfBoundsException,
                                // which the IOException catch below does not handle.
                                String[] names = file.split("-");
                                //文件名各段: [1]表情编号 [2]表情名 [3]效果类型 [4]是否麦位专用
                                EmojInfo emojInfo = new EmojInfo();
                                Amount amount = Amount.INSTANCE;
                                emojInfo.setEmojId(amount.toInt(names[1]));
                                emojInfo.setEmojName(names[2]);
                                emojInfo.setEmojType(amount.toInt(names[3]));
                                emojInfo.setSpecialForMic(Boolean.parseBoolean(names[4]));
                                // Type 0 uses an svga animation plus an images folder. Type 2 uses
                                // a pag animation and is then stored as type 0. Any other type
                                // uses a gif and a result show time of 0.
                                if ((emojInfo.getEmojType()) == 0) {
                                    emojInfo.setAnim("emoj/" + stage + "/" + file + "/anim.svga");
                                    emojInfo.setAnimImagesFolder("emoj/" + stage + "/" + file + "/anim/images");
                                    // Id 123 is the only type 0 entry whose result show time is 0.
                                    if (emojInfo.getEmojId() != 123) {
                                        emojInfo.setResultShowTime(DEFAULT_RESULT_SHOW_TIME);
                                    } else {
                                        emojInfo.setResultShowTime(0);
                                    }

                                } else if ((emojInfo.getEmojType()) == 2) {
                                    emojInfo.setAnim("emoj/" + stage + "/" + file + "/anim.pag");
                                    emojInfo.setAnimImagesFolder("emoj/" + stage + "/" + file + "/anim/images");
                                    emojInfo.setResultShowTime(DEFAULT_RESULT_SHOW_TIME);
                                    // After this line, getEmojType no longer tells type 2 entries
                                    // apart from type 0 ones.
                                    emojInfo.setEmojType(0);
                                } else {
                                    emojInfo.setAnim("emoj/" + stage + "/" + file + "/anim/data.gif");
                                    emojInfo.setResultShowTime(0);
                                }
                                // Turns each file name in the png subfolder into a full asset
                                // path. The order is whatever list returns.
                                String[] results = SkwyApp.instance.getAssets().list("emoj/" + stage + "/" + file + "/png");
                                for (int i = 0; i < results.length; i++) {
                                    results[i] = "emoj/" + stage + "/" + file + "/png/" + results[i];
                                }
                                emojInfo.setResults(results);
                                emojInfo.setEmojPic("emoj/" + stage + "/" + file + "/img.png");
                                infos.add(emojInfo);
                            }
                            emojMap.put(stage, infos);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return emojMap;
            }
        }, callback);
    }

    public boolean isLoaded() {
        return emojMap != null;
    }
}
