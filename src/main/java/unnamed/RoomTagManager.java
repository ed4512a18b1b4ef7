/*
 * Process-wide cache of room tag tables fetched through AttrManager.queryRoomTags, with rawTags
 * holding the fetched list and tags holding the section-filtered, group-merged list that
 * mergeTagGroups builds. The lookup methods call loadTags when their cache is null and return null
 * or an empty string without waiting for the callback, so data only shows up on a call made after
 * onSuccess has run. findTableForTag filters the beans of room types 10 and 7 by the user's game
 * configs. It keeps each table's first-seen bean list in unfilteredBeans so that later calls
 * filter from the full list again.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.db.table.RoomTagTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;

public class RoomTagManager {
    public static final RoomTagManager instance = new RoomTagManager();

    public static RoomTagManager getInstance() {
        return instance;
    }

    public List<RoomTagTable> rawTags;
    // 过滤并合并分组后的数据
    public List<RoomTagTable> tags;
    // Each table's bean list as it was before game-config filtering
    private final Map<RoomTagTable, List<RoomTagTable.TagInfoBeansBean>> unfilteredBeans = new IdentityHashMap<>();


    /**
     * 查询tag自定义信息
     *
     * @param roomType  房间类型
     * @param roomTagId tag Id
     */
    @Nullable
    public RoomTagTable.TagInfoBeansBean findTagInfo(int roomType, String roomTagId) {
        // Nothing is cached yet, so this call only starts a load and reports no match.
        if (rawTags == null) {
            loadTags();
            return null;
        }
        for (RoomTagTable table : rawTags) {
            if (table.roomType == roomType) {
                List<RoomTagTable.TagInfoBeansBean> beansBeans = table.getTagInfoBeans();
                // Only the first table with this roomType is searched; if its beans are null, the
                // search ends here.
                if (beansBeans == null) {
                    return null;
                }
                for (RoomTagTable.TagInfoBeansBean info : beansBeans) {
                    if (info.getRoomTagId().equals(roomTagId)) {
                        return info;
                    }
                }

            }
        }
        return null;
    }

    public List<RoomTagTable> getRoomTypeTags() {
        if (rawTags == null) {
            loadTags();
        }
        return rawTags;
    }

    public List<RoomTagTable> getTagGroups() {
        if (tags == null) {
            loadTags();
        }
        return tags;
    }

    public String getTagName(int roomType, int tagId) {
        // Tag ids are stored as strings, so 12 is matched as "12".
        String tagIdString = String.valueOf(tagId);
        if (rawTags == null) {
            loadTags();
            // Returns "" while loading, but null when the table or tag is not found.
            return "";
        }
        for (RoomTagTable table : rawTags) {
            if (table.roomType == roomType) {
                List<RoomTagTable.TagInfoBeansBean> beansBeans = table.getTagInfoBeans();
                if (beansBeans == null) {
                    return null;
                }
                for (RoomTagTable.TagInfoBeansBean info : beansBeans) {
                    if (info.getRoomTagId().equals(tagIdString)) {
                        return info.getName();
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public RoomTagTable findRoomTypeTable(int type) {
        if (rawTags == null) {
            loadTags();
            return null;
        }
        for (RoomTagTable table : rawTags) {
            if (table.roomType == type) {
                return table;
            }
        }
        return null;
    }

    @Nullable
    public RoomTagTable findTableForTag(int type, RoomTagTable.TagInfoBeansBean tagInfo) {
        // Searches the merged groups rather than rawTags, so a grouped tag resolves to its group
        // copy.
        if (tags == null) {
            loadTags();
            return null;
        }
        RoomTagTable tag = null;
        for (RoomTagTable table : tags) {
            // The inner break below only leaves the bean loop; this check stops the outer loop
            // once a table is found.
            if (tag != null) {
                break;
            }
            // Type 2 returns the first table of that type at once, with no bean matching or game
            // filtering.
            if (type == 2 && table.roomType == type) {
                return table;
            }
            List<RoomTagTable.TagInfoBeansBean> beansBeans = table.getTagInfoBeans();
            if (tagInfo != null && beansBeans != null && !beansBeans.isEmpty()) {
                for (RoomTagTable.TagInfoBeansBean tagInfoBeansBean : beansBeans) {
                    // Beans in a merged group carry the roomType of the group's first table, so
                    // tagInfo must carry that type too.
                    if (tagInfoBeansBean.getRoomType() == tagInfo.getRoomType() && tagInfoBeansBean.getRoomTagId().equals(tagInfo.getRoomTagId())) {
                        tag = table;
                        break;
                    }
                }
            } else {
                // Without tagInfo, or when a table has no beans, tables are matched by type alone
                // and returned unfiltered.
                if (type == table.roomType) {
                    return table;
                }
            }
        }
        // 根据用户的游戏配置 过滤里面的选项
        List<GameConfigTable> gameConfigs = UserManager.getInstance().getGameConfigs();
        if (tag != null && (tag.roomType == 10 || tag.roomType == 7)) {
            List<RoomTagTable.TagInfoBeansBean> result = new ArrayList<>();
            // Keyed by identity, the saved list lets a repeat call filter from the original beans
            // rather than from an earlier result.
            List<RoomTagTable.TagInfoBeansBean> beansBeans = unfilteredBeans.get(tag);
            if (beansBeans == null) {
                beansBeans = tag.getTagInfoBeans();
                unfilteredBeans.put(tag, beansBeans);
            }
            for (RoomTagTable.TagInfoBeansBean beans : beansBeans) {
                RoomTagTable.GameTagConfigBean roomGameTagConfig = beans.roomGameTagConfig;
                // Beans with no config, or with gameType 0, are always kept.
                if (roomGameTagConfig == null || roomGameTagConfig.gameType == 0) {
                    // 没有游戏配置的标签 直接添加
                    result.add(beans);
                    continue;
                }
                // Game-bound beans are dropped when the user has no game configs.
                if (gameConfigs == null || gameConfigs.isEmpty()) {
                    continue;
                }
                for (GameConfigTable gameConfig : gameConfigs) {
                    // A game-bound bean stays only if some user config has the same gameId.
                    if (gameConfig.getGameId() == beans.roomGameTagConfig.gameId) {
                        // 添加到集合里
                        result.add(beans);
                        break;
                    }
                }
            }
            // The filtered list replaces the beans on the cached table itself, so later readers of
            // tags see the filtered set.
            tag.setTagInfoBeans(result);
        }
        return tag;
    }

    /**
     * Tables sharing a non-zero roomTypeGroupId collapse into a copy of the first one seen, renamed
     * to the group name and holding every member's beans sorted. Example: A(group 5), B(0), C(5)
     * becomes [copy of A with A+C beans, B].
     */
    public final void mergeTagGroups() {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        // 合并结果 与 已合并的roomTypeGroupId 集合
        List<RoomTagTable> result = new ArrayList<>();
        List<Integer> groupIdSet = new ArrayList<>();

        for (RoomTagTable info : tags) {
            // The versioned beans are stamped with their table's roomType and written back before
            // any grouping, so ungrouped tables and group copies both hold them.
            List<RoomTagTable.TagInfoBeansBean> tagInfoBeansByVersion = info.getTagInfoBeansByVersion();
            if (tagInfoBeansByVersion != null) {
                for (RoomTagTable.TagInfoBeansBean beansBean : tagInfoBeansByVersion) {
                    beansBean.setRoomType(info.roomType);
                }
                info.setTagInfoBeans(tagInfoBeansByVersion);
            }
            if (info.roomTypeGroupId == 0) {
                // 不需要合并
                result.add(info);
                continue;
            }
            // Later members of an already merged group are skipped, since their beans went into
            // the first member's copy.
            if (groupIdSet.contains(info.roomTypeGroupId)) {
                // 已经完成合并
                continue;
            }
            // The group is a copy, so the table in rawTags keeps its own name and beans.
            RoomTagTable group = GsonUtils.fromJson(GsonUtils.toJsonText(info), RoomTagTable.class);
            group.name = info.roomTypeGroupName;
            List<RoomTagTable.TagInfoBeansBean> merged = new ArrayList<>();
            if (tagInfoBeansByVersion != null) {
                merged.addAll(tagInfoBeansByVersion);
            }
            for (RoomTagTable item : tags) {
                if (item.roomTypeGroupId == 0) {
                    continue;
                }
                if (item == info) {
                    continue;
                }
                if (item.roomTypeGroupId == info.roomTypeGroupId) {
                    List<RoomTagTable.TagInfoBeansBean> tagInfoBeansByVersion1 = item.getTagInfoBeansByVersion();
                    if (tagInfoBeansByVersion1 == null || tagInfoBeansByVersion1.isEmpty()) {
                        continue;
                    }
                    for (RoomTagTable.TagInfoBeansBean bean : tagInfoBeansByVersion1) {
                        // Members' beans take the roomType of the group's first table, which is
                        // what findTableForTag matches against.
                        bean.setRoomType(info.roomType);
                    }

                    merged.addAll(tagInfoBeansByVersion1);
                }
            }
            // Beans from all members are ordered together by TagSort rather than left in table
            // order.
            Collections.sort(merged, new RoomTagTable.TagSort());
            group.tagInfoBeans = merged;
            groupIdSet.add(info.roomTypeGroupId);
            result.add(group);
        }
        // Tags is replaced as a whole, so earlier references to the old list keep the unmerged
        // tables.
        this.tags = result;
    }

    public void loadTags() {
        AttrManager.getInstance().queryRoomTags(new ApiCallback<List<RoomTagTable>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<RoomTagTable> tagItemBeanList) {
                rawTags = tagItemBeanList;
                // A null or empty result still replaces rawTags, but tags and unfilteredBeans keep
                // their earlier contents.
                if (rawTags != null && !rawTags.isEmpty()) {
                    // New tables arrive, so saved bean lists for the old table objects are
                    // dropped.
                    unfilteredBeans.clear();
                    tags = new ArrayList<>();
                    for (RoomTagTable tagItemBean : rawTags) {
                        // Tables whose roomTypeSection is above 51405 stay in rawTags but are left
                        // out of tags.
                        if (tagItemBean.roomTypeSection > 51405) {
                            continue;
                        }
                        tags.add(tagItemBean);
                    }
                }
                mergeTagGroups();
            }
        });
    }
}
