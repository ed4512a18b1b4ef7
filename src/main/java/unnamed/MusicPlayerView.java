package unnamed;

import java.util.List;

/** The room's atmosphere sounds: what their list (AtmosphereAdapter) asks of MusicListPresenter. */
public interface MusicPlayerView {

    interface MusicPlayerListener {
        void setVolume(int volume);

        /** Plays the downloaded track at path under its name; order is its place in the list. */
        void startAtmosphere(String path, String name, int order);

        List<FileRecord> getMusicList();

        void stop();
    }
}
