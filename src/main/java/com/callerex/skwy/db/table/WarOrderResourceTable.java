package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * db.table: 战令专题资源配置
 */
@Entity
public class WarOrderResourceTable
{
    /**
     * int id;                            // -id
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * String btl_home_bg_pic;            // -战令私聊tab页面背景
     */
    @Nullable
    public String btl_home_bg_pic;

    /**
     * String btl_home_content_pic;       // -战令积分tab页面背景
     */
    @Nullable
    public String btl_home_content_pic;

    /**
     * String btl_home_bottom_mask_pic;   // -战令首页背景蒙版
     */
    @Nullable
    public String btl_home_bottom_mask_pic;

    /**
     * String btl_home_val_btn_pic;       // -战令任务按钮
     */
    @Nullable
    public String btl_home_val_btn_pic;

    /**
     * String btl_home_lv_btn_pic;        // -战令等级按钮
     */
    @Nullable
    public String btl_home_lv_btn_pic;

    /**
     * String btl_home_brdr_pic;          // -战令首页边框
     */
    @Nullable
    public String btl_home_brdr_pic;

    /**
     * String btl_desc;                   // -战令描述
     */
    @Nullable
    public String btl_desc;

    /**
     * String btl_lv_bg_pic;              // -等级购买界面背景
     */
    @Nullable
    public String btl_lv_bg_pic;

    /**
     * String btl_lv_buy_pic;             // -等级购买描述
     */
    @Nullable
    public String btl_lv_buy_pic;

    /**
     * String btl_lv_buy_inc_btn_pic;     // -等级购买增加按钮
     */
    @Nullable
    public String btl_lv_buy_inc_btn_pic;

    /**
     * String btl_lv_buy_dec_btn_pic;     // -等级购买减少按钮
     */
    @Nullable
    public String btl_lv_buy_dec_btn_pic;

    /**
     * String btl_lv_buy_submit_btn_pic;  // -等级购买确认按钮
     */
    @Nullable
    public String btl_lv_buy_submit_btn_pic;

    /**
     * String btl_lv_buy_submit_font_clr; // -等级购买确认按钮字体颜色
     */
    @Nullable
    public String btl_lv_buy_submit_font_clr;

    /**
     * String btl_lv_font_clr;            // -等级展示字体颜色
     */
    @Nullable
    public String btl_lv_font_clr;

    /**
     * String btl_lv_buy_prog_pic;        // -等级购买进度条
     */
    @Nullable
    public String btl_lv_buy_prog_pic;

    /**
     * String btl_pkg_buy_btn_pic;        // -购买礼包按钮
     */
    @Nullable
    public String btl_pkg_buy_btn_pic;

    /**
     * String btl_val_font_clr;           // -战令值字体颜色
     */
    @Nullable
    public String btl_val_font_clr;

    /**
     * String btl_val_prog_active_clr;    // -战令值达成部分颜色
     */
    @Nullable
    public String btl_val_prog_active_clr;

    /**
     * String btl_val_prog_clr;           // -战令值总体颜色
     */
    @Nullable
    public String btl_val_prog_clr;

    /**
     * String btl_pkg_buy_bg_unlock_clr;  // -礼包背景已解锁颜色
     */
    @Nullable
    public String btl_pkg_buy_bg_unlock_clr;

    /**
     * String btl_pkg_buy_bg_clr;         // -礼包背景未解锁颜色
     */
    @Nullable
    public String btl_pkg_buy_bg_clr;

    /**
     * String btl_pkg_det_pic;            // -道具明细背景
     */
    @Nullable
    public String btl_pkg_det_pic;

    /**
     * String btl_rcv_all_btn_unlock_pic; // -解锁后可领取按钮
     */
    @Nullable
    public String btl_rcv_all_btn_unlock_pic;

    /**
     * String btl_rcv_all_btn_lock_pic;   // -一键领取按钮
     */
    @Nullable
    public String btl_rcv_all_btn_lock_pic;

    /**
     * String btl_type_buy_btn_unlock_pic; // -解锁按钮
     */
    @Nullable
    public String btl_type_buy_btn_unlock_pic;

    /**
     * String btl_type_buy_btn_lock_pic;   // -解锁后已经解锁按钮
     */
    @Nullable
    public String btl_type_buy_btn_lock_pic;

    /**
     * String btl_title_norm_pic;          // -普通层级
     */
    @Nullable
    public String btl_title_norm_pic;

    /**
     * String btl_title_high_unlock_pic;   // -已解锁超级等级条
     */
    @Nullable
    public String btl_title_high_unlock_pic;

    /**
     * String btl_title_high_lock_pic;     // -未解锁超级等级条
     */
    @Nullable
    public String btl_title_high_lock_pic;

    /**
     * String btl_task_item_pic;           // -任务列表item
     */
    @Nullable
    public String btl_task_item_pic;

    /**
     * String btl_task_tgt_btn_pic;        // -前往按钮
     */
    @Nullable
    public String btl_task_tgt_btn_pic;

    /**
     * String btl_task_item_high_pic;      // -普通层级任务列表item
     */
    @Nullable
    public String btl_task_item_high_pic;

    /**
     * String btl_rew_item_high_pic;       // -普通层级奖励(高等级）
     */
    @Nullable
    public String btl_rew_item_high_pic;

    /**
     * String btl_rew_item_norm_pic;       // -普通层级奖励(普通等级）
     */
    @Nullable
    public String btl_rew_item_norm_pic;

    /**
     * String btl_rew_high_active_pic;     // -普通层级高等级激活奖励
     */
    @Nullable
    public String btl_rew_high_active_pic;

    /**
     * String btl_rew_norm_active_pic;     // -普通层级普通等级达成奖励效果
     */
    @Nullable
    public String btl_rew_norm_active_pic;

    /**
     * String btl_rew_preview_pic;         // -等级页面奖励预览效果
     */
    @Nullable
    public String btl_rew_preview_pic;

    /**
     * String btl_rew_high_pic;            // -等级页面高级奖励分配
     */
    @Nullable
    public String btl_rew_high_pic;

    /**
     * String btl_rew_norm_pic;            // -等级页面普通奖励分配
     */
    @Nullable
    public String btl_rew_norm_pic;

    /**
     * String btl_lv_bg_unlock_pic;        // -等级页面高级/普通底图
     */
    @Nullable
    public String btl_lv_bg_unlock_pic;

    /**
     * String btl_high_rew_lock_pic;       // -等级页面高级锁
     */
    @Nullable
    public String btl_high_rew_lock_pic;
}
