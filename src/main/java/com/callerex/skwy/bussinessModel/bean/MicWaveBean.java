/*
 * Describes a mic wave animation tied to a goods item: its goods id, the path of its webp
 * animation and an integer index. Companion.create is the factory: from a GoodsTable row it
 * derives a directory name out of the row's animation resource name, builds the webp path under
 * the goods directory, and reads the index from a text file under the level directory. A missing
 * index file, or an IOException while reading it, yields index 0.
 */
package com.callerex.skwy.bussinessModel.bean;

import com.callerex.skwy.db.table.GoodsTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.AppDirs;
import unnamed.Amount;
import org.jetbrains.annotations.NotNull;
import unnamed.AttrManager;

public final class MicWaveBean {
    public static final int INDEX_TOP = 1;

    @NotNull
    private static final String ANIM_NAME = "resource.webp";
    @NotNull
    private static final String ANIM_INDEX = "index.txt";

    @NotNull
    public static final Companion Companion = new Companion();

    private int goodsId; // 对应的物品id

    @NotNull
    private String animPath = ""; // webp动画路径

    private int index; // 对应的索引

    @NotNull
    public final String getAnimPath() {
        return this.animPath;
    }

    public final int getGoodsId() {
        return this.goodsId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setAnimPath(@NotNull String animPath) {
        this.animPath = animPath;
    }

    public final void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public static final class Companion {
        private Companion() {
        }

        private final int getIndexFileContent(String dirName) {
            // dirName already ends with File.separator, so if getNameWithoutExtension returns
            // "wave" on a system using "/", this resolves to "wave/index.txt" inside the level
            // directory.
            String indexName = dirName + "index.txt";
            File indexFile = new File(AppDirs.getLevelDir(), indexName);
            if (!indexFile.exists()) {
                return 0;
            } else {
                // The buffer is sized to the whole file length, cast to int, so one read call can
                // take its contents.
                byte[] bytes = new byte[(int) indexFile.length()];

                try {
                    // try-with-resources closes the stream even when read throws; any IOException
                    // from opening or reading falls to the catch and gives 0.
                    try (FileInputStream stream = new FileInputStream(indexFile)) {
                        stream.read(bytes);
                    }
                    Amount amount = Amount.INSTANCE;
                    Charset charset = StandardCharsets.UTF_8;
                    // The bytes are decoded as UTF-8 and the text handed to Amount.parse, whose
                    // result becomes the index.
                    return amount.parse(new String(bytes, charset));
                } catch (IOException e) {
                    return 0;
                }
            }
        }

        @NotNull
        public final MicWaveBean create(@NotNull GoodsTable goodsTable) {
            MicWaveBean bean = new MicWaveBean();
            bean.setGoodsId(goodsTable.goodsId);
            // dirName is shared by the webp path and the index lookup, so both point into a folder
            // of the same name under their own base directories.
            String dirName = AttrManager.getInstance().getNameWithoutExtension(goodsTable.goodsResourceAnimation)
                    + File.separator;
            // The path is goodsDir/dirName/resource.webp; nothing here checks that the file
            // exists.
            bean.setAnimPath(AppDirs.getGoodsDir() + "/" + dirName + "resource.webp");
            bean.setIndex(this.getIndexFileContent(dirName));
            return bean;
        }
    }
}
