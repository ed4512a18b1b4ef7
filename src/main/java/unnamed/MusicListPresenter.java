/*
 * Serves a fixed catalogue of atmosphere tracks to the music player view and forwards playback
 * commands to the MusicPlayerManager singleton. getMusicList builds eight FileRecord entries, each
 * with a display name, an icon and a remote URL from buildUrl. An entry is marked done when a file
 * of the same name already exists in the atmosphere directory. The other listener methods keep no
 * state of their own.
 */
package unnamed;

import com.callerex.skwy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the music player view. Volume and stop go to the shared playlist instance, and
 * atmosphere tracks go to MusicPlayerManager.
 */
public class MusicListPresenter extends BasePresenter implements MusicPlayerView.MusicPlayerListener{

    @Override
    public void setVolume(int volume) {
        // Volume is set on the manager's playlist, whereas startAtmosphere and stop use the
        // manager's atmosphere methods.
        MusicPlayerManager.getInstance().getPlaylist().setVolume(volume);
    }

    @Override
    public void startAtmosphere(String path,String name,int order) {
        MusicPlayerManager.getInstance().startAtmosphere(path, name, order);
    }

    @Override
    public List<FileRecord> getMusicList() {
        // Entries are added in a fixed order, which is the order the view receives them. Each
        // entry repeats the same four steps: name, icon, URL and local check.
        List<FileRecord> list = new ArrayList<>();
        FileRecord beanWei = new FileRecord();
        beanWei.name = "围炉夜话";
        beanWei.icon = R.mipmap.ic_weiluyehua;
        beanWei.path = buildUrl("music/weiluyehua.mp3");
        // The local copy is looked up in AppDirs.getAtmosphereDir() under the file name UriUtil
        // takes from the full URL. markDone is called only when that file exists, so a track not
        // yet on disk stays unmarked.
        File fileWeal = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanWei.path));
        if (fileWeal.exists()) {
            beanWei.markDone();
        }
        list.add(beanWei);
        FileRecord beanJie = new FileRecord();
        beanJie.name = "街角咖啡";
        beanJie.icon = R.mipmap.ic_jiejiaokafei;
        beanJie.path = buildUrl("music/jiejiaokafei.mp3");
        File fileJie = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanJie.path));
        if (fileJie.exists()) {
            beanJie.markDone();
        }
        list.add(beanJie);
        FileRecord beanMitan = new FileRecord();
        beanMitan.name = "深海探险";
        beanMitan.icon = R.mipmap.ic_shenhaitanxian;
        beanMitan.path = buildUrl("music/shenhaimitan.mp3");
        File file = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanMitan.path));
        if (file.exists()) {
            beanMitan.markDone();
        }
        list.add(beanMitan);
        FileRecord beanLin = new FileRecord();
        beanLin.name = "林中小屋";
        beanLin.icon = R.mipmap.ic_linzhongxiaowu;
        beanLin.path = buildUrl("music/linzhongxiaowu.mp3");
        File filelIN = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanLin.path));
        if (filelIN.exists()) {
            beanLin.markDone();
        }
        list.add(beanLin);
        FileRecord beanXia = new FileRecord();
        beanXia.name = "夏夜故事";
        beanXia.icon = R.mipmap.ic_xiayegushi;
        beanXia.path = buildUrl("music/xiayegushi.mp3");
        File fileXIA = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanXia.path));
        if (fileXIA.exists()) {
            beanXia.markDone();
        }
        list.add(beanXia);
        FileRecord beanYu = new FileRecord();
        beanYu.name = "雨一直下";
        beanYu.icon = R.mipmap.ic_yuyizhixia;
        beanYu.path = buildUrl("music/yuyizhixia.mp3");
        File fileYU = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanYu.path));
        if (fileYU.exists()) {
            beanYu.markDone();
        }
        list.add(beanYu);
        FileRecord beanGui = new FileRecord();
        beanGui.name = "归乡旅途";
        beanGui.icon = R.mipmap.ic_guixianglvtu;
        beanGui.path = buildUrl("music/guixianglvtu.mp3");
        File fileGUI = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanGui.path));
        if (fileGUI.exists()) {
            beanGui.markDone();
        }
        list.add(beanGui);
        FileRecord beanQie = new FileRecord();
        beanQie.name = "惬意沙滩";
        beanQie.icon = R.mipmap.ic_qieyishatan;
        // This entry's remote file name differs from its icon name, so the local check below looks
        // for the remote name.
        beanQie.path = buildUrl("music/shatanmanzu.mp3");
        File fileMANZU = new File(AppDirs.getAtmosphereDir(),UriUtil.getFileNameFromPath(beanQie.path));
        if (fileMANZU.exists()) {
            beanQie.markDone();
        }
        list.add(beanQie);
        return list;
    }

    /**
     * Joins the image_url host header and the relative path by plain concatenation, with no
     * separator added. For a header value H, buildUrl("music/xiayegushi.mp3") yields H directly
     * followed by music/xiayegushi.mp3, so H has to end with a slash to form a proper path.
     */
    public final String buildUrl(String file) {
        String imagUrl = HostUrlManager.getHeader("image_url");
        return imagUrl + file;
    }

    @Override
    public void stop() {
        MusicPlayerManager.getInstance().stopAtmosphere();
    }
}
