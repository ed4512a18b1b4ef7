/*
 * The result of a lucky roll: the prizes drawn, goods counts, extra consumption, and a
 * treasure-box summary, each held as plain fields behind getters and setters. LuckListBean rows
 * can hold either a real prize or a header row made by createTitleBean that carries only a grade.
 * Every list getter returns the stored reference itself, so changes a caller makes show up in this
 * bean. A list is null if its setter was never called.
 */
package com.callerex.skwy.shop.bean;

import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public class RollResultBean {

    public static final int TYPE_SHOW = 1;
    public static final int TYPE_HIDE = 2; // 不显示

    /**
     * Paired with extraNumInfoBeanList; the bean does not check that the count matches that list.
     */
    private int extraConsumeGoodsNum;
    private List<GoodsNumInfoBean> extraNumInfoBeanList;
    private List<GoodsNumInfoBean> goodsNumInfoBeanList;
    private List<LuckListBean> luckList;
    private int luckTimes;
    /**
     * Stored as any int; the setter does no check against TYPE_SHOW or TYPE_HIDE.
     */
    private int showConsumeDetail;
    private LuckTreasureBoxBean userLuckTreasureBoxStatistic;

    public int getExtraConsumeGoodsNum() {
        return this.extraConsumeGoodsNum;
    }

    public List<GoodsNumInfoBean> getExtraNumInfoBeanList() {
        return this.extraNumInfoBeanList;
    }

    public List<GoodsNumInfoBean> getGoodsNumInfoBeanList() {
        return this.goodsNumInfoBeanList;
    }

    public List<LuckListBean> getLuckList() {
        return this.luckList;
    }

    public int getLuckTimes() {
        return this.luckTimes;
    }

    public int getShowConsumeDetail() {
        return this.showConsumeDetail;
    }

    public LuckTreasureBoxBean getUserLuckTreasureBoxStatistic() {
        return this.userLuckTreasureBoxStatistic;
    }

    public void setExtraConsumeGoodsNum(int extraConsumeGoodsNum) {
        this.extraConsumeGoodsNum = extraConsumeGoodsNum;
    }

    public void setExtraNumInfoBeanList(List<GoodsNumInfoBean> extraNumInfoBeanList) {
        this.extraNumInfoBeanList = extraNumInfoBeanList;
    }

    public void setGoodsNumInfoBeanList(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
        this.goodsNumInfoBeanList = goodsNumInfoBeanList;
    }

    public void setLuckList(List<LuckListBean> luckList) {
        this.luckList = luckList;
    }

    public void setLuckTimes(int luckTimes) {
        this.luckTimes = luckTimes;
    }

    public void setShowConsumeDetail(int showConsumeDetail) {
        this.showConsumeDetail = showConsumeDetail;
    }

    public void setUserLuckTreasureBoxStatistic(LuckTreasureBoxBean userLuckTreasureBoxStatistic) {
        this.userLuckTreasureBoxStatistic = userLuckTreasureBoxStatistic;
    }

    /**
     * A summary with public fields only and no accessors; unset numbers read 0 and unset strings
     * read null.
     */
    public static class LuckTreasureBoxBean {
        public String goodsIco;
        public int goodsId;
        public String goodsName;
        public int goodsType;
        public int showConsumeDetailWorth;
        public int totalWorth;
        public int useNum;
        public int userId;

    }

    /**
     * One row of roll results. A row is either a prize entry or, with headerTitle set, a grade
     * header. Code that reads a row should check isHeaderTitle first, because a header row leaves
     * name, pic and the counts at their defaults.
     */
    public static class LuckListBean {

        private long createTime;
        private long goodsExpireTime;
        private int goodsGrade;
        private int goodsId;
        private int goodsType;
        private int goodsWorth;
        private boolean headerTitle;
        private String name;
        private int num;
        private String pic;
        private int whereabouts;

        /**
         * Builds a header row that sets only the grade and the header flag. For example,
         * createTitleBean(3) gives goodsGrade 3, headerTitle true, name null and num 0.
         */
        public static LuckListBean createTitleBean(int goodsGrade) {
            LuckListBean bean = new LuckListBean();
            bean.setGoodsGrade(goodsGrade);
            bean.setHeaderTitle(true);
            return bean;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getGoodsExpireTime() {
            return goodsExpireTime;
        }

        public int getGoodsGrade() {
            return goodsGrade;
        }

        /**
         * Autoboxes the same grade so callers can use Integer methods such as compareTo, in the
         * way ShopInfoBean.CompareByLevel uses its own boxed getter.
         */
        public Integer getGoodsGradeInteger() {
            return goodsGrade;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsWorth() {
            return goodsWorth;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPic() {
            return pic;
        }

        public int getWhereabouts() {
            return whereabouts;
        }

        public boolean isHeaderTitle() {
            return headerTitle;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGoodsExpireTime(long goodsExpireTime) {
            this.goodsExpireTime = goodsExpireTime;
        }

        public void setGoodsGrade(int goodsGrade) {
            this.goodsGrade = goodsGrade;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsWorth(int goodsWorth) {
            this.goodsWorth = goodsWorth;
        }

        public void setHeaderTitle(boolean headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setWhereabouts(int whereabouts) {
            this.whereabouts = whereabouts;
        }

    }
}
