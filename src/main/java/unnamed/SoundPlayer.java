/*
 * Loads game sound clips into one SoundPool and plays them on request. All state is static and
 * shared through the singleton instance. load fills soundGroups with two clip ids per type-level
 * key, sets hitSoundId and missSoundId, and appends twelve ids to challengeSoundIds, so load must
 * run before any play method has something to play. playAudio and playHitOrMiss return early when
 * the game-audio setting is off, while playChallenge does not check it. release clears both
 * collections and releases the pool.
 */
package unnamed;

import android.media.SoundPool;
import android.util.ArrayMap;

import com.app.SkwyApp;
import com.callerex.skwy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class SoundPlayer {

    public static final SoundPlayer instance = new SoundPlayer();
    /**
     * Stays null until load runs; every play method checks it before playing.
     */
    public static SoundPool soundPool;

    //声音资源map
    public static final ArrayMap<String, List<Integer>> soundGroups = new ArrayMap<>();

    //游戏结果声音
    public static int hitSoundId;
    /**
     * Both ids start at 0, which playHitOrMiss treats as not loaded, so a hit or miss before load
     * plays nothing.
     */
    public static int missSoundId;

    //挑战者声音
    public static final ArrayList<Integer> challengeSoundIds = new ArrayList<>();

    /**
     * 加载音频
     */
    public void load() {
        // With one stream allowed, at most one clip sounds at a time across all play methods.
        soundPool =
                new SoundPool.Builder()
                        .setMaxStreams(1)
                        .build();
        if (soundPool != null) {
            //1-12
            int a12Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_a_12, 1);
            int b12Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_b_12, 1);
            // Each key is the type and level joined by a dash and holds two clip ids, one of which
            // playAudio picks at random. Calling load again replaces these entries but appends
            // another twelve ids to challengeSoundIds.
            soundGroups.put("1-12", kotlin.collections.CollectionsKt.listOf(new Integer[]{a12Id, b12Id}));
            //1-13
            int a13Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_a_13, 1);
            int b13Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_b_13, 1);
            soundGroups.put("1-13", kotlin.collections.CollectionsKt.listOf(new Integer[]{a13Id, b13Id}));
            //1-14
            int a14Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_a_14, 1);
            int b14Id = soundPool.load(SkwyApp.getInstance(), R.raw.o_b_14, 1);
            soundGroups.put("1-14", kotlin.collections.CollectionsKt.listOf(new Integer[]{a14Id, b14Id}));
            //2-12
            int a12Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_a_12, 1);
            int b12Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_b_12, 1);
            soundGroups.put("2-12", kotlin.collections.CollectionsKt.listOf(new Integer[]{a12Id2, b12Id2}));
            //2-13
            int a13Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_a_13, 1);
            int b13Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_b_13, 1);
            soundGroups.put("2-13", kotlin.collections.CollectionsKt.listOf(new Integer[]{a13Id2, b13Id2}));
            //2-14
            int a14Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_a_14, 1);
            int b14Id2 = soundPool.load(SkwyApp.getInstance(), R.raw.t_b_14, 1);
            soundGroups.put("2-14", kotlin.collections.CollectionsKt.listOf(new Integer[]{a14Id2, b14Id2}));
            //3-12
            int a12Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_a_12, 1);
            int b12Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_b_12, 1);
            soundGroups.put("3-12", kotlin.collections.CollectionsKt.listOf(new Integer[]{a12Id3, b12Id3}));
            //3-13
            int a13Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_a_13, 1);
            int b13Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_b_13, 1);
            soundGroups.put("3-13", kotlin.collections.CollectionsKt.listOf(new Integer[]{a13Id3, b13Id3}));
            //3-14
            int a14Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_a_14, 1);
            int b14Id3 = soundPool.load(SkwyApp.getInstance(), R.raw.s_b_14, 1);
            soundGroups.put("3-14", kotlin.collections.CollectionsKt.listOf(new Integer[]{a14Id3, b14Id3}));
            //命中音频
            hitSoundId = soundPool.load(SkwyApp.getInstance(), R.raw.game_hit, 1);
            //错过音频
            missSoundId = soundPool.load(SkwyApp.getInstance(), R.raw.game_miss, 1);

            //挑战音频
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_1, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_2, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_3, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_4, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_5, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_6, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_7, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_8, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_9, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_10, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_11, 1));
            challengeSoundIds.add(soundPool.load(SkwyApp.getInstance(), R.raw.liar_12, 1));
        }
    }

    /**
     * 播放音效
     *
     * @param level 等级 12-14
     * @param type  类型 1-3
     */
    public void playAudio(int level, int type) {
        boolean settingEnable = AudioRoomManager2.getInstance().isGameAudioEnabled();
        if(!settingEnable){
            //音效已关闭
            return ;
        }
        // Type 2 with level 13 gives the key "2-13"; any pair outside types 1 to 3 and levels 12
        // to 14 finds no list and is only logged.
        String key = type + "-" + level;
        List<Integer> list = soundGroups.get(key);
        if (list == null || list.isEmpty()) {
            AppLogger.log("playAudio", key+" list  is empty");
            return;
        }
        // nextInt(size) returns 0 to size-1, so with two clips each plays about half the time.
        int index = new Random().nextInt(list.size());
        int soundId = list.get(index);
        if (soundPool != null) {
            // Full volume on both channels, priority 1, no looping (loop 0) and normal rate 1.0;
            // every play call in this class uses the same arguments.
            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    /**
     * 播放挑战声音音效
     */
    public void playChallenge() {
        try {
            if (challengeSoundIds.isEmpty()) {
                AppLogger.log("playChallenge", "challengeList is empty");
                return;
            }
            int range = challengeSoundIds.size();
            // Kotlin's nextInt(from, until) excludes the upper bound, so with twelve loaded ids
            // the index runs from 0 to 11.
            int challengeId = kotlin.random.Random.Default.nextInt(0, range);
            int soundId = challengeSoundIds.get(challengeId);
            // Only ids above zero are played; other values are logged instead.
            if (soundId > 0) {
                if (soundPool != null) {
                    soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            } else {
                AppLogger.log("playChallenge", "soundId " + soundId);
            }
        } catch (Exception e) {
            // An exception here is printed and swallowed, so a failed challenge sound does not
            // reach the caller.
            e.printStackTrace();
        }
    }

    public void playHitOrMiss(boolean isHit) {
        boolean settingEnable = AudioRoomManager2.getInstance().isGameAudioEnabled();
        if(!settingEnable){
            //音效已关闭
            return ;
        }
        if (isHit) {
            //命中声音
            if (hitSoundId > 0) {
                if (soundPool != null) {
                    soundPool.play(hitSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            }
        } else {
            //未命中声音
            if (missSoundId > 0) {
                if (soundPool != null) {
                    soundPool.play(missSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            }
        }
    }

    public void release() {
        try {
            // Both id collections are emptied before the pool is released; any Throwable is
            // swallowed, so release never throws.
            soundGroups.clear();
            challengeSoundIds.clear();
            if (soundPool != null) {
                soundPool.release();
            }
        }catch (Throwable e){
        }
    }
}
