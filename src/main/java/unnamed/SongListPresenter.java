/*
 * Connects a song view to a SongDataSourceImpl model: each view event calls one asynchronous model
 * operation and maps its success and failure callbacks onto one view method each. Results reach
 * the view through runOnView from BasePresenter rather than by calling the view directly.
 */
package unnamed;

import android.content.Context;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.SongTable;

import java.util.List;
import androidx.annotation.NonNull;

public class SongListPresenter extends BasePresenter<SongContract.SongView> implements SongContract.SongEvents {
    public SongContract.SongModel model;

    public static final String SONG_NAME_KEY = "song_name";
    public static final String SINGER_KEY = "singer";
    public static final String MUSIC_ID_KEY = "music_id";

    public SongListPresenter(SongContract.SongView view) {
        super(view);

        // The model is built here instead of being passed in; the public field can still be
        // reassigned afterwards.
        model = new SongDataSourceImpl();
    }

    @Override
    public void onLocalScan(final Context context) {
        // Scanned songs are appended to the view's list, and any failure of the scan is shown as a
        // network error.
        model.loadLocalSongs(context, new ApiCallback<List<SongTable>>() {

            @Override
            public void onSuccess(final List<SongTable> songInfoList) {
                runOnView(view -> view.appendSongs(songInfoList));
            }

            @Override
            public void onError(ApiException error) {
                runOnView(view -> view.showNetworkError());
            }
        });
    }

    @Override
    public void onEmpty() {
        // Loaded songs go to showSelected, while a failure shows the empty state rather than an
        // error.
        model.loadSongs(new ApiCallback<List<SongTable>>() {
            @Override
            public void onSuccess(final List<SongTable> songInfos) {
                runOnView((BasePresenter.ViewAction<SongContract.SongView>) view -> view.showSelected(songInfos));
            }

            @Override
            public void onError(ApiException error) {
                runOnView((BasePresenter.ViewAction<SongContract.SongView>) view -> view.showEmpty());
            }
        });
    }

    @Override
    public void onSongSelected(final SongTable songTable) {
        // The detail view opens only after the save succeeds, using the passed-in songTable rather
        // than anything the callback returns.
        model.saveSong(songTable, new ApiCallback() {

            @Override
            public void onSuccess(Object result) {
                runOnView((BasePresenter.ViewAction<SongContract.SongView>) view -> view.showSongDetail(songTable));
            }

            @Override
            public void onError(ApiException error) {
                runOnView((BasePresenter.ViewAction<SongContract.SongView>) view -> view.showError());
            }
        });
    }

    @Override
    public void onSongRemoved(final SongTable songTable) {
        // After removal succeeds the view gets showSong with the removed songTable; the result
        // object is ignored.
        model.removeSong(songTable, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                runOnView((BasePresenter.ViewAction<SongContract.SongView>) view -> view.showSong(songTable));
            }

            @Override
            public void onError(ApiException error) {
                // Same handling as the lambdas above, written as an anonymous ViewAction.
                runOnView(new ViewAction<SongContract.SongView>() {
                    @Override
                    public void invoke(@NonNull SongContract.SongView view) {
                        view.showRemoveSongError();
                    }
                });
            }
        });
    }

    @Override
    public void onSongsLoaded(final List<SongTable> songs) {
        // On success the view shows the list as passed in, not a reloaded copy. A failure only
        // shows the save error.
        model.saveSongs(songs, new ApiCallback() {
            @Override
            public void onError(ApiException error) {
                runOnView((ViewAction<SongContract.SongView>) view -> view.showSaveSongsError());
            }

            @Override
            public void onSuccess(Object result) {
                runOnView((ViewAction<SongContract.SongView>) view -> view.showSongs(songs));
            }
        });

    }
}
